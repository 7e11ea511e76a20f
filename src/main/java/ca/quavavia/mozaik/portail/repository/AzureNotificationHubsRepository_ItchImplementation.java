/*
 * Reads, replaces and partially updates one installation on a notification hub over HTTP,
 * addressing it by id under installations/{id}: a read uses GET, a full replace PUT and a partial
 * update PATCH. Each public method follows the same recipe. It looks up the components registered
 * in the scope under the AZURE_AUTHENTICATED_HTTP name, builds an HTTP operation from them, starts
 * it, and hands back a promise for the result. When the scope also holds an error handling
 * strategy under that name, the strategy is given a factory that builds the operation instead of a
 * finished one. Bodies and responses go through mappers taken from the scope, or new default ones
 * when none are registered.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.notification.AzureNotificationInstallation;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationInstallationMapper;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationUpdateInstallationOperation;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationUpdateInstallationOperationMapper;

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
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import java.util.List;

/**
 * Holds no state beyond the scope and the base URL, so each call builds its own request and
 * operation with nothing shared between calls.
 */
public final class AzureNotificationHubsRepository_ItchImplementation implements AzureNotificationHubsRepository {
    /**
     * Source of every component used here: the named queues, the request factory, the header
     * provider, the error strategies, the mappers and the property resolver that expands baseUrl.
     * Nothing taken from it is cached, so each call sees what the scope holds at that moment.
     */
    private final ItchScope itchScope;

    /**
     * Base URL as given to the constructor, possibly with placeholders. It is passed through the
     * scope's property resolver every time an operation is built, not once here.
     */
    private String baseUrl;

    /**
     * Stores both arguments without checks; a null scope only shows up when a method first calls
     * itchScope.get.
     */
    public AzureNotificationHubsRepository_ItchImplementation(final ItchScope itchScope,
            final String baseUrl) {
        this.itchScope = itchScope;

        this.baseUrl = baseUrl;
    }

    /**
     * Fetches one installation with GET. The {azureNotificationHubsApiVersion} placeholder in the
     * query is not bound in this method. The response is turned into an
     * AzureNotificationInstallation by the installation mapper.
     */
    @Override
    public SCRATCHPromise<AzureNotificationInstallation> getInstallation(
            final String installationId) {
        // Qualifier for components registered as ItchNamed with value AZURE_AUTHENTICATED_HTTP.
        // Every method in this class builds the same qualifier, so all three requests go out
        // through the same queues, request factory and header provider.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class)
                .value("value", "AZURE_AUTHENTICATED_HTTP")
                .build();
        // Null when no strategy is registered under that name, and that null selects the plain,
        // unwrapped branch of the conditional below.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope
                .get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // Both branches build the same GET request from the same components. The wrapped branch
        // defers building to createNewOperation, so the operation only exists once the wrapper
        // calls the factory, and it is built anew, with fresh lookups, on each call. The plain
        // branch builds one operation right away.
        final SCRATCHOperation<AzureNotificationInstallation> operation = 
                errorHandlingStrategy != null
                ? new SCRATCHOperationErrorHandling<AzureNotificationInstallation>(
                        new SCRATCHOperationErrorHandling.OperationFactory<AzureNotificationInstallation>() {
                            @Override
                            public SCRATCHOperation<AzureNotificationInstallation> createNewOperation() {
                                // The id is substituted with path-segment encoding, so it stays a
                                // single segment of the path. For id abc the relative path becomes
                                // installations/abc, followed by the api-version query.
                                final ItchRequestParameter httpRequestParameter =
                                        ItchRequestParameter.get(
                                                "installations/{id}?api-version={azureNotificationHubsApiVersion}")
                                                .pathVariable(
                                                        "id", 
                                                        installationId, 
                                                        ItchPathVariable.Encoding.PATH_SEGMENT)
                                                .build(itchScope);
                                // The base URL is resolved and every component looked up again
                                // each time the factory runs. When the scope has no mapper, the
                                // getter also returns a new default mapper for each build.
                                return SCRATCHHttpOperation.<AzureNotificationInstallation>builder()
                                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                                        .httpRequestParameter(httpRequestParameter)
                                        .httpResponseMapper(AzureNotificationHubsRepository_ItchImplementation.this.getAzureNotificationInstallationMapper())
                                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                                        .build();
                            }
                    },
                    errorHandlingStrategy
            )
            : SCRATCHHttpOperation.<AzureNotificationInstallation>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(ItchRequestParameter.get(
                                "installations/{id}?api-version={azureNotificationHubsApiVersion}")
                                .pathVariable(
                                        "id", 
                                        installationId, 
                                        ItchPathVariable.Encoding.PATH_SEGMENT)
                                .build(itchScope))
                        .httpResponseMapper(AzureNotificationHubsRepository_ItchImplementation.this.getAzureNotificationInstallationMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();


        // Starts whichever operation the conditional produced and returns the promise the helper
        // ties to its mapped result.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Sends the whole installation with PUT to installations/{id}. The result type is
     * SCRATCHNoContent, so nothing from the reply is handed back to the caller.
     */
    @Override
    public SCRATCHPromise<SCRATCHNoContent> createOrUpdateInstallation(
            final String installationId,
            final AzureNotificationInstallation azureNotificationInstallation) {
        // Same qualifier as getInstallation, so the PUT shares its queues, request factory and
        // header provider.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class)
                .value("value", "AZURE_AUTHENTICATED_HTTP")
                .build();
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope
                .get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // Same wrapping choice as in getInstallation. In the wrapped branch the installation is
        // serialized inside the factory, so each operation the wrapper builds maps the object as
        // it stands at that moment, including changes made to it after this method returned.
        final SCRATCHOperation<SCRATCHNoContent> operation = 
                errorHandlingStrategy != null
                ? new SCRATCHOperationErrorHandling<SCRATCHNoContent>(
                        new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
                            @Override
                            public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
                                // The body is the installation mapper's application/json output
                                // for the installation. Unlike the PATCH below, this request adds
                                // no explicit Content-Type header.
                                final ItchRequestParameter httpRequestParameter =
                                        ItchRequestParameter.put(
                                                "installations/{id}?api-version={azureNotificationHubsApiVersion}")
                                                .pathVariable(
                                                        "id", 
                                                        installationId, 
                                                        ItchPathVariable.Encoding.PATH_SEGMENT)
                                                .body(AzureNotificationHubsRepository_ItchImplementation.this.getAzureNotificationInstallationMapper()
                                                        .mapBody(azureNotificationInstallation,
                                                                "application/json",
                                                                false,
                                                                true
                                                                ))
                                                .build(itchScope);
                                // The response mapper is null, since the SCRATCHNoContent result
                                // carries no data to map from the reply.
                                return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class,
                                                qualifierValues))
                                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class,
                                                qualifierValues))
                                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class,
                                                qualifierValues))
                                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class,
                                                qualifierValues))
                                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class,
                                                qualifierValues))
                                        .httpRequestParameter(httpRequestParameter)
                                        .httpResponseMapper(null)
                                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class,
                                                qualifierValues))
                                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                                        .build();
                            }
                    },
                    errorHandlingStrategy
            )
            : SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(ItchRequestParameter.put(
                                "installations/{id}?api-version={azureNotificationHubsApiVersion}")
                        .pathVariable(
                                "id", 
                                installationId, 
                                ItchPathVariable.Encoding.PATH_SEGMENT)
                                .body(AzureNotificationHubsRepository_ItchImplementation.this.getAzureNotificationInstallationMapper()
                                        .mapBody(azureNotificationInstallation,
                                                "application/json",
                                                false,
                                                true
                                                ))
                                .build(itchScope))
                        .httpResponseMapper(null)
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();


        // Uses the no-content helper, which pairs with the null response mapper and the
        // SCRATCHNoContent result type.
        return SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
    }

    /**
     * Applies a list of update operations to one installation with PATCH. The list mapper
     * serializes the whole list into one body. An empty list is not short-circuited here: a
     * request is still built and started.
     */
    @Override
    public SCRATCHPromise<SCRATCHNoContent> updateInstallation(
            final String installationId,
            final List<AzureNotificationUpdateInstallationOperation> azureNotificationUpdateInstallationOperations) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class)
                .value("value", "AZURE_AUTHENTICATED_HTTP")
                .build();
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope
                .get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // Same wrapped-or-plain choice as the other methods; in the wrapped branch the list is
        // mapped again on each factory call, so the body reflects the list's contents at that
        // time.
        final SCRATCHOperation<SCRATCHNoContent> operation = 
                errorHandlingStrategy != null
                ? new SCRATCHOperationErrorHandling<SCRATCHNoContent>(
                        new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
                            @Override
                            public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
                                // The explicit Content-Type header is application/json-patch+json.
                                // That string goes through the property resolver, so a placeholder
                                // in it would be expanded like the base URL.
                                final ItchRequestParameter httpRequestParameter =
                                        ItchRequestParameter.patch(
                                                "installations/{id}?api-version={azureNotificationHubsApiVersion}")
                                                .header(
                                                        "Content-Type",
                                                        itchScope.getPropertyResolver().resolve("application/json-patch+json"))
                                                .pathVariable(
                                                        "id", 
                                                        installationId, 
                                                        ItchPathVariable.Encoding.PATH_SEGMENT)
                                                .body(AzureNotificationHubsRepository_ItchImplementation.this.getAzureNotificationUpdateInstallationOperationListMapper()
                                                        .mapBody(azureNotificationUpdateInstallationOperations,
                                                                "application/json",
                                                                false,
                                                                true
                                                                ))
                                                .build(itchScope);
                                // Built the same way as for the PUT: the same named components, no
                                // response mapper and the protocol cache policy.
                                return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class,
                                                qualifierValues))
                                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class,
                                                qualifierValues))
                                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class,
                                                qualifierValues))
                                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class,
                                                qualifierValues))
                                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class,
                                                qualifierValues))
                                        .httpRequestParameter(httpRequestParameter)
                                        .httpResponseMapper(null)
                                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class,
                                                qualifierValues))
                                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                                        .build();
                            }
                    },
                    errorHandlingStrategy
            )
            : SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(ItchRequestParameter.patch(
                                "installations/{id}?api-version={azureNotificationHubsApiVersion}")
                                .header(
                                        "Content-Type",
                                        itchScope.getPropertyResolver().resolve("application/json-patch+json"))
                        .pathVariable(
                                "id", 
                                installationId, 
                                ItchPathVariable.Encoding.PATH_SEGMENT)
                                .body(AzureNotificationHubsRepository_ItchImplementation.this.getAzureNotificationUpdateInstallationOperationListMapper()
                                        .mapBody(azureNotificationUpdateInstallationOperations,
                                                "application/json",
                                                false,
                                                true
                                                ))
                                .build(itchScope))
                        .httpResponseMapper(null)
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();


        // Starts the PATCH operation with the no-content helper, the same way
        // createOrUpdateInstallation does.
        return SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
    }

    /**
     * Returns the installation mapper registered in the scope, looked up without a qualifier, or a
     * new default mapper when none is registered. The default is not stored, so each call made
     * without a registered mapper creates another instance.
     */
    private AzureNotificationInstallationMapper getAzureNotificationInstallationMapper() {
        final AzureNotificationInstallationMapper mapper = itchScope.get(
                AzureNotificationInstallationMapper.class);

        if (mapper != null) {
            return mapper;
        }

        return new AzureNotificationInstallationMapper();
    }

    /**
     * Same lookup-or-default rule, for the mapper that turns a whole list of update operations
     * into one request body.
     */
    private AzureNotificationUpdateInstallationOperationMapper.ListMapper getAzureNotificationUpdateInstallationOperationListMapper() {
        final AzureNotificationUpdateInstallationOperationMapper.ListMapper mapper = itchScope.get(
                AzureNotificationUpdateInstallationOperationMapper.ListMapper.class);

        if (mapper != null) {
            return mapper;
        }

        return new AzureNotificationUpdateInstallationOperationMapper.ListMapper();
    }

}
