/*
 * Describes the five bindable properties of an ErrorViewModelBase: image, title, message, retry
 * button and hidden flag. Each PropertyField pairs a property name with its getter name, setter
 * name and value type. The constructor hands this fixed descriptor list to the framework base meta
 * class together with the instance and its two flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ErrorViewModelMeta extends SCRATCHBaseModelMeta<ErrorViewModelBase> {

    public static final PropertyField<ImageViewModel> image = new PropertyField<>("image", "getImage", "setImage", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> message = new PropertyField<>("message", "getMessage", "setMessage", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> retryButton = new PropertyField<>("retryButton", "getRetryButton", "setRetryButton", ButtonViewModel.class);
    /**
     * The getter name is isHidden rather than getIsHidden, following the boolean accessor
     * convention, while the setter keeps the set prefix.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * The list is unmodifiable and static, so every meta instance shares the same five descriptors
     * and none can be added or removed at runtime.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            image,
            title,
            message,
            retryButton,
            isHidden
    ));

    public ErrorViewModelMeta(ErrorViewModelBase instance,
                              boolean thisInstanceOnly,
                              boolean notify) {
        super(instance, thisInstanceOnly, notify, propertyFields);
    }
}
