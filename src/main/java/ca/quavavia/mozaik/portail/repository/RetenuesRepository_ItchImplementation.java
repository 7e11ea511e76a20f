/*
 * Fetches the list of retenues from the
 * "comportement/conduite/{org}/anneeCourante/{fiche}/retenues" endpoint over HTTP. The constructor
 * keeps the scope and the raw base URL. Each getRetenues call gathers the queues, request factory,
 * header provider and error mapping from the scope under one named qualifier, builds an operation,
 * starts it and returns its promise. If the scope provides an error handling strategy, the
 * operation is created through a factory inside an error-handling wrapper. Otherwise it is built
 * once and started directly.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.comportement.conduite.Retenue;
import ca.quavavia.mozaik.portail.model.comportement.conduite.RetenueMapper;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamed;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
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

public final class RetenuesRepository_ItchImplementation implements RetenuesRepository {
    /**
     * Every dependency and the property resolver come from this scope at request time, not at
     * construction.
     */
    private final ItchScope itchScope;

    /**
     * Stored as given; resolution through the property resolver happens when each operation is
     * built.
     */
    private String baseUrl;

    

    public RetenuesRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;

    }

    /**
     * Takes no arguments, and each call produces and starts a separate operation and request.
     */
    public SCRATCHPromise<List<Retenue>> getRetenues() {
        // One named qualifier shared by every lookup except the mapper, keeping all pieces in the
        // "MOZAIK_AUTHENTICATED_HTTP" set.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class)
                            .value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // When this lookup returns null, the plain, unwrapped operation is used.
        final SCRATCHErrorHandlingStrategy scratchErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // The two branches configure the same operation; the wrapper gets a factory so it can
        // obtain a new operation, with a fresh request parameter and base URL, each time it needs
        // one.
        final SCRATCHOperation<List<Retenue>> restApiOperation = scratchErrorHandlingStrategy != null ?
                new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<Retenue>>() {
                    @Override
                    public SCRATCHOperation<List<Retenue>> createNewOperation() {
                        // No parameters are added, so the path template is passed to
                        // build(itchScope) as written.
                        final ItchRequestParameter restApiRequestParameter = ItchRequestParameter.get("comportement/conduite/{org}/anneeCourante/{fiche}/retenues")
                                

                                .build(itchScope);
                        return SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                                .httpRequestParameter(restApiRequestParameter)
                                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_comportement_conduite_RetenueMapper_ListMapper())
                                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
                    }
                }, scratchErrorHandlingStrategy) : SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(ItchRequestParameter.get("comportement/conduite/{org}/anneeCourante/{fiche}/retenues")
                        .build(itchScope))
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_comportement_conduite_RetenueMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();

        // Starts the chosen operation; the caller receives the mapped list or the failure through
        // the returned promise.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(restApiOperation);
    }

    /**
     * Looked up without the qualifier used for the other dependencies.
     */
    private RetenueMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_comportement_conduite_RetenueMapper_ListMapper() {
        final RetenueMapper.ListMapper restApiResponseMapper = itchScope.get(RetenueMapper.ListMapper.class);
        // A new default list mapper is used when the scope has none registered.
        return restApiResponseMapper != null ? restApiResponseMapper : new RetenueMapper.ListMapper();
    }

}
