/*
 * Fetches the service state asynchronously by building an HTTP operation for the "etat.json"
 * request against the configured base URL and starting it as a promise. Every collaborator is
 * looked up in the Itch scope under the named qualifier "NON_AUTHENTICATED_HTTP": the network,
 * operation and dispatch queues, the request factory, the header provider and the error mapping
 * strategy. If the scope binds an error-handling strategy under that qualifier, the HTTP operation
 * is wrapped in an error-handling operation that builds it through a factory. Otherwise the HTTP
 * operation is started directly. Either way the response is turned into a ServiceState by a
 * ServiceStateMapper.
 */
package ca.quavavia.mozaik.portail.repository;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamed;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.http.ItchRequestParameter;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

public final class ServiceStateRepository_ItchImplementation implements ServiceStateRepository{
    /**
     * Scope used both for every collaborator lookup and for resolving the base URL through its
     * property resolver.
     */
    private final ItchScope itchScope;

    /**
     * Kept unresolved and passed through the scope's property resolver each time an operation is
     * built, not once in the constructor.
     */
    private String baseUrl;

    public ServiceStateRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    @Override
    public SCRATCHPromise<ca.quavavia.mozaik.portail.model.application.ServiceState> getServiceState() {
        // One qualifier is built per call and shared by every lookup below, so all collaborators
        // come from the same named binding.
        final ItchQualifierValues qualifiers = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "NON_AUTHENTICATED_HTTP").build();
        // May be null when nothing is bound under the qualifier; this choice alone decides which
        // of the two branches builds the operation.
        final SCRATCHErrorHandlingStrategy optionalErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);

        final SCRATCHOperation<ca.quavavia.mozaik.portail.model.application.ServiceState> operation;
        if (optionalErrorHandlingStrategy != null) {
            // The wrapper receives a factory rather than a ready operation, so it can ask for a
            // new operation through createNewOperation when its strategy calls for one.
            operation = new SCRATCHOperationErrorHandling<ca.quavavia.mozaik.portail.model.application.ServiceState>(
                new SCRATCHOperationErrorHandling.OperationFactory<ca.quavavia.mozaik.portail.model.application.ServiceState>() {
                        @Override
                        public SCRATCHOperation<ca.quavavia.mozaik.portail.model.application.ServiceState> createNewOperation() {
                            // Built inside the factory so that each created operation gets its own
                            // request parameter and a freshly resolved base URL.
                            final ItchRequestParameter itchRequestParameter = ItchRequestParameter.get("etat.json").build(itchScope);
                            return SCRATCHHttpOperation.builder()
                                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
                                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
                                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
                                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
                                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
                                .httpRequestParameter(itchRequestParameter)
                                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_application_ServiceStateMapper())
                                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                                .build();
                        }
                    }, optionalErrorHandlingStrategy);
        } else {
            // Same configuration as the factory branch above, so a change to one builder must be
            // copied to the other to keep both paths alike.
            final ItchRequestParameter itchRequestParameter = ItchRequestParameter.get("etat.json").build(itchScope);
            operation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
                .httpRequestParameter(itchRequestParameter)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_application_ServiceStateMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                .httpCachePolicy(com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Starts whichever operation was chosen and returns its promise, so callers receive the
        // ServiceState, or the mapped error, through the promise.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Prefers a ServiceStateMapper bound in the scope, looked up without the qualifier, and
     * creates a new default mapper when none is bound; it is called once for each operation built.
     */
    private ca.quavavia.mozaik.portail.model.application.ServiceStateMapper getMapper_ca_quavavia_mozaik_portail_model_application_ServiceStateMapper() {
        final ca.quavavia.mozaik.portail.model.application.ServiceStateMapper result = itchScope.get(ca.quavavia.mozaik.portail.model.application.ServiceStateMapper.class);
        if (result != null) {
            return result;
        } else {
            return new ca.quavavia.mozaik.portail.model.application.ServiceStateMapper();
        }
    }
}
