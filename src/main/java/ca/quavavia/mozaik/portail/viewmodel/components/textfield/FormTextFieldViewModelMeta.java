/*
 * Describes the sixteen properties of FormTextFieldViewModelBase as PropertyField constants, each
 * pairing a field name with its getter name, setter name and value class.
 * FormTextFieldViewModelBase uses these constants as keys for every get, update and transaction
 * put. The full ordered list is handed to SCRATCHBaseModelMeta together with the nonnull and
 * immutable check flags.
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

public class FormTextFieldViewModelMeta
    extends SCRATCHBaseModelMeta<FormTextFieldViewModelBase>
{
    /**
     * The getter and setter names are plain strings, so renaming a method in
     * FormTextFieldViewModelBase without changing its string here leaves the two out of step, and
     * the compiler does not catch it.
     */
    public static final PropertyField<String> helperText = new PropertyField<>("helperText", "getHelperText", "setHelperText", String.class);
    public static final PropertyField<String> text = new PropertyField<>("text", "getText", "setText", String.class);
    public static final PropertyField<Color> textColor = new PropertyField<>("textColor", "getTextColor", "setTextColor", Color.class);
    public static final PropertyField<String> placeholderText = new PropertyField<>("placeholderText", "getPlaceholderText", "setPlaceholderText", String.class);
    public static final PropertyField<ImageResource> endImage = new PropertyField<>("endImage", "getEndImage", "setEndImage", ImageResource.class);
    public static final PropertyField<ImageResource> startImage = new PropertyField<>("startImage", "getStartImage", "setStartImage", ImageResource.class);
    public static final PropertyField<Integer> maximumLength = new PropertyField<>("maximumLength", "getMaximumLength", "setMaximumLength", Integer.class);
    public static final PropertyField<TextFieldInputType> inputType = new PropertyField<>("inputType", "getInputType", "setInputType", TextFieldInputType.class);
    public static final PropertyField<ReturnKeyType> returnKeyType = new PropertyField<>("returnKeyType", "getReturnKeyType", "setReturnKeyType", ReturnKeyType.class);
    public static final PropertyField<Action> returnKeyTapped = new PropertyField<>("returnKeyTapped", "getReturnKeyTapped", "setReturnKeyTapped", Action.class);
    public static final PropertyField<Action> focusGained = new PropertyField<>("focusGained", "getFocusGained", "setFocusGained", Action.class);
    public static final PropertyField<Action> focusLost = new PropertyField<>("focusLost", "getFocusLost", "setFocusLost", Action.class);
    /**
     * The Boolean fields use getter names equal to the field name, matching isEnabled(),
     * isHidden() and isInError() rather than a get prefix.
     */
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    public static final PropertyField<Boolean> isInError = new PropertyField<>("isInError", "isInError", "setIsInError", Boolean.class);
    public static final PropertyField<String> errorMessage = new PropertyField<>("errorMessage", "getErrorMessage", "setErrorMessage", String.class);

    /**
     * Unmodifiable list of all sixteen constants in declaration order. A new field must be added
     * both as a constant and here, or it is left out of the list passed to the base meta.
     */
    public static final List<? extends PropertyField> propertyFields =
        Collections.unmodifiableList(
            Arrays.asList(
                helperText,
                text,
                textColor,
                placeholderText,
                endImage,
                startImage,
                maximumLength,
                inputType,
                returnKeyType,
                returnKeyTapped,
                focusGained,
                focusLost,
                isEnabled,
                isHidden,
                isInError,
                errorMessage
            )
        );

    /**
     * The caller's flags decide whether the nonnull and immutability checks are requested; the
     * model, both flags and propertyFields all go to the SCRATCHBaseModelMeta constructor.
     */
    public FormTextFieldViewModelMeta(FormTextFieldViewModelBase model, boolean checkNonnull, boolean checkImmutable)
    {
        super(model, checkNonnull, checkImmutable, propertyFields);
    }
}
