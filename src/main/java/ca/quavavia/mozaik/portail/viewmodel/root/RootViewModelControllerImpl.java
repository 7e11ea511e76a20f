/*
 * Drives the root screen that takes the app from startup or a login redirect to the home screen.
 * Once service state reports maintenance off, the current authentication state decides whether to
 * refresh tokens, finish a pending logout or show a login button. A login redirect exchanges its
 * code for tokens instead. Both paths meet in authenticationDone, which makes sure every tenant
 * holds a token and then chains the child list, child photos, per-tenant features and schools,
 * each step continuing from the previous step's callback on the UI queue. The tenant list, the
 * startup tenant ids and the login-tracking flag are shared across these callbacks, and most
 * failures end in an error view whose buttons retry or log out.
 */
package ca.quavavia.mozaik.portail.viewmodel.root;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesOrganisme;
import ca.quavavia.mozaik.portail.model.auth.AuthenticationState;
import ca.quavavia.mozaik.portail.model.auth.Tenant;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.individu.PhotoEnfant;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.ApplicationUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.EtablissementsUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.PushNotificationUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.usecase.impl.MaintenanceMode;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerImpl;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.utilities.PhotoEnfantHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHObservableUtilities;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UIQueue;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UrlHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Button;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.Label;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.LoadingIndicator;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper.OQLFView;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RootViewModelControllerImpl extends ViewModelControllerImpl<RootViewModel, RootNavigationDelegate> implements RootViewModelController {
    /**
     * Tenant list from the server. Null means it has not been fetched yet, so authenticationDone
     * fetches it first. It is reset to null on each appearance and when logout completes.
     */
    private List<Tenant> tenants;
    /**
     * Ids of tenants that already held a token when the screen appeared, and an empty list after
     * logout completes. When it is non-empty, a fetched tenant missing from it makes
     * tenantsFetched show the login-failed error instead of continuing.
     */
    private List<String> tenantsAtSartup;
    /**
     * Holds the single listener for the logout-pending state. subscribeToLogout cancels and
     * replaces it, so repeated calls don't stack listeners.
     */
    private SCRATCHSubscriptionManager logoutSubscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Set only after a successful code login, so the next child list fetched is reported once as a
     * login event. Startup token refreshes leave it false.
     */
    private boolean trackLogin = false;

    private final ApplicationUseCase applicationUseCase;
    private final ServiceStateUseCase serviceStateUseCase;
    private final IndividuUseCase individuUseCase;
    private final AuthenticationUseCase authenticationUseCase;
    private final LocalizedStringSource localizedStringSource;
    private final AnalyticsUseCase analyticsUseCase;
    private final NotificationsUseCase notificationsUseCase;
    private final UIQueue uiQueue;
    private final Configuration configuration;
    private final PushNotificationUseCase pushNotificationUseCase;
    private final EtablissementsUseCase etablissementUseCase;

    RootViewModelControllerImpl(@Nonnull final ApplicationUseCase applicationUseCase,
                                @Nonnull final ServiceStateUseCase serviceStateUseCase,
                                @Nonnull final IndividuUseCase individuUseCase,
                                @Nonnull final AuthenticationUseCase authenticationUseCase,
                                @Nonnull final AnalyticsUseCase analyticsUseCase,
                                @Nonnull final NotificationsUseCase notificationsUseCase,
                                @Nonnull final LocalizedStringSource localizedStringSource,
                                @Nonnull final UIQueue uiQueue,
                                @Nonnull final Configuration configuration,
                                @Nonnull final PushNotificationUseCase pushNotificationUseCase,
                                @Nonnull final EtablissementsUseCase etablissementUseCase) {
        this.applicationUseCase = applicationUseCase;
        this.serviceStateUseCase = serviceStateUseCase;
        this.individuUseCase = individuUseCase;
        this.authenticationUseCase = authenticationUseCase;
        this.localizedStringSource = localizedStringSource;
        this.analyticsUseCase = analyticsUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.uiQueue = uiQueue;
        this.configuration = configuration;
        this.pushNotificationUseCase = pushNotificationUseCase;
        this.etablissementUseCase = etablissementUseCase;
    }

    @Override
    public void configure(@Nonnull final RootViewModel viewModel) {
        super.configure(viewModel);

        // Fills the OQLF view with localized text once the view model is attached.
        OQLFView.init(viewModel().getOQLFView(), localizedStringSource);
    }

    @Override
    public void didAppear() {
        super.didAppear();

        // Calls init with no tenant id, unlike the per-tenant init done before a tenant's login in
        // authenticationDone.
        authenticationUseCase.init(null);
        tenants = null;
        // Copies the stored token keys into a new list, so later token changes don't alter this
        // snapshot.
        tenantsAtSartup = new ArrayList<>(authenticationUseCase.getTokens().keySet());
        // Service state drives the rest of the flow: didMaintenanceModeChanged starts the
        // authentication check when maintenance is off.
        subscribeToServiceState(serviceStateUseCase, localizedStringSource);
    }

    @Override
    public void didDisappear() {
        super.didDisappear();
        // Balances the service-state subscription made in didAppear.
        this.unsubscribeFromServiceState();
    }

    // REGION RootViewModelController

    @Override
    public void onRedirect(@Nonnull final String url) {
        // Redirects matching neither configured prefix are ignored. The login prefix is checked
        // first, so a URL matching both is handled as a login.
        if (url.startsWith(configuration.loginCompletedUri())) {
            loginWithRedirectUrl(url);
        } else if (url.startsWith(configuration.logoutCompletedUri())) {
            logoutCompleted();
        }
    }

    // ENDREGION RootViewModelController

    private void loginWithRedirectUrl(final String redirectUrl) {
        // Shows the loading state while the code is exchanged for tokens.
        LoadingIndicator.updateLoading(viewModel().getLoadingIndicator(), true);
        Button.updateVisibility(viewModel().getActionButton(), true);

        try {
            final URI uri = new URI(redirectUrl);
            // The authorization code is read from the URI fragment (after '#'), not from the
            // query, so the fragment is parsed as query-string parameters; for example,
            // ...#code=abc&state=x yields code "abc".
            final String fragment = uri.getFragment();
            final Map<String, String> parameters = UrlHelper.parseQueryStringParameters(fragment);
            final String code = parameters.get("code");

            // On success the login is flagged for analytics and the tenant check runs. On failure
            // the screen starts listening for logout, and the login-failed error offers a logout
            // action rather than retry.
            authenticationUseCase.loginWithCode(code)
                    .onSuccess(loginDone -> {
                        trackLogin = true;
                        authenticationDone();
                    })
                    .onError(loginError -> {
                        subscribeToLogout();
                        displayLoginFailedError();
                    });

        } catch (final URISyntaxException exception) {
            // A malformed redirect URL ends the same way as a rejected code.
            subscribeToLogout();
            displayLoginFailedError();
        }
    }

    @Override
    protected void didMaintenanceModeChanged(final MaintenanceMode mode, @Nonnull final LocalizedStringSource localizedStringSource) {
        super.didMaintenanceModeChanged(mode, localizedStringSource);
        // Only a change to OFF starts the authentication check, and each such change subscribes
        // again.
        if (MaintenanceMode.OFF.equals(mode)) {
            subscribeToAuthenticationState();
        }
    }

    private void authenticationDone() {
        // The first pass fetches tenants, and tenantsFetched calls back here once they are stored.
        if (tenants == null) {
            fetchTenants();
            return;
        }

        // Tenants are logged into one at a time. The first tenant without a token is selected and
        // its login page opens without forcing a prompt, and its redirect returns here for the
        // next one. Example: T1 has a token and T2 has none, so the loop calls init(T2) and opens
        // the login page; after T2's redirect both hold tokens and the loop falls through.
        for (final Tenant tenant : tenants) {
            if (authenticationUseCase.getToken(tenant.id()) == null) {
                authenticationUseCase.init(tenant.id());
                navigateToLogin(false);
                return;
            }
        }

        // Reached only once every tenant holds a token.
        authenticationUseCase.setDefaultTokenAsCurrentToken();

        // From here on, the logout-pending state triggers completeLogout.
        subscribeToLogout();
        fetchEnfants();
    }

    private void subscribeToAuthenticationState() {
        // Only the first emitted state is handled here. Later logout-pending states reach this
        // controller only through subscribeToLogout.
        authenticationUseCase.getAuthenticationStateObservable()
                .first()
                .subscribe(new SCRATCHObservable.CallbackWithWeakParent<AuthenticationState, RootViewModelControllerImpl>(this) {
                    @Override
                    public void onEvent(@Nonnull SCRATCHObservable.Token token, @Nonnull AuthenticationState authenticationState, @Nonnull RootViewModelControllerImpl parent) {
                        if (authenticationState == AuthenticationState.AUTHENTICATED) {
                            LoadingIndicator.updateLoading(viewModel().getLoadingIndicator(), true);
                            // A stored session is refreshed for all tenants before continuing, and
                            // success resumes the normal flow through authenticationDone.
                            authenticationUseCase.refreshAllTokens()
                                    .subscribe((refreshTokenToken, stateData) -> {
                                        if (stateData.isSuccess()) {
                                            parent.authenticationDone();
                                        } else if (stateData.hasErrors()) {
                                            // When the refresh fails, push notifications are
                                            // unregistered first. The local logout runs only once
                                            // unregister reports TRUE; any other value leaves the
                                            // subscription waiting.
                                            final SCRATCHSubscriptionManager pushUnregisterSubscriptionManager = new SCRATCHSubscriptionManager();
                                            pushNotificationUseCase.unregister()
                                                    .subscribe(pushUnregisterSubscriptionManager, successState -> {
                                                        if (Boolean.TRUE.equals(successState)) {
                                                            pushUnregisterSubscriptionManager.cancel();
                                                            parent.logoutCompleted();
                                                        }
                                                    });
                                        }
                                    });
                        } else if (authenticationState == AuthenticationState.UNAUTHENTICATED_PENDING) {
                            // A logout was requested but not finished, so the end-session step is
                            // resumed.
                            parent.completeLogout();
                        } else {
                            // Any other state shows the login button.
                            parent.displayLoginButton();
                        }
                    }
                });
    }

    private void subscribeToLogout() {
        logoutSubscriptionManager.cancel();
        logoutSubscriptionManager = new SCRATCHSubscriptionManager();
        // Only UNAUTHENTICATED_PENDING passes the filter. The subscription hands in the parent,
        // and each matching emission calls completeLogout.
        authenticationUseCase.getAuthenticationStateObservable()
                .filter(authenticationState -> authenticationState == AuthenticationState.UNAUTHENTICATED_PENDING)
                .subscribe(logoutSubscriptionManager, this, (authenticationState, parent) -> parent.completeLogout());
    }

    private void completeLogout() {
        // Clears any error view so only the loading indicator shows while logging out.
        hideErrorMessage();
        LoadingIndicator.updateLoading(viewModel().getLoadingIndicator(), true);

        final SCRATCHSubscriptionManager pushUnregisterSubscriptionManager = new SCRATCHSubscriptionManager();
        // The end-session page opens only after unregister reports TRUE. The subscription is then
        // cancelled, so later emissions no longer reach it.
        pushNotificationUseCase.unregister()
                .subscribe(pushUnregisterSubscriptionManager, successState -> {
                    if (Boolean.TRUE.equals(successState)) {
                        pushUnregisterSubscriptionManager.cancel();
                        navigateToEndSessionUrl();
                    }
                });
    }

    private void navigateToEndSessionUrl() {
        final RootNavigationDelegate rootNavigationDelegate = this.navigationDelegate();
        // With no navigation delegate attached, the navigation is skipped.
        if (rootNavigationDelegate != null) {
            rootNavigationDelegate.navigateToWebURL(authenticationUseCase.getEndSessionUrl());
        }
    }

    private void logoutCompleted() {
        // Runs when the end-session redirect returns or after a token refresh fails. Clearing the
        // startup ids makes the next login skip the tenant-mismatch check in tenantsFetched.
        authenticationUseCase.completeLogout();
        tenants = null;
        tenantsAtSartup = new ArrayList<>();
        displayLoginButton();
    }

    private void fetchTenants() {
        // Pending states are skipped and results are handled on the UI queue. A success without
        // data counts as an error.
        authenticationUseCase.getTenants()
                .filter(state -> !state.isPending())
                .observeOn(uiQueue)
                .subscribe((token, stateData) -> {
                    if (stateData.isSuccess() && stateData.getData() != null) {
                        tenantsFetched(stateData.getData());
                    } else {
                        displayGenericErrorMessage();
                    }
                });
    }

    private void tenantsFetched(@Nonnull final List<Tenant> tenants) {
        this.tenants = tenants;

        // Example: with startup ids [T1] and fetched tenants [T1, T2], T2 is unknown, so the
        // login-failed error shows. With startup ids [], the flow always continues.
        if (!tenantsAtSartup.isEmpty() && tenants.stream().anyMatch(tenant -> !tenantsAtSartup.contains(tenant.id()))) {
            subscribeToLogout();
            displayLoginFailedError();
        } else {
            authenticationDone();
        }
    }

    private void fetchEnfants() {
        individuUseCase.getEnfants()
                .filter(state -> !state.isPending())
                .observeOn(uiQueue)
                .subscribe((token, stateData) -> {
                    // A missing list is treated like a failure.
                    final List<Enfant> enfants = stateData.getData();
                    if (stateData.isSuccess() && enfants != null) {
                        enfantsFetched(enfants);
                    } else {
                        displayGenericErrorMessage();
                    }
                });
    }

    private void enfantsFetched(List<Enfant> enfants) {
        // An empty list sends the user to the child list screen and records that no child is
        // linked; nothing further is loaded.
        if (!SCRATCHCollectionUtils.isNotEmpty(enfants)) {
            final RootNavigationDelegate rootNavigationDelegate = this.navigationDelegate();
            if (rootNavigationDelegate != null) {
                rootNavigationDelegate.navigateToChildList();
            }
            analyticsUseCase.trackNoChildLinked();
        } else {
            if (trackLogin) {
                // Reports the first child's school organisation code and each distinct organisme
                // code; for example, children with organismes A, A and B give [A, B]. The flag is
                // then cleared so this fires once per login.
                analyticsUseCase.trackLoginEvent(enfants.get(0).codeOrganisationScolaire(),
                        enfants.stream().map(Enfant::codeOrganisme).distinct().collect(Collectors.toList()));
                trackLogin = false;
            }

            fetchPhotosEnfants(enfants);
        }
    }

    private void fetchPhotosEnfants(List<Enfant> enfants) {
        // Waits until no photo state is pending, takes that one combined result and merges the
        // photos into the children before continuing.
        PhotoEnfantHelper.combineTuplePhotoEnfantObservable(enfants, individuUseCase)
                .filter(stateDataList -> !stateDataList.stream().anyMatch(photoEnfantSCRATCHStateData -> photoEnfantSCRATCHStateData.isPending()))
                .first()
                .observeOn(uiQueue)
                .subscribe(new SCRATCHObservable.CallbackWithWeakParent<List<SCRATCHStateData<PhotoEnfant>>, RootViewModelControllerImpl>(this) {
                    @Override
                    protected void onEvent(@Nonnull SCRATCHObservable.Token token, List<SCRATCHStateData<PhotoEnfant>> stateDataList, @Nonnull RootViewModelControllerImpl parent) {
                        parent.photosEnfantsFetched(PhotoEnfantHelper.mergeChildrenWithPics(enfants, stateDataList));
                    }
                });
    }

    private void photosEnfantsFetched(List<Enfant> enfants) {
        // Restores the previously selected child from preferences, using the list that now carries
        // photos.
        individuUseCase.loadSelectedEnfantFromPreferences(enfants);
        fetchFonctionnalites(enfants);
    }

    private void fetchFonctionnalites(@Nonnull final List<Enfant> enfants) {
        // The loading indicator stays on across the chained per-tenant requests.
        LoadingIndicator.updateLoading(viewModel().getLoadingIndicator(), true);
        final String startingTenantId = authenticationUseCase.getCurrentToken().tenantId();
        final Map<String, Set<String>> codeOrgsByTenantId = getCodeOrganismesByTenantId(enfants);
        // Children are grouped by tenant. The current token's tenant must own at least one child,
        // because its request starts the chain.
        if (!codeOrgsByTenantId.containsKey(startingTenantId)) {
            displayGenericErrorMessage();
            return;
        }

        // Fetch the current tenant first, then each other tenant with its own token, merging the results along the chain
        final SCRATCHSequentialOperation.ChainedContinuation<Fonctionnalites> fetchAllFonctionnalites = new SCRATCHSequentialOperation<>(Fonctionnalites.class)
                .beginWith(new SCRATCHContinuation<Void, Fonctionnalites>() {
                    @Override
                    public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<Fonctionnalites> dispatcher) {
                        // The first step has no earlier result to merge, hence null.
                        fetchFonctionnalitesByCodeOrganismes(new ArrayList<>(codeOrgsByTenantId.get(startingTenantId)),
                                null, dispatcher);
                    }
                });

        // Each other tenant, with ids compared ignoring case, adds a step that switches to that
        // tenant's token and merges the previous result into its own. Example: children in T1 (X,
        // Y) and T2 (Z) with T1 current: fetch [X, Y], then with T2's token fetch [Z] and add the
        // entries for X and Y.
        codeOrgsByTenantId.entrySet().stream()
                .filter(entry -> !entry.getKey().equalsIgnoreCase(startingTenantId))
                .forEach(codeOrgsEntry ->
                        fetchAllFonctionnalites.continueWithSuccess(new SCRATCHContinuation<Fonctionnalites, Fonctionnalites>() {
                            @Override
                            public void then(SCRATCHOperationResult<Fonctionnalites> result, ResultDispatcher<Fonctionnalites> dispatcher) {
                                authenticationUseCase.changeToken(codeOrgsEntry.getKey());
                                fetchFonctionnalitesByCodeOrganismes(new ArrayList<>(codeOrgsEntry.getValue()), result, dispatcher);
                            }
                        })
                );

        fetchAllFonctionnalites
                .continueWithSuccess(new SCRATCHContinuation<Fonctionnalites, Fonctionnalites>() {
                    @Override
                    public void then(SCRATCHOperationResult<Fonctionnalites> result, ResultDispatcher<Fonctionnalites> dispatcher) {
                        // The last step's result holds the organismes of every tenant. The
                        // starting token is restored afterwards.
                        fonctionnalitesFetched(result.getSuccessValue(), enfants);
                        authenticationUseCase.changeToken(startingTenantId);
                    }
                })
                .catchError(new SCRATCHContinuation<Fonctionnalites, Fonctionnalites>() {
                    @Override
                    public void then(SCRATCHOperationResult<Fonctionnalites> result, ResultDispatcher<Fonctionnalites> dispatcher) {
                        // A failing step skips the remaining steps. The starting token is restored
                        // so later calls use the original tenant.
                        authenticationUseCase.changeToken(startingTenantId);
                        displayGenericErrorMessage();
                    }
                })
                .startSequence();
    }

    private Map<String, Set<String>> getCodeOrganismesByTenantId(@Nonnull final List<Enfant> enfants) {
        // Maps each tenant id to the set of its children's organisme codes, so duplicates
        // collapse; for example, two children of organisme A in T1 give {T1: {A}}.
        return enfants.stream().collect(Collectors.groupingBy(Enfant::tenantId, Collectors.mapping(Enfant::codeOrganisme, Collectors.toSet())));
    }

    private void fetchFonctionnalitesByCodeOrganismes(@Nonnull final List<String> codeOrganismes,
                                                      final SCRATCHOperationResult<Fonctionnalites> previousFonctionnalites,
                                                      final SCRATCHContinuation.ResultDispatcher<Fonctionnalites> resultDispatcher) {
        // Only the first non-pending state is handled.
        applicationUseCase.getFonctionnalites(codeOrganismes)
                .filter(state -> !state.isPending())
                .first()
                .observeOn(uiQueue)
                .subscribe((token, stateData) -> {
                    final Fonctionnalites fonctionnalites = stateData.getData();
                    if (stateData.isSuccess() && fonctionnalites != null) {
                        if (previousFonctionnalites != null) {
                            // Merges by appending the previously accumulated organismes to the
                            // list inside the newly fetched object, which is then dispatched as
                            // the new accumulated result.
                            fonctionnalites.fonctionnalitesOrganismes().addAll(previousFonctionnalites.getSuccessValue().fonctionnalitesOrganismes());
                        }
                        resultDispatcher.dispatchSuccess(fonctionnalites);
                    } else {
                        // Errors end the chain through its catchError step.
                        resultDispatcher.dispatchErrors(stateData.getErrors());
                    }
                });
    }

    private void fonctionnalitesFetched(@Nonnull final Fonctionnalites fonctionnalites, @Nonnull final List<Enfant> enfants) {
        // At least one organisme must have the app enabled. Otherwise the error offers only
        // logout: the retry action is null, so the action button stays hidden.
        if (fonctionnalites.fonctionnalitesOrganismes().stream().anyMatch(FonctionnalitesOrganisme::isAppEnabled)) {
            fetchNotifications(fonctionnalites);
            fetchEcoles(enfants, fonctionnalites);
        } else {
            displayErrorMessage(
                    localizedStringSource.get(LocalizedString.ROOT_NO_FEATURES_AVAILABLE_ERROR_TITLE),
                    localizedStringSource.get(LocalizedString.ROOT_NO_SUBSCRIPTION_ERROR_MESSAGE),
                    null,
                    null,
                    createLogoutAction());
        }
    }

    private void fetchNotifications(final Fonctionnalites fonctionnalites) {
        // The notification use case receives the merged features before refreshing.
        notificationsUseCase.updateFonctionalites(fonctionnalites);
        notificationsUseCase.refresh();
    }

    private void fetchEcoles(final List<Enfant> enfants, final Fonctionnalites fonctionnalites) {
        final String startingTenantId = authenticationUseCase.getCurrentToken().tenantId();
        final Map<String, Set<String>> codeOrgsByTenantId = getCodeOrganismesByTenantId(enfants);
        // Same guard as in fetchFonctionnalites: the current tenant must own at least one child.
        if (!codeOrgsByTenantId.containsKey(startingTenantId)) {
            displayGenericErrorMessage();
            return;
        }

        // The token switch happens inside flatMap, which runs during collect, so each tenant's
        // getEcole calls are made right after its token becomes current; for example, {T1: {X},
        // T2: {Z}} gives changeToken(T1), getEcole(X), changeToken(T2), getEcole(Z).
        SCRATCHObservableUtilities.SCRATCHStateDataUtil.combine(codeOrgsByTenantId.entrySet().stream()
                        .flatMap(entry -> {
                            authenticationUseCase.changeToken(entry.getKey());
                            return entry.getValue().stream().map(etablissementUseCase::getEcole);
                        })
                        .collect(Collectors.toList()))
                .filter(list -> !list.stream().anyMatch(SCRATCHStateData::isPending))
                .first()
                .observeOn(uiQueue)
                .subscribe(new SCRATCHObservable.CallbackWithWeakParent<List<SCRATCHStateData<Ecole>>, RootViewModelControllerImpl>(this) {
                    @Override
                    protected void onEvent(@Nonnull SCRATCHObservable.Token token, List<SCRATCHStateData<Ecole>> stateDataList, @Nonnull RootViewModelControllerImpl parent) {
                        // Failed or empty school results are dropped rather than failing the whole
                        // step.
                        final List<Ecole> ecoles = stateDataList.stream()
                                .filter(SCRATCHStateData::isSuccess)
                                .map(SCRATCHStateData::getData)
                                .filter(Objects::nonNull)
                                .collect(Collectors.toList());

                        // The subscription is cancelled before moving on to the next step.
                        token.cancel();
                        ecolesFetched(enfants, fonctionnalites, ecoles);
                    }
                });

        // Restores the starting token right after the requests are created, before any result
        // arrives.
        authenticationUseCase.changeToken(startingTenantId);
    }

    private void ecolesFetched(List<Enfant> enfants, Fonctionnalites fonctionnalites, List<Ecole> ecoles) {
        // Home opens if at least one school loaded. The generic error shows only when no school
        // request returned data.
        if (!ecoles.isEmpty()) {
            final RootNavigationDelegate rootNavigationDelegate = this.navigationDelegate();
            if (rootNavigationDelegate != null) {
                rootNavigationDelegate.navigateToHome(HomeContextImpl.builder()
                        .fonctionnalites(fonctionnalites)
                        .enfants(enfants)
                        .ecoles(ecoles)
                        .build());
            }
        } else {
            displayGenericErrorMessage();
        }
    }

    private void displayLoginButton() {
        // Clears any error labels before the action button is reused for login.
        hideErrorMessage();

        LoadingIndicator.updateLoading(viewModel().getLoadingIndicator(), false);
        Button.update(viewModel().getActionButton())
                .isHidden(false)
                .title(localizedStringSource.get(LocalizedString.ROOT_LOGIN_BUTTON_TITLE))
                .tap(createLoginAction())
                .apply();
    }

    private Action createLoginAction() {
        return new ActionImpl<RootViewModelControllerImpl>(this) {
            @Override
            public void perform(@Nonnull RootViewModelControllerImpl parent) {
                // A login the user starts forces the prompt, unlike the per-tenant logins in
                // authenticationDone.
                parent.navigateToLogin(true);
            }
        };
    }

    private Action createRetryAction() {
        return new ActionImpl<RootViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull RootViewModelControllerImpl parent) {
                parent.hideErrorMessage();
                // Retry reruns the tenant check. A tenant list fetched earlier is reused, so
                // tenants are fetched again only if that fetch failed, while children and later
                // steps are fetched again.
                parent.authenticationDone();
            }
        };
    }

    private Action createLogoutAction() {
        return new ActionImpl<RootViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull RootViewModelControllerImpl parent) {
                // Only starts the logout in the use case; this action does no other work itself.
                parent.authenticationUseCase.initiateLogout();
            }
        };
    }

    private void displayGenericErrorMessage() {
        displayErrorMessage(
                localizedStringSource.get(LocalizedString.ROOT_GENERIC_ERROR_TITLE),
                localizedStringSource.get(LocalizedString.ROOT_GENERIC_ERROR_MESSAGE),
                localizedStringSource.get(LocalizedString.ROOT_RETRY_BUTTON_TITLE),
                createRetryAction(),
                null);
    }

    private void displayLoginFailedError() {
        // Uses the same texts as the generic error, but the action button logs out instead of
        // retrying, and the separate logout button stays hidden.
        displayErrorMessage(
                localizedStringSource.get(LocalizedString.ROOT_GENERIC_ERROR_TITLE),
                localizedStringSource.get(LocalizedString.ROOT_GENERIC_ERROR_MESSAGE),
                localizedStringSource.get(LocalizedString.ROOT_RETRY_BUTTON_TITLE),
                createLogoutAction(),
                null);
    }

    private void displayErrorMessage(@Nonnull final String title, @Nonnull final String message,
                                     @Nullable final String actionTitle, @Nullable final Action retryAction,
                                     @Nullable final Action logoutAction) {
        LoadingIndicator.updateLoading(viewModel().getLoadingIndicator(), false);
        Label.update(viewModel().getTitleLabel()).text(title).isHidden(false).apply();
        Label.update(viewModel().getMessageLabel()).text(message).isHidden(false).apply();
        // A null retry action hides the action button and a null logout action hides the logout
        // button, so callers choose which buttons appear by passing null.
        Button.update(viewModel().getActionButton()).isHidden(retryAction == null).title(actionTitle).tap(retryAction).apply();
        Button.update(viewModel().getLogoutButton()).tap(logoutAction).isHidden(logoutAction == null).apply();
    }

    private void hideErrorMessage() {
        Label.update(viewModel().getTitleLabel()).text(null).isHidden(true).apply();
        Label.update(viewModel().getMessageLabel()).text(null).isHidden(true).apply();
        // Also drops the title and tap action, so the hidden button keeps no stale handler.
        Button.update(viewModel().getActionButton()).isHidden(true).title(null).tap(null).apply();
        Button.update(viewModel().getLogoutButton()).isHidden(true).apply();
    }

    private void navigateToLogin(final boolean prompt) {
        final RootNavigationDelegate rootNavigationDelegate = this.navigationDelegate();
        if (rootNavigationDelegate != null) {
            // The prompt flag is passed through; with no delegate attached, no page opens.
            rootNavigationDelegate.navigateToWebURL(authenticationUseCase.getAuthenticationUrl(prompt, false));
        }
    }
}
