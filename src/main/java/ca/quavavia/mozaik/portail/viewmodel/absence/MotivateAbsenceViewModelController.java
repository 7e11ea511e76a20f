/*
 * Sets up the absence screen for justifying the absences of a day and sends the justification.
 * configure runs the shared base setup and confirm-button state, keeps the date inputs locked
 * while unlocking the reason picker and details field, starts the action button disabled, and sets
 * the title and button label. On tap the details error is cleared, and when isOtherReasonInvalid()
 * reports true the flow stops through onOtherReasonNotDetailed(). Otherwise a
 * MotivationAbsenceBody built from the screen and the absence context is sent. Success tracks an
 * event and dismisses with true, and failure shows the generic error dialog.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.comportement.MotivationAbsenceBody;
import ca.quavavia.mozaik.portail.model.comportement.MotivationAbsenceBodyImpl;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class MotivateAbsenceViewModelController extends AbsenceViewModelController {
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

    public MotivateAbsenceViewModelController(@Nonnull AssiduiteUseCase assiduiteUseCase,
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
    public void configure(AbsenceViewModel viewModel, AbsenceContext absenceContext) {
        // The base configure goes first because the steps below read viewModel() and
        // absenceContext rather than the parameters.
        super.configure(viewModel, absenceContext);
        configureConfirmButtonState();
        configureIsEnabledComponents();
        configureActionButton();
        configureTitle();
    }

    private void configureIsEnabledComponents() {
        AbsenceViewModelImpl viewModelImpl = (AbsenceViewModelImpl) viewModel();

        ViewModelHelper.Button.updateEnabled(viewModel().actionButton(), false);
        // Only the reason picker and details field stay editable. The date inputs are locked, yet
        // datePicker's date is still read into the request body.
        viewModelImpl.setIsEnabledDateComponents(false);
        viewModelImpl.setIsEnabledReasonPicketAndDetailsComponents(true);
    }

    private void configureTitle() {
        ViewModelHelper.Label.updateText(viewModel().titleLabel(), stringSource.get(LocalizedString.MOTIVATE_ABSENCE_TITLE));
    }

    private void configureActionButton() {
        ViewModelHelper.Button.updateTitle(viewModel().actionButton(), stringSource.get(LocalizedString.MOTIVATE_ABSENCE_ACTION_BUTTON_LABEL));
        ViewModelHelper.Button.updateTapAction(viewModel().actionButton(), new ActionImpl<MotivateAbsenceViewModelController>(this) {
            @Override
            public void perform(@Nonnull MotivateAbsenceViewModelController model) {
                AbsenceNavigationDelegate navigationDelegate = model.navigationDelegate();

                // Clears any error left on the details field by an earlier tap before the checks
                // run again.
                setDetailsFieldIsInError(false);

                // An invalid other reason stops here, before any request is sent, and
                // onOtherReasonNotDetailed handles the feedback.
                if(isOtherReasonInvalid()) {
                    onOtherReasonNotDetailed();
                    return;
                }

                // The body is built at tap time, so it reflects the picker and text values as they
                // are at that moment.
                assiduiteUseCase.createMotivationAbsence(model.buildBody(model.viewModel()))
                    .onSuccess(ignored -> {
                        analyticsUseCase.trackMotivationAbsenceEvent();
                        if (navigationDelegate != null) {
                            // Without a delegate the request still counts as done and is tracked;
                            // only the dismissal is skipped.
                            navigationDelegate.dismiss(true);
                        }
                    }).onError(ignored -> showErrorDialog(LocalizedString.GENERIC_ERROR_MESSAGE, LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION));
            }
        });
    }

    @Nonnull
    private MotivationAbsenceBody buildBody(@Nonnull AbsenceViewModel absenceViewModel) {
        final PickerItemViewModel pickerItemViewModel = absenceViewModel.reasonPicker().selectedItem();
        // The motif is the selected item's value only when it is non-empty and at most two
        // characters long. For example, a one- or two-character value is sent as is, while a
        // three-character value, an empty value or no selection sends an empty string.
        final String motif = pickerItemViewModel != null && !"".equals(pickerItemViewModel.value()) && pickerItemViewModel.value().length() <= 2
                ? pickerItemViewModel.value() : "";

        return MotivationAbsenceBodyImpl
                .builder()
                .courrielDemandeur(propertyResolver.resolve("{email}"))
                .dateAbsence(dateFormatterService.formatShortDate(absenceViewModel.datePicker().date()))
                .motif(motif)
                .explication(SCRATCHStringUtils.defaultString(absenceViewModel.detailsTextField().getText()))
                .periodesAbsences(buildPeriods())
                .build();
    }

    /**
     * Returns the period of each absence of the day held in the context, in list order, with
     * duplicates kept; an empty list of absences gives an empty list of periods.
     */
    private List<Integer> buildPeriods() {
        return absenceContext.absencesJournee().absences().stream()
                .map(Absence::periode)
                .collect(Collectors.toList());
    }
}
