/*
 * Drives the children screen. It loads the account's children, waits for their photos, merges them
 * in, and publishes one tappable item per child, marking the one that matches the current
 * selection. Two subscriptions feed shared fields: the children list, which is set only after
 * photos arrive, and the selected child. Either one rebuilds the items, but nothing is built until
 * the list exists. Loading, error and empty views are toggled around each fetch. Taps select a
 * child, start linking a new child, log out or log in again through the navigation delegate.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.individu.PhotoEnfant;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.base.RefreshMethod;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerImpl;
import ca.quavavia.mozaik.portail.viewmodel.utilities.PhotoEnfantHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UrlHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class EnfantsViewModelControllerImpl extends ViewModelControllerImpl<EnfantsViewModel, EnfantsNavigationDelegate> implements EnfantsViewModelController {
    /**
     * Children with photos merged in. Null until the first photo batch settles, which keeps
     * configureItems a no-op before then.
     */
    private List<Enfant> enfants;
    /**
     * Last value pushed by the selected-child stream. When it is null, no item is marked selected.
     */
    private Enfant selectedEnfant;
    /**
     * Same object as viewModel(), held as the concrete type to reach its setters. Assigned in
     * configure.
     */
    private EnfantsViewModelImpl enfantsViewModel;
    /**
     * True until the first didAppear, so only the first appearance starts a full-screen fetch.
     * Later loads come from pull-to-refresh, retry, refresh() or a successful redirect login.
     */
    private boolean needsRefresh = true;
    @Nonnull
    private final ServiceStateUseCase serviceStateUseCase;
    @Nonnull
    private final AuthenticationUseCase authenticationUseCase;
    @Nonnull
    private final IndividuUseCase individuUseCase;
    @Nonnull
    private final LocalizedStringSource localizedStringSource;
    private final Configuration configuration;

    public EnfantsViewModelControllerImpl(@Nonnull ServiceStateUseCase serviceStateUseCase, @Nonnull AuthenticationUseCase authenticationUseCase,
                                          @Nonnull IndividuUseCase individuUseCase, @Nonnull LocalizedStringSource localizedStringSource,
                                          @Nonnull Configuration configuration) {
        this.serviceStateUseCase = serviceStateUseCase;
        this.authenticationUseCase = authenticationUseCase;
        this.individuUseCase = individuUseCase;
        this.localizedStringSource = localizedStringSource;
        this.configuration = configuration;

        // Authentication is initialized with a null argument as soon as the controller is built,
        // before configure or any fetch.
        authenticationUseCase.init(null);
    }

    @Nullable
    @Override
    public String title() {
        return localizedStringSource.get(LocalizedString.CHILDREN_TITLE);
    }

    @Override
    public void configure(@Nonnull EnfantsViewModel viewModel) {
        // Runs first because the viewModel() calls below read what the base class stores here.
        super.configure(viewModel);

        // Any EnfantsViewModel that is not an EnfantsViewModelImpl throws ClassCastException here.
        enfantsViewModel = (EnfantsViewModelImpl) viewModel;

        // Pull-to-refresh refetches with its own indicator instead of the full-screen spinner.
        ViewModelHelper.PullToRefresh.updateNeedsRefreshAction(viewModel().pullToRefresh(),
                () -> fetchEnfants(RefreshMethod.PULL_TO_REFRESH));

        // Subscribes to the selection before any children exist. Early events only set
        // selectedEnfant, because configureItems waits for the list.
        fetchSelectedEnfant();
        configureErrorView();
        configureEmptyView();
        configureAddChildButton();
        ViewModelHelper.OQLFView.init(viewModel().getOQLFView(), localizedStringSource);
    }

    @Override
    public void didAppear() {
        super.didAppear();

        if (needsRefresh) {
            needsRefresh = false;
            fetchEnfants(RefreshMethod.FULLSCREEN_LOADING);
        }

        // Service-state updates are followed only while the screen is visible, paired with the
        // unsubscribe in didDisappear.
        subscribeToServiceState(serviceStateUseCase, localizedStringSource);
    }

    @Override
    public void didDisappear() {
        super.didDisappear();
        unsubscribeFromServiceState();
    }

    @Override
    public void refresh() {
        // Clearing the items first leaves the list empty while the full-screen fetch runs.
        enfantsViewModel.setItems(new ArrayList<>());
        fetchEnfants(RefreshMethod.FULLSCREEN_LOADING);
    }

    @Override
    public void didFormDismissed(@Nonnull Boolean added, @Nonnull Boolean logout) {
        // Nothing happens when the form closed without adding a child.
        if (added) {
            updateEmptyViewVisibility(true);
            // With children already shown and no logout requested, the list simply reloads.
            // Otherwise the success dialog decides between logging out and logging in again.
            if (!viewModel().items().isEmpty() && !logout) {
                refresh();
            } else {
                showChildAddedDialog(logout);
            }
        }
    }

    @Override
    public void onRedirect(@Nonnull String url) {
        // Only redirects under the configured link-child-completed URI are handled; any other URL
        // is ignored.
        if (url.startsWith(configuration.loginLinkChildCompletedUri())) {
            try {
                // The code is read from the fragment's query-style parameters; for example, a
                // fragment "code=abc" yields "abc".
                String code = UrlHelper.parseQueryStringParameters(new URI(url).getFragment()).get("code");
                // A successful login reloads the children with the full-screen spinner, and a
                // failed one shows the login-failed state.
                authenticationUseCase.loginAfterLinkChildWithCode(code)
                        .onSuccess(content -> fetchEnfants(RefreshMethod.FULLSCREEN_LOADING))
                        .onError(error -> displayLoginFailedError());
            } catch (URISyntaxException e) {
                // A malformed redirect URL is treated like a failed login.
                displayLoginFailedError();
            }
        }
    }

    /**
     * Shows the indicator chosen by refreshMethod, then reacts to each state of the children
     * stream. Pending states are skipped so the indicator stays up, and any settled state hides
     * it.
     */
    private void fetchEnfants(RefreshMethod refreshMethod) {
        updateLoading(true, refreshMethod);

        individuUseCase.getEnfants().subscribe(new SCRATCHObservable.CallbackWithWeakParent<SCRATCHStateData<List<Enfant>>, EnfantsViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<List<Enfant>> data, @Nonnull EnfantsViewModelControllerImpl self) {
                if (data.isPending()) {
                    return;
                }

                updateLoading(false, refreshMethod);

                // A non-empty list goes on to the photo fetch with the error and empty views given
                // true. An empty list sets the empty view to false. A failure or null payload sets
                // the error view to false.
                if (data.isSuccess() && data.getData() != null) {
                    if (SCRATCHCollectionUtils.isNotEmpty(data.getData())) {
                        self.updateErrorViewVisibility(true);
                        self.updateEmptyViewVisibility(true);
                        self.fetchPhotosEnfants(data.getData());
                    } else {
                        self.updateEmptyViewVisibility(false);
                    }
                } else {
                    self.updateErrorViewVisibility(false);
                }
            }
        });
    }

    /**
     * Waits until no photo request is pending, keeps only that first settled batch, and merges the
     * photos into the children before rebuilding the items.
     */
    private void fetchPhotosEnfants(List<Enfant> enfants) {
        PhotoEnfantHelper.combineTuplePhotoEnfantObservable(enfants, individuUseCase)
                .filter(data -> data.stream().noneMatch(item -> item.isPending()))
                .first()
                .subscribe(new SCRATCHObservable.CallbackWithWeakParent<List<SCRATCHStateData<PhotoEnfant>>, EnfantsViewModelControllerImpl>(this) {
                    @Override
                    protected void onEvent(@Nonnull SCRATCHObservable.Token token, List<SCRATCHStateData<PhotoEnfant>> data, @Nonnull EnfantsViewModelControllerImpl self) {
                        // enfants is assigned here rather than in fetchEnfants, so items appear
                        // only once photos are known.
                        self.enfants = PhotoEnfantHelper.mergeChildrenWithPics(enfants, data);
                        self.configureItems();
                    }
                });
    }

    private void fetchSelectedEnfant() {
        // Every selection change rebuilds all items so the highlight follows the current
        // selection.
        individuUseCase.getSelectedEnfant().subscribe(new SCRATCHObservable.CallbackWithWeakParent<Enfant, EnfantsViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull SCRATCHObservable.Token token, Enfant selectedEnfant, @Nonnull EnfantsViewModelControllerImpl self) {
                self.selectedEnfant = selectedEnfant;
                self.configureItems();
            }
        });
    }

    private void configureItems() {
        // Returns while no children are loaded. A selection that arrived first is kept and applied
        // when the list arrives.
        if (enfants == null) {
            return;
        }

        final List<EnfantViewModel> items = enfants.stream().map(this::buildEnfantItem).collect(Collectors.toList());
        enfantsViewModel.setItems(items);
    }

    private EnfantViewModel buildEnfantItem(Enfant enfant) {
        // An item is selected when its id equals the selected child's id; with no selection, no
        // item is.
        return EnfantsViewModelImpl.createItem(
                buildEnfantKey(enfant),
                enfant.base64Photo(),
                enfant.nomComplet(),
                selectedEnfant != null && enfant.id().equals(selectedEnfant.id()),
                new ActionImpl<EnfantsViewModelControllerImpl>(this) {
                    // The check reads the controller's selection at tap time, not at build time,
                    // so a selection that changed since the build is honoured.
                    @Override
                    protected void perform(@Nonnull EnfantsViewModelControllerImpl controller) {
                        // Tapping the already selected child does nothing
                        if (controller.selectedEnfant == null || !enfant.id().equals(controller.selectedEnfant.id())) {
                            controller.individuUseCase.selectEnfant(enfant, true);
                            controller.navigateToRoot();
                        }
                    }
                }
        );
    }

    private void updateLoading(boolean isLoading, RefreshMethod refreshMethod) {
        // Full-screen loading drives both the spinner and the add-child button with the same flag.
        // Pull-to-refresh drives only its own indicator.
        switch (refreshMethod) {
            case FULLSCREEN_LOADING:
                ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), isLoading);
                ViewModelHelper.Button.updateVisibility(enfantsViewModel.addChildButton(), isLoading);
                break;
            case PULL_TO_REFRESH:
                ViewModelHelper.PullToRefresh.updateLoading(viewModel().pullToRefresh(), isLoading);
                break;
        }
    }

    private void configureErrorView() {
        // Retry refetches with the full-screen spinner until displayLoginFailedError rebinds this
        // button to the login page.
        ViewModelHelper.Button.updateTapAction(viewModel().getError().getRetryButton(), () -> {
            fetchEnfants(RefreshMethod.FULLSCREEN_LOADING);
        });
    }

    private void configureEmptyView() {
        // The empty view's button logs out and returns to the root instead of retrying.
        ViewModelHelper.Button.updateTapAction(viewModel().emptyView().getRetryButton(), buildChangeAccountAction());
    }

    /**
     * The error view and the add-child button always receive opposite flags.
     */
    private void updateErrorViewVisibility(boolean visible) {
        ViewModelHelper.Error.updateVisibility(viewModel().getError(), visible);
        ViewModelHelper.Button.updateVisibility(enfantsViewModel.addChildButton(), !visible);
    }

    private void updateEmptyViewVisibility(boolean visible) {
        // The empty view is an ErrorViewModel too, so it goes through the error helper.
        ViewModelHelper.Error.updateVisibility(enfantsViewModel.emptyView(), visible);
    }

    private String buildEnfantKey(Enfant enfant) {
        // Joins organisation code, record and full name with underscores; for example, "C1", 42
        // and "N" give "C1_42_N".
        return enfant.codeOrganisme() + "_" + enfant.fiche() + "_" + enfant.nomComplet();
    }

    @Nonnull
    private Action buildChangeAccountAction() {
        return new ActionImpl<EnfantsViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull EnfantsViewModelControllerImpl controller) {
                controller.logoutAndNavigateToRoot();
            }
        };
    }

    private void configureAddChildButton() {
        ViewModelHelper.Button.updateTapAction(viewModel().addChildButton(), new ActionImpl<EnfantsViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull EnfantsViewModelControllerImpl controller) {
                controller.navigateToLinkChild();
            }
        });
    }

    /**
     * Rebinds the error retry button to open the login URL, then sets the error view to false and
     * the empty view to true, the same flags fetchEnfants uses for a failed load.
     */
    private void displayLoginFailedError() {
        ViewModelHelper.Button.updateTapAction(viewModel().getError().getRetryButton(), this::navigateToLogin);
        updateErrorViewVisibility(false);
        updateEmptyViewVisibility(true);
    }

    // Navigation
    private void navigateToRoot() {
        // Navigation does nothing when no delegate is attached; the two methods below follow the
        // same rule.
        EnfantsNavigationDelegate delegate = navigationDelegate();
        if (delegate != null) {
            delegate.navigateToRoot();
        }
    }

    private void navigateToLinkChild() {
        EnfantsNavigationDelegate delegate = navigationDelegate();
        if (delegate != null) {
            delegate.navigateToLinkChild();
        }
    }

    private void navigateToLogin() {
        EnfantsNavigationDelegate delegate = navigationDelegate();
        if (delegate != null) {
            delegate.navigateToWebURL(authenticationUseCase.getAuthenticationUrl(true, true));
        }
    }

    private void showChildAddedDialog(boolean logout) {
        // The add-child button is given true before the dialog is shown.
        ViewModelHelper.Button.updateVisibility(enfantsViewModel.addChildButton(), true);

        ImageViewModel image = ViewModelHelper.Image.image(AppImageResource.IMAGE_DIALOG_SUCCESS);
        LabelViewModel title = ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.CHILDREN_ADDED_DIALOG_TITLE));
        LabelViewModel message = ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.CHILDREN_ADDED_DIALOG_MESSAGE));
        ButtonViewModel okButton = ViewModelHelper.Button.button(localizedStringSource.get(LocalizedString.GENERIC_OK));

        // OK shows the full-screen spinner and clears the dialog. It then logs out to the root or
        // opens the login page, depending on the logout flag captured when the dialog was built.
        ViewModelHelper.Button.updateTapAction(okButton, () -> {
            updateLoading(true, RefreshMethod.FULLSCREEN_LOADING);
            enfantsViewModel.setChildAddedDialog(null);
            if (logout) {
                logoutAndNavigateToRoot();
            } else {
                navigateToLogin();
            }
        });

        // Built as non-cancellable, with OK as its only button.
        final CancellableDialogViewModelBase.Builder childAddedDialog = CancellableDialogViewModelBase.builder()
                .headerImage(image)
                .titleLabel(title)
                .messageLabel(message)
                .confirmButton(okButton)
                .isCancellable(false);

        enfantsViewModel.setChildAddedDialog(childAddedDialog.build());
    }

    private void logoutAndNavigateToRoot() {
        // Logout is initiated before navigating to the root.
        authenticationUseCase.initiateLogout();
        navigateToRoot();
    }
}
