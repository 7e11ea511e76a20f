/*
 * Read-only contract for an absence screen's view model. Each accessor returns a component view
 * model that a view binds to. The components cover the title, the close button, the date and
 * reason pickers, a full-day switch with its label, start and end time pickers, a multi-line
 * details field, and the action and cancel buttons. Loading behaviour and screen lifecycle come
 * from the two inherited interfaces.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModel;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AbsenceViewModel extends LoadableDataViewModel, ScreenViewModel {
    
    @Nonnull public LabelViewModel titleLabel();
    @Nonnull public ButtonViewModel closeButton();
    
    // Fields
    @Nonnull public DatePickerViewModel datePicker();
    @Nonnull public PickerViewModel reasonPicker();


    @Nonnull public SwitchViewModel fullDaySwitch();
    @Nonnull public LabelViewModel fullDayLabel();
    
    @Nonnull public DatePickerViewModel fromTimePicker();
    @Nonnull public DatePickerViewModel toTimePicker();

    
    @Nonnull public MultiLineFormTextFieldViewModel detailsTextField();
    
    @Nonnull public ButtonViewModel actionButton();
    @Nonnull public ButtonViewModel cancelButton();
    
    /**
     * This is the only accessor allowed to return null, so callers must check it before use.
     */
    @Nullable public CancellableDialogViewModel errorDialog();
    
}
