/*
 * Fetches the list of services de garde from the
 * "serviceDeGarde/eleves/{org}/anneeCourante/{fiche}/servicesDeGarde" endpoint over HTTP. The
 * scope and raw base URL are stored by the constructor. Each getServicesDeGarde call looks up the
 * queues, request factory, header provider and error mapping under one named qualifier, builds an
 * HTTP operation, starts it and returns its promise. A scope-supplied error handling strategy
 * makes the call wrap a factory that can rebuild the operation. Without one, a single operation is
 * built and started.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.servicedegarde.ServiceDeGarde;
import ca.quavavia.mozaik.portail.model.servicedegarde.ServiceDeGardeMapper;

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

public final class ServiceDeGardeRepository_ItchImplementation implements ServiceDeGardeRepository {
    /**
     * Supplies all collaborators and the property resolver; they are fetched anew on every
     * request.
     */
    private final ItchScope itchScope;

    /**
     * Left unresolved here; each operation resolves it through the scope's property resolver.
     */
    private String baseUrl;

    

    public ServiceDeGardeRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;

    }

    /**
     * Every call builds and starts its own operation, so repeated calls issue repeated requests.
     */
    public SCRATCHPromise<List<ServiceDeGarde>> getServicesDeGarde() {
        // Every lookup except the mapper's uses this qualifier, so queues, factory and header
        // provider belong to the same "MOZAIK_AUTHENTICATED_HTTP" set.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class)
                            .value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // A null strategy routes execution to the unwrapped operation after the colon below.
        final SCRATCHErrorHandlingStrategy scratchErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // The wrapped and unwrapped operations are configured alike; the wrapper holds a factory
        // rather than an instance, so any operation it asks for is built from scratch, including
        // request parameter and base URL.
        final SCRATCHOperation<List<ServiceDeGarde>> restApiOperation = scratchErrorHandlingStrategy != null ?
                new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<ServiceDeGarde>>() {
                    @Override
                    public SCRATCHOperation<List<ServiceDeGarde>> createNewOperation() {
                        // The path template gets no parameters here and is handed to
                        // build(itchScope) unchanged.
                        final ItchRequestParameter restApiRequestParameter = ItchRequestParameter.get("serviceDeGarde/eleves/{org}/anneeCourante/{fiche}/servicesDeGarde")
                                

                                .build(itchScope);
                        return SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                                .httpRequestParameter(restApiRequestParameter)
                                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_servicedegarde_ServiceDeGardeMapper_ListMapper())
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
                .httpRequestParameter(ItchRequestParameter.get("serviceDeGarde/eleves/{org}/anneeCourante/{fiche}/servicesDeGarde")
                        .build(itchScope))
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_servicedegarde_ServiceDeGardeMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();

        // Starts the selected operation and returns the promise that later carries the mapped list
        // or the error.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(restApiOperation);
    }

    /**
     * Unlike the other dependencies, the mapper is requested without the named qualifier.
     */
    private ServiceDeGardeMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_servicedegarde_ServiceDeGardeMapper_ListMapper() {
        final ServiceDeGardeMapper.ListMapper restApiResponseMapper = itchScope.get(ServiceDeGardeMapper.ListMapper.class);
        // A fresh default list mapper is created when the scope returns none.
        return restApiResponseMapper != null ? restApiResponseMapper : new ServiceDeGardeMapper.ListMapper();
    }

}
