/*
 * Drives the messages screen: it loads communications page by page through MessagesUseCase, turns
 * them into Message objects and then into row view models, and keeps the loading, pull-to-refresh,
 * load-more and error parts of the view model in step. refresh resets paging and replaces the
 * list, loadMore appends the next page, and a notification signal refetches every page loaded so
 * far inside a view model transaction. The child-selection subscription is set up on first
 * appearance, while the notification subscription is renewed on each didAppear and cancelled on
 * didDisappear. configure must run before the screen appears, since every path uses the view model
 * and context it stores.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.CommunicationsResponse;
import ca.quavavia.mozaik.portail.model.application.communication.Message;
import ca.quavavia.mozaik.portail.model.application.communication.TypeCommunication;
import ca.quavavia.mozaik.portail.model.application.communication.impl.MessageImpl;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.MessagesUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.viewmodel.base.ContextAwareViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.RefreshMethod;
import ca.quavavia.mozaik.portail.viewmodel.utilities.FonctionalitesHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHPromiseUtilities;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class MessagesViewModelControllerImpl extends ContextAwareViewModelController<MessagesViewModel, MessagesNavigationDelegate, MessagesContext> implements MessagesViewModelController, MessagesViewModelDelegate {
    public MessagesViewModelControllerImpl(@Nonnull MessagesUseCase messagesUseCase,
                                           @Nonnull IndividuUseCase individuUseCase,
                                           @Nonnull NotificationsUseCase notificationsUseCase,
                                           @Nonnull LocalizedStringSource stringSource,
                                           @Nonnull DateFormatterService dateFormatterService,
                                           @Nonnull ItchPropertyResolver propertyResolver) {
        this.messagesUseCase = messagesUseCase;
        this.individuUseCase = individuUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.stringSource = stringSource;
        this.dateFormatterService = dateFormatterService;
        this.propertyResolver = propertyResolver;
    }

    private final MessagesUseCase messagesUseCase;
    private final IndividuUseCase individuUseCase;
    private final NotificationsUseCase notificationsUseCase;
    private final LocalizedStringSource stringSource;
    private final DateFormatterService dateFormatterService;
    private final ItchPropertyResolver propertyResolver;
    /**
     * Same object as viewModel(), kept with its concrete type for setDelegate and the messages
     * transaction methods.
     */
    private MessagesViewModelImpl messagesViewModel;
    private MessagesContext messagesContext;
    /**
     * Guards the notification-driven refetch so a signal arriving while one is running is dropped.
     */
    private final AtomicBoolean isRefreshing = new AtomicBoolean(false);
    /**
     * Set from the newest requested page's paging info; while false, loadMore does nothing.
     */
    private boolean hasMore;
    /**
     * Number of the last page requested; fetchNextPageOfMessages increments it before each
     * request, so 0 means nothing has been requested since the last reset.
     */
    private int currentPage = 0;
    /**
     * Starts true so the first didAppear loads; set again when the selected child changes while
     * the screen is hidden.
     */
    private boolean needsRefresh = true;
    /**
     * Model-side list mirroring the rows in the same order, which is why didDisplayMessageAtIndex
     * can index into it.
     */
    private List<Message> messages = new ArrayList<>();
    /**
     * While true, messagesFetched updates only the model list and leaves the view model's rows
     * alone; the notification refetch sets the rows once at the end.
     */
    private boolean retainUpdate = false;
    /**
     * Created in didAppearOnce; messagesFetched and the notification refetch use it to build rows.
     */
    private MessageViewModelFactory viewModelFactory;

    @Nonnull
    private SCRATCHSubscriptionManager notificationSubscriptionManager = new SCRATCHSubscriptionManager();

    @Nonnull
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    // ViewModelController overrides.
    @Override
    public void configure(@Nonnull MessagesViewModel viewModel, @Nonnull MessagesContext context) {
        super.configure(viewModel, context);
        // Throws ClassCastException if given any other MessagesViewModel implementation.
        messagesViewModel = (MessagesViewModelImpl) viewModel;
        messagesContext = context;

        // Lets the view model's loadMore and didDisplayMessageAtIndex requests reach this
        // controller.
        messagesViewModel.setDelegate(this);

        ViewModelHelper.PullToRefresh.updateNeedsRefreshAction(viewModel().getPullToRefresh(), () -> refresh(RefreshMethod.PULL_TO_REFRESH));
    }

    @Override
    public void didAppear() {
        super.didAppear();

        // The flag is cleared before loading so later appearances do not reload unless something
        // sets it again.
        if (needsRefresh) {
            needsRefresh = false;
            refresh(RefreshMethod.FULLSCREEN_LOADING);
        }
        // Resubscribes on every appearance because didDisappear cancels this subscription.
        subscribeToNotificationRefreshMessages();
    }

    @Override
    protected void didAppearOnce() {
        super.didAppearOnce();

        // Built here because it needs navigationDelegate().
        viewModelFactory = new MessageViewModelFactory(stringSource, dateFormatterService, this.navigationDelegate());
        subscribeToEnfantSelectionChange();
    }

    @Override
    public void didDisappear() {
        super.didDisappear();

        invalidateNotificationSubscriptionManager();
    }

    private void invalidateSubscriptionManager() {
        // Cancels the old manager's subscriptions before replacing it, so resubscribing never
        // leaves an older handler running.
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    private void invalidateNotificationSubscriptionManager() {
        notificationSubscriptionManager.cancel();
        notificationSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    private void subscribeToEnfantSelectionChange() {
        invalidateSubscriptionManager();

        // skip(1) ignores the first emitted value, so only later selection changes act. A hidden
        // screen defers the reload by setting needsRefresh, which didAppear checks. The controller
        // is passed in and used as viewModelController rather than captured.
        individuUseCase.getSelectedEnfant().skip(1).subscribe(subscriptionManager, this, (enfant, viewModelController) -> {
            if(viewModelController.isVisible()) {
                viewModelController.refresh(RefreshMethod.FULLSCREEN_LOADING);
            } else {
                viewModelController.needsRefresh = true;
            }
        });
    }

    private void subscribeToNotificationRefreshMessages() {
        // filter passes only true signals to the handler.
        messagesUseCase.notificationRefreshMessages().filter(it -> it).subscribe(notificationSubscriptionManager, this,
                (it, viewModelController) -> {
                    if (viewModelController.isRefreshing.getAndSet(true)) return;

                    // With rows on screen, the same number of pages is refetched without clearing
                    // the list. Example: currentPage is 3, so it is reset to 0 and three fetches
                    // ask for pages 1, 2 and 3, each call bumping currentPage first.
                    if (!viewModelController.messagesViewModel.getMessages().isEmpty()) {
                        int currentIteration = viewModelController.currentPage;

                        // Set before any fetch starts so messagesFetched only touches the model
                        // list during the refetch.
                        viewModelController.retainUpdate = true;
                        viewModelController.messagesViewModel.startMessagesTransaction();
                        viewModelController.currentPage = 0;

                        List<SCRATCHPromise<SCRATCHNoContent>> promises = new ArrayList<>();
                        for (int i = 0; i < currentIteration; i++) {
                            promises.add(viewModelController.fetchNextPageOfMessages(RefreshMethod.PULL_TO_REFRESH, false));
                        }

                        // Shared by the success and error paths so the guard and the use case's
                        // flag are reset on either outcome.
                        Runnable endRefresh = () -> {
                            viewModelController.retainUpdate = false;
                            viewModelController.isRefreshing.set(false);
                            viewModelController.messagesUseCase.setNotificationRefreshMessages(false);
                        };

                        // Once every page resolves, rows are rebuilt from the whole model list in
                        // one step and the transaction is committed; on error no commit is made
                        // here.
                        SCRATCHPromiseUtilities.promiseWhenAll(promises).onSuccess(oldMessages -> {
                            viewModelController.messagesViewModel.updateMessagesWithTransaction(
                                    viewModelController.messages.stream().map(viewModelFactory::create).collect(Collectors.toList()));
                            viewModelController.messagesViewModel.commitMessagesTransaction();
                            endRefresh.run();
                        }).onError(it2 -> {
                            endRefresh.run();
                        });
                    } else {
                        // With no rows a normal full-screen refresh is enough; the guard and the
                        // flag are released right away rather than when that load finishes.
                        viewModelController.refresh(RefreshMethod.FULLSCREEN_LOADING);
                        viewModelController.isRefreshing.set(false);
                        viewModelController.messagesUseCase.setNotificationRefreshMessages(false);
                    }
                });
    }

    // MessagesViewModelDelegate methods.
    @Override
    public void loadMore() {
        // Ignored until a response reports a further page.
        if (hasMore) {
            fetchNextPageOfMessages(RefreshMethod.LOAD_MORE, false);
        }
    }

    @Override
    public void didDisplayMessageAtIndex(int index) {
        // Out-of-range indexes, negatives included, are ignored instead of throwing.
        if (index < this.messages.size() && index >= 0) {
            notificationsUseCase.markMessageAsRead(messages.get(index));
        }
    }

    // Private methods.
    private void refresh(RefreshMethod refreshMethod) {
        // Checks the features enabled for the organisation given by the "org" property; a non-null
        // error is shown and nothing is fetched.
        ErrorViewModel errorViewModel = FonctionalitesHelper
                .validateApplication(messagesContext.fonctionnalites().fonctionnalitesOrganisme((String) propertyResolver.get("org")), stringSource);
        if (errorViewModel != null) {
            messagesViewModel.setError(errorViewModel);
            return;
        }
        // Reset so the fetch below asks for page 1, and passing true makes it replace the list.
        currentPage = 0;
        fetchNextPageOfMessages(refreshMethod, true);
    }

    private void updateLoading(boolean isLoading, RefreshMethod refreshMethod) {
        // Only the indicator matching how the load was started is touched, so a pull-to-refresh
        // never shows the full-screen spinner.
        switch (refreshMethod) {
            case FULLSCREEN_LOADING:
                ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), isLoading);
                break;
            case PULL_TO_REFRESH:
                ViewModelHelper.PullToRefresh.updateLoading(viewModel().getPullToRefresh(), isLoading);
                break;
            case LOAD_MORE:
                ViewModelHelper.Component.updateVisibility(viewModel().getLoadMoreActivityIndicator(), !isLoading);
                break;
        }
    }

    /**
     * Shared by refresh, loadMore and the notification refetch. The resolved promise carries no
     * data, since results go through messagesFetched. Failures are passed on as a rejected promise
     * so promiseWhenAll in the notification refetch sees them.
     */
    private SCRATCHPromise<SCRATCHNoContent> fetchNextPageOfMessages(RefreshMethod refreshMethod, boolean shouldReplaceData) {
        hideError();
        updateLoading(true, refreshMethod);

        // page is kept in a local so both callbacks work with the page this request asked for,
        // even if currentPage moves on before the response.
        int page = currentPage + 1;
        currentPage = page;
        return messagesUseCase.fetchMessages(page).onSuccessReturn(communicationsResponse -> {
            updateLoading(false, refreshMethod);
            messagesFetched(communicationsResponse, shouldReplaceData, page);
            return SCRATCHPromise.resolved(new SCRATCHNoContent());
        }).onErrorReturn(error -> {
            updateLoading(false, refreshMethod);
            // A failed load-more steps the counter back, so the next one asks for the same page.
            if (refreshMethod == RefreshMethod.LOAD_MORE && currentPage == page) {
                currentPage--;
            }
            // A failed load-more keeps the existing rows and shows no error; any other failure
            // empties the rows and shows a generic error with retry.
            if (refreshMethod != RefreshMethod.LOAD_MORE) {
                messagesViewModel.setMessages(new ArrayList<>());
                displayError(
                        AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER,
                        LocalizedString.GENERIC_ERROR_MESSAGE,
                        LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION,
                        LocalizedString.GENERIC_RETRY);
            }
            return SCRATCHPromise.rejected(error);
        });
    }

    /**
     * Keeps only communications whose type matches a TypeCommunication value. Replacing sets both
     * lists outright. Otherwise messages already held (by equals) are dropped, page 1 goes in at
     * the front and later pages at the end: a held list [A, B] with page 1 returning [C, A]
     * becomes [C, A, B].
     */
    private void messagesFetched(@Nonnull CommunicationsResponse messagesResponse, boolean shouldReplaceData, int page) {
        // Transforms the model data
        List<Message> messages = messagesResponse.data().stream()
                .filter(communication -> TypeCommunication.stream().anyMatch(it -> it.getValue() == communication.typeCommunication()))
                .map(it -> new MessageImpl(it, stringSource, dateFormatterService))
                .collect(Collectors.toList());

        // Update the data
        if (shouldReplaceData) {
            this.messages = messages;

            if (!retainUpdate) {
                messagesViewModel.setMessages(messages.stream().map(viewModelFactory::create).collect(Collectors.toList()));
            }
        } else {
            List<Message> messagesCopy = messages.stream().filter(message -> !this.messages.contains(message)).collect(Collectors.toList());
            this.messages.addAll(page == 1 ? 0 : this.messages.size(), messagesCopy);

            if (!retainUpdate) {
                // Copies the current rows so the view model receives a new list rather than one
                // changed in place.
                List<MessageViewModel> messageViewModels = new ArrayList<>(messagesViewModel.getMessages());
                messageViewModels.addAll(page == 1 ? 0 : messageViewModels.size(), messagesCopy.stream().map(viewModelFactory::create).collect(Collectors.toList()));
                messagesViewModel.setMessages(messageViewModels);
            }
        }

        // Update pagination
        // Only the response for the latest requested page updates it, so an earlier response arriving late is ignored
        if (page == currentPage) {
            hasMore = messagesResponse.paging().next() != null;
        }

        // Display error if needed
        if (messagesViewModel.getMessages().isEmpty()) {
            // The empty state reuses the error view; displayError gives its button a full-screen
            // refresh action.
            displayError(
                    AppImageResource.IMAGE_MESSAGES_EMPTY_PLACEHOLDER,
                    LocalizedString.MESSAGE_EMPTY_PLACEHOLDER_TITLE,
                    LocalizedString.MESSAGE_EMPTY_PLACEHOLDER_MESSAGE,
                    LocalizedString.GENERIC_REFRESH);
        }
    }

    /**
     * Every error, the empty state included, replaces the error view model and rewires its retry
     * button to a full-screen refresh, which starts again from page 1.
     */
    private void displayError(@Nonnull AppImageResource errorImageRes,
                              @Nonnull LocalizedString errorTitle,
                              @Nonnull LocalizedString errorMessage,
                              @Nonnull LocalizedString retryButtonText) {
        messagesViewModel.setError(
                ViewModelHelper.Error.error(
                        errorImageRes,
                        stringSource.get(errorTitle),
                        stringSource.get(errorMessage),
                        stringSource.get(retryButtonText),
                        false));

        // Updates the retry button tap action
        ViewModelHelper.Button.updateTapAction(viewModel().getError().getRetryButton(), () -> refresh(RefreshMethod.FULLSCREEN_LOADING));
    }

    private void hideError() {
        // Called at the start of every fetch to clear a previous error or empty state while
        // loading.
        ViewModelHelper.Error.updateVisibility(viewModel().getError(), true);
    }
}
