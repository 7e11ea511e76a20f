// Stand-in for the SCRATCH library's ButtonViewModelMeta (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.button;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ButtonViewModelMeta extends SCRATCHBaseModelMeta<ButtonViewModelBase> {
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<ImageResource> imageResource = new PropertyField<>("imageResource", "getImageResource", "setImageResource", ImageResource.class);
    public static final PropertyField<ImageResource> backgroundImageResource = new PropertyField<>("backgroundImageResource", "getBackgroundImageResource", "setBackgroundImageResource", ImageResource.class);
    public static final PropertyField<Boolean> isSelected = new PropertyField<>("isSelected", "isSelected", "setIsSelected", Boolean.class);
    public static final PropertyField<Action> tap = new PropertyField<>("tap", "getTap", "setTap", Action.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(title, imageResource, backgroundImageResource, isSelected, tap, isEnabled, isHidden));

    public ButtonViewModelMeta(ButtonViewModelBase instance, boolean readOnly, boolean notify) {
        super(instance, readOnly, notify, propertyFields);
    }
}
