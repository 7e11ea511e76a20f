/*
 * Declares the six property keys of an absence row, each naming the property, its getter and
 * setter on AbsencesItemViewModelBase and its value type, and gives them as one fixed list to the
 * shared meta base class.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AbsencesItemViewModelMeta extends SCRATCHBaseModelMeta<AbsencesItemViewModelBase> {

    public static final PropertyField<LabelViewModel> typeLabel = new PropertyField<>("typeLabel", "typeLabel", "setTypeLabel", LabelViewModel.class);
    /**
     * Typed by the raw List class, so the key fixes the container type but not its
     * AbsencesItemPeriodViewModel elements.
     */
    public static final PropertyField<List<AbsencesItemPeriodViewModel>> periods = new PropertyField<>("periods", "periods", "setPeriods", List.class);
    public static final PropertyField<ImageViewModel> disclosureIndicator = new PropertyField<>("disclosureIndicator", "disclosureIndicator", "setDisclosureIndicator", ImageViewModel.class);
    /**
     * The getter name is getTapAction, unlike the other keys, matching the method on the row.
     */
    public static final PropertyField<Action> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", Action.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        typeLabel,
        periods,
        disclosureIndicator,
        tapAction,
        isEnabled,
        isHidden
    ));

    /**
     * Flags are passed straight to the base class with the fixed list.
     */
    public AbsencesItemViewModelMeta(AbsencesItemViewModelBase modelBase, boolean isStrict, boolean isObservable) {
        super(modelBase, isStrict, isObservable, propertyFields);
    }
}
