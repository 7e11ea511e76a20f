/*
 * Drives the notifications screen for the selected child: it pages notification history from the
 * notifications use case, turns each Notification into an item view model with a tap action, and
 * shows loading, error and empty states. A child change, pull-to-refresh or retry resets the page
 * counter and reloads from page 1, while load-more asks for the next page as long as the last page
 * reported a next one. While the screen is visible, a refresh signal from the use case reloads
 * every page already shown and swaps the list in one transaction, with retainUpdate holding back
 * per-page list updates in the meantime. The notifications list, currentPage and hasMore are
 * shared by all these paths. Fetches use the view model and context stored by configure, so
 * configure must come first.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesOrganisme;
import ca.quavavia.mozaik.portail.model.application.NomFonctionnalite;
import ca.quavavia.mozaik.portail.model.application.Notification;
import ca.quavavia.mozaik.portail.model.application.NotificationsResponse;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.notification.PushNotification;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.util.NumberUtil;
import ca.quavavia.mozaik.portail.viewmodel.base.EnfantDependantViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.base.RefreshMethod;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.home.TabBarItem;
import ca.quavavia.mozaik.portail.viewmodel.home.TabBarNavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.utilities.FonctionalitesHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHPromiseUtilities;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHWeakReferenceUtils;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UrlHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class NotificationsViewModelControllerImpl
        extends EnfantDependantViewModelController<NotificationsViewModel, NotificationsNavigationDelegate, NotificationsContext>
        implements NotificationsViewModelController, NotificationsViewModelDelegate {
    @Nonnull
    private final AuthenticationUseCase authenticationUseCase;
    @Nonnull
    private final NotificationsUseCase notificationsUseCase;
    @Nonnull
    private final LocalizedStringSource stringSource;

    @Nonnull
    private final DateFormatterService dateFormatterService;

    @Nonnull
    private final SCRATCHDateProvider dateProvider;
    @Nonnull
    private final ItchPropertyResolver propertyResolver;
    @Nonnull
    private final AnalyticsUseCase analyticsUseCase;

    /**
     * Child whose notifications are shown; each fetch captures it so that responses for a
     * previously shown child can be dropped.
     */
    private Enfant currentEnfant;
    private NotificationsViewModelImpl notificationsViewModel;
    private NotificationsContext notificationsContext;

    /**
     * Starts false, so loadMore does nothing until a fetched page reports a next page.
     */
    private boolean hasMore;
    private String currentUserName;
    /**
     * Lets only one background refresh signal run at a time; a signal arriving while one runs is
     * ignored.
     */
    private final AtomicBoolean isRefreshing = new AtomicBoolean(false);
    /**
     * Holds the refresh-list subscription only while the screen is visible; it is replaced after
     * being cancelled, so a later didAppear subscribes on a fresh manager.
     */
    @Nonnull private SCRATCHSubscriptionManager notificationSubscriptionManager = new SCRATCHSubscriptionManager();

    /**
     * Starts empty, so tab-switching tap actions do nothing until setTabBarNavigationDelegate is
     * called.
     */
    private SCRATCHWeakReference<TabBarNavigationDelegate> tabBarNavigationDelegate = new SCRATCHWeakReference<>(null);

    /**
     * Number of the last page requested, 0 when none; each fetch pre-increments it, so the first
     * request after a reset asks for page 1.
     */
    private int currentPage = 0;
    /**
     * While true, fetched pages update only the notifications list and leave the view model's
     * items untouched.
     */
    private boolean retainUpdate = false;
    /**
     * Raw notifications behind the shown items; used to filter duplicates and to rebuild every
     * item at the end of a batched refresh.
     */
    private List<Notification> notifications = new ArrayList<>();

    public NotificationsViewModelControllerImpl(@Nonnull IndividuUseCase individuUseCase,
                                @Nonnull NotificationsUseCase notificationsUseCase,
                                @Nonnull AuthenticationUseCase authenticationUseCase,
                                @Nonnull LocalizedStringSource stringSource,
                                @Nonnull DateFormatterService dateFormatterService,
                                @Nonnull SCRATCHDateProvider dateProvider,
                                @Nonnull ItchPropertyResolver propertyResolver,
                                @Nonnull AnalyticsUseCase analyticsUseCase) {
        super(individuUseCase);
        this.authenticationUseCase = authenticationUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.stringSource = stringSource;
        this.dateFormatterService = dateFormatterService;
        this.dateProvider = dateProvider;
        this.propertyResolver = propertyResolver;
        this.analyticsUseCase = analyticsUseCase;
    }

    @Override
    public void didAppear() {
        super.didAppear();
        // Paired with the cancel in didDisappear, so refresh signals are handled only while the
        // screen is visible.
        subscribeToNotificationRefreshList();
    }

    @Override
    public void didDisappear() {
        super.didDisappear();
        invalidateNotificationSubscriptionManager();
    }

    @Override
    public void configure(NotificationsViewModel viewModel, NotificationsContext context) {
        super.configure(viewModel, context);

        // The cast requires the implementation class; any other NotificationsViewModel throws
        // ClassCastException here.
        notificationsViewModel = (NotificationsViewModelImpl) viewModel;
        notificationsViewModel.setNotificationsViewModelDelegate(this);
        notificationsContext = context;

        ViewModelHelper.PullToRefresh.updateNeedsRefreshAction(viewModel.getPullToRefresh(), () -> refresh(RefreshMethod.PULL_TO_REFRESH));
        // Only the first emitted user is taken and the subscription is then cancelled; the name
        // feeds the greeting of the empty state.
        authenticationUseCase.getUserObservable().first().subscribe((subscription, user) -> {
            subscription.cancel();
            currentUserName = user.name();
            notificationsViewModel.configure(stringSource, currentUserName);
        });
    }

    @Override
    protected void enfantDidChange(Enfant enfant) {
        // The child is stored before the reload so that responses still in flight for the previous
        // child are ignored.
        currentEnfant = enfant;
        refresh(RefreshMethod.FULLSCREEN_LOADING);
    }

    @Override
    public void loadMore() {
        if (hasMore) {
            fetchNotificationsHistory(RefreshMethod.LOAD_MORE, false);
        }
    }

    @Override
    public void setTabBarNavigationDelegate(TabBarNavigationDelegate delegate) {
        // Stored weakly; if the delegate is gone when a tab action is tapped, nothing happens.
        tabBarNavigationDelegate = new SCRATCHWeakReference<>(delegate);
    }

    private void invalidateNotificationSubscriptionManager() {
        notificationSubscriptionManager.cancel();
        notificationSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    private void subscribeToNotificationRefreshList() {
        // Only true signals are handled; the handler gets the controller as a parameter and uses
        // it instead of reading fields directly.
        notificationsUseCase.notificationRefreshList()
                .filter(refresh -> refresh)
                .subscribe(notificationSubscriptionManager, this,
                        (refresh, controller) -> {
                            // getAndSet returns the previous value: if a refresh is already
                            // running, this signal is dropped and the use case flag stays set.
                            if (controller.isRefreshing.getAndSet(true)) { return; }

                            // With nothing shown there is no page count to replay, so a plain full
                            // reload is used instead, and the guard and use case flag are cleared.
                            if (controller.notificationsViewModel.items().isEmpty()) {
                                controller.isRefreshing.set(false);
                                controller.notificationsUseCase.setNotificationRefreshList(false);
                                controller.refresh(RefreshMethod.FULLSCREEN_LOADING);
                                return;
                            }

                            // Example: with three pages shown, currentPage is 3, so fetchCount is
                            // 3; once the counter is reset to 0 below, the loop requests pages 1,
                            // 2 and 3 again.
                            final int fetchCount = controller.currentPage;

                            // Set before the fetches start so that none of them pushes partial
                            // results to the view model.
                            controller.retainUpdate = true;
                            controller.notificationsViewModel.startNotificationsTransaction();

                            controller.currentPage = 0;

                            // Reload every page already shown, then update the list in a single transaction
                            List<SCRATCHPromise<SCRATCHNoContent>> notificationsPromises = new ArrayList<>();
                            for (int i = 0; i < fetchCount; ++i) {
                                // shouldRefresh is false, so the existing list is kept and only
                                // unseen notifications are merged in: those from page 1 at the
                                // front, those from later pages at the end.
                                notificationsPromises.add(controller.fetchNotificationsHistory(RefreshMethod.PULL_TO_REFRESH, false));
                            }

                            // Runs on success and on failure, so the guard and the use case flag
                            // are cleared on both paths.
                            Runnable complete = () -> {
                                controller.retainUpdate = false;
                                controller.isRefreshing.set(false);
                                controller.notificationsUseCase.setNotificationRefreshList(false);
                            };
                            SCRATCHPromiseUtilities.promiseWhenAll(notificationsPromises)
                                    .onSuccess(result -> {
                                        // All items are rebuilt from the merged list and applied
                                        // in one update before the transaction is committed.
                                        controller.notificationsViewModel.updateNotificationsWithTransaction(
                                                controller.notifications.stream()
                                                        .map(this::buildNotificationItem).collect(Collectors.toList()));
                                        controller.notificationsViewModel.commitNotificationsTransaction();
                                        complete.run();
                                    })
                                    .onError(e -> complete.run());
                        });
    }

    private void refresh(RefreshMethod method) {
        // Resetting the counter makes the next fetch request page 1, and shouldRefresh true makes
        // its result replace the whole list.
        currentPage = 0;
        fetchNotificationsHistory(method, true);
    }

    /**
     * The returned promise is rejected on failure so batched callers can see it; a failed load-more
     * steps the page counter back so the same page is requested again.
     */
    private SCRATCHPromise<SCRATCHNoContent> fetchNotificationsHistory(RefreshMethod method, boolean shouldRefresh) {
        hideError();
        // Each refresh method drives its own indicator, so the matching calls below pass the same
        // method to turn it off.
        updateLoading(true, method);

        // Captured locally so each response knows which page it answers even when several fetches
        // are in flight, and for which child: one asked for the child shown before is dropped.
        int newPage = ++currentPage;
        Enfant enfant = currentEnfant;

        // Example: refresh sets currentPage to 0, so newPage is 1; a later loadMore then asks for
        // page 2.
        return notificationsUseCase.fetchNotifications(newPage).onSuccessReturn(result -> {
            updateLoading(false, method);
            // The child changed while the request was in flight, so the result is dropped but
            // still resolves, letting a batched refresh complete.
            if (enfant != currentEnfant) {
                return SCRATCHPromise.resolved(new SCRATCHNoContent());
            }
            notificationsFetched(result, shouldRefresh, newPage);

            return SCRATCHPromise.resolved(new SCRATCHNoContent());

        }).onErrorReturn(error -> {
            updateLoading(false, method);
            if (enfant != currentEnfant) {
                return SCRATCHPromise.rejected(error);
            }
            // The counter steps back only if no later fetch has moved it. Example: load-more asks
            // for page 3 and fails, so currentPage goes back to 2 and the next loadMore asks for
            // page 3 again; if another fetch raised it to 4 meanwhile, it is left alone.
            if (method == RefreshMethod.LOAD_MORE && currentPage == newPage) {
                currentPage--;
            }

            // A full-screen or pull-to-refresh failure clears every item and shows the generic
            // error with a retry button; a load-more failure keeps the items already shown.
            if (method != RefreshMethod.LOAD_MORE) {
                notificationsViewModel.setItems(new ArrayList<>());
                notifications.clear();

                displayError(
                        AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER,
                        stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE),
                        stringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION),
                        LocalizedString.GENERIC_RETRY);
            }
            return SCRATCHPromise.rejected(error);
        });
    }

    private void notificationsFetched(NotificationsResponse notificationsResponse,
                                      boolean refresh,
                                      int page) {
        if (refresh) {
            // A refreshing fetch is always for page 1, so its data replaces the whole list.
            notifications = new ArrayList<>(notificationsResponse.data());
            if (!retainUpdate) {
                notificationsViewModel.setItems(
                        notificationsResponse.data().stream()
                                .map(this::buildNotificationItem)
                                .collect(Collectors.toList()));
            }

        } else {
            // Notifications already held, as judged by Notification equality, are skipped so that
            // re-fetched pages add no duplicates.
            List<Notification> updatedDeliveries = notificationsResponse.data().stream()
                    .filter(delivery -> !notifications.contains(delivery))
                    .collect(Collectors.toList());
            // Page 1 is merged at the front because it holds the start of the history; any other
            // page is appended.
            notifications.addAll(page == 1 ? 0 : notifications.size(), updatedDeliveries);
            if (!retainUpdate) {
                List<NotificationViewModel> models = new ArrayList<>(notificationsViewModel.items());
                models.addAll(page == 1 ? 0 : models.size(),
                        updatedDeliveries.stream().map(this::buildNotificationItem).collect(Collectors.toList()));
                notificationsViewModel.setItems(models);
            }
        }

        // Only the response for the latest requested page sets hasMore; with pages 1 to 3 in
        // flight, only page 3's next link counts.
        if (page == currentPage) {
            hasMore = notificationsResponse.paging().next() != null;
        }

        // Empty results turn into an empty-state message. With a user name, the header is the
        // greeting followed by " name,"; with no name, it is the greeting alone. This step reads
        // currentEnfant, so it must already be set.
        if (notificationsViewModel.items().isEmpty()) {
            String userName = SCRATCHStringUtils.isNotEmpty(currentUserName) ? " " + currentUserName + "," : "";
            displayError(
                    AppImageResource.IMAGE_NOTIFICATIONS_EMPTY_PLACEHOLDER,
                    stringSource.get(LocalizedString.NOTIFICATION_USER_GREETING) + userName,
                    stringSource.get(LocalizedString.NOTIFICATION_EMPTY_PLACEHOLDER_MESSAGE, currentEnfant.prenom()),
                    LocalizedString.GENERIC_REFRESH);
        }
    }

    /**
     * Builds the base item from subject, UTC date and message, then chooses the tap action by
     * subject: a native tab, a results screen or the resolved web URL.
     */
    private NotificationViewModel buildNotificationItem(Notification notification) {
        NotificationViewModelBase notificationViewModelBase = NotificationsViewModelImpl.createItem(
                notification.codeSujet(),
                notification.dateHeureUtc(),
                notification.message(),
                dateFormatterService,
                dateProvider);
        String actionableUrl = propertyResolver.resolve(notification.urlTemplate());

        switch (notification.codeSujet()) {
            case ABSENCES:
                try {
                    // No feature set for the organisation, or one with absences enabled, opens the
                    // native absences tab; otherwise the web page opens. Any NullPointerException
                    // in this block is tracked and falls back to the web page.
                    FonctionnalitesOrganisme fo = notificationsContext.fonctionnalites().fonctionnalitesOrganisme((String) propertyResolver.get("org"));
                    if (fo == null || FonctionalitesHelper.isFunctionalityAvailable(fo, NomFonctionnalite.ABSENCES)) {
                        notificationViewModelBase.setTapAction(buildNavigateToFeature(TabBarItem.ABSENCES));
                    } else {
                        notificationViewModelBase.setTapAction(buildNavigateToWebUrl(actionableUrl, notification.codeSujet()));
                    }
                } catch (NullPointerException e) {
                    analyticsUseCase.trackError("NotificationsViewModelControllerImpl:buildNotificationItem:NotificationsContext.fonctionnalites null");
                    analyticsUseCase.trackError(e.getMessage());
                    notificationViewModelBase.setTapAction(buildNavigateToWebUrl(actionableUrl, notification.codeSujet()));
                }

                break;
            case MESSAGES:
                notificationViewModelBase.setTapAction(buildNavigateToFeature(TabBarItem.MESSAGES));
                break;
            case RESULTATS:
                // Example: a URL with a segment containing "bulletins" opens the web page; one
                // with query id=42 opens the results for subject 42 of the current child; anything
                // else opens the subject list.
                List<String> segments = UrlHelper.parseUrlSegments(actionableUrl);
                Map<String, String> queryParams = UrlHelper.parseUrlQueryParameters(actionableUrl);

                if (segments.stream().anyMatch((String segment) -> segment.contains("bulletins"))) {
                    notificationViewModelBase.setTapAction(buildNavigateToWebUrl(actionableUrl, notification.codeSujet()));
                } else if (queryParams.containsKey("id") &&
                        NumberUtil.isUnsignedInteger(queryParams.get("id"))) {
                    int idMatiereEleve = Integer.parseInt(queryParams.get("id"));
                    notificationViewModelBase.setTapAction(buildNavigateToResults(idMatiereEleve, currentEnfant.fiche()));
                } else {
                    notificationViewModelBase.setTapAction(buildNavigateToResults());
                }
                break;
            default:
                notificationViewModelBase.setTapAction(buildNavigateToWebUrl(actionableUrl, notification.codeSujet()));
                break;
        }

        return notificationViewModelBase;
    }

    private Action buildNavigateToResults(final int idMatiereEleve, final int fiche) {
        // The action receives the controller when tapped and does nothing if no navigation
        // delegate is set at that time.
        return new ActionImpl<NotificationsViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull NotificationsViewModelControllerImpl impl) {
                NotificationsNavigationDelegate navigationDelegate = impl.navigationDelegate();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToResultatsMatiere(ResultatsMatiereContextImpl.builder()
                            .fiche(fiche)
                            .idMatiereEleve(idMatiereEleve)
                            .build());
                }
            }
        };
    }

    private Action buildNavigateToResults() {
        return new ActionImpl<NotificationsViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull NotificationsViewModelControllerImpl impl) {
                NotificationsNavigationDelegate navigationDelegate = impl.navigationDelegate();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToMatieres(MatieresContextImpl.builder()
                            .fonctionnalites(notificationsContext.fonctionnalites())
                            .build());
                }
            }
        };
    }

    private Action buildNavigateToFeature(@Nonnull TabBarItem tabBarItem) {
        return new ActionImpl<NotificationsViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull NotificationsViewModelControllerImpl impl) {
                // The weak reference is read at tap time, so a delegate set after the items were
                // built is still used.
                TabBarNavigationDelegate navigationDelegate = SCRATCHWeakReferenceUtils.nullSafeGet(
                        tabBarNavigationDelegate);
                if (navigationDelegate != null) {
                    navigationDelegate.selectTabBarItem(tabBarItem);
                }
            }
        };
    }

    @SuppressWarnings("ConstantConditions")
    private Action buildNavigateToWebUrl(@Nonnull String urlToLoad, @Nonnull Notification.Sujet codeSujet) {
        return new ActionImpl<NotificationsViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull NotificationsViewModelControllerImpl impl) {
                NotificationsNavigationDelegate navigationDelegate = impl.navigationDelegate();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToWebUrl(urlToLoad);

                    // Subject keys matching no PushNotification.Type key are tracked as BASIC.
                    PushNotification.Type notifType = SCRATCHKeyTypeMapper.fromKey(codeSujet.getKey(), PushNotification.Type.values(), PushNotification.Type.BASIC);
                    analyticsUseCase.trackOpenMozaikPortailParentFromNotif(notifType);
                }
            }
        };
    }

    private void updateLoading(boolean loading, RefreshMethod refreshMethod) {
        switch (refreshMethod) {
            case FULLSCREEN_LOADING:
                ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), loading);
                break;
            case PULL_TO_REFRESH:
                ViewModelHelper.PullToRefresh.updateLoading(viewModel().getPullToRefresh(), loading);
                break;
            case LOAD_MORE:
                ViewModelHelper.Component.updateVisibility(viewModel().getLoadMoreActivityIndicator(), !loading);
                break;
        }
    }

    /**
     * Used for both failures and the empty state; its retry button always triggers a full-screen
     * reload from page 1.
     */
    private void displayError(AppImageResource imageResource, String header, String message, LocalizedString localizedRetryMessage) {
        notificationsViewModel.setError(ViewModelHelper.Error.error(imageResource, header, message, stringSource.get(localizedRetryMessage), false));
        ViewModelHelper.Button.updateTapAction(notificationsViewModel.getError().getRetryButton(), () -> refresh(RefreshMethod.FULLSCREEN_LOADING));
    }

    private void hideError() {
        ViewModelHelper.Error.updateVisibility(notificationsViewModel.getError(), true);
    }
}
