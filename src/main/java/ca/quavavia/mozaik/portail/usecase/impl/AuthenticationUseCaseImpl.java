/*
 * Signs users in through an authorization-code flow with PKCE and keeps one stored token per
 * tenant. A login or refresh builds a TokenRequest, turns it by reflection into snake_case
 * parameters, posts it through identityProviderUseCase, fetches the JWKS, checks the id token and
 * nonce, then stores the token as current and publishes AUTHENTICATED. State is shared through
 * authorizationCodePKCE, which init or changeToken must set before login, refresh, URL or revoke
 * calls, and through the current token in tokenStorageRepository, which several methods switch and
 * later restore. Logout is two calls: initiateLogout marks it pending, and completeLogout revokes
 * the tokens, clears them and marks the user unauthenticated.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.factory.AuthenticationFactory;
import ca.quavavia.mozaik.portail.model.auth.AuthenticationState;
import ca.quavavia.mozaik.portail.model.auth.AuthorizationCodePKCE;
import ca.quavavia.mozaik.portail.model.auth.JWKS;
import ca.quavavia.mozaik.portail.model.auth.JWT;
import ca.quavavia.mozaik.portail.model.auth.Tenant;
import ca.quavavia.mozaik.portail.model.auth.TokenRequest;
import ca.quavavia.mozaik.portail.model.auth.TokenRequestImpl;
import ca.quavavia.mozaik.portail.model.auth.User;
import ca.quavavia.mozaik.portail.model.auth.storage.Token;
import ca.quavavia.mozaik.portail.model.auth.storage.TokenImpl;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;
import ca.quavavia.mozaik.portail.repository.UserPreferencesRepository;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IdentityProviderUseCase;
import ca.quavavia.mozaik.portail.util.Base64Utils;
import ca.quavavia.mozaik.portail.util.JWTUtils;

import com.dralanor.itch.core.property.ItchDynamicPropertyResolver;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHMoment;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AuthenticationUseCaseImpl implements AuthenticationUseCase {

    /**
     * Starts as User.None, which getUser reads as "no user known yet" and answers with a fetch.
     */
    @Nonnull private final SCRATCHObservableImpl<User> userObservable = SCRATCHObservables.behaviorSubject(new User.None());
    /**
     * Has no initial value of its own; the constructor derives the first state from the stored
     * token.
     */
    @Nonnull private final SCRATCHObservableImpl<AuthenticationState> authenticationStateObservable = SCRATCHObservables.behaviorSubject();
    /**
     * Shared by every caller of refreshAllTokens during one run, so callers that join late get the
     * same stream.
     */
    private final SCRATCHObservableImpl<SCRATCHStateData<SCRATCHNoContent>> allTokensRefreshedObservable;


    /**
     * Null until init or changeToken runs; methods that read it dereference it, so they fail if
     * called before that.
     */
    private AuthorizationCodePKCE authorizationCodePKCE;
    @Nonnull private final TokenStorageRepository tokenStorageRepository;
    @Nonnull private final JWTUtils jwtUtils;
    @Nonnull public final AuthenticationFactory authenticationFactory;
    @Nonnull private final Base64Utils base64Utils;
    @Nonnull private final ItchDynamicPropertyResolver dynamicPropertyResolver;
    @Nonnull private final UserPreferencesRepository userPreferencesRepository;
    @Nonnull private final IdentityProviderUseCase identityProviderUseCase;

    /**
     * Set when a refresh run starts and cleared only in notifyAndCleanAllTokenRefreshedObservable,
     * so a run that never finishes blocks later runs.
     */
    private boolean isAllTokenRefreshing;

    AuthenticationUseCaseImpl(
            final @Nonnull TokenStorageRepository tokenStorageRepository,
            final @Nonnull JWTUtils jwtUtils,
            final @Nonnull AuthenticationFactory authenticationFactory,
            final @Nonnull Base64Utils base64Utils,
            final @Nonnull ItchDynamicPropertyResolver dynamicPropertyResolver,
            final @Nonnull UserPreferencesRepository userPreferencesRepository,
            final @Nonnull IdentityProviderUseCase identityProviderUseCase
    ) {
        this.tokenStorageRepository = tokenStorageRepository;
        this.jwtUtils = jwtUtils;
        this.authenticationFactory = authenticationFactory;
        this.base64Utils = base64Utils;
        this.dynamicPropertyResolver = dynamicPropertyResolver;
        this.userPreferencesRepository = userPreferencesRepository;
        this.identityProviderUseCase = identityProviderUseCase;
        this.allTokensRefreshedObservable = new SCRATCHObservableImpl<>(true);

        // A persisted non-empty access token gives AUTHENTICATED right away, with no network call
        // and no expiry check.
        initAuthenticationState();
    }

    @Override
    public void init(final String tenantId) {
        initAuthorizationCodePKCE(tenantId);
    }

    private void initAuthorizationCodePKCE(final String tenantId) {
        this.authorizationCodePKCE = authenticationFactory.getAuthorizationCodeWithPKCE(tenantId);
    }

    private void initAuthenticationState() {
        final String accessToken = getCurrentToken().accessToken();
        authenticationStateObservable.notifyEventIfChanged(SCRATCHStringUtils.isNotEmpty(accessToken)
                ? AuthenticationState.AUTHENTICATED
                : AuthenticationState.UNAUTHENTICATED
        );
    }

    @Nonnull
    @Override
    public SCRATCHObservable<AuthenticationState> getAuthenticationStateObservable() {
        return authenticationStateObservable;
    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> loginWithCode(final String authorizationCode) {
        // The redirect URI sent here has to match the one in the authorization URL, so this pairs
        // with url() and the other overload pairs with urlLinkChild().
        return loginWithCode(authorizationCode, authorizationCodePKCE.redirectUri());
    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> loginAfterLinkChildWithCode(final String authorizationCode) {
        return loginWithCode(authorizationCode, authorizationCodePKCE.redirectUriLinkChild());
    }

    /**
     * Sends the code together with the PKCE verifier. No tenant is passed, so doTokenRequest falls
     * back to the tenant of authorizationCodePKCE.
     */
    private SCRATCHPromise<SCRATCHNoContent> loginWithCode(final String authorizationCode, final String redirectUri) {
        return doTokenRequest(TokenRequestImpl.builder()
                .clientId(authorizationCodePKCE.clientId())
                .code(authorizationCode)
                .codeVerifier(authorizationCodePKCE.codeVerifier())
                .grantType("authorization_code")
                .redirectUri(redirectUri)
                .build())
                .onSuccess(content -> {
                    // Fetches the user only when none is known yet; a failed fetch is dropped and
                    // the login itself still succeeds.
                    getUser().onSuccess(userObservable::notifyEventIfChanged);
                });
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<SCRATCHNoContent>> refreshAllTokens() {
        // A call made while a run is in flight joins it by getting the same observable instead of
        // starting a second sequence.
        if (isAllTokenRefreshing) {
            return allTokensRefreshedObservable;
        }
        isAllTokenRefreshing = true;
        // Saved because each refreshToken call switches the current token to its own tenant, and
        // the last step switches it back.
        final String currentTenantId = this.getCurrentToken().tenantId();

        // One step is built per tenant stored at this moment; tenants added later are not
        // refreshed in this run.
        final Set<String> tenantIds = this.tokenStorageRepository.getTokens().keySet();

        // The first step only publishes the pending state and passes an empty success on to the
        // refresh steps.
        final SCRATCHSequentialOperation.ChainedContinuation<SCRATCHNoContent> refreshSeq = new SCRATCHSequentialOperation<>(SCRATCHNoContent.class)
            .beginWith(new SCRATCHContinuation<Void, SCRATCHNoContent>() {
                @Override
                public void then(
                        final SCRATCHOperationResult<Void> result,
                        final ResultDispatcher<SCRATCHNoContent> resultDispatcher)
                {
                    allTokensRefreshedObservable.notifyEventIfChanged(SCRATCHStateData.createPending());
                    resultDispatcher.dispatchResult(new SCRATCHOperationResultResponse<>());
                }
            });

        // Each tenant gets its own step, so the refreshes run one after another rather than at the
        // same time.
        tenantIds.forEach(tenantId ->
            refreshSeq.continueWithSuccess(new SCRATCHContinuation<SCRATCHNoContent, SCRATCHNoContent>() {
                @Override
                public void then(
                        final SCRATCHOperationResult<SCRATCHNoContent> result,
                        final ResultDispatcher<SCRATCHNoContent> resultDispatcher)
                {
                    // A tenant with no refresh token rejects with code 0, which sends the whole
                    // run to the error step below.
                    refreshToken(tenantId)
                            .onSuccess(resultDispatcher::dispatchSuccess)
                            .onError(resultDispatcher::dispatchError);
                }
            })
        );

        refreshSeq
            .continueWithSuccess(new SCRATCHContinuation<SCRATCHNoContent, SCRATCHNoContent>() {
                @Override
                public void then(
                        final SCRATCHOperationResult<SCRATCHNoContent> result,
                        final ResultDispatcher<SCRATCHNoContent> resultDispatcher)
                {
                    //Change back the current user
                    if (!SCRATCHStringUtils.isNullOrEmpty(currentTenantId)) {
                        //Check if the token has not been removed in the meantime
                        if (tokenStorageRepository.getTokens().containsKey(currentTenantId)) {
                            // Restores the tenant that was current before the run; it is skipped
                            // if that tenant's token was removed meanwhile, for example by
                            // getTenants pruning it.
                            tokenStorageRepository.changeCurrentToken(currentTenantId);
                        }
                    }
                    notifyAndCleanAllTokenRefreshedObservable(SCRATCHStateData.createSuccess(new SCRATCHNoContent()));
                    // Asks for the user after the current token is restored, so any fetch uses the
                    // original tenant.
                    getUser().onSuccess(userObservable::notifyEventIfChanged);
                }
            })
            .catchError(new SCRATCHContinuation<SCRATCHNoContent, SCRATCHNoContent>() {
                @Override
                public void then(
                        final SCRATCHOperationResult<SCRATCHNoContent> result,
                        final ResultDispatcher<SCRATCHNoContent> resultDispatcher)
                {
                    // Only the first error is reported, and the current token is not restored on
                    // this path.
                    notifyAndCleanAllTokenRefreshedObservable(
                            SCRATCHStateData.createWithError(result.getErrors().get(0), null)
                    );
                }
            })
            .startSequence();
        // Callers first see pending and then either success or the first error.
        return allTokensRefreshedObservable;
    }

    /**
     * The final state is sent before cleanup so subscribers still get it, and the flag is cleared
     * last so the next call starts a new run.
     */
    private void notifyAndCleanAllTokenRefreshedObservable(final SCRATCHStateData<SCRATCHNoContent> allTokenRefreshedState) {
        allTokensRefreshedObservable.notifyEvent(allTokenRefreshedState);
        allTokensRefreshedObservable.cleanup();
        this.isAllTokenRefreshing = false;
    }

    /**
     * Passing the tenant id makes tokenRequestFactory switch the current token to that tenant
     * before posting.
     */
    private SCRATCHPromise<SCRATCHNoContent> refreshToken(final @Nonnull String tenantId) {
        final Token token = tokenStorageRepository.getToken(tenantId);
        if (!SCRATCHStringUtils.isNullOrEmpty(token.refreshToken())) {
            return doTokenRequest(TokenRequestImpl.builder()
                            .clientId(authorizationCodePKCE.clientId())
                            .refreshToken(token.refreshToken())
                            .grantType("refresh_token")
                            .build(),
                    tenantId)
                    .onSuccessReturn(tokenResponse -> SCRATCHPromise.resolved(tokenResponse))
                    .onErrorReturn(error -> SCRATCHPromise.rejected(error));
        }
        // Used when the stored token has no refresh token, so no request is made.
        return SCRATCHPromise.rejected(new SCRATCHError(0, null));
    }

    @Override
    public void initiateLogout() {
        // Only flags the logout; tokens and the user stay until completeLogout.
        this.authenticationStateObservable.notifyEventIfChanged(AuthenticationState.UNAUTHENTICATED_PENDING);
    }

    @Override
    public void completeLogout() {
        // Must run before clearUser, which removes all tokens and replaces authorizationCodePKCE,
        // both of which revokeTokens reads.
        this.revokeTokens();
        this.clearUser();
        this.authenticationStateObservable.notifyEventIfChanged(AuthenticationState.UNAUTHENTICATED);
    }

    @Nonnull
    @Override
    public String getAuthenticationUrl(final boolean prompt, final boolean linkChild) {
        String url;
        if (Boolean.TRUE.equals(linkChild)) {
            url = authorizationCodePKCE.urlLinkChild();
        } else {
            url = authorizationCodePKCE.url();
        }
        if (prompt) {
            // The parameter is appended with "&", so this relies on the URL already carrying a
            // query string.
            return url.concat("&prompt=login");
        }
        return url;
    }

    @Nonnull
    @Override
    public String getEndSessionUrl() {
        // Uses the default token rather than the current one, so the session ended is the default
        // tenant's.
        final Token token = tokenStorageRepository.getDefaultToken();
        return authenticationFactory.getEndSessionUrl(token);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<User> getUserObservable() {
        return userObservable;
    }

    @Override
    public boolean isAnyTokenExpired() {
        // True if any token has no expiry or one in the past; for example "1000" when now is 2000
        // ms counts as expired. An empty map gives false, and a non-numeric value makes parseLong
        // throw.
        return this.tokenStorageRepository.getTokens().values().stream().anyMatch(it -> {
            String expiresAt = it.expiresAt();
            return SCRATCHStringUtils.isNullOrEmpty(expiresAt) || Long.parseLong(expiresAt) < SCRATCHMoment.now().getTimeMillis();
        });
    }

    @Override
    public void changeToken(String tenantId) {
        // The PKCE config is rebuilt for the tenant before the stored current token is switched,
        // so later requests use both.
        initAuthorizationCodePKCE(tenantId);
        tokenStorageRepository.changeCurrentToken(tenantId);
    }

    @Override
    public Token getToken(String tenantId) {
        return tokenStorageRepository.getToken(tenantId);
    }

    @Override
    public Map<String, Token> getTokens() {
        return tokenStorageRepository.getTokens();
    }

    @Override
    public void removeTokenByTenantId(String tenantId) {
        tokenStorageRepository.removeTokenByTenantId(tenantId);
    }

    @Nonnull
    @Override
    public Token getCurrentToken() {
        return tokenStorageRepository.getCurrentToken();
    }

    @Override
    public void setDefaultTokenAsCurrentToken() {
        tokenStorageRepository.setCurrentToken(tokenStorageRepository.getDefaultToken());
    }

    /**
     * Uses the tenant of the current PKCE config.
     */
    private SCRATCHPromise<JWT> tokenRequestFactory(TokenRequest tokenRequest) {
        return tokenRequestFactory(tokenRequest, authorizationCodePKCE.tenantId());
    }

    private SCRATCHPromise<JWT> tokenRequestFactory(TokenRequest tokenRequest, @Nullable String tenantId) {
        // Switching the current token is a side effect that outlives the request; refreshAllTokens
        // and loopForAllTenants switch it back afterwards.
        if (tenantId != null) {
            tokenStorageRepository.changeCurrentToken(tenantId);
        }

        Token currentToken = getCurrentToken();
        // The tenant id is sent to the identity provider only when the current token's issuer
        // contains it; otherwise null is sent.
        String currentTenantId = currentToken.issContainsTenantId() == Boolean.TRUE ? tenantId : null;

        return identityProviderUseCase.postTokenRequest(currentTenantId, convertParams(tokenRequest));
    }

    private SCRATCHPromise<SCRATCHNoContent> doTokenRequest(final TokenRequest tokenRequest) {
        return doTokenRequest(tokenRequest, null);
    }

    private SCRATCHPromise<SCRATCHNoContent> doTokenRequest(final TokenRequest tokenRequest, final @Nullable String tenantId) {
        // A null tenant id means the request uses the tenant of authorizationCodePKCE.
        return (tenantId == null
                ? tokenRequestFactory(tokenRequest)
                : tokenRequestFactory(tokenRequest, tenantId)
        )

        .onSuccessReturn(tokenResponse ->
                identityProviderUseCase.getJWKS().onSuccessReturn(jwk -> SCRATCHPromise.resolved(new AbstractMap.SimpleEntry<>(tokenResponse, jwk)))
        )

        .onSuccessReturn(entry -> {
            // The earlier step paired the token response with the JWKS so that both reach this
            // check together.
            JWT jwt = entry.getKey();
            JWKS jwks = entry.getValue();

            // The id token must pass the JWKS check and the nonce must match. Otherwise nothing is
            // stored and the promise rejects with 403.
            if (jwtUtils.isValid(jwks, jwt.idToken()) && isNonceValid(jwt, tokenRequest)) {
                // The token is saved before AUTHENTICATED is published, so observers that read the
                // current token find the new one.
                saveAndSetCurrentToken(jwt);
                this.authenticationStateObservable.notifyEventIfChanged(AuthenticationState.AUTHENTICATED);

                return SCRATCHPromise.resolved(SCRATCHNoContent.sharedInstance());
            }

            return SCRATCHPromise.rejected(new SCRATCHError(HttpURLConnection.HTTP_FORBIDDEN, ""));
        })
        .onErrorReturn(error -> {
            // Any error reaching here sets UNAUTHENTICATED and is replaced by a plain 403, so the
            // original cause is lost.
            this.authenticationStateObservable.notifyEventIfChanged(AuthenticationState.UNAUTHENTICATED);

            return SCRATCHPromise.rejected(new SCRATCHError(HttpURLConnection.HTTP_FORBIDDEN, ""));
        });
    }

    /**
     * Fetches from the identity provider only while userObservable holds None; otherwise it
     * returns the cached user with no network call.
     */
    private SCRATCHPromise<User> getUser() {
        if (userObservable.getLastResult().isNone()) {
            return identityProviderUseCase.getUser(
                    getCurrentToken().tenantId()
            )
            .onSuccessReturn(result -> {
                // A None result or a blank email stores an empty string, so an email from an
                // earlier user does not stay behind.
                if (!result.isNone() && SCRATCHStringUtils.isNotBlank(result.email())) {
                    dynamicPropertyResolver.put("email", result.email());
                } else {
                    dynamicPropertyResolver.put("email", "");
                }

                return SCRATCHPromise.resolved(result);
            })
            .onErrorReturn(error -> SCRATCHPromise.rejected(error));
        }

        return SCRATCHPromise.resolved(userObservable.getLastResult());
    }

    private void clearUser() {
        // Removes every tenant's token, resets the notification-settings flag so that prompt can
        // appear again, publishes None, clears the email and rebuilds the PKCE config with no
        // tenant.
        tokenStorageRepository.removeAllTokens();
        userPreferencesRepository.setBooleanValue("DID_ASK_FOR_NOTIFICATION_SETTINGS", false);
        userObservable.notifyEventIfChanged(new User.None());
        dynamicPropertyResolver.put("email", "");
        init(null);
    }

    private Map<String, Object> convertParams(final TokenRequest tokenRequest) {
        final Map<String, Object> params = new HashMap<>();

        // Reads the declared fields of the concrete request class and skips null ones, so builder
        // fields left unset are not sent. For example codeVerifier becomes code_verifier and
        // grantType becomes grant_type.
        for (final Field field : tokenRequest.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            try {
                if (field.get(tokenRequest) != null) {
                    String fieldName = field.getName();
                    // The pattern inserts an underscore only between a lowercase letter and an
                    // uppercase one, so "clientID" becomes "client_id".
                    fieldName = fieldName.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(); // Convert camelCase to snake_case
                    params.put(fieldName, field.get(tokenRequest).toString());
                }
            } catch (Exception e) {
                // Fields that can't be read are skipped
            }
        }
        return params;
    }

    /**
     * The nonce is compared with the one held in authorizationCodePKCE; a token with no readable
     * payload fails the check.
     */
    private boolean isNonceValid(final JWT jwt, final TokenRequest tokenRequest) {
        //Refresh token responses are not checked for a nonce
        if ("refresh_token".equals(tokenRequest.grantType())) {
            return true;
        }

        JWT.Payload payload = jwt.payload(base64Utils);
        return payload != null && SCRATCHObjectUtils.nullSafeObjectEquals(payload.nonce(), authorizationCodePKCE.nonce());
    }

    /**
     * A null jwt or payload stores nothing, and the current token is left unchanged.
     */
    private void saveAndSetCurrentToken(final JWT jwt) {
        if (jwt != null) {
            JWT.Payload payload = jwt.payload(base64Utils);
            if (payload != null) {
                Token token = null;
                // A token already stored for the same tenant is looked up only so that its default
                // flag can be carried over.
                if (payload.tenantId() != null) {
                    token = tokenStorageRepository.getToken(payload.tenantId());
                }

                // The first stored token, or one replacing a default token, is saved as default
                boolean isDefault = tokenStorageRepository.getTokens().size() == 0
                        || token != null && token.isDefault() == Boolean.TRUE;

                final Token theToken = convertJwtToToken(jwt, isDefault);
                // The token is set as current and then put into storage, keyed by its tenant id.
                tokenStorageRepository.setCurrentToken(theToken);
                tokenStorageRepository.putToken(theToken);
            }
        }
    }

    /**
     * The expiry is stored as absolute milliseconds. For example, expiresIn 3600 at now 1,000,000
     * gives 3,600,000 + 1,000,000 = "4600000". issContainsTenantId is true only when the payload's
     * iss contains the tenant id, so the NULL_TENANT_ID fallback without a payload gets false.
     */
    private Token convertJwtToToken(final JWT jwt, boolean isDefault) {
        // if do not have payload, we will save at key "NULL_TENANT_ID"
        String tenantId = "NULL_TENANT_ID";
        final JWT.Payload payload = jwt.payload(base64Utils);
        if (payload != null && payload.tenantId() != null) {
            tenantId = payload.tenantId();
        }

        // payload != null then payload.iss have tenantId and similar
        return TokenImpl.builder()
                .isDefault(isDefault)
                .idToken(jwt.idToken())
                .accessToken(jwt.accessToken())
                .expiresAt(Long.toString(jwt.expiresIn().intValue() * 1000 + SCRATCHMoment.now().getTimeMillis()))
                .refreshToken(jwt.refreshToken())
                .tenantId(tenantId)
                .issContainsTenantId(tenantId != null && payload != null && payload.iss() != null && payload.iss().contains(tenantId))
                .build();
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<Tenant>>> getTenants() {
        // The current tenant id is sent only when its issuer contains it, the same rule
        // tokenRequestFactory uses.
        Token currentToken = getCurrentToken();
        String currentTenantId = Boolean.TRUE.equals(currentToken.issContainsTenantId()) ? currentToken.tenantId() : null;

        SCRATCHObservable<SCRATCHStateData<List<Tenant>>> tenantsObservable = identityProviderUseCase.getTenants(currentTenantId);
        // Prunes stored tokens once, on the first success with a non-null list. For example, with
        // A (default), B and C stored and the list [A, B], only C is removed.
        tenantsObservable.subscribe((subscription, value) -> {
            if (!value.isSuccess() || value.getData() == null) {
                return;
            }

            tokenStorageRepository.getTokens().forEach((tenantId, token) -> {
                boolean noneIsSavedTenantID = value.getData()
                        .stream()
                        .noneMatch(tenant -> tenant.id().equals(tenantId));

                // A null default flag is not FALSE, so such tokens are never pruned here.
                boolean isSavedTokenNonDefault = Boolean.FALSE.equals(token.isDefault());

                if (noneIsSavedTenantID && isSavedTokenNonDefault) {
                    tokenStorageRepository.removeTokenByTenantId(tenantId);
                }
            });

            // Cancelled only after a usable success; pending or error values keep the subscription
            // open.
            subscription.cancel();
        });

        return tenantsObservable;
    }

    @Nonnull
    @Override
    public <T> List<T> loopForAllTenants(Supplier<T> callback) {
        // Switches to each stored tenant, including its PKCE config, runs the callback and
        // collects the results in the map's iteration order, then switches back. If the callback
        // throws, the switch back does not run.
        Token currentToken = tokenStorageRepository.getCurrentToken();
        List<T> results = new ArrayList<>();

        //Loop on all tokens
        tokenStorageRepository.getTokens().values().forEach(token -> {
            this.changeToken(token.tenantId());
            results.add(callback.get());
        });

        this.changeToken(currentToken.tenantId());
        return results;
    }

    /**
     * Revokes the refresh token of each stored tenant except the current one, matched by id token,
     * passing the tenant key. The current one is revoked last with no tenant.
     */
    private void revokeTokens() {
        final Token currentToken = this.getCurrentToken();
        tokenStorageRepository.getTokens()
                .entrySet()
                .stream()
                .filter(it -> !it.getValue().idToken().equals(currentToken.idToken()))
                .forEach(it ->
                    identityProviderUseCase.revoke(
                            it.getKey(),
                            authorizationCodePKCE.clientId(),
                            it.getValue().refreshToken(),
                            "refresh_token"
                    )
                );
        identityProviderUseCase.revoke(null, authorizationCodePKCE.clientId(), currentToken.refreshToken(), "refresh_token");
    }
}
