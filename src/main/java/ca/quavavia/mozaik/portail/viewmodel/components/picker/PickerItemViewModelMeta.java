/*
 * Declares the three typed field keys that PickerItemViewModelBase passes to getField, updateField
 * and transaction put calls, each built from its field name, a name matching the getter, the
 * setter's method name and the value class. propertyFields gathers them in the order nameLabel,
 * value, isSelected as an unmodifiable list and hands it to the SCRATCHBaseModelMeta constructor
 * with the instance and two mode flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.picker;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PickerItemViewModelMeta extends SCRATCHBaseModelMeta<PickerItemViewModelBase> {
    public static final PropertyField<LabelViewModel> nameLabel = new PropertyField<>("nameLabel", "nameLabel", "setNameLabel", LabelViewModel.class);
    public static final PropertyField<String> value = new PropertyField<>("value", "value", "setValue", String.class);
    public static final PropertyField<Boolean> isSelected = new PropertyField<>("isSelected", "isSelected", "setIsSelected", Boolean.class);
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{nameLabel, value, isSelected}));

    public PickerItemViewModelMeta(PickerItemViewModelBase instance, boolean inMigrationMode, boolean fieldsValueMustNotBeModifiable) {
        super(instance, inMigrationMode, fieldsValueMustNotBeModifiable, propertyFields);
    }
}
