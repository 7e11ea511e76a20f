/*
 * Fetches the list of Horaire entries for a date range from an HTTP endpoint and hands it back as
 * a promise. getHoraires looks up every collaborator (queues, request factory, header provider,
 * error mapping) in the ItchScope under one named qualifier. It then builds an HTTP operation for
 * the activitescalendrier path with the two dates as request parameters and starts it. If an error
 * handling strategy is registered, the operation is wrapped around a factory that builds the HTTP
 * operation; otherwise the HTTP operation is built once. Responses are converted by a list mapper
 * taken from the scope, or by a new default one.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Horaire;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.HoraireMapper;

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

public final class HorairesRepository_ItchImplementation implements HorairesRepository {
    /**
     * Source of all collaborators and of the property resolver, consulted on every call rather
     * than cached.
     */
    private final ItchScope itchScope;
    /**
     * Kept unresolved; it goes through the scope's property resolver each time an operation is
     * built, so the URL reflects the resolver's state at that moment.
     */
    private String baseUrl;

    public HorairesRepository_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    @Override
    public SCRATCHPromise<List<Horaire>> getHoraires(final String dateDebut, final String dateFin) {
        // One qualifier is shared by every lookup below, so all collaborators come from the same
        // MOZAIK_AUTHENTICATED_HTTP configuration.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // A null result means no strategy is registered under this qualifier, and that selects the
        // unwrapped branch.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // Both branches build the same request (path, dates, mapper, cache policy); a change to
        // one must be copied to the other or the two paths will diverge.
        final SCRATCHOperation<List<Horaire>> operation = errorHandlingStrategy != null ?
                new SCRATCHOperationErrorHandling<List<Horaire>>(new SCRATCHOperationErrorHandling.OperationFactory<List<Horaire>>() {
                    @Override
                    public SCRATCHOperation<List<Horaire>> createNewOperation() {
                        // Only dateDebut and dateFin are supplied here; the {org} and {fiche}
                        // placeholders receive no value in this method.
                        ItchRequestParameter itchRequestParameter = ItchRequestParameter.get("organisationScolaire/donneesAnnuelles/{org}/{fiche}/activitescalendrier")
                                .param("dateDebut", dateDebut)
                                .param("dateFin", dateFin)
                                .build(HorairesRepository_ItchImplementation.this.itchScope);
                        // Each factory call resolves the base URL and looks up the queues again,
                        // so every operation the wrapper requests is built independently.
                        SCRATCHHttpOperation<List<Horaire>> operation = SCRATCHHttpOperation.<List<Horaire>>builder()
                                .baseUrl(HorairesRepository_ItchImplementation.this.itchScope.getPropertyResolver().resolve(HorairesRepository_ItchImplementation.this.baseUrl))
                                .networkQueue(HorairesRepository_ItchImplementation.this.itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                                .operationQueue(HorairesRepository_ItchImplementation.this.itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                                .dispatchQueue(HorairesRepository_ItchImplementation.this.itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                                .httpRequestFactory(HorairesRepository_ItchImplementation.this.itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                                .httpHeaderProvider(HorairesRepository_ItchImplementation.this.itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                                .httpRequestParameter(itchRequestParameter)
                                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_donneesannuelles_HoraireMapper_ListMapper())
                                .optionalErrorMappingStrategy(HorairesRepository_ItchImplementation.this.itchScope.<SCRATCHHttpErrorMappingStrategy>get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                                .build();
                        return operation;
                    }
                }, errorHandlingStrategy) :
                SCRATCHHttpOperation.<List<Horaire>>builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(ItchRequestParameter.get("organisationScolaire/donneesAnnuelles/{org}/{fiche}/activitescalendrier")
                                .param("dateDebut", dateDebut)
                                .param("dateFin", dateFin)
                                .build(itchScope))
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_donneesannuelles_HoraireMapper_ListMapper())
                        .optionalErrorMappingStrategy(itchScope.<SCRATCHHttpErrorMappingStrategy>get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
        // The operation starts here, at call time, and the returned promise settles with the
        // mapped list or with the failure.
        return SCRATCHPromiseHelpers.<List<Horaire>>startOperationAndGetPromise(operation);
    }

    /**
     * This lookup uses no qualifier, unlike the others; when the scope returns null, a new default
     * ListMapper is created for this call.
     */
    private HoraireMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_organisationscolaire_donneesannuelles_HoraireMapper_ListMapper() {
        HoraireMapper.ListMapper mapper = itchScope.get(HoraireMapper.ListMapper.class);
        return mapper != null ? mapper : new HoraireMapper.ListMapper();
    }
}
