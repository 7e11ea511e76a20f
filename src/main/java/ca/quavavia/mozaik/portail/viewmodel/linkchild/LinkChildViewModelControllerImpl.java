/*
 * Drives the screen that links a child to the signed-in account. On first appearance it runs a
 * state check through the individual use case. Only after that check succeeds does it attach the
 * switch observers and the button actions; if the check fails, it shows an offline dialog instead.
 * The private-school switch chooses which organization list fills the picker, and the PIN switch
 * toggles between a PIN field and identity fields. Submitting validates the form locally, sends
 * the child validation, and then inspects the tenants to learn whether any became newly
 * accessible. The screen is dismissed through the navigation delegate with both results, or an
 * error dialog is shown.
 */
package ca.quavavia.mozaik.portail.viewmodel.linkchild;

import ca.quavavia.mozaik.portail.Const;
import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.auth.Tenant;
import ca.quavavia.mozaik.portail.model.individu.ValidationEnfantImpl;
import ca.quavavia.mozaik.portail.model.organismes.Organisme;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.OrganismesUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.util.NumberUtil;
import ca.quavavia.mozaik.portail.util.Pair;
import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerImpl;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModelImpl;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModelImpl;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModelMeta;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModelMeta;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class LinkChildViewModelControllerImpl extends ViewModelControllerImpl<LinkChildViewModel, LinkChildNavigationDelegate> implements LinkChildViewModelController {
    /**
     * The whole text must be either one to seven digits or four letters followed by eight digits.
     * For example, "1234567" and "ABCD12345678" pass, while "12345678" and "ABC12345678" fail.
     * Because at most seven digits are allowed, a numeric value is at most 9999999, which fits in
     * an int for the parse in validerEnfant.
     */
    private final static String IDENTIFICATION_FORMAT = "^(([0-9]{1,7})|([a-zA-Z]{4}[0-9]{8}))$";

    @Nonnull
    private final IndividuUseCase individuUseCase;
    @Nonnull
    private final ServiceStateUseCase serviceStateUseCase;
    @Nonnull
    private final OrganismesUseCase organismesUseCase;
    @Nonnull
    private final AuthenticationUseCase authenticationUseCase;
    @Nonnull
    private final LocalizedStringSource stringSource;
    @Nonnull
    private final DateFormatterService dateFormatterService;


    /**
     * Only stores the collaborators; no subscription or request starts until the view lifecycle
     * callbacks run.
     */
    public LinkChildViewModelControllerImpl(@Nonnull IndividuUseCase individuUseCase,
                                            @Nonnull ServiceStateUseCase serviceStateUseCase,
                                            @Nonnull OrganismesUseCase organismesUseCase,
                                            @Nonnull AuthenticationUseCase authenticationUseCase,
                                            @Nonnull LocalizedStringSource stringSource,
                                            @Nonnull DateFormatterService dateFormatterService) {
        this.individuUseCase = individuUseCase;
        this.serviceStateUseCase = serviceStateUseCase;
        this.organismesUseCase = organismesUseCase;
        this.authenticationUseCase = authenticationUseCase;
        this.stringSource = stringSource;
        this.dateFormatterService = dateFormatterService;
    }

    @Override
    public void configure(@Nonnull LinkChildViewModel viewModel) {
        super.configure(viewModel);

        ViewModelHelper.OQLFView.init(viewModel().getOQLFView(), stringSource);
    }

    @Override
    public void didAppear() {
        super.didAppear();

        // The service-state subscription is made on every appearance and removed in didDisappear,
        // so it is active only while the screen is visible.
        subscribeToServiceState(serviceStateUseCase, stringSource);
    }

    @Override
    public void didAppearOnce() {
        super.didAppearOnce();

        // Runs once per controller. Until this check succeeds, the action and close buttons have
        // no tap actions and the switches are not observed.
        validateEtatSante();
        setTitle(stringSource.get(LocalizedString.CHILDREN_TITLE));
    }

    @Override
    public void didDisappear() {
        super.didDisappear();

        unsubscribeFromServiceState();
    }

    /**
     * Pending states are ignored. A success wires the four controls, while errors show the offline
     * dialog, whose retry calls this method again and whose cancel dismisses the screen.
     */
    private void validateEtatSante() {
        individuUseCase.validateEtatSante().subscribe((token, data) -> {
            if (!data.isPending()) {
                if (data.isSuccess()) {
                    configurePrivateSchoolSwitch();
                    configurePinSwitch();
                    configureActionButton();
                    configureCloseButton();
                } else if (data.hasErrors()) {
                    showError(AppImageResource.IMAGE_SERVICE_OFFLINE,
                        LocalizedString.CONNECTION_ERROR_TITLE,
                        LocalizedString.CONNECTION_ERROR_SERVICE_OFFLINE_MESSAGE,
                        createRetryValidateEtatSanteAction(),
                        createCloseAndDismissAction(),
                        LocalizedString.CANCEL_BUTTON_LABEL);
                }
            }
        });
    }

    /**
     * The switch value chooses the source: private schools when it is on, the other list when it
     * is off. The weak-parent callback hands the controller in as a parameter rather than
     * capturing it. That is why the body reaches the view model through
     * linkChildViewModelController.
     */
    private void fetchAndConfigureOrganizations(boolean privateSchool) {
        (privateSchool ? organismesUseCase.getEcolesPrivees() : organismesUseCase.getCSAutres()).subscribe(new SCRATCHObservable.CallbackWithWeakParent<SCRATCHStateData<List<Organisme>>, LinkChildViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<List<Organisme>> data, @Nonnull LinkChildViewModelControllerImpl linkChildViewModelController) {
                if (data.isPending()) {
                    return;
                }

                // The loading indicator is hidden for every settled result, including a success
                // whose data is null, which fills neither the picker nor the error view.
                ViewModelHelper.LoadingIndicator.updateLoading(linkChildViewModelController.viewModel().getLoading(), false);

                if (data.isSuccess() && data.getData() != null) {
                    linkChildViewModelController.configureOrganizationPicker(data.getData(), privateSchool);
                } else if (!data.isSuccess()) {
                    // On failure the error view's hidden flag is set to false here, which shows it.
                    ViewModelHelper.Error.updateVisibility(linkChildViewModelController.viewModel().getError(), false);
                }

                // Cancelling after the first settled state means later emissions from the same
                // list source are not handled.
                token.cancel();
            }
        });
    }

    private void configurePrivateSchoolSwitch() {
        // Each value delivered for the switch's on state starts a new fetch, so flipping the
        // switch reloads the picker with the other list.
        viewModel().privateSchoolSwitch().observeOne(SwitchViewModelMeta.isOn).subscribe((token, isPrivateSchool) -> {
            fetchAndConfigureOrganizations(isPrivateSchool);
        });
    }

    /**
     * Rebuilds the picker for a freshly loaded list. The selection is cleared before the items are
     * replaced so that a choice from the previous list does not remain selected, and the title
     * follows the school type.
     */
    private void configureOrganizationPicker(List<Organisme> organisms, boolean privateSchool) {
        PickerViewModelImpl pickerViewModel = (PickerViewModelImpl) viewModel().organizationPicker();
        List<PickerItemViewModel> items = LinkChildViewModelImpl.buildOrganizationsItems(organisms);
        pickerViewModel.clearSelection();
        pickerViewModel.setItems(items);

        ViewModelHelper.Picker.hideError(pickerViewModel);
        ViewModelHelper.Label.updateText(pickerViewModel.titleLabel(), stringSource.get(privateSchool ? LocalizedString.LINK_CHILD_PRIVATE_SCHOOL_LABEL : LocalizedString.LINK_CHILD_SCHOOL_BOARD_LABEL));

        pickerViewModel.observeOne(PickerViewModelMeta.selectedItem)
            .filter(Objects::nonNull)
            .filter(pickerItemViewModel -> !"NO_ORGANIZATION".equals(pickerItemViewModel.value()))
            .subscribe((token, pickerItemViewModel) -> {
                // A picker error is cleared only when the chosen value matches the code of an
                // organization in the list passed to this call.
                organisms.stream().filter(organism -> organism.code().equals(pickerItemViewModel.value())).findFirst().ifPresent(organism -> {
                    if (pickerViewModel.isInError()) {
                        ViewModelHelper.Picker.hideError(pickerViewModel);
                    }
                });
            });
    }

    /**
     * The PIN field gets the opposite flag from the four identity controls. The form therefore
     * presents one group or the other, matching the two branches of validate and validerEnfant.
     */
    private void configurePinSwitch() {
        viewModel().pinSwitch().observeOne(SwitchViewModelMeta.isOn).subscribe((token, isPinSwitchOn) -> {
            ViewModelHelper.FormTextField.updateVisibility(viewModel().firstNameInput(), isPinSwitchOn);
            ViewModelHelper.FormTextField.updateVisibility(viewModel().lastNameInput(), isPinSwitchOn);
            ViewModelHelper.FormTextField.updateVisibility(viewModel().identificationInput(), isPinSwitchOn);
            ViewModelHelper.DatePicker.updateVisibility(viewModel().birthdayPicker(), isPinSwitchOn);
            ViewModelHelper.FormTextField.updateVisibility(viewModel().pinInput(), !isPinSwitchOn);
        });
    }

    private void configureActionButton() {
        // ActionImpl hands the controller given here back to perform, which forwards it to submit
        // so that submit can reach the navigation delegate.
        ViewModelHelper.Button.updateTapAction(viewModel().actionButton(), new ActionImpl<LinkChildViewModelController>(this) {
            @Override
            protected void perform(@Nonnull LinkChildViewModelController linkChildViewModelController) {
                submit(linkChildViewModelController);
            }
        });
    }

    private void configureCloseButton() {
        // Closing reports no link and no new tenants; when no delegate is set, the tap does
        // nothing.
        ViewModelHelper.Button.updateTapAction(viewModel().closeButton(), new ActionImpl<LinkChildViewModelController>(this) {
            @Override
            protected void perform(@Nonnull LinkChildViewModelController linkChildViewModelController) {
                LinkChildNavigationDelegate delegate = linkChildViewModelController.navigationDelegate();

                if (delegate != null) {
                    delegate.dismiss(false, false);
                }
            }
        });
    }

    /**
     * Builds one of two request shapes for the selected organization's value. It relies on
     * validate having already confirmed that an item is selected. In PIN mode only the PIN is
     * sent; otherwise the formatted birth date, last name and first name are sent.
     */
    private SCRATCHObservable<SCRATCHStateData<Boolean>> validerEnfant() {
        if (viewModel().pinSwitch().isOn()) {
            ValidationEnfantImpl enfantByPin = ValidationEnfantImpl.builder()
                .nip(viewModel().pinInput().getText())
                .build();

            return individuUseCase.validateEnfant(viewModel().organizationPicker().selectedItem().value(), enfantByPin);
        } else {
            ValidationEnfantImpl.Builder enfantByInfoBuilder = ValidationEnfantImpl.builder()
                .dateNaissance(dateFormatterService.formatShortDate(viewModel().birthdayPicker().date()))
                .nom(viewModel().lastNameInput().getText())
                .prenom(viewModel().firstNameInput().getText());

            // After the format check, "1234567" is sent as fiche 1234567, while "ABCD12345678" is
            // not an unsigned integer and goes out as a permanent code.
            if (NumberUtil.isUnsignedInteger(viewModel().identificationInput().getText())) {
                enfantByInfoBuilder.fiche(Integer.parseInt(viewModel().identificationInput().getText()));
            } else {
                enfantByInfoBuilder.codePermanent(viewModel().identificationInput().getText());
            }

            return individuUseCase.validateEnfant(viewModel().organizationPicker().selectedItem().value(), enfantByInfoBuilder.build());
        }
    }

    /**
     * Nothing is sent when local validation fails. On success the validation result is chained
     * into the tenant lookup, so the subscriber sees pending, errors, or a pair of booleans.
     */
    private void submit(LinkChildViewModelController linkChildViewModelController) {
        boolean isValid = validate();

        if (isValid) {
            validerEnfant().switchMap(data -> {
                if (data.isSuccess()) {
                    return verifyNewTenants(data);
                } else if (data.hasErrors()) {
                    // Errors are re-emitted with null data and a pending state is passed on as
                    // pending, so the subscriber can show the loading indicator before a result
                    // arrives.
                    return SCRATCHPromise.resolved(SCRATCHStateData.createWithErrors(data.getErrors(), null));
                } else {
                    return SCRATCHPromise.resolved(SCRATCHStateData.createPending());
                }
            }).subscribe((token, data) -> {
                if (data.isPending()) {
                    ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), true);
                } else if (data.hasErrors()) {
                    onValidationError(data.getErrors());
                } else if (data.isSuccess()) {
                    onValidationSuccess(linkChildViewModelController, Objects.requireNonNull(data.getData()));
                }
            });
        }

        ((LinkChildViewModelImpl) viewModel()).setIsInError(!isValid);
    }

    /**
     * Hides the loading indicator and picks the dialog by the first error's code, which assumes
     * the list holds at least one error. An offline code offers a retry that resubmits, plus a
     * cancel that only closes the dialog. Any other code offers only an OK button.
     */
    private void onValidationError(@Nonnull List<SCRATCHOperationError> errors) {
        ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), false);

        if (errors.get(0).getCode() == Const.VALIDATION_SERVICE_OFFLINE_CODE) {
            showError(AppImageResource.IMAGE_SERVICE_OFFLINE,
                LocalizedString.LINK_CHILD_SUBMISSION_ERROR_TITLE,
                LocalizedString.CONNECTION_ERROR_SERVICE_OFFLINE_MESSAGE,
                createRetrySubmitAction(),
                createCloseAction(),
                LocalizedString.CANCEL_BUTTON_LABEL);
        } else {
            showError(AppImageResource.IMAGE_DIALOG_ERROR,
                LocalizedString.LINK_CHILD_SUBMISSION_ERROR_TITLE,
                LocalizedString.GENERIC_ERROR_MESSAGE,
                null,
                createCloseAction(),
                LocalizedString.GENERIC_OK);
        }
    }

    /**
     * result.first() is the validation answer, and a null counts as not valid. result.second()
     * tells whether new tenants appeared. On success the loading indicator is left as it is,
     * because the screen is being dismissed.
     */
    private void onValidationSuccess(@Nonnull LinkChildViewModelController linkChildViewModelController, @Nonnull Pair<Boolean, Boolean> result) {
        boolean valid = Boolean.TRUE.equals(result.first());

        if (valid) {
            LinkChildNavigationDelegate delegate = linkChildViewModelController.navigationDelegate();

            if (delegate != null) {
                delegate.dismiss(true, result.second());
            }
        } else {
            ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), false);
            showError(AppImageResource.IMAGE_DIALOG_ERROR,
                LocalizedString.LINK_CHILD_SUBMISSION_ERROR_TITLE,
                LocalizedString.LINK_CHILD_SUBMISSION_ERROR_MESSAGE,
                null,
                createCloseAction(),
                LocalizedString.GENERIC_OK);
        }
    }

    /**
     * Fetches the tenants and pairs the validation data with whether any tenant has no token. For
     * example, with three tenants of which two have tokens, one counts as new and the second value
     * is true. Errors and pending states from the tenant lookup are passed through.
     */
    private SCRATCHObservable<SCRATCHStateData<Pair<Boolean, Boolean>>> verifyNewTenants(SCRATCHStateData<Boolean> stateData) {
        return authenticationUseCase.getTenants().map(tenantsData -> {
            if (tenantsData.isSuccess() && tenantsData.getData() != null) {
                // Tenants without a token are newly accessible ones
                List<Tenant> newTenants = tenantsData.getData().stream().filter(tenant -> authenticationUseCase.getToken(tenant.id()) == null).collect(Collectors.toList());
                return SCRATCHStateData.createSuccess(new Pair<>(stateData.getData(), SCRATCHCollectionUtils.isNotEmpty(newTenants)));
            } else if (tenantsData.hasErrors()) {
                return SCRATCHStateData.createWithErrors(tenantsData.getErrors(), null);
            } else {
                return SCRATCHStateData.createPending();
            }
        });
    }

    /**
     * Checks only the fields of the current mode, and every toggleError call also sets or clears
     * that field's error message. In PIN mode, the PIN and the organization are required.
     * Otherwise, names, organization, birthday and identification are required, and the
     * identification must also match IDENTIFICATION_FORMAT.
     */
    private Boolean validate() {
        boolean hasError = false;

        if (viewModel().pinSwitch().isOn()) {
            boolean isPinInputInError = ViewModelHelper.FormTextField.toggleError(viewModel().pinInput(), SCRATCHStringUtils.isNullOrEmpty(viewModel().pinInput().getText()), stringSource.get(LocalizedString.GENERIC_MANDATORY));
            boolean isOrganizationPickerInError = ViewModelHelper.Picker.toggleError(viewModel().organizationPicker(), viewModel().organizationPicker().selectedItem() == null || "NO_ORGANIZATION".equals(viewModel().organizationPicker().selectedItem().value()), stringSource.get(LocalizedString.GENERIC_MANDATORY));

            // Each toggleError result is stored before combining, so every field's error display
            // is updated even when an earlier field already failed.
            hasError = isPinInputInError || isOrganizationPickerInError;
        } else {
            boolean isFirstNameInError = ViewModelHelper.FormTextField.toggleError(viewModel().firstNameInput(), SCRATCHStringUtils.isNullOrEmpty(viewModel().firstNameInput().getText()), stringSource.get(LocalizedString.GENERIC_MANDATORY));
            boolean isLastNameInError = ViewModelHelper.FormTextField.toggleError(viewModel().lastNameInput(), SCRATCHStringUtils.isNullOrEmpty(viewModel().lastNameInput().getText()), stringSource.get(LocalizedString.GENERIC_MANDATORY));
            boolean isOrganizationPickerInError = ViewModelHelper.Picker.toggleError(viewModel().organizationPicker(), viewModel().organizationPicker().selectedItem() == null || "NO_ORGANIZATION".equals(viewModel().organizationPicker().selectedItem().value()), stringSource.get(LocalizedString.GENERIC_MANDATORY));
            // A birthday counts as missing when its time equals the EMPTY_DATE sentinel's time.
            boolean isBirthdayInError = ViewModelHelper.DatePicker.toggleError(viewModel().birthdayPicker(), DatePickerViewModelImpl.EMPTY_DATE.getTime() == viewModel().birthdayPicker().date().getTime(), stringSource.get(LocalizedString.GENERIC_MANDATORY));

            hasError = isFirstNameInError || isLastNameInError || isOrganizationPickerInError || isBirthdayInError;

            // An empty identification gets the mandatory message, a badly formed one gets the
            // invalid-format message, and otherwise its error is cleared.
            if (SCRATCHStringUtils.isNullOrEmpty(viewModel().identificationInput().getText())) {
                hasError = ViewModelHelper.FormTextField.toggleError(viewModel().identificationInput(), true, stringSource.get(LocalizedString.GENERIC_MANDATORY));
            } else if (!Pattern.compile(IDENTIFICATION_FORMAT).matcher(viewModel().identificationInput().getText()).find()) {
                hasError = ViewModelHelper.FormTextField.toggleError(viewModel().identificationInput(), true, stringSource.get(LocalizedString.LINK_CHILD_FIELD_INVALID_FORMAT));
            } else {
                ViewModelHelper.FormTextField.toggleError(viewModel().identificationInput(), false, null);
            }
        }

        return !hasError;
    }

    /**
     * Builds a cancellable dialog and sets it on the view model in place of any earlier one. A
     * non-null first action always gets a retry-labelled confirm button, and a null action leaves
     * that button out.
     */
    private void showError(AppImageResource imageResource, LocalizedString titleLocalizedString, LocalizedString messageLocalizedString, Action firstButtonAction, Action secondButtonAction, LocalizedString secondButtonLocalizedString) {
        ImageViewModel image = ViewModelHelper.Image.image(imageResource);
        LabelViewModel title = ViewModelHelper.Label.label(stringSource.get(titleLocalizedString));
        LabelViewModel message = ViewModelHelper.Label.label(stringSource.get(messageLocalizedString));
        CancellableDialogViewModelBase.Builder builder = CancellableDialogViewModelBase.builder()
            .headerImage(image)
            .titleLabel(title)
            .messageLabel(message);

        if (firstButtonAction != null) {
            ButtonViewModel confirmButton = ViewModelHelper.Button.button(stringSource.get(LocalizedString.GENERIC_RETRY));
            ViewModelHelper.Button.updateTapAction(confirmButton, firstButtonAction);
            builder.confirmButton(confirmButton);
        }

        if (secondButtonAction != null) {
            ButtonViewModel cancelButton = ViewModelHelper.Button.button(stringSource.get(secondButtonLocalizedString));
            ViewModelHelper.Button.updateTapAction(cancelButton, secondButtonAction);
            builder.cancelButton(cancelButton);
        }

        ((LinkChildViewModelImpl) viewModel()).setErrorDialog(builder.build());
    }

    /**
     * A retry goes through the full submit path again, including local validation.
     */
    private Action createRetrySubmitAction() {
        return new ActionImpl<LinkChildViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull LinkChildViewModelControllerImpl linkChildViewModelController) {
                linkChildViewModelController.submit(linkChildViewModelController);
            }
        };
    }

    /**
     * This reruns the state check, which wires the form controls once it succeeds.
     */
    private Action createRetryValidateEtatSanteAction() {
        return new ActionImpl<LinkChildViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull LinkChildViewModelControllerImpl linkChildViewModelController) {
                linkChildViewModelController.validateEtatSante();
            }
        };
    }

    /**
     * Removes only the error dialog and keeps the form open for another attempt.
     */
    private Action createCloseAction() {
        return new ActionImpl<LinkChildViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull LinkChildViewModelControllerImpl linkChildViewModelController) {
                ((LinkChildViewModelImpl) viewModel()).setErrorDialog(null);
            }
        };
    }

    /**
     * Used when the state check fails. It dismisses the whole screen with no link and no new
     * tenants, without clearing the dialog first.
     */
    private Action createCloseAndDismissAction() {
        return new ActionImpl<LinkChildViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull LinkChildViewModelControllerImpl linkChildViewModelController) {
                LinkChildNavigationDelegate delegate = linkChildViewModelController.navigationDelegate();

                if (delegate != null) {
                    delegate.dismiss(false, false);
                }
            }
        };
    }
}
