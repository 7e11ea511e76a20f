/*
 * Fetches the list of Ecole values for one organisation for the current year over authenticated
 * HTTP and returns it as a promise. getEcoles places the organisation in the request path, looks
 * up each network collaborator in the shared scope under one named qualifier and starts the
 * resulting operation at once. When the scope holds an error handling strategy, the operation is
 * built through a factory inside a wrapper; otherwise it is built directly. A list mapper from the
 * scope, or a new one, turns the response into the list.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.model.organisationscolaire.EcoleMapper;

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

public final class EcolesRepository_ItchImplementation implements EcolesRepository {

    /**
     * Lookup source for collaborators, the list mapper and the property resolver; set once in the
     * constructor.
     */
    private final ItchScope itchScope;

    /**
     * Kept unresolved; the scope's property resolver turns it into the real base URL each time an
     * operation is built.
     */
    private String baseUrl;

    public EcolesRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;

        this.baseUrl = baseUrl;
    }

    /**
     * Each call builds its own qualifier, operation and promise; organisation is captured by the
     * factory below, which is why the parameter is final.
     */
    @Override
    public SCRATCHPromise<List<Ecole>> getEcoles(final String organisation) {
        // Build qualifier values
        ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();

        // Verify if there is an error handling strategy
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        SCRATCHOperation<List<Ecole>> operation;

        if (errorHandlingStrategy != null) {
            // A factory instead of a ready operation lets the wrapper obtain fresh operations,
            // each with its own path, resolved base URL and collaborator lookups.
            operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<Ecole>>() {
                @Override
                public SCRATCHOperation<List<Ecole>> createNewOperation() {
                    // organisation fills {organisation} with PATH_SEGMENT encoding; for example
                    // "A1" yields the path organisationScolaire/ecoles/A1/anneeCourante, relative
                    // to the resolved base URL.
                    ItchRequestParameter requestParameter = ItchRequestParameter.get("organisationScolaire/ecoles/{organisation}/anneeCourante").pathVariable("organisation", organisation, ItchPathVariable.Encoding.PATH_SEGMENT).build(itchScope);

                    // Every lookup uses the MOZAIK_AUTHENTICATED_HTTP qualifier, so the queues,
                    // request factory, header provider and error mapping all come from one named
                    // set.
                    return SCRATCHHttpOperation.<List<Ecole>>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(requestParameter)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_EcoleMapper_ListMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();

                }
            }, errorHandlingStrategy);
        } else {
            // Same path and builder chain as in the factory, built once because nothing will ask
            // for another.
            ItchRequestParameter requestParameter = ItchRequestParameter.get("organisationScolaire/ecoles/{organisation}/anneeCourante").pathVariable("organisation", organisation, ItchPathVariable.Encoding.PATH_SEGMENT).build(itchScope);

            operation = SCRATCHHttpOperation.<List<Ecole>>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(requestParameter)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_EcoleMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        }

        // Starts the operation now; callers see the list or the failure only through the returned
        // promise.
        return SCRATCHPromiseHelpers.<List<Ecole>>startOperationAndGetPromise(operation);
    }

    /**
     * Uses a ListMapper registered in the scope without qualifier if present, else creates a new
     * one per call without storing it.
     */
    private EcoleMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_EcoleMapper_ListMapper() {
        EcoleMapper.ListMapper mapper = itchScope.get(EcoleMapper.ListMapper.class);

        if (mapper != null) {
            return mapper;
        }

        return new EcoleMapper.ListMapper();
    }

}
