/*
 * Declares a multi-line form text field view model that joins the multi-line text field contract
 * with the form field contract and adds no members of its own.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.textfield;

import ca.quavavia.mozaik.portail.viewmodel.components.FormField;

import com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel;

public interface MultiLineFormTextFieldViewModel
        extends
            MultilineTextFieldViewModel , FormField
    {}
