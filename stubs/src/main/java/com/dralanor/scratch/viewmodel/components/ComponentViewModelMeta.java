// Stand-in for the SCRATCH library's ComponentViewModelMeta (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ComponentViewModelMeta extends SCRATCHBaseModelMeta<ComponentViewModelBase> {
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(isHidden));

    public ComponentViewModelMeta(ComponentViewModelBase instance, boolean readOnly, boolean notify) {
        super(instance, readOnly, notify, propertyFields);
    }
}
