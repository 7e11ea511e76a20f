/*
 * Declares the seven bindable properties of the stage result item and hands them, as one fixed
 * list, to the SCRATCH base meta class for a given ResultatEtapeItemViewModelBase instance. Each
 * PropertyField gives a property name, the name of its accessor and of its setter in the Base
 * class, and the value class. The Base class uses these same static keys for every getField,
 * updateField and transaction put.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatEtapeItemViewModelMeta extends SCRATCHBaseModelMeta<ResultatEtapeItemViewModelBase> {
    public static final PropertyField<ResultatEtapeDetailsViewModel> details = new PropertyField<>("details", "details", "setDetails", ResultatEtapeDetailsViewModel.class);
    /**
     * Unlike the others, the accessor name here is getKey, matching the Base method, while the
     * property name remains key.
     */
    public static final PropertyField<String> key = new PropertyField<>("key", "getKey", "setKey", String.class);
    public static final PropertyField<ImageViewModel> badge = new PropertyField<>("badge", "badge", "setBadge", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "title", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> description = new PropertyField<>("description", "description", "setDescription", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> more = new PropertyField<>("more", "more", "setMore", ButtonViewModel.class);
    public static final PropertyField<ResultatViewModel> result = new PropertyField<>("result", "result", "setResult", ResultatViewModel.class);

    /**
     * Unmodifiable and shared by every meta instance, so adding a property means adding both a
     * PropertyField above and an entry here, along with the matching getter and setter in the Base
     * class.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            details,
            key,
            badge,
            title,
            description,
            more,
            result));

    /**
     * The instance and both flags go through unchanged alongside the shared property list.
     */
    public ResultatEtapeItemViewModelMeta(final ResultatEtapeItemViewModelBase instance, final boolean notifyChanges, final boolean strict) {
        super(instance, notifyChanges, strict, propertyFields);
    }
}
