/*
 * Declares a form text field view model: the text field contract plus the form field contract,
 * with one optional helper text added.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.textfield;

import ca.quavavia.mozaik.portail.viewmodel.components.FormField;

import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;

import javax.annotation.Nullable;

public interface FormTextFieldViewModel extends TextFieldViewModel, FormField {

    @Nullable
    String getHelperText();

}
