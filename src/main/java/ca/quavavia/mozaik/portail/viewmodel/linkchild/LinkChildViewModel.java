/*
 * Lists the screen's child components for linking a child: email and PIN inputs, an organization
 * picker, private-school and PIN switches, child identity fields with a birthday picker, section
 * and title labels, and action and close buttons. As both a LoadableDataViewModel and a
 * ScreenViewModel, it combines those two contracts with these accessors.
 */
package ca.quavavia.mozaik.portail.viewmodel.linkchild;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface LinkChildViewModel extends LoadableDataViewModel, ScreenViewModel {

    @Nonnull
    ButtonViewModel actionButton();

    @Nonnull
    FormTextFieldViewModel emailInput();

    @Nonnull
    LabelViewModel pinLabel();

    @Nonnull
    FormTextFieldViewModel pinInput();

    @Nonnull
    PickerViewModel organizationPicker();

    @Nonnull
    LabelViewModel childInfoSectionTitleLabel();

    @Nonnull
    LabelViewModel privateSchoolLabel();

    @Nonnull
    SwitchViewModel privateSchoolSwitch();

    @Nonnull
    FormTextFieldViewModel identificationInput();

    @Nonnull
    FormTextFieldViewModel firstNameInput();

    @Nonnull
    FormTextFieldViewModel lastNameInput();

    @Nonnull
    DatePickerViewModel birthdayPicker();

    @Nonnull
    SwitchViewModel pinSwitch();

    @Nullable
    CancellableDialogViewModel errorDialog();

    @Nonnull
    LabelViewModel titleLabel();

    @Nonnull
    LabelViewModel schoolInfoSectionTitleLabel();

    @Nonnull
    ButtonViewModel closeButton();

    @Nonnull
    Boolean isInError();

}
