/*
 * Fetches an InterlocuteursResponse for the current year, optionally sorted, over authenticated
 * HTTP and hands it back as a promise. getInterlocuteurs looks up each network collaborator in the
 * shared scope under one named qualifier, builds an HTTP operation from them and starts it at
 * once. If the scope holds an error handling strategy, the operation is wrapped and built through
 * a factory; otherwise it is built directly. The mapper that turns the response into the model
 * comes from the scope or is created fresh.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.SortParameter;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.InterlocuteursResponse;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.InterlocuteursResponseMapper;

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

public final class DonneesAnnuellesRepository_ItchImplementation implements DonneesAnnuellesRepository {

    /**
     * Single lookup source for collaborators, mappers and the property resolver; set once and read
     * on every call.
     */
    private final ItchScope itchScope;

    /**
     * Stored unresolved and passed through the scope's property resolver each time an operation is
     * built, so resolution happens per request, not at construction.
     */
    private String baseUrl;

    public DonneesAnnuellesRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;

        this.baseUrl = baseUrl;
    }

    /**
     * sort may be null and is handed as is to the sort query parameter. Each call builds a new
     * qualifier, operation and promise, so nothing is kept between calls.
     */
    @Override
    public SCRATCHPromise<InterlocuteursResponse> getInterlocuteurs(@Nullable SortParameter sort) {
        // Build qualifier values
        ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();

        // Verify if there is an error handling strategy
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        // Declared as the base type so either branch can assign it: the error-handling wrapper or
        // the plain HTTP operation.
        SCRATCHOperation<InterlocuteursResponse> operation;

        if (errorHandlingStrategy != null) {
            // The wrapper gets a factory rather than a ready operation, so every operation it asks
            // for gets its own request parameter, resolved base URL and fresh collaborator
            // lookups.
            operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<InterlocuteursResponse>() {
                @Override
                public SCRATCHOperation<InterlocuteursResponse> createNewOperation() {
                    ItchRequestParameter requestParameter = ItchRequestParameter.get("organisationScolaire/donneesAnnuelles/{org}/anneeCourante/intervenants/eleves/{fiche}/interlocuteurs").param("sort", sort).build(itchScope);

                    // All collaborators use the same MOZAIK_AUTHENTICATED_HTTP qualifier, so they
                    // come from one named set; the error mapping lookup may yield null and is
                    // passed along as found.
                    return SCRATCHHttpOperation.<InterlocuteursResponse>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(requestParameter)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_donneesannuelles_InterlocuteursResponseMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();

                }
            }, errorHandlingStrategy);
        } else {
            // Same request and builder chain as the factory above, run once since no wrapper will
            // ask for more.
            ItchRequestParameter requestParameter = ItchRequestParameter.get("organisationScolaire/donneesAnnuelles/{org}/anneeCourante/intervenants/eleves/{fiche}/interlocuteurs").param("sort", sort).build(itchScope);

            operation = SCRATCHHttpOperation.<InterlocuteursResponse>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_donneesannuelles_InterlocuteursResponseMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        }

        // Starts the operation immediately; the result or failure reaches callers only through
        // this promise.
        return SCRATCHPromiseHelpers.<InterlocuteursResponse>startOperationAndGetPromise(operation);
    }

    /**
     * Prefers a mapper registered in the scope without qualifier; otherwise a new one is made on
     * each call and never stored.
     */
    private InterlocuteursResponseMapper getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_donneesannuelles_InterlocuteursResponseMapper() {
        InterlocuteursResponseMapper mapper = itchScope.get(InterlocuteursResponseMapper.class);

        if (mapper != null) {
            return mapper;
        }

        return new InterlocuteursResponseMapper();
    }

}
