/*
 * Drives the daily schedule screen for the selected child: it shows the current day in the
 * calendar header, fetches that day's periods through PeriodesHoraireUseCase, and turns the result
 * into item view models, an empty-day or event placeholder, or a retryable error. configure wires
 * the previous, next and date-picker buttons and the pull-to-refresh action, and sets the date to
 * today. enfantDidChange reads the organisme's feature flags, then either shows an error or starts
 * a full-screen fetch. Each fetch cancels the previous subscription first, so only the latest
 * request can update the screen. didDisappear drops the subscription, the use-case cache and the
 * listed items.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesOrganisme;
import ca.quavavia.mozaik.portail.model.controller.horaires.Periode;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypePeriode;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.PeriodesHoraireUseCase;
import ca.quavavia.mozaik.portail.viewmodel.base.EnfantDependantViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.RefreshMethod;
import ca.quavavia.mozaik.portail.viewmodel.utilities.FonctionalitesHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Button;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Error;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Label;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.LoadingIndicator;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.PullToRefresh;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static ca.quavavia.mozaik.portail.model.application.NomFonctionnalite.ABSENCES;
import static ca.quavavia.mozaik.portail.model.application.NomFonctionnalite.AGENDA;
import static ca.quavavia.mozaik.portail.model.application.NomFonctionnalite.DEVOIR;
import static ca.quavavia.mozaik.portail.resources.AppImageResource.IMAGE_SCHEDULES_EMPTY_PLACEHOLDER;
import static ca.quavavia.mozaik.portail.viewmodel.base.RefreshMethod.FULLSCREEN_LOADING;
import static ca.quavavia.mozaik.portail.viewmodel.base.RefreshMethod.PULL_TO_REFRESH;

public class HorairesViewModelControllerImpl
        extends EnfantDependantViewModelController<HorairesViewModel, HorairesNavigationDelegate, HorairesContext>
        implements HorairesViewModelController {

    @Nonnull
    private final PeriodesHoraireUseCase periodesHoraireUseCase;
    @Nonnull
    private final LocalizedStringSource stringSource;
    @Nonnull
    private final DateFormatterService dateFormatterService;

    /**
     * Null until configure sets it to the moment of configuration; it is then moved only by
     * dateChanged.
     */
    private Date currentDate;
    private HorairesViewModelImpl horairesViewModel;
    /**
     * Set in configure and read in enfantDidChange to look up the child's organisme features, so
     * configure must run first.
     */
    private HorairesContext horairesContext;
    /**
     * Replaced on every fetch and on didDisappear, so it only ever holds the subscription of the
     * latest request.
     */
    private SCRATCHSubscriptionManager periodsSubscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Both flags stay false until enfantDidChange reads them from the organisme, and both are
     * passed on every fetch to the use case.
     */
    private boolean isAbsencesEnabled = false;
    private boolean isDevoirEnabled = false;


    public HorairesViewModelControllerImpl(@Nonnull IndividuUseCase iuc,
                                           @Nonnull PeriodesHoraireUseCase periodesHoraireUseCase,
                                           @Nonnull LocalizedStringSource stringSource,
                                           @Nonnull DateFormatterService dateFormatterService) {
        super(iuc);
        this.periodesHoraireUseCase = periodesHoraireUseCase;
        this.stringSource = stringSource;
        this.dateFormatterService = dateFormatterService;
    }

    /**
     * Stops any pending fetch, flags the base controller for refresh, and invalidates the use-case
     * cache, so the next fetch requests fresh data; the listed items are also emptied.
     */
    @Override
    public void didDisappear() {
        super.didDisappear();
        invalidatePeriodsSubscriptionManager();
        super.setNeedsRefresh();
        clearCache();
        ((HorairesItemsViewModelBase) horairesViewModel.horairesItemsViewModel()).setItems(Collections.emptyList());
    }

    /**
     * The cast requires HorairesViewModelImpl and throws ClassCastException for any other
     * implementation. No fetch starts here; fetching begins from enfantDidChange or dateChanged.
     */
    @Override
    public void configure(@Nonnull HorairesViewModel viewModel, @Nonnull HorairesContext horairesContext) {
        super.configure(viewModel);

        this.horairesViewModel = (HorairesViewModelImpl) viewModel;
        this.horairesContext = horairesContext;

        configureCalendarNavigationButtons();
        // currentDate must be set before updateDateLabels, which formats getDate().
        this.currentDate = new Date();
        updateDateLabels();

        // Pull to refresh clears the use-case cache before fetching, unlike a date change, so this
        // is the path that forces a new request for the same day.
        PullToRefresh.updateNeedsRefreshAction(viewModel().pullToRefresh(), () -> {
            clearCache();
            fetchPeriods(PULL_TO_REFRESH);
        });
    }

    /**
     * Both indicators are hidden first so that only the one matching refreshMethod reappears once
     * the result is pending. For example, with PULL_TO_REFRESH the pending state shows only the
     * pull spinner and the current list stays on screen.
     */
    private void fetchPeriods(@Nonnull final RefreshMethod refreshMethod) {
        // Cancelling first keeps a slower response for an earlier date from overwriting the
        // schedule for the new one.
        invalidatePeriodsSubscriptionManager();
        updateLoading(false, PULL_TO_REFRESH); // Hide pull to refresh
        updateLoading(false, FULLSCREEN_LOADING); // Hide fullscreen loading if it was visible
        // The controller is passed in as the subscriber argument and is received back as caller1,
        // and the callback works only through caller1.
        periodesHoraireUseCase.fetchPeriodesHoraire(this.getDate(), isDevoirEnabled, isAbsencesEnabled)
                .subscribe(periodsSubscriptionManager,
                        this, (data, caller1) -> {
                            // Pending shows the indicator; any other state hides it and then shows
                            // either the data or an error.
                            if (data.isPending()) {
                                caller1.updateLoading(true, refreshMethod);
                                // If it's full loading, empty the list so the loading displays
                                if (refreshMethod == FULLSCREEN_LOADING) {
                                    HorairesItemsViewModelBase base = (HorairesItemsViewModelBase) caller1.horairesViewModel.horairesItemsViewModel();
                                    base.setItems(Collections.emptyList());
                                }
                            } else {
                                caller1.updateLoading(false, refreshMethod);

                                // A failure and a success without data both lead to the generic
                                // error.
                                if (data.isSuccess() && data.getData() != null) {
                                    caller1.displaySchedule(data.getData());
                                } else {
                                    caller1.displayError();
                                }
                            }
                        });
    }

    /**
     * Calls Error.updateVisibility with true on the items error before any branch runs; the
     * placeholder branches then replace that error with their own.
     */
    private void displaySchedule(@Nonnull List<Periode> periodes) {
        ViewModelHelper.Error.updateVisibility(viewModel().horairesItemsViewModel().getError(), true);
        if (SCRATCHCollectionUtils.isNullOrEmpty(periodes)) {
            displayEmptyData();
        } else {
            // Only the first element is checked: when it is an EVENEMENT, only its description is
            // shown, even if later elements are regular periods.
            if (periodes.get(0).typePeriode() == TypePeriode.EVENEMENT) {
                displayEvenement(periodes.get(0).description());
            } else {
                displayPeriods(periodes);
            }
        }
    }

    /**
     * Full-screen loading also hides the items, calendar navigation and title while it runs. Pull
     * to refresh changes only its own spinner, and any other method does nothing.
     */
    private void updateLoading(boolean loading, final RefreshMethod refreshMethod) {
        if (refreshMethod == FULLSCREEN_LOADING) {
            LoadingIndicator.updateLoading(viewModel().getLoading(), loading);
            updateScheduleVisibility(loading);
        } else if (refreshMethod == PULL_TO_REFRESH) {
            PullToRefresh.updateLoading(viewModel().pullToRefresh(), loading);
        }
    }

    /**
     * The cache is invalidated first because cached periods belong to the previous child.
     */
    @Override
    protected void enfantDidChange(Enfant enfant) {
        clearCache();
        FonctionnalitesOrganisme fonctionnalitesOrganisme = horairesContext.fonctionnalites().fonctionnalitesOrganisme(enfant.codeOrganisme());

        // Check for supported functionalities
        isAbsencesEnabled = FonctionalitesHelper.isFunctionalityAvailable(fonctionnalitesOrganisme, ABSENCES);
        isDevoirEnabled = FonctionalitesHelper.isFunctionalityAvailable(fonctionnalitesOrganisme, DEVOIR);

        // A non-null result means the AGENDA feature is unavailable for this organisme; that error
        // is shown, the schedule, calendar and title are hidden, and no fetch is made.
        ErrorViewModel error = FonctionalitesHelper.validateFonctionnalite(fonctionnalitesOrganisme, AGENDA, stringSource);
        if (error != null) {
            horairesViewModel.setError(error);
            Error.updateVisibility(viewModel().horairesItemsViewModel().getError(), true);
            updateScheduleVisibility(true);
        } else {
            // Calls Error.updateVisibility with true on the screen-level error, then loads the
            // current day with the full-screen indicator.
            Error.updateVisibility(viewModel().getError(), true);
            fetchPeriods(FULLSCREEN_LOADING);
        }
    }

    /**
     * The list is emptied so that the error takes its place; its retry button refetches the same
     * day with the full-screen indicator.
     */
    private void displayError() {
        ((HorairesItemsViewModelBase) horairesViewModel.horairesItemsViewModel()).setItems(Collections.emptyList());
        ((HorairesItemsViewModelBase) horairesViewModel.horairesItemsViewModel()).setError(
                Error.error(
                        AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER,
                        stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE),
                        stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION),
                        stringSource.get(LocalizedString.GENERIC_RETRY),
                        false
                )
        );

        Button.updateTapAction(viewModel().horairesItemsViewModel().getError().getRetryButton(), () -> fetchPeriods(FULLSCREEN_LOADING));
    }

    private void displayEmptyData() {
        displaySchedulesPlaceholder(stringSource.get(LocalizedString.SCHEDULES_EMPTY_PLACEHOLDER_TITLE),
                stringSource.get(LocalizedString.SCHEDULES_EMPTY_PLACEHOLDER_MESSAGE));
    }

    /**
     * The event description becomes the placeholder title, and no message is shown under it.
     */
    private void displayEvenement(String description) {
        displaySchedulesPlaceholder(description, null);
    }

    /**
     * Reuses the items view model's error slot to show the empty-schedule image with the given
     * text, after emptying the list.
     */
    private void displaySchedulesPlaceholder(@Nullable String title, @Nullable String description) {
        ((HorairesItemsViewModelBase) horairesViewModel.horairesItemsViewModel()).setItems(Collections.emptyList());
        ((HorairesItemsViewModelBase) horairesViewModel.horairesItemsViewModel()).setError(Error.error(IMAGE_SCHEDULES_EMPTY_PLACEHOLDER,
                title,
                description,
                false));
    }

    /**
     * The same flag is applied to the items, the calendar navigation and the title label.
     */
    private void updateScheduleVisibility(boolean isHidden) {
        ((HorairesItemsViewModelBase) horairesViewModel.horairesItemsViewModel()).setIsHidden(isHidden);
        ((CalendarNavigationViewModelBase) horairesViewModel.calendarNavigationViewModel()).setIsHidden(isHidden);
        Label.updateVisibility(horairesViewModel.titleLabel(), isHidden);
    }

    /**
     * A new factory is built on each call, so every view model gets the navigation delegate that
     * is current now; the output keeps the order of the input periods, one view model per period.
     */
    private void displayPeriods(@Nonnull List<Periode> periodes) {
        HoraireViewModelFactory horaireViewModelFactory = new HoraireViewModelFactory(stringSource, navigationDelegate());
        List<PeriodeViewModel> periodeViewModels = periodes.stream().map(horaireViewModelFactory::createPeriodeViewModel).collect(Collectors.toList());
        ((HorairesItemsViewModelBase)horairesViewModel.horairesItemsViewModel()).setItems(periodeViewModels);
    }

    /**
     * The action keeps the controller and hands it to perform, which moves the date one day
     * earlier through dateChanged, so the label update and the full-screen fetch follow.
     */
    private Action buildPreviousTapAction() {
        return new ActionImpl<HorairesViewModelControllerImpl>(this) {

            @Override
            protected void perform(@Nonnull HorairesViewModelControllerImpl controller) {
                controller.dateChanged(SCRATCHDateUtils.addDays(controller.getDate(), -1));
            }
        };
    }

    /**
     * Same as the previous action, but moves the date one day later.
     */
    private Action buildNextTapAction() {
        return new ActionImpl<HorairesViewModelControllerImpl>(this) {

            @Override
            protected void perform(@Nonnull HorairesViewModelControllerImpl controller) {
                controller.dateChanged(SCRATCHDateUtils.addDays(controller.getDate(), 1));
            }
        };
    }

    private Action buildDatePickerTapAction() {
        return new ActionImpl<HorairesViewModelController>(this) {

            @Override
            protected void perform(@Nonnull HorairesViewModelController controller) {
                final HorairesNavigationDelegate navigationDelegate = controller.navigationDelegate();
                // With no navigation delegate attached, the tap does nothing.
                if (navigationDelegate != null) {
                    navigationDelegate.openDatePicker(controller.getDate());
                }
            }
        };
    }

    private void configureCalendarNavigationButtons() {
        Button.updateTapAction(horairesViewModel.calendarNavigationViewModel().previous(), buildPreviousTapAction());
        Button.updateTapAction(horairesViewModel.calendarNavigationViewModel().next(), buildNextTapAction());
        Button.updateTapAction(horairesViewModel.calendarNavigationViewModel().pickDate(), buildDatePickerTapAction());
    }

    /**
     * Formats the current date as a long date and capitalizes its first letter for the header
     * label.
     */
    private void updateDateLabels() {
        Label.updateText(horairesViewModel.calendarNavigationViewModel().dateLabel(), SCRATCHStringUtils.capitalize(dateFormatterService.formatLongDate(this.getDate())));
    }

    /**
     * A cancelled manager is replaced rather than reused, so the next subscription goes into a
     * fresh one.
     */
    private void invalidatePeriodsSubscriptionManager() {
        periodsSubscriptionManager.cancel();
        periodsSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    /**
     * The cache is not cleared here, so the use case decides whether the new day comes from cache
     * or from a new request.
     */
    @Override
    public void dateChanged(@Nonnull final Date date) {
        this.currentDate = date;
        updateDateLabels();
        fetchPeriods(FULLSCREEN_LOADING);
    }

    @Override
    public Date getDate() {
        return currentDate;
    }

    /**
     * Only invalidates the use case's stored data; it does not touch the subscription or the items
     * on screen.
     */
    private void clearCache() {
        periodesHoraireUseCase.invalidateDatas();
    }
}
