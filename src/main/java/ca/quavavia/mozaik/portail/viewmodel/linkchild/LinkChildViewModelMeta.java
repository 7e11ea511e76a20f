/*
 * Describes the properties of LinkChildViewModelBase for the SCRATCH model framework. Each
 * PropertyField pairs a property name with the names of its getter and setter and with its value
 * type. The unmodifiable propertyFields list gathers them and is handed, with the observable and
 * mutable flags, to the base meta constructor. That list is the set of properties this meta passes
 * on, so a field declared here but left out of it is not passed to the base class.
 */
package ca.quavavia.mozaik.portail.viewmodel.linkchild;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinkChildViewModelMeta extends SCRATCHBaseModelMeta<LinkChildViewModelBase> {

    /**
     * The arguments are, in order: property name, getter method name, setter method name and value
     * type. The names are plain strings that the compiler does not check, so renaming an accessor
     * on the base class needs the matching string changed here.
     */
    public static final PropertyField<ButtonViewModel> closeButton = new PropertyField<>("closeButton", "closeButton", "setCloseButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> actionButton = new PropertyField<>("actionButton", "actionButton", "setActionButton", ButtonViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> childInfoSectionTitleLabel = new PropertyField<>("childInfoSectionTitleLabel", "childInfoSectionTitleLabel", "setChildInfoSectionTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> pinLabel = new PropertyField<>("pinLabel", "pinLabel", "setPinLabel", LabelViewModel.class);
    public static final PropertyField<SwitchViewModel> pinSwitch = new PropertyField<>("pinSwitch", "pinSwitch", "setPinSwitch", SwitchViewModel.class);
    public static final PropertyField<FormTextFieldViewModel> pinInput = new PropertyField<>("pinInput", "pinInput", "setPinInput", FormTextFieldViewModel.class);
    public static final PropertyField<FormTextFieldViewModel> firstNameInput = new PropertyField<>("firstNameInput", "firstNameInput", "setFirstNameInput", FormTextFieldViewModel.class);
    public static final PropertyField<FormTextFieldViewModel> lastNameInput = new PropertyField<>("lastNameInput", "lastNameInput", "setLastNameInput", FormTextFieldViewModel.class);
    public static final PropertyField<DatePickerViewModel> birthdayPicker = new PropertyField<>("birthdayPicker", "birthdayPicker", "setBirthdayPicker", DatePickerViewModel.class);
    public static final PropertyField<FormTextFieldViewModel> identificationInput = new PropertyField<>("identificationInput", "identificationInput", "setIdentificationInput", FormTextFieldViewModel.class);
    public static final PropertyField<FormTextFieldViewModel> emailInput = new PropertyField<>("emailInput", "emailInput", "setEmailInput", FormTextFieldViewModel.class);
    public static final PropertyField<LabelViewModel> schoolInfoSectionTitleLabel = new PropertyField<>("schoolInfoSectionTitleLabel", "schoolInfoSectionTitleLabel", "setSchoolInfoSectionTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> privateSchoolLabel = new PropertyField<>("privateSchoolLabel", "privateSchoolLabel", "setPrivateSchoolLabel", LabelViewModel.class);
    public static final PropertyField<SwitchViewModel> privateSchoolSwitch = new PropertyField<>("privateSchoolSwitch", "privateSchoolSwitch", "setPrivateSchoolSwitch", SwitchViewModel.class);
    public static final PropertyField<PickerViewModel> organizationPicker = new PropertyField<>("organizationPicker", "organizationPicker", "setOrganizationPicker", PickerViewModel.class);
    /**
     * errorDialog and isInError are not set in LinkChildViewModelImpl's constructor transaction,
     * and neither are maintenanceView or oQLFView.
     */
    public static final PropertyField<CancellableDialogViewModel> errorDialog = new PropertyField<>("errorDialog", "errorDialog", "setErrorDialog", CancellableDialogViewModel.class);
    /**
     * Uses the boxed Boolean type, so the property type is an object class and not the primitive.
     */
    public static final PropertyField<Boolean> isInError = new PropertyField<>("isInError", "isInError", "setIsInError", Boolean.class);
    /**
     * Unlike the fields above, whose getter names equal the property name, this field and the
     * three after it use getters with a "get" prefix.
     */
    public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<LoadingIndicatorViewModel>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField<ErrorViewModel>("error", "getError", "setError", ErrorViewModel.class);
    public static final PropertyField<MaintenanceViewModel> maintenanceView = new PropertyField<MaintenanceViewModel>("maintenanceView", "getMaintenanceView", "setMaintenanceView", MaintenanceViewModel.class);
    public static final PropertyField<OQLFViewModel> oQLFView = new PropertyField<OQLFViewModel>("oQLFView", "getOQLFView", "setOQLFView", OQLFViewModel.class);

    /**
     * The list is in the same order as the declarations and is wrapped as unmodifiable, so it
     * cannot be changed at run time. A new property needs both a field and an entry here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        closeButton,
        actionButton,
        titleLabel,
        childInfoSectionTitleLabel,
        pinLabel,
        pinSwitch,
        pinInput,
        firstNameInput,
        lastNameInput,
        birthdayPicker,
        identificationInput,
        emailInput,
        schoolInfoSectionTitleLabel,
        privateSchoolLabel,
        privateSchoolSwitch,
        organizationPicker,
        errorDialog,
        isInError,
        loading,
        error,
        maintenanceView,
        oQLFView
    ));

    /**
     * Wraps the given base instance and forwards the observable and mutable flags unchanged,
     * together with the shared static field list.
     */
    public LinkChildViewModelMeta(LinkChildViewModelBase base, boolean isObservable, boolean isMutable) {
        super(base, isObservable, isMutable, propertyFields);
    }
}
