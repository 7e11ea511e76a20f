/*
 * Fetches one page of communications over HTTP and turns the reply into a CommunicationsResponse.
 * The single method looks up its queues, request factory, header provider and error mapping under
 * the MOZAIK_AUTHENTICATED_HTTP name, then builds a GET operation and starts it for a promise.
 * When an error handling strategy is registered under that name, the operation is wrapped and
 * built lazily by a factory. The response mapper comes from the scope, or is a new default one.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.SortParameter;
import ca.quavavia.mozaik.portail.model.application.CommunicationsResponse;
import ca.quavavia.mozaik.portail.model.application.CommunicationsResponseMapper;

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

import javax.annotation.Nullable;

public final class CommunicationsRepository_ItchImplementation implements CommunicationsRepository {
    /**
     * Source of every component, of the property resolver applied to baseUrl and of the optional
     * response mapper. Each is looked up per call rather than cached.
     */
    private final ItchScope itchScope;

    /**
     * Base URL template, expanded through the property resolver each time an operation is built.
     */
    private String baseUrl;

    public CommunicationsRepository_ItchImplementation(final ItchScope itchScope,
            final String baseUrl) {
        this.itchScope = itchScope;

        this.baseUrl = baseUrl;
    }

    /**
     * The path placeholders {org}, {fiche} and {lang} are not bound in this method. Only sort,
     * page and perPage come from the caller, and they go in as query parameters.
     */
    @Override
    public SCRATCHPromise<CommunicationsResponse> getCommunications(
            final @Nullable SortParameter sort,
            final int page,
            final int perPage) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class)
                .value("value", "MOZAIK_AUTHENTICATED_HTTP")
                .build();
        // Null when no strategy is registered under the name, which selects the plain operation
        // below.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope
                .get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // Both branches send the same request. The wrapped one builds it inside
        // createNewOperation, so the parameters are applied and the components looked up again
        // each time the wrapper calls the factory.
        final SCRATCHOperation<CommunicationsResponse> operation = 
                errorHandlingStrategy != null
                ? new SCRATCHOperationErrorHandling<CommunicationsResponse>(
                        new SCRATCHOperationErrorHandling.OperationFactory<CommunicationsResponse>() {
                            @Override
                            public SCRATCHOperation<CommunicationsResponse> createNewOperation() {
                                // sort may be null, as the interface allows. page and perPage are
                                // passed as given with no range check, so for page 2 and perPage
                                // 20 the request carries a page parameter of 2 and a perPage
                                // parameter of 20 alongside sort.
                                final ItchRequestParameter httpRequestParameter =
                                        ItchRequestParameter.get(
                                                "application/communications/{org}/anneeCourante/{fiche}/{lang}")
                                                .param("sort", sort)
                                                .param("page", page)
                                                .param("perPage", perPage)
                                                .build(itchScope);
                                // The result is built by the scope's CommunicationsResponseMapper,
                                // or by a new default one when the scope has none.
                                return SCRATCHHttpOperation.<CommunicationsResponse>builder()
                                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                                        .httpRequestParameter(httpRequestParameter)
                                        .httpResponseMapper(CommunicationsRepository_ItchImplementation.this.getCommunicationsResponseMapper())
                                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                                        .build();
                            }
                    },
                    errorHandlingStrategy
            )
            : SCRATCHHttpOperation.<CommunicationsResponse>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(ItchRequestParameter.get(
                                "application/communications/{org}/anneeCourante/{fiche}/{lang}")
                                .param("sort", sort)
                                .param("page", page)
                                .param("perPage", perPage)
                                .build(itchScope))
                        .httpResponseMapper(CommunicationsRepository_ItchImplementation.this.getCommunicationsResponseMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();


        // Starts the operation and returns the promise of the mapped response.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Looks up the mapper without a qualifier. When none is registered, each call creates a new
     * default instance that is not kept.
     */
    private CommunicationsResponseMapper getCommunicationsResponseMapper() {
        final CommunicationsResponseMapper mapper = itchScope.get(
                CommunicationsResponseMapper.class);

        if (mapper != null) {
            return mapper;
        }

        return new CommunicationsResponseMapper();
    }

}
