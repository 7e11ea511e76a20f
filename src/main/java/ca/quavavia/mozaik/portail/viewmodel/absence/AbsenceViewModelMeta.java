/*
 * Describes the sixteen properties of the absence view model as PropertyField descriptors. It
 * passes them, as one unmodifiable list, to the SCRATCHBaseModelMeta base, which works on an
 * AbsenceViewModelBase. Each descriptor holds a property name, the name of the method that reads
 * it, the name of the method that writes it, and the value class. The constructor only forwards
 * its object and flags together with that shared list, so every instance of this meta sees the
 * same descriptors.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AbsenceViewModelMeta extends SCRATCHBaseModelMeta<AbsenceViewModelBase> {
    /**
     * The first twelve descriptors use the bare property name as the read method name, so the
     * model must expose, for example, closeButton() and setCloseButton(...). A rename of either
     * method has to be mirrored in these strings, since the strings themselves are not checked
     * against the code at compile time.
     */
    public final static PropertyField<ButtonViewModel> closeButton = new PropertyField<ButtonViewModel>("closeButton", "closeButton", "setCloseButton", ButtonViewModel.class);
    public final static PropertyField<LabelViewModel> titleLabel = new PropertyField<LabelViewModel>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    public final static PropertyField<DatePickerViewModel> datePicker = new PropertyField<DatePickerViewModel>("datePicker", "datePicker", "setDatePicker", DatePickerViewModel.class);
    public final static PropertyField<LabelViewModel> fullDayLabel = new PropertyField<LabelViewModel>("fullDayLabel", "fullDayLabel", "setFullDayLabel", LabelViewModel.class);
    public final static PropertyField<SwitchViewModel> fullDaySwitch = new PropertyField<SwitchViewModel>("fullDaySwitch", "fullDaySwitch", "setFullDaySwitch", SwitchViewModel.class);
    public final static PropertyField<DatePickerViewModel> fromTimePicker = new PropertyField<DatePickerViewModel>("fromTimePicker", "fromTimePicker", "setFromTimePicker", DatePickerViewModel.class);
    public final static PropertyField<DatePickerViewModel> toTimePicker = new PropertyField<DatePickerViewModel>("toTimePicker", "toTimePicker", "setToTimePicker", DatePickerViewModel.class);
    public final static PropertyField<PickerViewModel> reasonPicker = new PropertyField<PickerViewModel>("reasonPicker", "reasonPicker", "setReasonPicker", PickerViewModel.class);
    public final static PropertyField<MultiLineFormTextFieldViewModel> detailsTextField = new PropertyField<MultiLineFormTextFieldViewModel>("detailsTextField", "detailsTextField", "setDetailsTextField", MultiLineFormTextFieldViewModel.class);
    public final static PropertyField<ButtonViewModel> actionButton = new PropertyField<ButtonViewModel>("actionButton", "actionButton", "setActionButton", ButtonViewModel.class);
    public final static PropertyField<ButtonViewModel> cancelButton = new PropertyField<ButtonViewModel>("cancelButton", "cancelButton", "setCancelButton", ButtonViewModel.class);
    public final static PropertyField<CancellableDialogViewModel> errorDialog = new PropertyField<CancellableDialogViewModel>("errorDialog", "errorDialog", "setErrorDialog", CancellableDialogViewModel.class);
    /**
     * From here on the read method names carry a get prefix (getLoading, getError,
     * getMaintenanceView, getOQLFView), unlike the descriptors above, and each string must still
     * match the real method on the model.
     */
    public final static PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<LoadingIndicatorViewModel>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
    public final static PropertyField<ErrorViewModel> error = new PropertyField<ErrorViewModel>("error", "getError", "setError", ErrorViewModel.class);
    public final static PropertyField<MaintenanceViewModel> maintenanceView = new PropertyField<MaintenanceViewModel>("maintenanceView", "getMaintenanceView", "setMaintenanceView", MaintenanceViewModel.class);
    /**
     * The name keeps the lowercase o followed by QLF, so the read and write names become
     * getOQLFView and setOQLFView.
     */
    public final static PropertyField<OQLFViewModel> oQLFView = new PropertyField<OQLFViewModel>("oQLFView", "getOQLFView", "setOQLFView", OQLFViewModel.class);
    /**
     * Lists every descriptor declared above exactly once. A new property needs both its own field
     * and an entry here, or the base meta will not be given it. The wrapper makes the list
     * read-only, so callers cannot add or remove descriptors at run time.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            closeButton,
            titleLabel,
            datePicker,
            fullDayLabel,
            fullDaySwitch,
            fromTimePicker,
            toTimePicker,
            reasonPicker,
            detailsTextField,
            actionButton,
            cancelButton,
            errorDialog,
            loading,
            error,
            maintenanceView,
            oQLFView));


    /**
     * Forwards the model object and its two flags to the base along with the shared descriptor
     * list; nothing else is set up here.
     */
    public AbsenceViewModelMeta(AbsenceViewModelBase object, boolean observable, boolean changeFiringActivated) {
        super(object, observable, changeFiringActivated, propertyFields);
    }
}
