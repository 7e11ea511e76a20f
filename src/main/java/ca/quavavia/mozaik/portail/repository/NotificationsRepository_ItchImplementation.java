/*
 * Implements the notifications repository by turning each call into one HTTP request run through
 * an operation pipeline taken from the injected scope, and returns a promise of the outcome. Every
 * public method follows the same path. It builds a named qualifier and asks the scope for an
 * error-handling strategy. It then builds a request parameter (method, path template, path
 * variables, query, headers or body) and an HTTP operation whose queues, request factory, header
 * provider, response mapper and optional error mapping are all looked up under that qualifier.
 * With a strategy, the operation is built lazily inside a factory given to
 * SCRATCHOperationErrorHandling; without one, it is built at once.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;
import ca.quavavia.mozaik.portail.model.application.NotificationRegistration;
import ca.quavavia.mozaik.portail.model.application.NotificationSubject;
import ca.quavavia.mozaik.portail.model.application.NotificationsResponse;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.event.SCRATCHPromise;

/**
 * Keeps no per-request state. Each method rebuilds its qualifier, request parameter and operation
 * from the two fields set by the constructor, so repeated calls never share a request or an
 * operation.
 */
public final class NotificationsRepository_ItchImplementation implements NotificationsRepository {
    /**
     * Supplies every collaborator a request needs: the error-handling strategy, the network,
     * operation and dispatch queues, the HTTP request factory, the header provider, the error
     * mapping strategy, the property resolver and the body and response mappers.
     */
    private final ItchScope itchScope;
    /**
     * Holds a URL template, not a ready URL. It goes through the scope's property resolver each
     * time an operation is built, so a request sees the properties as they are at that moment. It
     * is assigned only in this constructor.
     */
    private String baseUrl;

    /**
     * Stores both arguments without checks. A null scope fails with a NullPointerException on the
     * first repository call, at the strategy lookup, not here.
     */
    public NotificationsRepository_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    /**
     * Fetches the notification indicators as a list with a GET on a relative path whose query
     * string is hard-coded, so callers cannot change the filter. The body is decoded by the
     * CustomIndicateurInteretMapper list mapper, taken from the scope or created fresh. The
     * promise completes with whatever list that mapper produces.
     */
    @Override
    public SCRATCHPromise<java.util.List<IndicateurInteret>> getIndicateursInterets() {
        // The qualifier names the authenticated HTTP binding set. The strategy lookup and every
        // operation dependency below use this same qualifier, so all parts of one request come
        // from one named configuration. It is rebuilt on each call, never cached.
        final com.dralanor.itch.core.qualifier.ItchQualifierValues qualifierValues = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // A null result is a supported case, not an error: it selects the plain branch, which
        // builds the HTTP operation directly with no wrapper.
        final com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // Declared with the raw type so both branches, the error-handling wrapper and the bare
        // HTTP operation, can be assigned to it. The promise helper at the end receives it without
        // a generic check.
        final com.dralanor.scratch.core.operation.SCRATCHOperation operation;
        // With a strategy bound, no request is built here. The wrapper gets a factory and calls
        // createNewOperation whenever it needs an operation, so each operation it obtains has its
        // own request parameter, freshly resolved base URL and fresh scope lookups.
        if (errorHandlingStrategy != null) {
            operation = new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling<>(
                    new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling.OperationFactory<java.util.List<IndicateurInteret>>() {
                        // Anonymous factory that captures itchScope, baseUrl and qualifierValues.
                        // The base URL and the queues are resolved when this method runs, not when
                        // getIndicateursInterets was called, so property changes made in between
                        // are picked up.
                        public com.dralanor.scratch.core.operation.SCRATCHOperation<java.util.List<IndicateurInteret>> createNewOperation() {
                            // Same relative path and fixed query as the plain branch below. If one
                            // copy is edited and the other is not, the request sent will depend on
                            // whether a strategy happens to be bound.
                            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("application/notifications/anneeCourante?vue=false&nonVue=true&actionsExclues=Suppression")
                              .build(itchScope);
                            // Uses the untyped builder; the list type comes from the response
                            // mapper. A null from the error mapping lookup is accepted because
                            // that setter is optional. USE_PROTOCOL_CACHE_POLICY lets the HTTP
                            // layer apply normal protocol caching to this GET's response.
                            return com.dralanor.scratch.core.operation.SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                            .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_service_http_CustomIndicateurInteretMapper_ListMapper())
                            .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                        }
                    },
                    errorHandlingStrategy
            );
        } else {
            // Plain branch: the request parameter is built once, at call time, from the same path
            // and query as the factory version.
            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("application/notifications/anneeCourante?vue=false&nonVue=true&actionsExclues=Suppression")
              .build(itchScope);
                // Mirrors the factory body setter for setter. Keeping the two builders identical
                // means a bound strategy changes only the error handling around the request, never
                // the request itself. Here the base URL and all queues are resolved exactly once.
                operation = com.dralanor.scratch.core.operation.SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_service_http_CustomIndicateurInteretMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Starts whichever operation was chosen and returns a promise of the list the mapper
        // produced. The operation starts here, inside the call, not when a caller later attaches
        // to the promise.
        return com.dralanor.scratch.core.event.SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }
    /**
     * Marks one notification as read with a PATCH. The notification type and numeric id fill the
     * last two path segments, no body is set, and no response body is decoded. For example,
     * notificationId 42 fills {id} with 42 and the type fills {type}, each encoded as one path
     * segment. No pathVariable call here binds {org}.
     */
    @Override
    public SCRATCHPromise<com.dralanor.scratch.core.operation.SCRATCHNoContent> markIndicateurInteretAsRead(final IndicateurInteret.TypeNotification type, final int notificationId) {
        // Same qualifier as every other method, so this PATCH uses the same queues, header
        // provider and error mapping as the reads.
        final com.dralanor.itch.core.qualifier.ItchQualifierValues qualifierValues = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Null selects the direct operation below. Otherwise the strategy wraps a factory that
        // rebuilds the PATCH whenever the wrapper asks for one.
        final com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final com.dralanor.scratch.core.operation.SCRATCHOperation operation;
        if (errorHandlingStrategy != null) {
            // The diamond infers SCRATCHNoContent from the factory type, so the wrapper yields the
            // same no-content result as the plain operation.
            operation = new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling<>(
                    new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling.OperationFactory<com.dralanor.scratch.core.operation.SCRATCHNoContent>() {
                        public com.dralanor.scratch.core.operation.SCRATCHOperation<com.dralanor.scratch.core.operation.SCRATCHNoContent> createNewOperation() {
                            // The int id is boxed into the path variable without range checks.
                            // Zero or negative ids go to the server as they are; for example -1
                            // becomes the segment -1. The final parameters let this anonymous
                            // class capture type and notificationId.
                            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.patch("application/notifications/{org}/anneeCourante/{type}/{id}")
                              .pathVariable("type", type, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
                              .pathVariable("id", notificationId, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
                              .build(itchScope);
                            // Typed builder with SCRATCHNoContent and a null response mapper,
                            // since there is no body to decode. This pairs with
                            // startNoContentOperationAndGetPromise at the end, which takes a
                            // no-content operation instead of a mapped one.
                            return com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                                    .httpResponseMapper(
                                    null
                            )
                            .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                        }
                    },
                    errorHandlingStrategy
            );
        } else {
            // Plain branch: type and notificationId are bound into the path once, at call time,
            // with the same segment encoding as the factory branch.
            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.patch("application/notifications/{org}/anneeCourante/{type}/{id}")
              .pathVariable("type", type, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
              .pathVariable("id", notificationId, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
              .build(itchScope);
                // Same wiring as the factory branch: null response mapper, optional error mapping,
                // protocol cache policy. Only the moment of construction differs.
                operation = com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                        .httpResponseMapper(
                        null
                )
                .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Resolves the promise with SCRATCHNoContent when the PATCH succeeds. Callers learn only
        // success or failure, never a response body.
        return com.dralanor.scratch.core.event.SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
    }
    /**
     * Marks several notifications of one type as read in a single PATCH. The path stops at {type},
     * and the ids travel in a JSON body built by IdNotificationsBodyMapper. An empty or null list
     * is handed to mapBody unchanged, so what is sent in that case depends entirely on that
     * mapper.
     */
    @Override
    public SCRATCHPromise<com.dralanor.scratch.core.operation.SCRATCHNoContent> markIndicateursInteretsAsRead(final IndicateurInteret.TypeNotification type, final java.util.List<Integer> idNotifications) {
        final com.dralanor.itch.core.qualifier.ItchQualifierValues qualifierValues = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Looked up per call, like in every method, so a strategy bound to the scope later is used
        // by the next call.
        final com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final com.dralanor.scratch.core.operation.SCRATCHOperation operation;
        if (errorHandlingStrategy != null) {
            // The wrapper gets the factory, so the list body is mapped again every time the
            // wrapper creates an operation, not once per call.
            operation = new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling<>(
                    new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling.OperationFactory<com.dralanor.scratch.core.operation.SCRATCHNoContent>() {
                        public com.dralanor.scratch.core.operation.SCRATCHOperation<com.dralanor.scratch.core.operation.SCRATCHNoContent> createNewOperation() {
                            // mapBody runs while the request parameter is built, with
                            // application/json as the content type. Because the list is captured
                            // by reference, changes the caller makes to it before a later factory
                            // call appear in that later request.
                            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.patch("application/notifications/{org}/anneeCourante/{type}")
                              .pathVariable("type", type, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
                              .body(getMapper_ca_quavavia_mozaik_portail_model_notification_IdNotificationsBodyMapper().mapBody(idNotifications, "application/json", false, true))
                              .build(itchScope);
                            // Same no-content wiring as the single-id variant: null response
                            // mapper and the protocol cache policy. Only the request parameter,
                            // with its path and JSON body, differs.
                            return com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                                    .httpResponseMapper(
                                    null
                            )
                            .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                        }
                    },
                    errorHandlingStrategy
            );
        } else {
            // Plain branch: the list is mapped into a body once, here, reflecting its contents at
            // call time.
            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.patch("application/notifications/{org}/anneeCourante/{type}")
              .pathVariable("type", type, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
              .body(getMapper_ca_quavavia_mozaik_portail_model_notification_IdNotificationsBodyMapper().mapBody(idNotifications, "application/json", false, true))
              .build(itchScope);
                // Identical to the factory builder except that it runs once, immediately.
                operation = com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                        .httpResponseMapper(
                        null
                )
                .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Completes with SCRATCHNoContent. A successful PATCH reports no per-id result, so callers
        // cannot tell from this promise which ids were changed.
        return com.dralanor.scratch.core.event.SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
    }
    /**
     * Fetches one page of notification history, decoded into a NotificationsResponse. page and
     * perPage go into the query string without checks; for example page 2 and perPage 20 add
     * page=2 and perPage=20, and zero or negative values are sent as they are. The Accept-Language
     * header is derived from a scope property.
     */
    @Override
    public SCRATCHPromise<NotificationsResponse> getNotificationHistory(final int page, final int perPage) {
        // Same qualifier as the other methods, so history reads share the authenticated queues and
        // header provider.
        final com.dralanor.itch.core.qualifier.ItchQualifierValues qualifierValues = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // A null strategy leads to the plain branch. A non-null one makes the wrapper own the
        // creation of every operation for this call.
        final com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final com.dralanor.scratch.core.operation.SCRATCHOperation operation;
        if (errorHandlingStrategy != null) {
            // The factory rebuilds the language header, query and base URL every time the wrapper
            // calls it.
            operation = new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling<>(
                    new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling.OperationFactory<NotificationsResponse>() {
                        public com.dralanor.scratch.core.operation.SCRATCHOperation<NotificationsResponse> createNewOperation() {
                            // The header value is the template {lang}-CA passed through the
                            // property resolver at build time; for example a lang property of fr
                            // gives fr-CA. No pathVariable call here binds {fiche}.
                            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("application/notifications/historique/moi/{fiche}")
                              .header("Accept-Language", itchScope.getPropertyResolver().resolve("{lang}-CA"))
                              .param("page", page)
                              .param("perPage", perPage)
                              .build(itchScope);
                            // Untyped builder; the result type comes from the
                            // NotificationsResponse mapper, taken from the scope or created fresh.
                            return com.dralanor.scratch.core.operation.SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                                    .httpResponseMapper(
                                    getMapper_ca_quavavia_mozaik_portail_model_application_NotificationsResponseMapper()
                            )
                            .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                        }
                    },
                    errorHandlingStrategy
            );
        } else {
            // Plain branch: the language header and both query parameters are fixed once, at call
            // time. The factory branch resolves them again each time it builds.
            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("application/notifications/historique/moi/{fiche}")
              .header("Accept-Language", itchScope.getPropertyResolver().resolve("{lang}-CA"))
              .param("page", page)
              .param("perPage", perPage)
              .build(itchScope);
                // Same setters as the factory version, so history requests match whichever branch
                // runs.
                operation = com.dralanor.scratch.core.operation.SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                        .httpResponseMapper(
                        getMapper_ca_quavavia_mozaik_portail_model_application_NotificationsResponseMapper()
                )
                .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Starts the operation and returns a promise of the mapped NotificationsResponse.
        return com.dralanor.scratch.core.event.SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }
    /**
     * Registers a device installation with a POST whose only variable part is the installationId
     * path segment. No body is set, and the response is decoded into a NotificationRegistration.
     * unregisterFromNotifications deletes on the same path, so the two templates must stay in
     * step.
     */
    @Override
    public SCRATCHPromise<NotificationRegistration> registerToNotifications(final String installationId) {
        final com.dralanor.itch.core.qualifier.ItchQualifierValues qualifierValues = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Null selects the direct operation. Otherwise the POST is rebuilt inside the factory
        // whenever the wrapper needs an operation.
        final com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final com.dralanor.scratch.core.operation.SCRATCHOperation operation;
        if (errorHandlingStrategy != null) {
            // The wrapper's result type, NotificationRegistration, comes from the factory's type
            // argument.
            operation = new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling<>(
                    new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling.OperationFactory<NotificationRegistration>() {
                        public com.dralanor.scratch.core.operation.SCRATCHOperation<NotificationRegistration> createNewOperation() {
                            // PATH_SEGMENT encoding keeps installationId inside a single path
                            // segment, so reserved characters such as a slash are escaped instead
                            // of adding path levels. A null id is passed to the builder unchecked.
                            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.post("application/notifications/abonnements/moi/devices/{installationId}")
                              .pathVariable("installationId", installationId, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
                              .build(itchScope);
                            // Apart from the three GET methods, this is the only request that
                            // installs a response mapper; every other write passes null.
                            return com.dralanor.scratch.core.operation.SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                                    .httpResponseMapper(
                                    getMapper_ca_quavavia_mozaik_portail_model_application_NotificationRegistrationMapper()
                            )
                            .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                        }
                    },
                    errorHandlingStrategy
            );
        } else {
            // Plain branch: installationId is bound into the path once, at call time.
            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.post("application/notifications/abonnements/moi/devices/{installationId}")
              .pathVariable("installationId", installationId, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
              .build(itchScope);
                // Same mapper and cache policy as the factory branch, so the registration is
                // decoded the same way in both.
                operation = com.dralanor.scratch.core.operation.SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                        .httpResponseMapper(
                        getMapper_ca_quavavia_mozaik_portail_model_application_NotificationRegistrationMapper()
                )
                .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Uses the mapped-result helper, not the no-content one, because this POST returns a
        // registration to decode.
        return com.dralanor.scratch.core.event.SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }
    /**
     * Removes a device installation with a DELETE on the path that registerToNotifications posts
     * to. No body is sent either way, and a successful call resolves with SCRATCHNoContent.
     * installationId goes to the path builder without null or blank checks.
     */
    @Override
    public SCRATCHPromise<com.dralanor.scratch.core.operation.SCRATCHNoContent> unregisterFromNotifications(final String installationId) {
        final com.dralanor.itch.core.qualifier.ItchQualifierValues qualifierValues = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Null selects the direct operation; otherwise the DELETE is built inside the wrapper's
        // factory.
        final com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final com.dralanor.scratch.core.operation.SCRATCHOperation operation;
        if (errorHandlingStrategy != null) {
            // The diamond infers SCRATCHNoContent from the factory, matching the plain branch's
            // operation type.
            operation = new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling<>(
                    new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling.OperationFactory<com.dralanor.scratch.core.operation.SCRATCHNoContent>() {
                        public com.dralanor.scratch.core.operation.SCRATCHOperation<com.dralanor.scratch.core.operation.SCRATCHNoContent> createNewOperation() {
                            // Same segment encoding of installationId as in registration. The two
                            // paths match only while both templates and encodings agree.
                            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.delete("application/notifications/abonnements/moi/devices/{installationId}")
                              .pathVariable("installationId", installationId, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
                              .build(itchScope);
                            // Typed no-content builder with a null mapper, the shape the
                            // no-content promise helper below expects.
                            return com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                                    .httpResponseMapper(
                                    null
                            )
                            .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                        }
                    },
                    errorHandlingStrategy
            );
        } else {
            // Plain branch: the DELETE request is bound once, at call time.
            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.delete("application/notifications/abonnements/moi/devices/{installationId}")
              .pathVariable("installationId", installationId, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
              .build(itchScope);
                // Mirrors the factory builder, so the DELETE is identical in both branches.
                operation = com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                        .httpResponseMapper(
                        null
                )
                .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Completes with SCRATCHNoContent when the DELETE succeeds; there is no body to map.
        return com.dralanor.scratch.core.event.SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
    }
    /**
     * Lists the notification subjects with a GET that carries the same {lang}-CA derived
     * Accept-Language header as the history call. The body is decoded by the NotificationSubject
     * list mapper, taken from the scope or created fresh.
     */
    @Override
    public SCRATCHPromise<java.util.List<NotificationSubject>> getSujetsNotification() {
        final com.dralanor.itch.core.qualifier.ItchQualifierValues qualifierValues = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Null selects the plain branch; a strategy wraps a factory that rebuilds the GET on
        // demand.
        final com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final com.dralanor.scratch.core.operation.SCRATCHOperation operation;
        if (errorHandlingStrategy != null) {
            // The wrapper's result type, a list of NotificationSubject, comes from the factory's
            // type argument.
            operation = new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling<>(
                    new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling.OperationFactory<java.util.List<NotificationSubject>>() {
                        public com.dralanor.scratch.core.operation.SCRATCHOperation<java.util.List<NotificationSubject>> createNewOperation() {
                            // No pathVariable call binds {fiche}. Subscribe and unsubscribe extend
                            // this same path with one {code_sujet} segment.
                            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("application/notifications/abonnements/moi/{fiche}")
                              .header("Accept-Language", itchScope.getPropertyResolver().resolve("{lang}-CA"))
                              .build(itchScope);
                            // Untyped builder; the list type comes from the subject list mapper.
                            return com.dralanor.scratch.core.operation.SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                                    .httpResponseMapper(
                                    getMapper_ca_quavavia_mozaik_portail_model_application_NotificationSubjectMapper_ListMapper()
                            )
                            .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                        }
                    },
                    errorHandlingStrategy
            );
        } else {
            // Plain branch: the language header is resolved once, at call time.
            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.get("application/notifications/abonnements/moi/{fiche}")
              .header("Accept-Language", itchScope.getPropertyResolver().resolve("{lang}-CA"))
              .build(itchScope);
                // Same setters as the factory version, including the list mapper and protocol
                // cache policy.
                operation = com.dralanor.scratch.core.operation.SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                        .httpResponseMapper(
                        getMapper_ca_quavavia_mozaik_portail_model_application_NotificationSubjectMapper_ListMapper()
                )
                .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Returns a promise of the mapped subject list; the GET starts here.
        return com.dralanor.scratch.core.event.SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }
    /**
     * Subscribes to one notification subject with a POST on the subjects path plus a code_sujet
     * segment, with no body and no response mapping. unsubscribeToNotificationSubject sends a
     * DELETE on exactly this template, so the two must change together.
     */
    @Override
    public SCRATCHPromise<com.dralanor.scratch.core.operation.SCRATCHNoContent> subscribeToNotificationSubject(final String codeSujet) {
        final com.dralanor.itch.core.qualifier.ItchQualifierValues qualifierValues = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Null selects the direct operation; otherwise the POST is built inside the wrapper's
        // factory each time it is needed.
        final com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final com.dralanor.scratch.core.operation.SCRATCHOperation operation;
        if (errorHandlingStrategy != null) {
            // The wrapper is typed by the factory's SCRATCHNoContent argument, the same as the
            // plain branch.
            operation = new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling<>(
                    new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling.OperationFactory<com.dralanor.scratch.core.operation.SCRATCHNoContent>() {
                        public com.dralanor.scratch.core.operation.SCRATCHOperation<com.dralanor.scratch.core.operation.SCRATCHNoContent> createNewOperation() {
                            // codeSujet is encoded as a single path segment and is not checked for
                            // null or blank here.
                            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.post("application/notifications/abonnements/moi/{fiche}/{code_sujet}")
                              .pathVariable("code_sujet", codeSujet, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
                              .build(itchScope);
                            // Typed no-content builder with a null mapper: the POST's response
                            // body, if any, is not decoded.
                            return com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                                    .httpResponseMapper(
                                    null
                            )
                            .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                        }
                    },
                    errorHandlingStrategy
            );
        } else {
            // Plain branch: codeSujet is bound into the path once, at call time.
            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.post("application/notifications/abonnements/moi/{fiche}/{code_sujet}")
              .pathVariable("code_sujet", codeSujet, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
              .build(itchScope);
                // Same wiring as the factory builder.
                operation = com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                        .httpResponseMapper(
                        null
                )
                .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Resolves with SCRATCHNoContent on success; the caller gets no confirmation body.
        return com.dralanor.scratch.core.event.SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
    }
    /**
     * Unsubscribes from one subject with a DELETE on the same template that
     * subscribeToNotificationSubject posts to. Like the subscribe call, it sends no body and maps
     * no response.
     */
    @Override
    public SCRATCHPromise<com.dralanor.scratch.core.operation.SCRATCHNoContent> unsubscribeToNotificationSubject(final String codeSujet) {
        final com.dralanor.itch.core.qualifier.ItchQualifierValues qualifierValues = com.dralanor.itch.core.qualifier.ItchQualifierValues.qualifier(com.dralanor.itch.core.qualifier.ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Null selects the direct operation; otherwise the DELETE is rebuilt inside the factory.
        final com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final com.dralanor.scratch.core.operation.SCRATCHOperation operation;
        if (errorHandlingStrategy != null) {
            // The wrapper's SCRATCHNoContent type comes from the factory, matching the plain
            // branch.
            operation = new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling<>(
                    new com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling.OperationFactory<com.dralanor.scratch.core.operation.SCRATCHNoContent>() {
                        public com.dralanor.scratch.core.operation.SCRATCHOperation<com.dralanor.scratch.core.operation.SCRATCHNoContent> createNewOperation() {
                            // Same code_sujet segment encoding as the subscribe call, so both
                            // calls address the same resource path.
                            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.delete("application/notifications/abonnements/moi/{fiche}/{code_sujet}")
                              .pathVariable("code_sujet", codeSujet, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
                              .build(itchScope);
                            // Typed no-content builder with a null response mapper.
                            return com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                                    .httpResponseMapper(
                                    null
                            )
                            .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                        }
                    },
                    errorHandlingStrategy
            );
        } else {
            // Plain branch: codeSujet is bound into the path once, at call time.
            com.dralanor.itch.http.ItchRequestParameter requestParameter = com.dralanor.itch.http.ItchRequestParameter.delete("application/notifications/abonnements/moi/{fiche}/{code_sujet}")
              .pathVariable("code_sujet", codeSujet, com.dralanor.itch.http.ItchPathVariable.Encoding.PATH_SEGMENT)
              .build(itchScope);
                // Mirrors the factory builder exactly.
                operation = com.dralanor.scratch.core.operation.SCRATCHHttpOperation.<com.dralanor.scratch.core.operation.SCRATCHNoContent>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                        .httpResponseMapper(
                        null
                )
                .optionalErrorMappingStrategy(itchScope.get(com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Resolves with SCRATCHNoContent when the DELETE succeeds.
        return com.dralanor.scratch.core.event.SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
    }

    /**
     * Returns the scope's CustomIndicateurInteretMapper list mapper when one is bound, otherwise a
     * new instance. The fallback is not stored, so each call without a binding creates a separate
     * mapper. The lookup passes no qualifier, unlike the HTTP dependencies.
     */
    private ca.quavavia.mozaik.portail.service.http.CustomIndicateurInteretMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_service_http_CustomIndicateurInteretMapper_ListMapper() {
        ca.quavavia.mozaik.portail.service.http.CustomIndicateurInteretMapper.ListMapper providedMapper = itchScope.get(ca.quavavia.mozaik.portail.service.http.CustomIndicateurInteretMapper.ListMapper.class);
        if (providedMapper != null) {
            return providedMapper;
        }
        return new ca.quavavia.mozaik.portail.service.http.CustomIndicateurInteretMapper.ListMapper();
    }

    /**
     * Prefers a NotificationsResponseMapper from the scope. Without one it builds a new mapper on
     * every call, including each time the error-handling factory rebuilds the history request.
     */
    private ca.quavavia.mozaik.portail.model.application.NotificationsResponseMapper getMapper_ca_quavavia_mozaik_portail_model_application_NotificationsResponseMapper() {
        ca.quavavia.mozaik.portail.model.application.NotificationsResponseMapper providedMapper = itchScope.get(ca.quavavia.mozaik.portail.model.application.NotificationsResponseMapper.class);
        if (providedMapper != null) {
            return providedMapper;
        }
        return new ca.quavavia.mozaik.portail.model.application.NotificationsResponseMapper();
    }

    /**
     * Prefers the scope's NotificationSubject list mapper and falls back to a new instance.
     * Nothing is cached, so a binding added to the scope later is used by the next request.
     */
    private ca.quavavia.mozaik.portail.model.application.NotificationSubjectMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_application_NotificationSubjectMapper_ListMapper() {
        ca.quavavia.mozaik.portail.model.application.NotificationSubjectMapper.ListMapper providedMapper = itchScope.get(ca.quavavia.mozaik.portail.model.application.NotificationSubjectMapper.ListMapper.class);
        if (providedMapper != null) {
            return providedMapper;
        }
        return new ca.quavavia.mozaik.portail.model.application.NotificationSubjectMapper.ListMapper();
    }

    /**
     * Supplies the body mapper for the bulk read PATCH, preferring a scope binding. It is looked
     * up while the request parameter is built, so with a strategy bound it is fetched again on
     * each factory call.
     */
    private ca.quavavia.mozaik.portail.model.notification.IdNotificationsBodyMapper getMapper_ca_quavavia_mozaik_portail_model_notification_IdNotificationsBodyMapper() {
        ca.quavavia.mozaik.portail.model.notification.IdNotificationsBodyMapper providedMapper = itchScope.get(ca.quavavia.mozaik.portail.model.notification.IdNotificationsBodyMapper.class);
        if (providedMapper != null) {
            return providedMapper;
        }
        return new ca.quavavia.mozaik.portail.model.notification.IdNotificationsBodyMapper();
    }

    /**
     * Prefers a NotificationRegistrationMapper from the scope and otherwise returns a new one.
     * Only registerToNotifications uses it.
     */
    private ca.quavavia.mozaik.portail.model.application.NotificationRegistrationMapper getMapper_ca_quavavia_mozaik_portail_model_application_NotificationRegistrationMapper() {
        ca.quavavia.mozaik.portail.model.application.NotificationRegistrationMapper providedMapper = itchScope.get(ca.quavavia.mozaik.portail.model.application.NotificationRegistrationMapper.class);
        if (providedMapper != null) {
            return providedMapper;
        }
        return new ca.quavavia.mozaik.portail.model.application.NotificationRegistrationMapper();
    }
}
