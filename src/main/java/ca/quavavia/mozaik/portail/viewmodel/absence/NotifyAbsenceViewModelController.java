/*
 * Sets up the absence screen for sending a new absence notice and submits it. configure runs the
 * shared base setup and confirm-button state, unlocks every date, time, reason and details input,
 * starts the action button disabled, and sets the title and button label. On tap the checks run in
 * a fixed order (other reason, then date, then hours), and the first failing one stops the flow
 * with its own feedback. A passing form is sent as an AvisAbsenceBody. Success tracks an event and
 * dismisses with true, and failure shows the generic error dialog.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsenceBody;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsenceBodyImpl;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;

import javax.annotation.Nonnull;

public class NotifyAbsenceViewModelController extends AbsenceViewModelController implements ViewModelController<AbsenceViewModel, AbsenceNavigationDelegate> {
    @Nonnull
    private final AssiduiteUseCase assiduiteUseCase;

    @Nonnull
    private final DateFormatterService dateFormatterService;

    @Nonnull
    private final LocalizedStringSource stringSource;

    @Nonnull
    private final AnalyticsUseCase analyticsUseCase;

    @Nonnull
    private final ItchPropertyResolver propertyResolver;

    public NotifyAbsenceViewModelController(@Nonnull AssiduiteUseCase assiduiteUseCase,
                                            @Nonnull ServiceStateUseCase ssuc,
                                            @Nonnull DateFormatterService dateFormatterService,
                                            @Nonnull LocalizedStringSource stringSource,
                                            @Nonnull AnalyticsUseCase analyticsUseCase,
                                            @Nonnull ItchPropertyResolver propertyResolver) {
        super(ssuc, assiduiteUseCase, stringSource);
        this.assiduiteUseCase = assiduiteUseCase;
        this.dateFormatterService = dateFormatterService;
        this.stringSource = stringSource;
        this.analyticsUseCase = analyticsUseCase;
        this.propertyResolver = propertyResolver;
    }

    @Override
    public void configure(@Nonnull AbsenceViewModel viewModel, @Nonnull AbsenceContext absenceContext) {
        // The base setup runs first since the steps after it read viewModel() and absenceContext,
        // not the parameters.
        super.configure(viewModel, absenceContext);
        configureConfirmButtonState();
        configureIsEnabledComponents();
        configureActionButton();
        configureTitle();
    }

    private void configureIsEnabledComponents() {
        AbsenceViewModelImpl viewModelImpl = (AbsenceViewModelImpl) viewModel();

        ViewModelHelper.Button.updateEnabled(viewModel().actionButton(), false);
        // Every input is editable here, since the user chooses the day, hours and reason of the
        // new notice.
        viewModelImpl.setIsEnabledDateComponents(true);
        viewModelImpl.setIsEnabledReasonPicketAndDetailsComponents(true);
    }

    private void configureTitle() {
        ViewModelHelper.Label.updateText(viewModel().titleLabel(), stringSource.get(LocalizedString.NOTIFY_ABSENCE_TITLE));
    }

    private void configureActionButton() {
        ViewModelHelper.Button.updateTitle(viewModel().actionButton(), stringSource.get(LocalizedString.NOTIFY_ABSENCE_ACTION_BUTTON_LABEL));
        ViewModelHelper.Button.updateTapAction(viewModel().actionButton(), new ActionImpl<NotifyAbsenceViewModelController>(this) {
            @Override
            public void perform(@Nonnull NotifyAbsenceViewModelController model) {
                AbsenceNavigationDelegate navigationDelegate = model.navigationDelegate();

                // Resets the details error from a previous tap so that a now-valid form is not
                // left flagged.
                setDetailsFieldIsInError(false);

                if(isOtherReasonInvalid()) {
                    onOtherReasonNotDetailed();
                    return;
                }

                // The date is checked only after the reason passes, and the hours only after the
                // date. Each failing check shows its own dialog title and message and sends
                // nothing.
                if(estDateAvisInvalide()) {
                    showErrorDialog(LocalizedString.ABSENCE_DATE_ERROR_TITLE, LocalizedString.ABSENCE_DATE_ERROR_MESSAGE);
                    return;
                }

                if(!areHeuresAbsenceValides()) {
                    showErrorDialog(LocalizedString.ABSENCE_HOURS_ERROR_TITLE, LocalizedString.ABSENCE_HOURS_ERROR_MESSAGE);
                    return;
                }

                // buildBody reads the live view model here, so it picks up whatever the user has
                // set at the moment of the tap.
                assiduiteUseCase.createAvisAbsence(buildBody(model.viewModel()))
                        .onSuccess(ignored -> {
                            analyticsUseCase.trackCreateAvisAbsenceEvent();
                            if (navigationDelegate != null) {
                                // With no delegate the notice is still created and tracked; the
                                // screen just stays open.
                                navigationDelegate.dismiss(true);
                            }
                        }).onError(ignored -> showErrorDialog(LocalizedString.GENERIC_ERROR_MESSAGE, LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION));
            }
        });
    }

    private AvisAbsenceBody buildBody(@Nonnull AbsenceViewModel absenceViewModel) {
        final PickerItemViewModel pickerItemViewModel = absenceViewModel.reasonPicker().selectedItem();
        // Same motif rule as the justification screen. A selected value of one or two characters
        // is sent as is, while no selection, an empty value or a longer value sends an empty
        // string.
        final String motif = pickerItemViewModel != null && !"".equals(pickerItemViewModel.value()) && pickerItemViewModel.value().length() <= 2 ? pickerItemViewModel.value() : "";
        // With the full-day switch on, both times are null, so the request carries no hours.
        // Otherwise each time is the text shown by its picker's date label, not the picker's date
        // value.
        final String heureDebut = absenceViewModel.fullDaySwitch().isOn() ? null : absenceViewModel.fromTimePicker().dateLabel().getText();
        final String heureFin = absenceViewModel.fullDaySwitch().isOn() ? null : absenceViewModel.toTimePicker().dateLabel().getText();

        return AvisAbsenceBodyImpl
                .builder()
                .courrielDemandeur(propertyResolver.resolve("{email}"))
                .dateAbsence(dateFormatterService.formatShortDate(absenceViewModel.datePicker().date()))
                .motif(motif)
                .explication(absenceViewModel.detailsTextField().getText())
                .heureDebut(heureDebut)
                .heureFin(heureFin)
                .build();
    }
}
