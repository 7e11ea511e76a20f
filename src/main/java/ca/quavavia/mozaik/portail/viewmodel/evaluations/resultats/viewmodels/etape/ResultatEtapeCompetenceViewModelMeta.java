/*
 * Defines the three property descriptors of the competence section (title, items and isHidden),
 * each with its reader and writer method names and value type, and passes them in order to the
 * base meta class.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatEtapeCompetenceViewModelMeta extends SCRATCHBaseModelMeta<ResultatEtapeCompetenceViewModelBase> {
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "title", "setTitle", LabelViewModel.class);
    /**
     * The type token is the raw List.class, since a class literal cannot carry
     * List<ResultatCompetenceItemViewModel>; the element type is not recorded here.
     */
    public static final PropertyField<List<ResultatCompetenceItemViewModel>> items = new PropertyField<>("items", "items", "setItems", List.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            title,
            items,
            isHidden
    ));

    public ResultatEtapeCompetenceViewModelMeta(ResultatEtapeCompetenceViewModelBase instance, boolean nonnullValidation, boolean isBuilder) {
        super(instance, nonnullValidation, isBuilder, propertyFields);
    }
}
