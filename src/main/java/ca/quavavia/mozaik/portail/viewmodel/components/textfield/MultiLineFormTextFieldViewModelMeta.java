/*
 * Defines one PropertyField descriptor for each property of the multi-line form text field view
 * model. Each descriptor pairs the property name with its getter and setter names and its value
 * type. MultiLineFormTextFieldViewModelBase uses these static constants as the keys for every
 * read, write and transaction. propertyFields gathers all fifteen in a fixed order and hands them,
 * with a model instance, to the SCRATCHBaseModelMeta constructor.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.textfield;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldInputType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MultiLineFormTextFieldViewModelMeta extends SCRATCHBaseModelMeta<MultiLineFormTextFieldViewModelBase> {

    /**
     * The getter and setter strings must match the method names in
     * MultiLineFormTextFieldViewModelBase exactly. They are stored as plain strings, so renaming a
     * method there without changing it here breaks the link without any compile error.
     */
    public static final PropertyField<String> text = new PropertyField<String>("text", "getText", "setText", String.class);
    public static final PropertyField<Color> textColor = new PropertyField<Color>("textColor", "getTextColor", "setTextColor", Color.class);
    public static final PropertyField<String> placeholderText = new PropertyField<String>("placeholderText", "getPlaceholderText", "setPlaceholderText", String.class);
    public static final PropertyField<ImageResource> endImage = new PropertyField<ImageResource>("endImage", "getEndImage", "setEndImage", ImageResource.class);
    public static final PropertyField<ImageResource> startImage = new PropertyField<ImageResource>("startImage", "getStartImage", "setStartImage", ImageResource.class);
    public static final PropertyField<Integer> maximumLength = new PropertyField<Integer>("maximumLength", "getMaximumLength", "setMaximumLength", Integer.class);
    public static final PropertyField<TextFieldInputType> inputType = new PropertyField<TextFieldInputType>("inputType", "getInputType", "setInputType", TextFieldInputType.class);
    public static final PropertyField<ReturnKeyType> returnKeyType = new PropertyField<ReturnKeyType>("returnKeyType", "getReturnKeyType", "setReturnKeyType", ReturnKeyType.class);
    public static final PropertyField<Action> returnKeyTapped = new PropertyField<Action>("returnKeyTapped", "getReturnKeyTapped", "setReturnKeyTapped", Action.class);
    public static final PropertyField<Action> focusGained = new PropertyField<Action>("focusGained", "getFocusGained", "setFocusGained", Action.class);
    public static final PropertyField<Action> focusLost = new PropertyField<Action>("focusLost", "getFocusLost", "setFocusLost", Action.class);
    /**
     * The three Boolean properties use getters without a "get" prefix, so their getter name is the
     * same as the property name.
     */
    public static final PropertyField<Boolean> isEnabled = new PropertyField<Boolean>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<Boolean>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    public static final PropertyField<Boolean> isInError = new PropertyField<Boolean>("isInError", "isInError", "setIsInError", Boolean.class);
    public static final PropertyField<String> errorMessage = new PropertyField<String>("errorMessage", "getErrorMessage", "setErrorMessage", String.class);

    /**
     * Unmodifiable, and listed in declaration order. A new PropertyField must also be added here,
     * or the base meta constructor will not receive it.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(text, textColor, placeholderText, endImage, startImage, maximumLength, inputType, returnKeyType, returnKeyTapped, focusGained, focusLost, isEnabled, isHidden, isInError, errorMessage));

    /**
     * Passes the model and both flags straight to the base meta, together with the full
     * propertyFields list.
     */
    public MultiLineFormTextFieldViewModelMeta(MultiLineFormTextFieldViewModelBase bean, boolean checkRequired, boolean checkAvailable) {
        super(bean, checkRequired, checkAvailable, propertyFields);
    }

}
