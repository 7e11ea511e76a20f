/*
 * Fetches the current-year GrilleHoraire over authenticated HTTP and returns it as a promise.
 * getGrilleHoraire takes no arguments, so no caller value enters the request; it looks up each
 * network collaborator in the shared scope under one named qualifier, builds an HTTP operation and
 * starts it at once. With an error handling strategy in the scope, the operation is built by a
 * factory inside a wrapper; without one it is built directly. The response is mapped by a
 * GrilleHoraireMapper from the scope or a new one.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs.GrilleHoraire;
import ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs.GrilleHoraireMapper;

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

public final class GrilleHoraireRepository_ItchImplementation implements GrilleHoraireRepository {

    /**
     * Source of collaborators, the mapper and the property resolver; assigned once in the
     * constructor.
     */
    private final ItchScope itchScope;

    /**
     * Resolved through the scope's property resolver each time an operation is built, not when
     * stored.
     */
    private String baseUrl;

    public GrilleHoraireRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;

        this.baseUrl = baseUrl;
    }

    /**
     * Nothing is cached across calls: each one builds its own qualifier, operation and promise, so
     * a second call starts a second operation.
     */
    @Override
    public SCRATCHPromise<GrilleHoraire> getGrilleHoraire() {
        // Build qualifier values
        ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();

        // Verify if there is an error handling strategy
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        SCRATCHOperation<GrilleHoraire> operation;

        if (errorHandlingStrategy != null) {
            // The wrapper receives a factory, so each operation it requests is built anew with its
            // own request parameter, base URL and lookups.
            operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<GrilleHoraire>() {
                @Override
                public SCRATCHOperation<GrilleHoraire> createNewOperation() {
                    // No query parameter or path variable is added here; the request is set only
                    // by this template and the scope passed to build.
                    ItchRequestParameter requestParameter = ItchRequestParameter.get("organisationScolaire/preparatifs/{org}/anneeCourante/{fiche}/grilleHoraire").build(itchScope);

                    // Each collaborator is fetched with the MOZAIK_AUTHENTICATED_HTTP qualifier;
                    // the error mapping lookup may return null and is handed over unchanged.
                    return SCRATCHHttpOperation.<GrilleHoraire>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(requestParameter)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_preparatifs_GrilleHoraireMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();

                }
            }, errorHandlingStrategy);
        } else {
            ItchRequestParameter requestParameter = ItchRequestParameter.get("organisationScolaire/preparatifs/{org}/anneeCourante/{fiche}/grilleHoraire").build(itchScope);

            // Same chain as in the factory, built once since no wrapper will request another.
            operation = SCRATCHHttpOperation.<GrilleHoraire>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_preparatifs_GrilleHoraireMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        }

        // Starts the operation immediately; the schedule or the failure arrives only through this
        // promise.
        return SCRATCHPromiseHelpers.<GrilleHoraire>startOperationAndGetPromise(operation);
    }

    /**
     * Prefers a mapper registered in the scope without qualifier; otherwise returns a new,
     * unstored instance on every call.
     */
    private GrilleHoraireMapper getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_preparatifs_GrilleHoraireMapper() {
        GrilleHoraireMapper mapper = itchScope.get(GrilleHoraireMapper.class);

        if (mapper != null) {
            return mapper;
        }

        return new GrilleHoraireMapper();
    }

}
