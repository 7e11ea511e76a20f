/*
 * Declares the typed keys that ResultatTravailCompetenceViewModelBase uses to store and read its
 * four fields. Each PropertyField records the field name, the getter name, the setter name and the
 * value class, and these match the Base's methods such as title and setTitle. propertyFields lists
 * the four keys in a fixed order as an unmodifiable list. The constructor passes that list, the
 * model, and the immutable and readOnly flags to SCRATCHBaseModelMeta. Adding a field means adding
 * a constant here, adding it to propertyFields, and adding a getter, a setter and a default to the
 * Base.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"initialization.fields.uninitialized"})
public class ResultatTravailCompetenceViewModelMeta extends SCRATCHBaseModelMeta<ResultatTravailCompetenceViewModelBase> {

    public static final PropertyField<LabelViewModel> title =
        new PropertyField<LabelViewModel>("title",
            "title",
            "setTitle",
            LabelViewModel.class);

    public static final PropertyField<ImageViewModel> icon =
        new PropertyField<ImageViewModel>("icon",
            "icon",
            "setIcon",
            ImageViewModel.class);

    public static final PropertyField<LabelViewModel> description =
        new PropertyField<LabelViewModel>("description",
            "description",
            "setDescription",
            LabelViewModel.class);

    public static final PropertyField<Boolean> isHidden =
        new PropertyField<Boolean>("isHidden",
            "isHidden",
            "setIsHidden",
            Boolean.class);

    // The list is wrapped as unmodifiable, so the field set cannot change at runtime.
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(title,
                icon,
                description,
                isHidden));

    public ResultatTravailCompetenceViewModelMeta(ResultatTravailCompetenceViewModelBase model, boolean immutable, boolean readOnly) {
        super(model, immutable, readOnly, propertyFields);
    }
}
