/*
 * Implements IndividuRepository by turning each of its four calls into an HTTP operation on a path
 * relative to a configured base URL, returning a SCRATCHPromise of the mapped result. Every method
 * looks up its queues, request factory, header provider and error-mapping strategy in the shared
 * ItchScope under one named qualifier. Each method then takes a mapper from the private getters at
 * the bottom, which prefer a mapper registered in the scope and otherwise create one. When the
 * scope holds an error-handling strategy, the request is built inside a factory handed to
 * SCRATCHOperationErrorHandling; otherwise it is built directly. Either way the operation is
 * started and its promise handed back.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.individu.EnfantMapper;
import ca.quavavia.mozaik.portail.model.individu.PhotoEnfant;
import ca.quavavia.mozaik.portail.model.individu.PhotoEnfantMapper;
import ca.quavavia.mozaik.portail.model.individu.ValidationEnfant;
import ca.quavavia.mozaik.portail.model.individu.ValidationEnfantMapper;
import ca.quavavia.mozaik.portail.service.http.BooleanResponseMapper;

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

/**
 * Keeps no per-request state: only the scope and the unresolved base URL live in fields, and every
 * method builds its request and operation anew on each call.
 */
public final class IndividuRepository_ItchImplementation implements ca.quavavia.mozaik.portail.repository.IndividuRepository {
    /**
     * Source of every collaborator: queues, HTTP request factory, header provider, strategies,
     * property resolver and optional mappers. All are fetched when a method runs, not cached in
     * fields.
     */
    private final ItchScope itchScope;
    /**
     * Base URL exactly as passed to the constructor. It goes through the scope's property resolver
     * each time an operation is built, so the resolved value is read at request time, not at
     * construction.
     */
    private String baseUrl;

    /**
     * Only stores its arguments. Nothing is looked up or resolved here; the scope is first used
     * when a repository method runs.
     */
    public IndividuRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }



    /**
     * GET on individu/moi/parent/enfants with no path variables or body. The response is mapped by
     * the Enfant list mapper into a List of Enfant.
     */
    @Override
    public SCRATCHPromise<List<Enfant>> getEnfants() {
        // Every lookup in this method uses this one qualifier, so all dependencies come from the
        // configuration registered under the MOZAIK_AUTHENTICATED_HTTP name. Changing it here
        // alone would mix instances from different registrations.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // Can be null when the scope has no strategy under this qualifier. The null check below
        // uses this to choose between the wrapped operation and the plain one.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        SCRATCHOperation<List<Enfant>> operation;
        // Wrap the operation so the registered error-handling strategy applies
        if (errorHandlingStrategy != null) {
            // The wrapper receives a factory, not a built operation. Each call to
            // createNewOperation resolves the base URL again, fetches every dependency from the
            // scope and builds a new request, so nothing is shared between operations it creates.
            operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<Enfant>>() {
                @Override
                public SCRATCHOperation<List<Enfant>> createNewOperation() {
                    // Fixed relative path with no placeholders, rebuilt against the scope every
                    // time the factory runs.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter
                            .get("individu/moi/parent/enfants")
.build(itchScope);

                    // Same builder chain as the plain branch below. A change to one must be copied
                    // to the other, or wrapped and unwrapped calls will send different requests.
                    return SCRATCHHttpOperation.<List<Enfant>> builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getEnfantListMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Plain branch: the request is built once and the operation is not wrapped, so no
            // error-handling strategy takes part.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter
                            .get("individu/moi/parent/enfants")
.build(itchScope);

            // getEnfantListMapper runs on every build, so a mapper registered in the scope after
            // construction is still picked up.
            operation = SCRATCHHttpOperation.<List<Enfant>> builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                    .httpRequestParameter(httpRequestParameter)
                    .httpResponseMapper(getEnfantListMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
        }

        // Both branches produce a SCRATCHOperation. Starting it here and returning its promise
        // hides from the caller which branch was taken.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * GET of a child's photo list. The argument fiche fills the {fiche_enfant} placeholder, so
     * organisation 123 and fiche 456 give individu/eleves/123/456/identification/photo.
     */
    @Override
    public SCRATCHPromise<List<PhotoEnfant>> getPhotosEnfant(final String organisation, final String fiche) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        SCRATCHOperation<List<PhotoEnfant>> operation;
        // Wrap the operation so the registered error-handling strategy applies
        if (errorHandlingStrategy != null) {
            operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<PhotoEnfant>>() {
                @Override
                public SCRATCHOperation<List<PhotoEnfant>> createNewOperation() {
                    // Both arguments are captured by the anonymous factory, which is why they are
                    // final. Each is encoded as a path segment before it replaces its placeholder.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter
                            .get("individu/eleves/{organisation}/{fiche_enfant}/identification/photo")
                                .pathVariable("organisation", organisation, ItchPathVariable.Encoding.PATH_SEGMENT)
                                .pathVariable("fiche_enfant", fiche, ItchPathVariable.Encoding.PATH_SEGMENT)
.build(itchScope);

                    // Mirrors the plain branch; only getPhotoEnfantListMapper differs from
                    // getEnfants, turning the body into a List of PhotoEnfant.
                    return SCRATCHHttpOperation.<List<PhotoEnfant>> builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getPhotoEnfantListMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Same template and encoding as the wrapped branch, built once because no strategy
            // will ask for new operations.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter
                            .get("individu/eleves/{organisation}/{fiche_enfant}/identification/photo")
                                .pathVariable("organisation", organisation, ItchPathVariable.Encoding.PATH_SEGMENT)
                                .pathVariable("fiche_enfant", fiche, ItchPathVariable.Encoding.PATH_SEGMENT)
                                    .build(itchScope);

            operation = SCRATCHHttpOperation.<List<PhotoEnfant>> builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                    .httpRequestParameter(httpRequestParameter)
                    .httpResponseMapper(getPhotoEnfantListMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
        }

        // Returns at once with a promise; the photo list arrives when the started operation
        // completes.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * GET with no arguments. Its response is read by BooleanResponseMapper, so the promise
     * resolves to a Boolean rather than a model object.
     */
    @Override
    public SCRATCHPromise<Boolean> getEtatSante() {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        SCRATCHOperation<Boolean> operation;
        // Wrap the operation so the registered error-handling strategy applies
        if (errorHandlingStrategy != null) {
            operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<Boolean>() {
                @Override
                public SCRATCHOperation<Boolean> createNewOperation() {
                    // Request is rebuilt on each factory call, like the other wrapped branches.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter
                            .get("individu/parents/serviceValidationParentEnfant/etatSante")
.build(itchScope);

                    return SCRATCHHttpOperation.<Boolean> builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getBooleanResponseMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Plain branch for when the scope has no error-handling strategy under the qualifier.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter
                            .get("individu/parents/serviceValidationParentEnfant/etatSante")
.build(itchScope);

            operation = SCRATCHHttpOperation.<Boolean> builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                    .httpRequestParameter(httpRequestParameter)
                    .httpResponseMapper(getBooleanResponseMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
        }

        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }

    /**
     * Only POST in the class. organisation fills the path and validationEnfant is serialized as
     * the request body; the result is read as a Boolean, like getEtatSante.
     */
    @Override
    public SCRATCHPromise<Boolean> validerEnfant(final String organisation, final ValidationEnfant validationEnfant) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);

        SCRATCHOperation<Boolean> operation;
        // Wrap the operation so the registered error-handling strategy applies
        if (errorHandlingStrategy != null) {
            operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<Boolean>() {
                @Override
                public SCRATCHOperation<Boolean> createNewOperation() {
                    // Here the body is serialized inside createNewOperation, so each new operation
                    // maps validationEnfant again. Changes made to that object before a new
                    // operation is created are therefore sent.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter
                            .post("individu/parents/enfants/{organisation}/valider")
                                .pathVariable("organisation", organisation, ItchPathVariable.Encoding.PATH_SEGMENT)
                                .body(getValidationEnfantMapper().mapBody(validationEnfant, "application/json", false, true))
.build(itchScope);

                    return SCRATCHHttpOperation.<Boolean> builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getBooleanResponseMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, errorHandlingStrategy);
        } else {
            // In the plain branch the body is mapped to application/json once, before the
            // operation is built.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter
                            .post("individu/parents/enfants/{organisation}/valider")
                                .pathVariable("organisation", organisation, ItchPathVariable.Encoding.PATH_SEGMENT)
                                .body(getValidationEnfantMapper().mapBody(validationEnfant, "application/json", false, true))
.build(itchScope);

            // Response mapping uses BooleanResponseMapper, so the promise carries the mapper's
            // Boolean, not the posted model.
            operation = SCRATCHHttpOperation.<Boolean> builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                    .httpRequestParameter(httpRequestParameter)
                    .httpResponseMapper(getBooleanResponseMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
        }

        // Starts whichever operation was chosen and hands back its Boolean promise.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
    }



    /**
     * Returns the mapper registered in the scope under its class, looked up without a qualifier,
     * or a new instance when none is registered. The fallback is not stored, so each call without
     * a registered mapper creates another.
     */
    private EnfantMapper.ListMapper getEnfantListMapper() {
        EnfantMapper.ListMapper mapper = itchScope.get(EnfantMapper.ListMapper.class);
        if (mapper != null) return mapper;
        return new EnfantMapper.ListMapper();
    }

    /**
     * Same lookup-then-fallback rule, used by getPhotosEnfant for its list of PhotoEnfant.
     */
    private PhotoEnfantMapper.ListMapper getPhotoEnfantListMapper() {
        PhotoEnfantMapper.ListMapper mapper = itchScope.get(PhotoEnfantMapper.ListMapper.class);
        if (mapper != null) return mapper;
        return new PhotoEnfantMapper.ListMapper();
    }

    /**
     * Used only to build the validerEnfant request body, never to read a response.
     */
    private ValidationEnfantMapper getValidationEnfantMapper() {
        ValidationEnfantMapper mapper = itchScope.get(ValidationEnfantMapper.class);
        if (mapper != null) return mapper;
        return new ValidationEnfantMapper();
    }

    /**
     * Shared by getEtatSante and validerEnfant. It follows the same lookup-then-fallback rule as
     * the other mapper getters.
     */
    private BooleanResponseMapper getBooleanResponseMapper() {
        BooleanResponseMapper mapper = itchScope.get(BooleanResponseMapper.class);
        if (mapper != null) return mapper;
        return new BooleanResponseMapper();
    }
}
