/*
 * Implements ApplicationRepository by turning each call into an HTTP operation assembled from
 * ItchScope bindings. Both methods look up their queues, request factory, header provider and
 * strategies under one named qualifier. They resolve the stored base URL through the scope's
 * property resolver, attach a response mapper, then start the operation and return its promise.
 * When the scope binds an error handling strategy, the operation is wrapped in
 * SCRATCHOperationErrorHandling, with a factory that rebuilds it on each call; otherwise a single
 * operation is built directly. The two branches build identical operations and must be kept in
 * step.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.application.AutorisationsResponse;
import ca.quavavia.mozaik.portail.model.application.AutorisationsResponseMapper;
import ca.quavavia.mozaik.portail.model.application.Fonctionnalite;
import ca.quavavia.mozaik.portail.model.application.FonctionnaliteMapper;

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
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import java.util.List;

public final class ApplicationRepository_ItchImplementation implements ApplicationRepository {
    /**
     * Source of every dependency used below: queues, request and header providers, strategies,
     * mappers and the property resolver.
     */
    private final ItchScope itchScope;
    /**
     * Kept exactly as given and handed to the property resolver each time an operation is built,
     * never resolved here.
     */
    private String baseUrl;

    /**
     * Only stores the scope and the unresolved base URL; no scope lookup happens until a
     * repository method is called.
     */
    public ApplicationRepository_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    @Override
    public SCRATCHPromise<AutorisationsResponse> getAutorisationsUtilisateur() {
        // Every scope lookup in this method except the mapper uses this qualifier, so those
        // dependencies come from the bindings named MOZAIK_AUTHENTICATED_HTTP rather than
        // unqualified ones.
        final ItchQualifierValues qualifierValues =
            ItchQualifierValues.qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
            .build();

        // May be null; whether it is null alone decides which of the two construction branches
        // runs below.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy =
            itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        SCRATCHOperation<AutorisationsResponse> operation;
        if (errorHandlingStrategy != null) {
            // The wrapper receives a factory rather than a finished operation. Each
            // createNewOperation call therefore builds a fresh request and operation, resolving
            // the base URL again and repeating the lookups for queues, providers, strategies and
            // mapper.
            operation = new SCRATCHOperationErrorHandling<AutorisationsResponse>(new SCRATCHOperationErrorHandling.OperationFactory<AutorisationsResponse>() {
                @Override
                public SCRATCHOperation<AutorisationsResponse> createNewOperation() {
                    final ItchRequestParameter requestParameter =
                        ItchRequestParameter.get("application/autorisations/utilisateur/v2")
                        .build(itchScope);

                    // The mapper comes from the helper below, the error mapping strategy goes in
                    // through optionalErrorMappingStrategy, and the cache policy is
                    // USE_PROTOCOL_CACHE_POLICY. All of this must match the else branch.
                    return SCRATCHHttpOperation.builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(requestParameter)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_application_AutorisationsResponseMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Same request as in the factory above; any change to the path or to the builder calls
            // has to be made in both branches.
            final ItchRequestParameter requestParameter =
                ItchRequestParameter.get("application/autorisations/utilisateur/v2")
                .build(itchScope);

            // Built once, without the error handling wrapper, so this operation's own outcome is
            // what settles the returned promise.
            operation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_application_AutorisationsResponseMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();
        }

        // Starts whichever operation the branch produced and returns its promise to the caller.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    @Override
    public SCRATCHPromise<List<Fonctionnalite>> getFonctionnalites(String organisation) {
        // Same qualifier as in getAutorisationsUtilisateur, so both methods draw on the same named
        // bindings.
        final ItchQualifierValues qualifierValues =
            ItchQualifierValues.qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
            .build();

        final SCRATCHErrorHandlingStrategy errorHandlingStrategy =
            itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        SCRATCHOperation<List<Fonctionnalite>> operation;
        if (errorHandlingStrategy != null) {
            // The anonymous factory captures organisation and qualifierValues, so every rebuilt
            // operation targets the same organisation as the original call.
            operation = new SCRATCHOperationErrorHandling<List<Fonctionnalite>>(new SCRATCHOperationErrorHandling.OperationFactory<List<Fonctionnalite>>() {
                @Override
                public SCRATCHOperation<List<Fonctionnalite>> createNewOperation() {
                    // The {organisation} placeholder is filled from the argument with path-segment
                    // encoding. For organisation "123", the path becomes
                    // application/fonctionnalites/123/anneeCourante/parent.
                    final ItchRequestParameter requestParameter =
                        ItchRequestParameter.get("application/fonctionnalites/{organisation}/anneeCourante/parent")
                            .pathVariable("organisation", organisation, ItchPathVariable.Encoding.PATH_SEGMENT)
                        .build(itchScope);

                    return SCRATCHHttpOperation.builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(requestParameter)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_application_FonctionnaliteMapper_ListMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Mirrors the request built in the factory branch, including the path-segment encoding
            // of organisation.
            final ItchRequestParameter requestParameter =
                ItchRequestParameter.get("application/fonctionnalites/{organisation}/anneeCourante/parent")
                    .pathVariable("organisation", organisation, ItchPathVariable.Encoding.PATH_SEGMENT)
                .build(itchScope);

            operation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_application_FonctionnaliteMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();
        }

        // Starts the operation and returns the promise that will carry the mapped list.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Returns the AutorisationsResponseMapper bound in the scope without a qualifier when there is
     * one, else a new instance. It is called once per built operation, so without a binding each
     * operation gets its own mapper.
     */
    private AutorisationsResponseMapper getMapper_ca_quavavia_mozaik_portail_model_application_AutorisationsResponseMapper() {
        AutorisationsResponseMapper object = itchScope.get(AutorisationsResponseMapper.class);

        if (object != null) {
            return object;
        }

        return new AutorisationsResponseMapper();
    }

    /**
     * Same lookup-then-fallback as above, for the list mapper attached to operations whose result
     * is List<Fonctionnalite>.
     */
    private FonctionnaliteMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_application_FonctionnaliteMapper_ListMapper() {
        FonctionnaliteMapper.ListMapper object = itchScope.get(FonctionnaliteMapper.ListMapper.class);

        if (object != null) {
            return object;
        }

        return new FonctionnaliteMapper.ListMapper();
    }
}
