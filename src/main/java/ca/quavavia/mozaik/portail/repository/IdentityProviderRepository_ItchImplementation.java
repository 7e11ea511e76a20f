/*
 * Implements IdentityProviderRepository as asynchronous HTTP calls to an OpenID Connect style
 * identity server: it requests tokens, fetches the key set and user info, revokes tokens and lists
 * tenants, most of them also available under a tenant path prefix. Every public method follows one
 * recipe: build the MOZAIK_AUTHENTICATED_HTTP qualifier, look up an optional error handling
 * strategy, build a request parameter and an HTTP operation whose queues, request factory, header
 * provider and error mapping all come from the shared ItchScope, then start the operation and
 * return its promise. When a strategy is bound, the operation is built lazily inside a factory
 * wrapped by SCRATCHOperationErrorHandling; otherwise it is built directly with the same settings.
 * The private mapper getters turn response bodies into JWT, JWKS, User or tenant lists, preferring
 * a mapper bound in the scope over a new default one.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.auth.JWKS;
import ca.quavavia.mozaik.portail.model.auth.JWKSMapper;
import ca.quavavia.mozaik.portail.model.auth.JWT;
import ca.quavavia.mozaik.portail.model.auth.JWTMapper;
import ca.quavavia.mozaik.portail.model.auth.Tenant;
import ca.quavavia.mozaik.portail.model.auth.TenantMapper;
import ca.quavavia.mozaik.portail.model.auth.User;
import ca.quavavia.mozaik.portail.model.auth.UserMapper;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamed;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.http.ItchPathVariable;
import com.dralanor.itch.http.ItchRequestParameter;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import java.util.List;
import java.util.Map;

/**
 * Holds no per-request state: the scope and base URL are the only fields, and every call reads its
 * collaborators from them afresh, so concurrent calls share nothing else held by this class.
 */
public final class IdentityProviderRepository_ItchImplementation implements IdentityProviderRepository {
    /**
     * Source of every collaborator the operations need (queues, request factory, header provider,
     * error strategies, mappers) and of the property resolver; nothing is cached, so whatever the
     * scope returns at call time is what that request uses.
     */
    private final ItchScope itchScope;
    /**
     * Kept unresolved; it goes through the property resolver each time an operation is built, so
     * its effective value is not fixed at construction. Every request path below is relative to
     * it.
     */
    private String baseUrl;

    /**
     * Stores both arguments as given without checking them; a null scope would only surface on the
     * first repository call, when the qualifier lookups run.
     */
    public IdentityProviderRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    /**
     * Posts the caller's map as form parameters to connect/token and maps the reply to a JWT. Both
     * branches send the same request; the only difference is whether the operation is wrapped in
     * error handling.
     */
    @Override
    public SCRATCHPromise<JWT> postTokenRequest(final Map<String, Object> request) {
        // Every lookup in this method uses this qualifier, so all HTTP collaborators come from the
        // same named group of bindings in the scope; a binding registered under another name is
        // not picked up.
        final ItchQualifierValues qualifierValues = ItchQualifierValues
                .qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // A null result means no strategy is bound for the qualifier and selects the plain branch
        // below; any non-null strategy selects the wrapped branch.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        // Declared once and assigned in exactly one of the two branches, so it is always set
        // before it is started.
        final SCRATCHOperation<JWT> operation;
        if (optionalErrorHandlingStrategy != null) {
             // The wrapper receives a factory rather than a finished operation; each call of
             // createNewOperation repeats all scope lookups and builds a new request and
             // operation, so the wrapper can obtain a fresh operation whenever it asks for one.
             operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<JWT>() {
                @Override
                public SCRATCHOperation<JWT> createNewOperation() {
                    // The Content-Type and Accept values pass through the property resolver, so a
                    // resolver that maps these literals changes the headers sent. The request map
                    // becomes the form parameters: a map holding grant_type=client_credentials and
                    // client_id=portal is sent as exactly those two fields.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("connect/token")
                        .header("Content-Type", itchScope.getPropertyResolver().resolve("application/x-www-form-urlencoded"))
                        .header("Accept", itchScope.getPropertyResolver().resolve("application/json"))
                        .params(request)
                        .build(itchScope);

                    // Collaborators are fetched with the same qualifier as the strategy, while the
                    // JWT mapper comes from getJWTMapper without one. The cache policy and error
                    // mapping are configured identically in every method of this class.
                    return SCRATCHHttpOperation.<JWT>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(getJWTMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, optionalErrorHandlingStrategy);
        } else {
            // Same request as inside the factory; an edit to the path, headers or parameters here
            // must be mirrored there, or the request sent would depend on whether a strategy
            // happens to be bound.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("connect/token")
                .header("Content-Type", itchScope.getPropertyResolver().resolve("application/x-www-form-urlencoded"))
                .header("Accept", itchScope.getPropertyResolver().resolve("application/json"))
                .params(request)
                .build(itchScope);

            // Built once and started directly; without a strategy there is no factory, so this
            // single operation is the only one this call produces.
            operation = SCRATCHHttpOperation.<JWT>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getJWTMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // The helper starts whichever operation was chosen and returns its promise, through which
        // the caller receives the mapped JWT or the failure.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Same token request as postTokenRequest with the tenant as the first path segment: tenantId
     * acme turns {tenantId}/connect/token into acme/connect/token before it is joined to the base
     * URL. The tenant and map are captured by the factory, so every operation built for this call
     * uses the same values.
     */
    @Override
    public SCRATCHPromise<JWT> postTokenRequestWithTenantId(final String tenantId, final Map<String, Object> request) {
        // Same qualifier as every other method here, so tenant-scoped and plain calls share the
        // same collaborators.
        final ItchQualifierValues qualifierValues = ItchQualifierValues
                .qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Looked up on each call, so a strategy bound to the scope later applies to later calls
        // only.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        final SCRATCHOperation<JWT> operation;
        // Non-null strategy: the factory below defers all building until the wrapper asks for an
        // operation.
        if (optionalErrorHandlingStrategy != null) {
             operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<JWT>() {
                @Override
                public SCRATCHOperation<JWT> createNewOperation() {
                    // The placeholder name in the path must match the first argument of
                    // pathVariable, or the tenant is not substituted; the value uses PATH_SEGMENT
                    // encoding, as every tenant path in this class does. Form parameters come from
                    // the request map as in postTokenRequest.
                    final ItchRequestParameter httpRequestParameter = 
                        ItchRequestParameter.post("{tenantId}/connect/token")
                            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/x-www-form-urlencoded"))
                            .header("Accept", itchScope.getPropertyResolver().resolve("application/json"))
                            .pathVariable("tenantId", tenantId, ItchPathVariable.Encoding.PATH_SEGMENT)
                            .params(request)
                            .build(itchScope);

                    // Mapper and collaborators match postTokenRequest, so a tenant token reply is
                    // parsed into the same JWT type.
                    return SCRATCHHttpOperation.<JWT>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(getJWTMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, optionalErrorHandlingStrategy);
        } else {
            // Mirrors the factory branch exactly, including the path variable; keep the two in
            // step when editing.
            final ItchRequestParameter httpRequestParameter = 
                ItchRequestParameter.post("{tenantId}/connect/token")
                    .header("Content-Type", itchScope.getPropertyResolver().resolve("application/x-www-form-urlencoded"))
                    .header("Accept", itchScope.getPropertyResolver().resolve("application/json"))
                    .pathVariable("tenantId", tenantId, ItchPathVariable.Encoding.PATH_SEGMENT)
                    .params(request)
                    .build(itchScope);

            // Built and started immediately, with the same settings as the factory branch.
            operation = SCRATCHHttpOperation.<JWT>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getJWTMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Returns the promise of the started operation, completing with the mapped JWT or the
        // failure.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Fetches the key set published under .well-known/openid-configuration/jwks and maps it with
     * getJWKSMapper. The GET carries no parameters and sets no headers of its own, and this class
     * offers no tenant variant of it.
     */
    @Override
    public SCRATCHPromise<JWKS> getJWKS() {
        final ItchQualifierValues qualifierValues = ItchQualifierValues
                .qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Same strategy lookup and branching rule as the token methods: non-null wraps, null
        // builds directly.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        final SCRATCHOperation<JWKS> operation;
        if (optionalErrorHandlingStrategy != null) {
             operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<JWKS>() {
                @Override
                public SCRATCHOperation<JWKS> createNewOperation() {
                    // The path always resolves against the base URL with no tenant prefix.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get(".well-known/openid-configuration/jwks")
                        .build(itchScope);

                    // Only the response type and mapper differ from the other operations; queues,
                    // request factory, header provider, error mapping and cache policy are shared.
                    return SCRATCHHttpOperation.<JWKS>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(getJWKSMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, optionalErrorHandlingStrategy);
        } else {
            // Mirrors the factory branch; change both together.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get(".well-known/openid-configuration/jwks")
                .build(itchScope);
            // Built and started directly when no strategy is bound.
            operation = SCRATCHHttpOperation.<JWKS>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getJWKSMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Returns the started operation's promise, completing with the mapped JWKS.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Reads user info from connect/userinfo and maps it to a User. The method takes no identity or
     * token, so which user is described depends only on what the built request carries.
     */
    @Override
    public SCRATCHPromise<User> getUser() {
        final ItchQualifierValues qualifierValues = ItchQualifierValues
                .qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Non-null selects the error handling wrapper; null builds the operation directly.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        final SCRATCHOperation<User> operation;
        if (optionalErrorHandlingStrategy != null) {
             operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<User>() {
                @Override
                public SCRATCHOperation<User> createNewOperation() {
                    // A plain GET with no parameters or explicit headers.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("connect/userinfo")
                        .build(itchScope);

                    // The reply is mapped by getUserMapper, which the tenant variant also uses, so
                    // both produce the same User type.
                    return SCRATCHHttpOperation.<User>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(getUserMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, optionalErrorHandlingStrategy);
        } else {
            // Mirrors the factory branch; keep them in step.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("connect/userinfo")
                .build(itchScope);
            // Same settings as the wrapped branch, built and started at once.
            operation = SCRATCHHttpOperation.<User>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getUserMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Returns the promise of the started operation with the mapped User.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * As getUser with the tenant as the first path segment: tenantId acme requests
     * acme/connect/userinfo.
     */
    @Override
    public SCRATCHPromise<User> getUserWithTenantId(final String tenantId) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues
                .qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Looked up per call; its presence decides only whether the operation is wrapped.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        final SCRATCHOperation<User> operation;
        if (optionalErrorHandlingStrategy != null) {
             operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<User>() {
                @Override
                public SCRATCHOperation<User> createNewOperation() {
                    // Placeholder and pathVariable name must agree; the tenant is the only
                    // variable in this path.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("{tenantId}/connect/userinfo")
                        .pathVariable("tenantId", tenantId, ItchPathVariable.Encoding.PATH_SEGMENT)
                        .build(itchScope);

                    // Same configuration as getUser apart from the tenant path.
                    return SCRATCHHttpOperation.<User>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(getUserMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, optionalErrorHandlingStrategy);
        } else {
            // Mirrors the factory branch, path variable included.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("{tenantId}/connect/userinfo")
                .pathVariable("tenantId", tenantId, ItchPathVariable.Encoding.PATH_SEGMENT)
                .build(itchScope);
            // Built and started directly without a strategy.
            operation = SCRATCHHttpOperation.<User>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getUserMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Returns the started operation's promise with the mapped User.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Posts a revocation with three form parameters and completes with SCRATCHNoContent on
     * success. The arguments map one to one: revoke("portal", t, "refresh_token") sends
     * client_id=portal, token=t and token_type_hint=refresh_token.
     */
    @Override
    public SCRATCHPromise<SCRATCHNoContent> revoke(final String idClient, final String idToken, final String tokenType) {
         // Same qualifier as the other methods, so revocation uses the same queues, header
         // provider and error mapping as token requests.
         final ItchQualifierValues qualifierValues = ItchQualifierValues
                .qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Non-null wraps the operation in error handling; null builds it directly.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        final SCRATCHOperation<SCRATCHNoContent> operation;
        if (optionalErrorHandlingStrategy != null) {
             operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
                @Override
                public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
                    // Unlike the token requests, no Content-Type or Accept header is set here, and
                    // the three values are added one at a time with param instead of from a map.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("connect/revocation")
                        .param("client_id", idClient)
                        .param("token", idToken)
                        .param("token_type_hint", tokenType)
                        .build(itchScope);

                    // No response mapper is given because the result type carries no body; the
                    // no-content start helper at the end matches this.
                    return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(null)
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, optionalErrorHandlingStrategy);
        } else {
            // Mirrors the factory branch; the parameter names and their order must stay identical
            // in both.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("connect/revocation")
                        .param("client_id", idClient)
                        .param("token", idToken)
                        .param("token_type_hint", tokenType)
                        .build(itchScope);
            // Same configuration as the wrapped branch, including the absent mapper.
            operation = SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(null)
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Uses the no-content start helper rather than startOperationAndGetPromise, matching the
        // SCRATCHNoContent result type and the absent mapper.
        return SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
    }

     /**
      * As revoke, posted under the tenant prefix: tenantId acme with the same three values posts
      * to acme/connect/revocation.
      */
     @Override
    public SCRATCHPromise<SCRATCHNoContent> revokeWithTenantId(final String tenantId, final String idClient, final String idToken, final String tokenType) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues
                .qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Same optional strategy rule as every other method here.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        final SCRATCHOperation<SCRATCHNoContent> operation;
        if (optionalErrorHandlingStrategy != null) {
             operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
                @Override
                public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
                    // The tenant fills the path while the other three arguments become form
                    // parameters, so the same revocation body is sent with or without a tenant.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("{tenantId}/connect/revocation")
                        .pathVariable("tenantId", tenantId, ItchPathVariable.Encoding.PATH_SEGMENT)
                        .param("client_id", idClient)
                        .param("token", idToken)
                        .param("token_type_hint", tokenType)
                        .build(itchScope);

                    // No mapper, matching the no-content start helper used at the end.
                    return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(null)
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, optionalErrorHandlingStrategy);
        } else {
            // Mirrors the factory branch; keep path variable and parameters in step.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("{tenantId}/connect/revocation")
                .pathVariable("tenantId", tenantId, ItchPathVariable.Encoding.PATH_SEGMENT)
                .param("client_id", idClient)
                .param("token", idToken)
                .param("token_type_hint", tokenType)
                .build(itchScope);
            // Built and started directly when no strategy is bound.
            operation = SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(null)
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Started through the no-content helper, as in revoke.
        return SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
    }

    /**
     * GETs api/tenants and maps the reply to a list of Tenant through TenantMapper.ListMapper.
     */
    @Override
    public SCRATCHPromise<List<Tenant>> getTenants() {
        final ItchQualifierValues qualifierValues = ItchQualifierValues
                .qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Non-null wraps the operation in error handling; null builds it directly.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        final SCRATCHOperation<List<Tenant>> operation;
        if (optionalErrorHandlingStrategy != null) {
             operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<Tenant>>() {
                @Override
                public SCRATCHOperation<List<Tenant>> createNewOperation() {
                    // No parameters, headers or tenant prefix; the path resolves against the base
                    // URL alone.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("api/tenants")
                        .build(itchScope);

                    // The generic type is a List, so the list mapper, not a single-item mapper,
                    // must be used for this response.
                    return SCRATCHHttpOperation.<List<Tenant>>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(getTenantMapperListMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, optionalErrorHandlingStrategy);
        } else {
            // Mirrors the factory branch.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("api/tenants")
                .build(itchScope);
            // Same settings as the wrapped branch.
            operation = SCRATCHHttpOperation.<List<Tenant>>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getTenantMapperListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Returns the started operation's promise with the mapped tenant list.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Requests the tenant list under the tenant prefix, for example acme/api/tenants, and maps it
     * with the same list mapper as getTenants. This variant sends POST with no parameters, while
     * getTenants sends GET; a change to either method should take that difference into account.
     */
    @Override
    public SCRATCHPromise<List<Tenant>> getTenantsWithTenantId(final String tenantId) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues
                .qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Same optional strategy rule as the rest of the class.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        final SCRATCHOperation<List<Tenant>> operation;
        if (optionalErrorHandlingStrategy != null) {
             operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<Tenant>>() {
                @Override
                public SCRATCHOperation<List<Tenant>> createNewOperation() {
                    // POST with only a path variable; no form parameters or headers are added
                    // here.
                    final ItchRequestParameter httpRequestParameter = 
                        ItchRequestParameter.post("{tenantId}/api/tenants")
                            .pathVariable("tenantId", tenantId, ItchPathVariable.Encoding.PATH_SEGMENT)
                            .build(itchScope);

                    // Shares the list mapper and all collaborators with getTenants.
                    return SCRATCHHttpOperation.<List<Tenant>>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(httpRequestParameter)
                        .httpResponseMapper(getTenantMapperListMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, optionalErrorHandlingStrategy);
        } else {
            // Mirrors the factory branch, POST verb included.
            final ItchRequestParameter httpRequestParameter = 
                ItchRequestParameter.post("{tenantId}/api/tenants")
                    .pathVariable("tenantId", tenantId, ItchPathVariable.Encoding.PATH_SEGMENT)
                    .build(itchScope);
            // Built and started directly when no strategy is bound.
            operation = SCRATCHHttpOperation.<List<Tenant>>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getTenantMapperListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Returns the started operation's promise with the mapped tenant list.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /* Mappers ******/
    private JWTMapper getJWTMapper() {
        // Looked up by type with no qualifier, unlike the HTTP collaborators; a JWTMapper bound in
        // the scope replaces the default for both token methods.
        final JWTMapper overriddenMapper = itchScope.get(JWTMapper.class);
        // Null means no mapper is bound for this type.
        if (overriddenMapper != null) {
            return overriddenMapper;
        }

        // A new default instance for each built operation; nothing is cached in this class.
        return new JWTMapper();
    }

    private TenantMapper.ListMapper getTenantMapperListMapper() {
        // Same override rule as getJWTMapper, keyed on the nested ListMapper type, so a binding
        // for a single-tenant mapper does not apply here.
        final TenantMapper.ListMapper overriddenMapper = itchScope.get(TenantMapper.ListMapper.class);
        if (overriddenMapper != null) {
            return overriddenMapper;
        }

        // Fresh default list mapper, shared by getTenants and getTenantsWithTenantId.
        return new TenantMapper.ListMapper();
    }

    private JWKSMapper getJWKSMapper() {
        // A JWKSMapper bound in the scope, looked up without a qualifier, takes precedence over
        // the default.
        final JWKSMapper overriddenMapper = itchScope.get(JWKSMapper.class);
        if (overriddenMapper != null) {
            return overriddenMapper;
        }

        // Default mapper, created anew each time an operation is built.
        return new JWKSMapper();
    }

    private UserMapper getUserMapper() {
        // A UserMapper bound in the scope serves both getUser and getUserWithTenantId.
        final UserMapper overriddenMapper = itchScope.get(UserMapper.class);
        if (overriddenMapper != null) {
            return overriddenMapper;
        }

        // Default mapper when no override is bound, created per built operation.
        return new UserMapper();
    }
}
