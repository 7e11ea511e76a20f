// Stand-in for the SCRATCH library's SwitchViewModelMeta (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.toggleswitch;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SwitchViewModelMeta extends SCRATCHBaseModelMeta<SwitchViewModelBase> {
    public static final PropertyField<Boolean> isOn = new PropertyField<>("isOn", "isOn", "setIsOn", Boolean.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(isOn, isEnabled, isHidden));

    public SwitchViewModelMeta(SwitchViewModelBase instance, boolean readOnly, boolean notify) {
        super(instance, readOnly, notify, propertyFields);
    }
}
