/*
 * Loads the selected child's absences and absence notices, splits them into to-motivate, upcoming
 * and history sections, and drives the loading, error, button and navigation state of the absences
 * view model. configure wires pull-to-refresh and the notify-absence button, and it must run
 * before any fetch because fetchAbsences reads absencesContext and absencesViewModel. didAppear
 * loads data when a refresh is pending and subscribes to notification refresh signals until
 * didDisappear cancels them. Each completed fetch feeds configureSections, which stores the three
 * lists that didDisplayAbsenceAtIndex later uses to map displayed rows back to absences and mark
 * them read.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.NomFonctionnalite;
import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesAndAvisAbsencesResponse;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesJournee;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsence;
import ca.quavavia.mozaik.portail.model.comportement.TypeAbsence;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.base.ContextAwareViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.RefreshMethod;
import ca.quavavia.mozaik.portail.viewmodel.utilities.FonctionalitesHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.StreamUtilities;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AbsencesViewModelControllerImpl extends ContextAwareViewModelController<AbsencesViewModel, AbsencesNavigationDelegate, AbsencesContext> implements AbsencesViewModelController, AbsencesViewModelDelegate {

    @Nonnull
    private final AssiduiteUseCase assiduiteUseCase;

    @Nonnull
    private final IndividuUseCase individuUseCase;

    @Nonnull
    private final NotificationsUseCase notificationsUseCase;

    @Nonnull
    private final DateFormatterService dateFormatterService;
    @Nonnull
    private final LocalizedStringSource localizedStringSource;

    @Nonnull
    private final SCRATCHDateProvider dateProvider;

    /**
     * Guards against overlapping notification-triggered refreshes; it is set in
     * subscribeToNotificationAbsences and cleared only when endRefreshAction runs after a fetch's
     * result arrives.
     */
    private final AtomicBoolean isRefreshing = new AtomicBoolean(false);
    /**
     * Holds the selected-child subscription; after a cancel it is replaced by a new manager
     * instead of being reused.
     */
    @Nonnull
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Holds the notification refresh subscription, which is cancelled and recreated on every
     * didDisappear so each didAppear subscribes afresh.
     */
    @Nonnull
    private SCRATCHSubscriptionManager notificationSubscriptionManager = new SCRATCHSubscriptionManager();

    /**
     * These three lists stay null until the first successful configureSections, and they keep the
     * last loaded data that didDisplayAbsenceAtIndex indexes into.
     */
    private List<AbsencesJournee> absencesToMotivate;
    private List<AvisAbsence> upcomingAbsences;
    private List<AbsencesJournee> absencesHistory;

    private AbsencesViewModelImpl absencesViewModel;
    private AbsencesContext absencesContext;

    /**
     * A no-op by default and run at the end of every handled fetch result; the notification
     * handler swaps in a one-shot action that resets itself to a no-op after running.
     */
    private Runnable endRefreshAction = () -> {};
    @Nonnull
    private final ItchPropertyResolver propertyResolver;

    /**
     * Starts true so the first didAppear loads data; it is set again when the selected child
     * changes while the screen is hidden.
     */
    private boolean needsRefresh = true;

    public AbsencesViewModelControllerImpl(@Nonnull AssiduiteUseCase assiduiteUseCase, @Nonnull IndividuUseCase individuUseCase, @Nonnull NotificationsUseCase notificationsUseCase, @Nonnull DateFormatterService dateFormatterService, @Nonnull LocalizedStringSource localizedStringSource, @Nonnull SCRATCHDateProvider dateProvider, @Nonnull ItchPropertyResolver propertyResolver) {
        this.assiduiteUseCase = assiduiteUseCase;
        this.individuUseCase = individuUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.dateFormatterService = dateFormatterService;
        this.localizedStringSource = localizedStringSource;
        this.dateProvider = dateProvider;
        this.propertyResolver = propertyResolver;
    }

    @Override
    public void configure(@Nonnull AbsencesViewModel viewModel, @Nonnull AbsencesContext context) {
        super.configure(viewModel, context);

        // Requires the concrete AbsencesViewModelImpl, because setSections, setError and
        // setDelegate are called on it; any other implementation throws ClassCastException here.
        this.absencesViewModel = (AbsencesViewModelImpl)viewModel;
        // Registers this controller so the view model can report displayed rows through
        // didDisplayAbsenceAtIndex.
        this.absencesViewModel.setDelegate(this);

        this.absencesContext = context;
        // Pull-to-refresh reloads with the pull indicator instead of the full-screen loader, so
        // the current list stays visible.
        ViewModelHelper.PullToRefresh.updateNeedsRefreshAction(
                viewModel().pullToRefresh(),
                () -> fetchAbsences(RefreshMethod.PULL_TO_REFRESH)
        );

        ViewModelHelper.Button.updateTapAction(viewModel.notifyAbsenceButton(), new ActionImpl<AbsencesViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull AbsencesViewModelControllerImpl controller) {
                // The notify screen starts from a default day built from dateProvider; navigation
                // is skipped when no navigation delegate is attached.
                AbsenceContextImpl absencesContext = AbsenceContextImpl.builder().absencesJournee(AbsencesJournee.buildDefault(dateProvider)).build();
                AbsencesNavigationDelegate navigationDelegate = controller.navigationDelegate();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToNotifyAbsence(absencesContext);
                }
            }
        });
    }

    @Override
    public void didAppear() {
        super.didAppear();
        // The flag is cleared before fetching, so later reappearances keep the current sections
        // unless a child change sets it again.
        if(needsRefresh) {
            needsRefresh = false;
            fetchAbsences(RefreshMethod.FULLSCREEN_LOADING);
        }
        // Subscribes on every appearance because didDisappear cancels this subscription.
        subscribeToNotificationAbsences();
    }

    @Override
    public void refresh() {
        // Clears the displayed sections before reloading with the full-screen loader.
        absencesViewModel.setSections(new ArrayList<>());
        fetchAbsences(RefreshMethod.FULLSCREEN_LOADING);
    }

    @Override
    protected void didAppearOnce() {
        super.didAppearOnce();
        // Subscribed only once, since this subscription lives across appear and disappear cycles.
        subscribeToEnfantSelectionChange();
    }

    @Override
    public void didDisappear() {
        super.didDisappear();
        invalidateNotificationSubscriptionManager();
    }

    private void invalidateSubscriptionManager() {
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    private void invalidateNotificationSubscriptionManager() {
        notificationSubscriptionManager.cancel();
        notificationSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    private void subscribeToEnfantSelectionChange() {
        invalidateSubscriptionManager();
        // skip(1) drops the first emission; later child changes reload immediately when visible or
        // mark a refresh for the next didAppear.
        individuUseCase.getSelectedEnfant().skip(1).subscribe(subscriptionManager, this, (enfant, controller) -> {
            if (controller.isVisible()) {
                controller.fetchAbsences(RefreshMethod.FULLSCREEN_LOADING);
            }
            else {
                controller.needsRefresh = true;
            }
        });
    }

    private void subscribeToNotificationAbsences() {
        // Only true signals pass the filter; getAndSet(true) returns the previous value, so a
        // signal that arrives while a notification-triggered refresh is still running is ignored.
        assiduiteUseCase.notificationRefreshAbsences()
                .filter(x -> x)
                .subscribe(notificationSubscriptionManager, this, (absencesStateData, controller) -> {
                    if (!controller.isRefreshing.getAndSet(true)) {
                        // Runs when the fetch result is handled: clears the use case's refresh
                        // flag, releases the guard and restores the no-op so later fetches do not
                        // repeat it.
                        endRefreshAction = () -> {
                            controller.assiduiteUseCase.setNotificationRefreshAbsences(false);
                            controller.isRefreshing.set(false);
                            controller.endRefreshAction = () -> {};
                        };

                        // With sections on screen the reload uses the pull indicator and keeps the
                        // list; with none, refresh() clears and shows the full-screen loader.
                        if (!controller.absencesViewModel.sections().isEmpty()) {
                            controller.fetchAbsences(RefreshMethod.PULL_TO_REFRESH);
                        }
                        else {
                            refresh();
                        }
                    }
                });
    }

    private void fetchAbsences(RefreshMethod method) {
        // Checks the ABSENCES feature against the functionalities of the organisation read from
        // the "org" property; a non-null result shows that error, passes true for the notify
        // button (the value configureNotifyButton passes when there is no response or the parent
        // cannot notify) and sends no request.
        ErrorViewModel errorViewModel = FonctionalitesHelper.validateFonctionnalite(absencesContext.fonctionnalites().fonctionnalitesOrganisme((String) propertyResolver.get("org")), NomFonctionnalite.ABSENCES, localizedStringSource);
        if (errorViewModel != null) {
            absencesViewModel.setError(errorViewModel);
            ViewModelHelper.Button.updateVisibility(absencesViewModel.notifyAbsenceButton(), true);
            return;
        }
        // The indicator shown matches the method, and the same method is used to stop it when the
        // result arrives.
        updateLoading(true, method);
        assiduiteUseCase.getAbsencesAndAvisAbsences().subscribe(new SCRATCHObservable.CallbackWithWeakParent<SCRATCHStateData<AbsencesAndAvisAbsencesResponse>, AbsencesViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<AbsencesAndAvisAbsencesResponse> absencesResponseStateData, @Nonnull AbsencesViewModelControllerImpl controller) {
                // Pending states are skipped; the first non-pending state is handled and the token
                // cancelled, so each fetch processes exactly one result.
                if (absencesResponseStateData.isPending()) {
                    return;
                }

                token.cancel();
                updateLoading(false, method);

                AbsencesAndAvisAbsencesResponse absencesAndAvisAbsencesResponse = absencesResponseStateData.getData();
                // Three outcomes: success with at least one absence or notice builds sections,
                // success with both lists empty shows the empty placeholder, and failure or null
                // data shows the generic error with retry.
                if (absencesResponseStateData.isSuccess() && absencesAndAvisAbsencesResponse != null) {
                    if (SCRATCHCollectionUtils.isNotEmpty(absencesAndAvisAbsencesResponse.listeAbsences()) || SCRATCHCollectionUtils.isNotEmpty(absencesAndAvisAbsencesResponse.listeAvisAbsences())) {
                        controller.hideError();
                        controller.configureSections(absencesAndAvisAbsencesResponse);
                    }
                    else {
                        controller.displayError(AppImageResource.IMAGE_ABSENCES_EMPTY_PLACEHOLDER, LocalizedString.ABSENCES_EMPTY_PLACEHOLDER_TITLE, LocalizedString.ABSENCES_EMPTY_PLACEHOLDER_MESSAGE, LocalizedString.GENERIC_REFRESH);
                    }
                }
                else {
                    controller.displayError(AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER, LocalizedString.GENERIC_ERROR_MESSAGE, LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION, LocalizedString.GENERIC_RETRY);
                }

                // Runs for every outcome; on failure getData may be null, which
                // configureNotifyButton handles like a missing response.
                controller.configureNotifyButton(absencesResponseStateData.getData());
                endRefreshAction.run();
            }
        });
    }

    /**
     * Only FULLSCREEN_LOADING and PULL_TO_REFRESH drive an indicator; any other method starts and
     * stops nothing.
     */
    private void updateLoading(boolean loading, RefreshMethod method) {
        if (RefreshMethod.FULLSCREEN_LOADING.equals(method)) {
            ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), loading);
        }
        else if (RefreshMethod.PULL_TO_REFRESH.equals(method)) {
            ViewModelHelper.PullToRefresh.updateLoading(viewModel().pullToRefresh(), loading);
        }
    }

    private void hideError() {
        ViewModelHelper.Error.updateVisibility(viewModel().getError(), true);
    }

    private void displayError(AppImageResource image, LocalizedString title, LocalizedString message, LocalizedString button) {
        absencesViewModel.setError(
                ViewModelHelper.Error.error(
                        image,
                        localizedStringSource.get(title),
                        localizedStringSource.get(message),
                        localizedStringSource.get(button),
                        false
                )
        );
        // Both the empty placeholder and the generic error get a button that reloads with the
        // full-screen loader.
        ViewModelHelper.Button.updateTapAction(viewModel().getError().getRetryButton(), () -> fetchAbsences(RefreshMethod.FULLSCREEN_LOADING));
    }

    private void configureNotifyButton(@Nullable AbsencesAndAvisAbsencesResponse absencesAndAvisAbsencesResponse) {
        // The visibility argument is true when there is no response or parentPeutAviser is false,
        // and false only when a response allows the parent to notify.
        ViewModelHelper.Button.updateVisibility(viewModel().notifyAbsenceButton(), absencesAndAvisAbsencesResponse == null || !absencesAndAvisAbsencesResponse.parentPeutAviser());
    }

    private void configureSections(AbsencesAndAvisAbsencesResponse response) {
        // Absences needing motivation are grouped by date, one AbsencesJournee per date, ordered
        // newest first by comparing each group's first date; for example, two periods on the 10th
        // and one on the 12th give two days, with the 12th first.
        List<AbsencesJournee> absencesToMotivate = response.listeAbsences().stream().filter(Absence::doitEtreMotive).collect(Collectors.groupingBy(Absence::date))
                .values()
                .stream()
                .sorted((o1, o2) -> o2.get(0).date().compareTo(o1.get(0).date()))
                .map(absences -> AbsencesJournee.fromAbsences(absences, dateFormatterService))
                .collect(Collectors.toList());

        // Notices are used in the order the response gives them, without grouping or sorting.
        List<AvisAbsence> upcomingAbsences = response.listeAvisAbsences();

        // Same pipeline as above for the absences not needing motivation, giving the history days
        // newest first.
        List<AbsencesJournee> absenceHistory = response.listeAbsences().stream().filter(StreamUtilities.not(Absence::doitEtreMotive)).collect(Collectors.groupingBy(Absence::date))
                .values()
                .stream()
                .sorted((o1, o2) -> o2.get(0).date().compareTo(o1.get(0).date()))
                .map(absences -> AbsencesJournee.fromAbsences(absences, dateFormatterService))
                .collect(Collectors.toList());

        // Kept so didDisplayAbsenceAtIndex can map displayed indexes back to days after the
        // sections are built.
        this.absencesToMotivate = absencesToMotivate;
        this.upcomingAbsences = upcomingAbsences;
        this.absencesHistory = absenceHistory;

        List<AbsencesSectionViewModel> sections = createSections(absencesToMotivate, upcomingAbsences, absenceHistory);
        absencesViewModel.setSections(sections);
    }

    /**
     * Sections always follow the order to-motivate, upcoming, history, and empty lists add no
     * section, so a displayed section index can differ from this layout position.
     */
    private List<AbsencesSectionViewModel> createSections(List<AbsencesJournee> absencesToMotivate, List<AvisAbsence> upcomingAbsences, List<AbsencesJournee> absenceHistory) {
        List<AbsencesSectionViewModel> sections = new ArrayList<>();
        if (!absencesToMotivate.isEmpty()) {
            sections.add(createAbsenceSection(localizedStringSource.get(LocalizedString.ABSENCES_SECTION_TOMOTIVATE_TITLE), absencesToMotivate));
        }
        if (!upcomingAbsences.isEmpty()) {
            sections.add(createAvisAbsenceSection(localizedStringSource.get(LocalizedString.ABSENCES_SECTION_UPCOMING_TITLE), upcomingAbsences));
        }
        if (!absenceHistory.isEmpty()) {
            sections.add(createAbsenceSection(localizedStringSource.get(LocalizedString.ABSENCES_SECTION_HISTORY_TITLE), absenceHistory));
        }

        return sections;
    }

    /**
     * Precondition: configureSections has run, since the lists are null before then. Layout
     * positions are 0 to-motivate, 1 upcoming and 2 history; for example, with no absences to
     * motivate, displayed 0 becomes 1 (upcoming, nothing marked) and displayed 1 becomes 2
     * (history), and with both of the first two lists empty, displayed 0 becomes 2.
     */
    @Override
    public void didDisplayAbsenceAtIndex(int section, int row) {
        // Empty sections are not displayed, so shift the index back to the full layout
        if (absencesToMotivate.isEmpty()) {
            section++;
        }
        if (upcomingAbsences.isEmpty() && section > 0) {
            section++;
        }

        // Upcoming notices at position 1 are never marked, and rows outside a list's bounds are
        // ignored.
        if (section == 0 && row < absencesToMotivate.size() && row >= 0) {
            AbsencesJournee absencesJournee = absencesToMotivate.get(row);
            // Every absence of the day is marked read, not only the first period.
            absencesJournee.absences().forEach(notificationsUseCase::markAbsenceAsRead);
        }
        else if (section == 2 && row < absencesHistory.size() && row >= 0) {
            AbsencesJournee absencesJournee = absencesHistory.get(row);
            absencesJournee.absences().forEach(notificationsUseCase::markAbsenceAsRead);
        }
    }

    private AbsencesSectionViewModel createAbsenceSection(String title, List<AbsencesJournee> absences) {
        return AbsencesSectionViewModelBase
                .builder()
                .nameLabel(ViewModelHelper.Label.label(title))
                .items(createAbsenceItems(absences))
                .build();
    }

    private AbsencesSectionViewModel createAvisAbsenceSection(String title, List<AvisAbsence> avisAbsences) {
        return AbsencesSectionViewModelBase
                .builder()
                .nameLabel(ViewModelHelper.Label.label(title))
                .items(createAvisAbsenceItems(avisAbsences))
                .build();
    }

    /**
     * One item per day; its type and motivation flag come from the day's first absence, which
     * works because all absences in a day were grouped from the same filter.
     */
    private List<AbsencesItemViewModel> createAbsenceItems(List<AbsencesJournee> absences) {
        return absences
                .stream()
                .map(absencesJournee -> {
                    List<Absence> absencesList = absencesJournee.absences();
                    Absence firstAbsence = absencesList.get(0);

                    List<AbsencesItemPeriodViewModel> periods = createPeriodsAbsencesItems(absencesList);
                    AbsencesItemViewModelBase absencesItemViewModel = AbsencesViewModelImpl.createItem(TypeAbsence.valueOf(firstAbsence.typeAbsence().intValue()), firstAbsence.doitEtreMotive(), periods, localizedStringSource);
                    // Only days needing motivation are tappable, opening the motivate screen for
                    // that day.
                    if (firstAbsence.doitEtreMotive()) {
                        absencesItemViewModel.setTapAction(new ActionImpl<AbsencesViewModelControllerImpl>(this) {
                            @Override
                            protected void perform(@Nonnull AbsencesViewModelControllerImpl controller) {
                                controller.absenceItemTapped(absencesJournee);
                            }
                        });
                    }

                    return absencesItemViewModel;
                }).collect(Collectors.toList());
    }
    private void absenceItemTapped(AbsencesJournee absencesJournee) {
        // Navigation is skipped when no navigation delegate is attached.
        AbsencesNavigationDelegate navigationDelegate = navigationDelegate();
        if (navigationDelegate != null) {
            navigationDelegate.navigateToMotivateAbsence(AbsenceContextImpl.builder().absencesJournee(absencesJournee).build());
        }
    }

    private List<AbsencesItemViewModel> createAvisAbsenceItems(List<AvisAbsence> avisAbsences) {
        return avisAbsences
                .stream()
                .map(avisAbsence -> {
                    // Each notice becomes a single-period item with empty subject and period
                    // labels, its time range and its explanation; it is always typed Absence,
                    // flagged true and tappable.
                    List<AbsencesItemPeriodViewModel> periods = Collections.singletonList(AbsencesViewModelImpl.createPeriod(avisAbsence.dateAbsence(), dateFormatterService, "", "", avisAbsence.plageHoraire(localizedStringSource), avisAbsence.explication(), localizedStringSource));
                    AbsencesItemViewModelBase absencesItemViewModel = AbsencesViewModelImpl.createItem(TypeAbsence.Absence, true, periods, localizedStringSource);
                    absencesItemViewModel.setTapAction(new ActionImpl<AbsencesViewModelControllerImpl>(this) {
                        @Override
                        protected void perform(@Nonnull AbsencesViewModelControllerImpl controller) {
                            controller.avisAbsenceItemTapped(avisAbsence);
                        }
                    });

                    return absencesItemViewModel;
                }).collect(Collectors.toList());
    }

    private void avisAbsenceItemTapped(AvisAbsence avisAbsence) {
        AbsencesNavigationDelegate navigationDelegate = navigationDelegate();
        if (navigationDelegate != null) {
            // The notice is converted into an AbsencesJournee so the notice screen receives the
            // same context type as the other screens.
            navigationDelegate.navigateToAvisAbsence(AbsenceContextImpl.builder().absencesJournee(AbsencesJournee.fromAvisAbsence(avisAbsence, dateFormatterService)).build());
        }
    }

    /**
     * Periods are sorted by periode, then grouped by descrMotif in first-appearance order through
     * LinkedHashMap, then flattened group by group; for example, periods 1 (motif A), 2 (motif B)
     * and 3 (motif A) come out as 1 and 3 under A, with only 3 showing "A", followed by 2 showing
     * "B".
     */
    private List<AbsencesItemPeriodViewModel> createPeriodsAbsencesItems(List<Absence> absences) {
        return absences
                .stream()
                .sorted(Comparator.comparing(Absence::periode))
                .collect(Collectors.groupingBy(Absence::descrMotif, LinkedHashMap::new, Collectors.toList()))
                .entrySet()
                .stream()
                .flatMap(entry -> {
                    String justification = entry.getKey();
                    List<Absence> items = entry.getValue();
                    // Only the last period of each motif group shows the justification
                    return IntStream.range(0, items.size())
                            .mapToObj(i -> {
                                Absence absence = items.get(i);
                                return AbsencesViewModelImpl.createPeriod(
                                        absence.date(),
                                        dateFormatterService,
                                        absence.descrMatiere(),
                                        absence.descrPeriode(),
                                        absence.plageHorairePeriode(),
                                        items.size() - 1 != i ? "" : justification,
                                        localizedStringSource
                                );
                            });
                }).collect(Collectors.toList());
    }
}
