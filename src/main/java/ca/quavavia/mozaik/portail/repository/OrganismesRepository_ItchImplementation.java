/*
 * Fetches an organismes response for a caller-supplied types value from the
 * "organismes/informationNominative/scolaire" endpoint over HTTP. The constructor only stores the
 * scope and the raw base URL. Each call to getInformationNominative pulls the queues, request
 * factory, header provider and error mapping from the scope under one named qualifier, builds an
 * HTTP operation, starts it and returns its promise. When the scope supplies an error handling
 * strategy, the operation is wrapped so the wrapper can build fresh copies through a factory.
 * Otherwise a single operation is built directly.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.organismes.OrganismesResponse;
import ca.quavavia.mozaik.portail.model.organismes.OrganismesResponseMapper;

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

public final class OrganismesRepository_ItchImplementation implements OrganismesRepository {
    /**
     * Source of every collaborator and of the property resolver; dependencies are looked up again
     * on each request rather than kept in fields.
     */
    private final ItchScope itchScope;

    /**
     * Kept unresolved; it goes through the scope's property resolver each time an operation is
     * built.
     */
    private String baseUrl;

    

    public OrganismesRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;

    }

    /**
     * Builds and starts a new operation on every call, so two calls make two requests; the types
     * value is captured by the factory and reused by every operation it creates.
     */
    public SCRATCHPromise<OrganismesResponse> getInformationNominative(final String types) {
        // Every scope lookup below, apart from the mapper, uses this one named qualifier, so all
        // pieces come from the same "MOZAIK_AUTHENTICATED_HTTP" set.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class)
                            .value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // A null result here selects the unwrapped branch below.
        final SCRATCHErrorHandlingStrategy scratchErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // Both branches configure identical operations; the wrapped one passes a factory instead
        // of an instance, so the wrapper can ask for a new, fully rebuilt operation whenever it
        // needs one, with its own request parameter and base URL resolution.
        final SCRATCHOperation<OrganismesResponse> restApiOperation = scratchErrorHandlingStrategy != null ?
                new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<OrganismesResponse>() {
                    @Override
                    public SCRATCHOperation<OrganismesResponse> createNewOperation() {
                        // For example, types "x" yields a request to the path above with its
                        // "types" parameter set to "x".
                        final ItchRequestParameter restApiRequestParameter = ItchRequestParameter.get("organismes/informationNominative/scolaire")
                                .param("types", types)
                                .build(itchScope);
                        return SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                                .httpRequestParameter(restApiRequestParameter)
                                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organismes_OrganismesResponseMapper())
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
                .httpRequestParameter(ItchRequestParameter.get("organismes/informationNominative/scolaire")
                        .param("types", types)
                        .build(itchScope))
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organismes_OrganismesResponseMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();

        // Starts whichever operation was chosen and returns the promise through which the caller
        // gets the mapped response or the failure.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(restApiOperation);
    }

    /**
     * Looked up without the qualifier, unlike the other dependencies.
     */
    private OrganismesResponseMapper getMapper_ca_quavavia_mozaik_portail_model_organismes_OrganismesResponseMapper() {
        final OrganismesResponseMapper restApiResponseMapper = itchScope.get(OrganismesResponseMapper.class);
        // Falls back to a new default mapper when the scope has none registered.
        return restApiResponseMapper != null ? restApiResponseMapper : new OrganismesResponseMapper();
    }

}
