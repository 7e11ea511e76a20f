package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesOrganisme;
import ca.quavavia.mozaik.portail.model.application.NomFonctionnalite;
import ca.quavavia.mozaik.portail.model.auth.AuthenticationState;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.notification.PushNotification;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService;
import ca.quavavia.mozaik.portail.repository.UserPreferencesRepository;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.DeviceUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.PushNotificationUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.util.NumberUtil;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesContext;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.base.ContextAwareViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherDelegate;
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModelImpl;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesContext;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesContext;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreContext;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsContext;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.utilities.FonctionalitesHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UIQueue;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UrlHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nonnull;

@SuppressWarnings("PMD.GodClass")
public class HomeViewModelControllerImpl extends ContextAwareViewModelController<HomeViewModel, HomeNavigationDelegate, HomeContext> implements HomeViewModelController, EnfantSwitcherDelegate, TabBarNavigationDelegate {

    @Nonnull
    private TabBarItem selectedTabBarItem = TabBarItem.NOTIFICATIONS;

    private final DeviceUseCase deviceUseCase;
    private final IndividuUseCase individuUseCase;
    @Nonnull
    private final ServiceStateUseCase serviceStateUseCase;
    @Nonnull
    private final LocalizedStringSource localizedStringSource;
    @Nonnull
    private final AuthenticationUseCase authenticationUseCase;
    @Nonnull
    private final NotificationsUseCase notificationsUseCase;
    @Nonnull
    private final UserPreferencesRepository userPreferencesRepository;
    @Nonnull
    private final PushNotificationUseCase pushNotificationUseCase;
    @Nonnull
    private final PushNotificationService pushNotificationService;
    @Nonnull
    private final ItchPropertyResolver propertyResolver;
    @Nonnull
    private final AnalyticsUseCase analyticsUseCase;
    @Nonnull
    private final UIQueue uiQueue;

    private HomeContext homeContext;

    private SCRATCHObservable.Token selectedEnfantToken;

    // Subcontexts
    private NotificationsContext notificationsContext;
    private MessagesContext messagesContext;
    private AbsencesContext absencesContext;
    private HorairesContext horairesContext;

    private MoreContext moreContext;

    public HomeViewModelControllerImpl(
            @Nonnull final DeviceUseCase deviceUseCase,
            @Nonnull final IndividuUseCase individuUseCase,
            @Nonnull final ServiceStateUseCase serviceStateUseCase,
            @Nonnull final LocalizedStringSource localizedStringSource,
            @Nonnull final AuthenticationUseCase authenticationUseCase,
            @Nonnull final NotificationsUseCase notificationsUseCase,
            @Nonnull final UserPreferencesRepository userPreferencesRepository,
            @Nonnull final PushNotificationUseCase pushNotificationUseCase,
            @Nonnull final PushNotificationService pushNotificationService,
            @Nonnull final ItchPropertyResolver propertyResolver,
            @Nonnull final AnalyticsUseCase analyticsUseCase,
            @Nonnull final UIQueue uiQueue) {
        this.deviceUseCase = deviceUseCase;
        this.individuUseCase = individuUseCase;
        this.serviceStateUseCase = serviceStateUseCase;
        this.localizedStringSource = localizedStringSource;
        this.authenticationUseCase = authenticationUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.userPreferencesRepository = userPreferencesRepository;
        this.pushNotificationUseCase = pushNotificationUseCase;
        this.pushNotificationService = pushNotificationService;
        this.propertyResolver = propertyResolver;
        this.analyticsUseCase = analyticsUseCase;
        this.uiQueue = uiQueue;
    }

    @Override
    public void setNavigationDelegate(final HomeNavigationDelegate navigationDelegate) {
        super.setNavigationDelegate(navigationDelegate);
        // Navigation needs a delegate, so the current tab is shown as soon as one is set.
        navigateToSelectedTabBarItem();
    }

    private HomeViewModelImpl homeViewModel() {
        //noinspection ConstantConditions
        return (HomeViewModelImpl) viewModel();
    }

    @Override
    public void configure(@Nonnull final HomeViewModel homeViewModel, @Nonnull final HomeContext homeContext) {
        super.configure(homeViewModel);

        // Each tab context shares the same features from the home context. MORE also receives the
        // schools.
        this.notificationsContext = NotificationsContextImpl.builder().fonctionnalites(homeContext.fonctionnalites()).build();
        this.messagesContext = MessagesContextImpl.builder().fonctionnalites(homeContext.fonctionnalites()).build();
        this.absencesContext = AbsencesContextImpl.builder().fonctionnalites(homeContext.fonctionnalites()).build();
        this.horairesContext = HorairesContextImpl.builder().fonctionnalites(homeContext.fonctionnalites()).build();

        this.moreContext = MoreContextImpl.builder().fonctionnalites(homeContext.fonctionnalites()).ecoles(homeContext.ecoles()).build();

        this.homeContext = homeContext;

        configureButtons();

        ViewModelHelper.OQLFView.init(viewModel().getOQLFView(), localizedStringSource);
    }

    @Override
    public void didAppear() {
        super.didAppear();
        subscribeToServiceState(serviceStateUseCase, localizedStringSource);
        // Called on every appearance so the switcher reflects the selection made elsewhere, for
        // example after leaving the child list.
        configureEnfantSwitcher(homeContext.enfants());
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void didAppearOnce() {
        super.didAppearOnce();
        // These subscriptions are made only on the first appearance, so they are not duplicated on
        // later visits. They are never cancelled here; the weak parent reference keeps them from
        // holding the controller.
        registerToAuthenticationState();
        registerToNotifications();
        updateNotificationSettings();
        subscribeToLastPushNavigation();
    }

    @Override
    public void didDisappear() {
        super.didDisappear();
        unsubscribeFromServiceState();
        // Only the child-selection subscription is stopped on disappearance; it is made again in
        // didAppear.
        if (this.selectedEnfantToken != null) {
            this.selectedEnfantToken.cancel();
        }
    }

    private void updateNotificationSettings() {
        // Whatever the permission value emitted, the prompt is shown at most once per install. The
        // preference flag is set before asking, so later emissions do not prompt again.
        pushNotificationService.notificationsPermission().subscribe((token, value) -> {
            HomeNavigationDelegate delegate = navigationDelegate();
            if (shouldAskForNotificationSettings() && delegate != null) {
                userPreferencesRepository.setBooleanValue("DID_ASK_FOR_NOTIFICATION_SETTINGS", true);
                delegate.askForNotificationsPermission();
            }
        });
    }

    private boolean shouldAskForNotificationSettings() {
        return !userPreferencesRepository.getBooleanValue("DID_ASK_FOR_NOTIFICATION_SETTINGS", false);
    }

    @Override
    public void selectTabBarItem(final TabBarItem item) {
        changeSelectedTabBarItem(item);
        navigateToSelectedTabBarItem();
    }

    private void configureButtons() {
        homeViewModel().startTransaction().tabBarButtons(Arrays.asList(
                HomeViewModelImpl.createTabBarButton(TabBarItem.NOTIFICATIONS, () -> selectTabBarItem(TabBarItem.NOTIFICATIONS), localizedStringSource),
                HomeViewModelImpl.createTabBarButton(TabBarItem.SCHEDULE, () -> selectTabBarItem(TabBarItem.SCHEDULE), localizedStringSource),
                HomeViewModelImpl.createTabBarButton(TabBarItem.ABSENCES, () -> selectTabBarItem(TabBarItem.ABSENCES), localizedStringSource),
                HomeViewModelImpl.createTabBarButton(TabBarItem.MESSAGES, () -> selectTabBarItem(TabBarItem.MESSAGES), localizedStringSource),
                HomeViewModelImpl.createTabBarButton(TabBarItem.MORE, () -> selectTabBarItem(TabBarItem.MORE), localizedStringSource))).apply();

        // Tap actions are rebound to each button's own item, so the action always matches the
        // button, whatever order the list is in.
        viewModel().getTabBarButtons().forEach(buttonViewModel -> ViewModelHelper.TabBar.updateTapAction(buttonViewModel, () -> selectTabBarItem(buttonViewModel.getItem())));
        // Reapplies the current selection, which is NOTIFICATIONS unless changed before configure,
        // so the button states match the field.
        applyDefaultSelection();
    }

    @SuppressWarnings({"PMD.AccessorMethodGeneration", "unused"})
    void configureEnfantSwitcher(final List<Enfant> enfants) {
        if (selectedEnfantToken != null) {
            selectedEnfantToken.cancel();
        }

        // Re-subscribes on every appearance, so the previous token is cancelled first; otherwise
        // each visit would stack another listener on the selected child. The callback holds the
        // controller weakly, so the subscription does not keep it alive.
        selectedEnfantToken = individuUseCase.getSelectedEnfant().subscribe(new SCRATCHObservable.CallbackWithWeakParent<Enfant, HomeViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull final SCRATCHObservable.Token token, final Enfant event, @Nonnull final HomeViewModelControllerImpl parent) {
                EnfantSwitcherViewModelImpl enfantSwitcher = parent.homeViewModel().getEnfantSwitcher();
                // The delegate is detached while the switcher is updated from the use case, so the
                // switcher does not call selectedEnfantChanged back and re-select the same child
                // in a loop. It is reattached only after onEnfantSelected has run.
                enfantSwitcher.setDelegate(null);
                enfantSwitcher.selectEnfant(event);
                parent.onEnfantSelected(event);
                enfantSwitcher.setDelegate(parent);
            }
        });

        EnfantSwitcherViewModelImpl enfantSwitcher = homeViewModel().getEnfantSwitcher();
        // The delegate is detached for the same reason, so the default selection below does not
        // echo back through selectedEnfantChanged.
        enfantSwitcher.setDelegate(null);
        // The first child is taken as the default only when the list is non-empty and nothing is
        // selected yet. On a later appearance an existing selection is kept. With an empty or null
        // list nothing is selected.
        if (SCRATCHCollectionUtils.isNotEmpty(enfants) && enfantSwitcher.selectedItem() == null) {
            Enfant firstEnfant = enfants.get(0);
            enfantSwitcher.selectEnfant(firstEnfant);

            // The false flag differs from the true used for a selection the user makes in
            // selectedEnfantChanged.
            individuUseCase.selectEnfant(firstEnfant, false);
        }
        enfantSwitcher.setDelegate(this);
    }

    private void applyDefaultSelection() {
        changeSelectedTabBarItem(selectedTabBarItem);
    }

    private void changeSelectedTabBarItem(final TabBarItem selectedTabBarItem) {
        this.selectedTabBarItem = selectedTabBarItem;
        viewModel().getTabBarButtons().forEach(buttonViewModel -> ViewModelHelper.TabBar.updateSelection(buttonViewModel, buttonViewModel.getItem() == selectedTabBarItem));
    }

    private TabBarButtonViewModelBase getTabBarButton(final TabBarItem item) {
        // Returns null when no button has this item.
        return (TabBarButtonViewModelBase) viewModel().getTabBarButtons().stream().filter(buttonViewModel -> buttonViewModel.getItem() == item).findFirst().orElse(null);
    }

    private void navigateToSelectedTabBarItem() {
        final HomeNavigationDelegate delegate = navigationDelegate();
        if (delegate != null) {
            switch (selectedTabBarItem) {
                case NOTIFICATIONS:
                    delegate.navigateToNotifications();
                    break;
                case MESSAGES:
                    delegate.navigateToMessages();
                    break;
                case SCHEDULE:
                    delegate.navigateToSchedule();
                    break;
                case ABSENCES:
                    delegate.navigateToAbsences();
                    break;
                case MORE:
                    delegate.navigateToMore();
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    @Override
    public void selectedEnfantChanged(final Enfant enfant) {
        // The true flag marks this as a user selection, in contrast with the default selection.
        individuUseCase.selectEnfant(enfant, true);
        onEnfantSelected(enfant);
    }

    @Override
    @Nonnull
    public NotificationsContext getNotificationsContext() {
        return this.notificationsContext;
    }

    @Override
    @Nonnull
    public AbsencesContext getAbsencesContext() {
        return this.absencesContext;
    }

    @Override
    @Nonnull
    public MessagesContext getMessagesContext() {
        return this.messagesContext;
    }

    @Override
    @Nonnull
    public HorairesContext getHorairesContext() {
        return this.horairesContext;
    }

    @Override
    @Nonnull
    public MoreContext getMoreContext() {
        return this.moreContext;
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    private void registerToAuthenticationState() {
        authenticationUseCase.getAuthenticationStateObservable().subscribe(new SCRATCHObservable.CallbackWithWeakParent<AuthenticationState, HomeViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull final SCRATCHObservable.Token token, final AuthenticationState event, @Nonnull final HomeViewModelControllerImpl parent) {
                // Only UNAUTHENTICATED_PENDING sends the user back to root; other states are
                // ignored here.
                if (event == AuthenticationState.UNAUTHENTICATED_PENDING) {
                    final HomeNavigationDelegate delegate = parent.navigationDelegate();
                    if (delegate != null) {
                        delegate.navigateToRoot();
                    }
                }
            }
        });
    }

    private void registerToNotifications() {
        subscribeToNotifications(notificationsUseCase.messagesNotificationCount(), TabBarItem.MESSAGES);
        subscribeToNotifications(notificationsUseCase.absencesNotificationCount(), TabBarItem.ABSENCES);
        // Result counts are shown on the MORE tab, which has no dedicated results tab.
        subscribeToNotifications(notificationsUseCase.resultatsNotificationCount(), TabBarItem.MORE);
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    private void subscribeToNotifications(final SCRATCHObservable<Integer> notificationCountObservable, final TabBarItem tabBarItem) {
        notificationCountObservable.subscribe(new SCRATCHObservable.CallbackWithWeakParent<Integer, HomeViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull final SCRATCHObservable.Token token, final Integer event, @Nonnull final HomeViewModelControllerImpl parent) {
                // The button may be missing if the tab list has not been built, in which case the
                // count is dropped.
                final TabBarButtonViewModelBase tabBarButton = parent.getTabBarButton(tabBarItem);
                if (tabBarButton != null) {
                    tabBarButton.setUnreadCount(event);
                }
            }
        });
    }

    private void subscribeToLastPushNavigation() {
        pushNotificationUseCase.getLastPushNotificationObservable().subscribe(new SCRATCHObservable.CallbackWithWeakParent<Optional<PushNotification>, HomeViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull final SCRATCHObservable.Token token, final Optional<PushNotification> event, @Nonnull final HomeViewModelControllerImpl parent) {
                if (event.isPresent()) {
                    final PushNotification push = event.get();
                    // The push is acted on only once the child list has finished loading, because
                    // pending states are filtered out. The result is handled on the UI queue,
                    // since it drives view model and navigation changes.
                    individuUseCase.getEnfants()
                            .filter(s -> !s.isPending())
                            .observeOn(uiQueue)
                            .subscribe(new SCRATCHObservable.CallbackWithWeakParent<SCRATCHStateData<List<Enfant>>, HomeViewModelControllerImpl>(parent) {
                                @Override
                                protected void onEvent(@Nonnull final SCRATCHObservable.Token token, final SCRATCHStateData<List<Enfant>> event,
                                                       @Nonnull final HomeViewModelControllerImpl parent) {
                                    if (event.isSuccess() && event.getData() != null) {
                                        // The matching child must agree on both organisation code
                                        // and fiche with the push, using null-safe comparison. It
                                        // must also be one of the children in this home context,
                                        // matched by fiche. If no child matches, nothing happens
                                        // and the last push is not cleared, so it stays pending.
                                        event.getData().stream()
                                                .filter(e -> SCRATCHObjectUtils.nullSafeObjectEquals(e.codeOrganisme(), push.codeOrganisme()) && SCRATCHObjectUtils.nullSafeObjectEquals(e.fiche(), push.fiche()))
                                                .findFirst()
                                                .filter(f -> homeContext.enfants().stream().anyMatch(f2 -> f.fiche().equals(f2.fiche())))
                                                .ifPresent(f -> {
                                                    parent.homeViewModel().getEnfantSwitcher().selectEnfant(f);
                                                    parent.navigateToNotification(push);
                                                    // The push is cleared only after it is handled, so a
                                                    // later emission does not navigate again.
                                                    pushNotificationUseCase.clearLastPushNotification();
                                                });
                                    }
                                }
                            });
                }
            }
        });
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    private void navigateToNotification(final PushNotification push) {
        final HomeNavigationDelegate delegate = navigationDelegate();
        // The URL is resolved before checking the delegate, because several branches below need
        // it.
        final String url = propertyResolver.resolve(push.urlTemplate());
        if (delegate != null) {
            switch (push.type()) {
                case ABSENCES:{
                    // If the organisation's features cannot be found, the absences tab is opened
                    // anyway. The web URL is used only when the features are known and absences
                    // are unavailable.
                    FonctionnalitesOrganisme fonctionnalitesOrganisme = homeContext.fonctionnalites().fonctionnalitesOrganisme((String) propertyResolver.get("org"));
                    if (fonctionnalitesOrganisme == null || FonctionalitesHelper.isFunctionalityAvailable(fonctionnalitesOrganisme, NomFonctionnalite.ABSENCES)) {
                        selectTabBarItem(TabBarItem.ABSENCES);
                    } else {
                        delegate.navigateToWebUrl(url);
                    }
                    break;
                }
                case MESSAGES:
                    selectTabBarItem(TabBarItem.MESSAGES);
                    break;
                case RESULTATS:{
                    List<String> parsedURLSegments = UrlHelper.parseUrlSegments(url);
                    Map<String, String> parsedURLParams = UrlHelper.parseUrlQueryParameters(url);
                    // A URL with any path segment containing "bulletins" opens in the web view.
                    // Otherwise a numeric unsigned "id" query parameter opens that subject's
                    // results; for example ?id=42 gives idMatiereEleve 42. Anything else falls
                    // back to the subject list.
                    if (parsedURLSegments.stream().anyMatch(s -> s.contains("bulletins"))) {
                        delegate.navigateToWebUrl(url);
                        analyticsUseCase.trackOpenMozaikPortailParentFromNotif(push.type());
                    } else if (parsedURLParams.containsKey("id") && NumberUtil.isUnsignedInteger(parsedURLParams.get("id"))) {
                        delegate.navigateToResultatsMatiere(ResultatsMatiereContextImpl.builder()
                                .fiche(push.fiche())
                                .idMatiereEleve(Integer.parseInt(parsedURLParams.get("id")))
                                .build());
                    } else {
                        delegate.navigateToMatieres(MatieresContextImpl.builder().fonctionnalites(homeContext.fonctionnalites()).build());
                    }
                    break;
                }
                default:
                    delegate.navigateToWebUrl(url);
                    analyticsUseCase.trackOpenMozaikPortailParentFromNotif(push.type());
                    break;
            }
        }
    }

    @Override
    public void navigateToChildList() {
        final HomeNavigationDelegate delegate = navigationDelegate();
        if (delegate != null) {
            delegate.navigateToChildList();
        }
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    private void onEnfantSelected(final Enfant enfant) {
        // Finds the child's school by organisation code. With no matching school, or no features
        // for it, no dialog is shown.
        Optional<Ecole> optionalEcole = homeContext.ecoles().stream().filter(e -> e.codeOrganisme().equals(enfant.codeOrganisme())).findFirst();
        final FonctionnalitesOrganisme fonctionnalitesOrganisme = optionalEcole
                .map(e -> homeContext.fonctionnalites().fonctionnalitesOrganisme(e.codeOrganisme()))
                .orElse(null);
        // "Required" is checked before "available", so when both flags are set the non-cancellable
        // dialog wins.
        if (fonctionnalitesOrganisme != null && fonctionnalitesOrganisme.isClicEcoleRequired()) {
            showAppTransitionDialog(LocalizedString.CLIC_ECOLE_REQUIRED_MESSAGE, false);
        } else if (fonctionnalitesOrganisme != null && fonctionnalitesOrganisme.isClicEcoleAvailable()) {
            showAppTransitionDialog(LocalizedString.CLIC_ECOLE_AVAILABLE_MESSAGE, true);
        }
    }

    private void showAppTransitionDialog(@Nonnull final LocalizedString message, final boolean isCancellable) {
        // The store link is HTML inserted into the label text, so the label must render markup for
        // it to be tappable.
        final String storeLink = "<a href=\"" + deviceUseCase.storeUrl() + "\">" + deviceUseCase.storeName() + "</a>";
        final LabelViewModel messageLabel = ViewModelHelper.Label.label(localizedStringSource.get(message) + "\n\n" + storeLink);
        final ButtonViewModel confirmButton = ViewModelHelper.Button.button(localizedStringSource.get(LocalizedString.GENERIC_OK));
        ViewModelHelper.Button.updateTapAction(confirmButton, () -> homeViewModel().setAppTransitionDialog(null));
        final ButtonViewModel manageChildrenButton = ViewModelHelper.Button.button(localizedStringSource.get(LocalizedString.HOME_SWITCHER_MANAGE_CHILDREN));
        ViewModelHelper.Button.updateTapAction(manageChildrenButton, () -> {
            final HomeNavigationDelegate delegate = navigationDelegate();
            if (delegate != null) {
                delegate.navigateToChildList();
            }
        });
        final ButtonViewModel logoutButton = ViewModelHelper.Button.button(localizedStringSource.get(LocalizedString.ROOT_LOGOUT_BUTTON_TITLE));
        ViewModelHelper.Button.updateTapAction(logoutButton, () -> {
            // Logout is started before navigating to root. The authentication observer may also
            // navigate to root when the state becomes UNAUTHENTICATED_PENDING.
            authenticationUseCase.initiateLogout();
            final HomeNavigationDelegate delegate = navigationDelegate();
            if (delegate != null) {
                delegate.navigateToRoot();
            }
        });

        CancellableDialogViewModelBase.Builder appTransitionDialogBuilder = CancellableDialogViewModelBase.builder().messageLabel(messageLabel).isCancellable(isCancellable);

        // A cancellable dialog only offers OK, which dismisses it. A non-cancellable one offers
        // only managing children or logging out, so the user must leave this child's context.
        if (isCancellable) {
            appTransitionDialogBuilder.confirmButton(confirmButton);
        } else {
            appTransitionDialogBuilder.confirmButton(manageChildrenButton);
            appTransitionDialogBuilder.cancelButton(logoutButton);
        }

        homeViewModel().setAppTransitionDialog(appTransitionDialogBuilder.build());
    }
}
