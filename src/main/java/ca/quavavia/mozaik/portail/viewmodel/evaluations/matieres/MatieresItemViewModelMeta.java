/*
 * Declares the five PropertyField keys under which MatieresItemViewModelBase stores and reads its
 * fields, each naming the field, its getter, its setter and its value type. It then gives them to
 * SCRATCHBaseModelMeta as the model's property list.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatieresItemViewModelMeta extends SCRATCHBaseModelMeta<MatieresItemViewModelBase>
{
    /**
     * Getter strings differ in form: key and tapAction use getKey and getTapAction, while the
     * other three use the bare field name, matching the method names in MatieresItemViewModelBase.
     */
    public static final PropertyField<String> key = new PropertyField<String>("key", "getKey", "setKey", String.class);
    public static final PropertyField<ImageViewModel> badge = new PropertyField<ImageViewModel>("badge", "badge", "setBadge", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<LabelViewModel>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<ImageViewModel> disclosureIndicator = new PropertyField<ImageViewModel>("disclosureIndicator", "disclosureIndicator", "setDisclosureIndicator", ImageViewModel.class);
    public static final PropertyField<Action> tapAction = new PropertyField<Action>("tapAction", "getTapAction", "setTapAction", Action.class);

    /**
     * Read-only list of all five keys in declaration order; it is the list given to the base
     * class.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        key,
        badge,
        titleLabel,
        disclosureIndicator,
        tapAction));

    /**
     * target, keepEvents and isDirtyTrackingEnabled are passed unchanged to SCRATCHBaseModelMeta
     * together with the list above.
     */
    public MatieresItemViewModelMeta(MatieresItemViewModelBase target, boolean keepEvents, boolean isDirtyTrackingEnabled)
    {
        super(target, keepEvents, isDirtyTrackingEnabled, propertyFields);
    }
}
