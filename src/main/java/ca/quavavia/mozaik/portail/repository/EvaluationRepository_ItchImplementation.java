/*
 * Fetches one student's evaluation data over authenticated HTTP GET and hands each result back as
 * a promise: subjects, assignments, assignment results, subject results, the evaluation details
 * for a group, and homework and lessons for a date range. Every public method runs the same
 * pipeline. It builds the MOZAIK_AUTHENTICATED_HTTP qualifier, looks up an error-handling strategy
 * in itchScope, and builds an SCRATCHHttpOperation from scope-provided collaborators, an endpoint
 * template and a response mapper. It wraps that operation when a strategy exists, then starts it.
 * The only shared state is itchScope and baseUrl, both read each time an operation is built, so
 * the methods can be called in any order and any number of times.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.ApprentissageTravail;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.ApprentissageTravailMapper;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereEleve;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereEleveMapper;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereGroupeDevoirsLecons;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.MatiereGroupeDevoirsLeconsMapper;
import ca.quavavia.mozaik.portail.model.evaluation.preparatif.InformationsEvaluation;
import ca.quavavia.mozaik.portail.model.evaluation.preparatif.InformationsEvaluationMapper;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatMatiereEleve;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatMatiereEleveMapper;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatTravail;
import ca.quavavia.mozaik.portail.model.evaluation.resultat.ResultatTravailMapper;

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
 * Each method differs only in its endpoint template, its request parameters and the mapper that
 * turns the response into model objects; the transport setup is identical in every method.
 */
final public class EvaluationRepository_ItchImplementation implements EvaluationRepository {
    /**
     * Source of every collaborator: the queues, request factory, header provider, error strategies
     * and mappers, plus the property resolver used to expand baseUrl. Each method looks these up
     * again on every call, so nothing is cached in this object.
     */
    private final ItchScope itchScope;
    /**
     * Kept unresolved; every operation passes it through itchScope's property resolver when it is
     * built, so the resolved value is taken at request time rather than at construction.
     */
    private String baseUrl;

    /**
     * Stores both arguments as given, with no validation; a bad baseUrl or scope only shows up
     * when the first operation is built.
     */
    public EvaluationRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    /**
     * Requests the student's subjects for the current year and maps the response body to a list
     * through the MatiereEleve list mapper.
     */
    @Override
    public SCRATCHPromise<List<MatiereEleve>> getMatieresEleves() {
        // Every lookup in this method goes through this one qualifier, so the strategy, queues,
        // request factory, header provider and error mapping all come from the same named set of
        // bindings.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // A null result is treated as "no error handling configured" and selects the unwrapped
        // branch below rather than failing.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final SCRATCHOperation<List<MatiereEleve>> getMatieresElevesOperation;
        // Both branches produce the same kind of HTTP operation; the only difference is whether it
        // sits inside SCRATCHOperationErrorHandling.
        if (errorHandlingStrategy != null) {
            // The wrapper is given a factory instead of a finished operation, so each call to
            // createNewOperation builds a fresh operation with new request parameters and freshly
            // looked-up collaborators; the wrapper decides when that call happens.
            getMatieresElevesOperation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<MatiereEleve>>() {
                @Override
                public SCRATCHOperation<List<MatiereEleve>> createNewOperation() {
                    // No pathVariable call binds the {org} and {fiche} placeholders here; the
                    // builder only receives itchScope when build is called.
                    ItchRequestParameter parametersRequest = ItchRequestParameter
                        .get("evaluation/apprentissage/{org}/anneeCourante/matieres/eleves/{fiche}")
                        .build(itchScope);

                    // Every transport collaborator is fetched under the same qualifier, and the
                    // base URL is re-resolved on each build. The cache policy defers to the HTTP
                    // protocol's own caching rules instead of forcing or bypassing the cache.
                    return SCRATCHHttpOperation.builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(parametersRequest)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_MatiereEleveMapper_ListMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Without a strategy the request is built once, eagerly, with the same template as the
            // wrapped branch; any change to the endpoint must be made in both places.
            ItchRequestParameter parametersRequest = ItchRequestParameter
                .get("evaluation/apprentissage/{org}/anneeCourante/matieres/eleves/{fiche}")
                .build(itchScope);

            // The builder chain matches the one inside the factory above, field for field, so the
            // two branches send identical requests.
            getMatieresElevesOperation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(parametersRequest)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_MatiereEleveMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // The operation is started here, during the method call, and the caller receives the
        // promise that the operation's result or failure will settle.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(getMatieresElevesOperation);
    }

    /**
     * Requests the student's current-year assignments and maps them with the ApprentissageTravail
     * list mapper.
     */
    @Override
    public SCRATCHPromise<List<ApprentissageTravail>> getTravauxMatiereGroupe() {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // Looked up again on every call rather than cached, so a strategy bound to the scope later
        // is picked up by the next request.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final SCRATCHOperation<List<ApprentissageTravail>> getTravauxMatiereOperation;
        if (errorHandlingStrategy != null) {
            // As in the other methods, the factory lets the wrapper obtain a new operation each
            // time it asks for one, instead of reusing a single instance.
            getTravauxMatiereOperation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<ApprentissageTravail>>() {
                @Override
                public SCRATCHOperation<List<ApprentissageTravail>> createNewOperation() {
                    // The template differs from the subjects endpoint only in the travaux segment;
                    // placeholders are again left for build(itchScope).
                    ItchRequestParameter parametersRequest = ItchRequestParameter
                        .get("evaluation/apprentissage/{org}/anneeCourante/travaux/eleves/{fiche}")
                        .build(itchScope);

                    // The response mapper is the only builder argument besides the template that
                    // distinguishes this request from its siblings.
                    return SCRATCHHttpOperation.builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(parametersRequest)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_ApprentissageTravailMapper_ListMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Unwrapped path: a single operation built immediately from the same template as the
            // factory branch.
            ItchRequestParameter parametersRequest = ItchRequestParameter
                .get("evaluation/apprentissage/{org}/anneeCourante/travaux/eleves/{fiche}")
                .build(itchScope);

            // Kept in step with the factory's builder chain so both branches behave alike.
            getTravauxMatiereOperation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(parametersRequest)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_ApprentissageTravailMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Starts the chosen operation, wrapped or not, and returns its promise.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(getTravauxMatiereOperation);
    }

    /**
     * Requests the student's assignment results from the resultats area and maps them with the
     * ResultatTravail list mapper.
     */
    @Override
    public SCRATCHPromise<List<ResultatTravail>> getResultatsTravaux() {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // The null check on this value chooses between the wrapped and the direct operation.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final SCRATCHOperation<List<ResultatTravail>> getResultatsTravauxOperation;
        if (errorHandlingStrategy != null) {
            // The factory rebuilds the whole operation on each invocation, so the base URL and
            // collaborators reflect the scope at that moment.
            getResultatsTravauxOperation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<ResultatTravail>>() {
                @Override
                public SCRATCHOperation<List<ResultatTravail>> createNewOperation() {
                    // Unlike the apprentissage endpoints, this path puts {fiche} in the middle and
                    // ends with the visibleParentEleve segment; it must stay identical in both
                    // branches.
                    ItchRequestParameter parametersRequest = ItchRequestParameter
                        .get("evaluation/resultats/{org}/anneeCourante/eleves/{fiche}/travaux/visibleParentEleve")
                        .build(itchScope);

                    // Same transport setup as every other method; only the mapper changes.
                    return SCRATCHHttpOperation.builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(parametersRequest)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_resultat_ResultatTravailMapper_ListMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Direct branch: same template, built once when no strategy is bound.
            ItchRequestParameter parametersRequest = ItchRequestParameter
                .get("evaluation/resultats/{org}/anneeCourante/eleves/{fiche}/travaux/visibleParentEleve")
                .build(itchScope);

            // Built eagerly and handed straight to the promise helper below.
            getResultatsTravauxOperation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(parametersRequest)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_resultat_ResultatTravailMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Starting happens inside the call, so two calls send two requests.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(getResultatsTravauxOperation);
    }

    /**
     * Requests per-subject results for the student and maps them with the ResultatMatiereEleve
     * list mapper.
     */
    @Override
    public SCRATCHPromise<List<ResultatMatiereEleve>> getResultatsMatieresEleves() {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // The variable name matches the one in getMatieresEleves but holds results, typed
        // List<ResultatMatiereEleve>.
        final SCRATCHOperation<List<ResultatMatiereEleve>> getMatieresElevesOperation;
        if (errorHandlingStrategy != null) {
            // Wrapped branch: the factory is invoked by SCRATCHOperationErrorHandling rather than
            // by this method.
            getMatieresElevesOperation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<ResultatMatiereEleve>>() {
                @Override
                public SCRATCHOperation<List<ResultatMatiereEleve>> createNewOperation() {
                    // The matieresEleves segment is a single path element here, unlike the
                    // matieres/eleves pair used by the apprentissage subjects endpoint.
                    ItchRequestParameter parametersRequest = ItchRequestParameter
                        .get("evaluation/resultats/{org}/anneeCourante/matieresEleves/{fiche}")
                        .build(itchScope);

                    // Transport collaborators come from the same qualified bindings as in every
                    // method.
                    return SCRATCHHttpOperation.builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(parametersRequest)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_resultat_ResultatMatiereEleveMapper_ListMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Direct branch, built once with the same template.
            ItchRequestParameter parametersRequest = ItchRequestParameter
                .get("evaluation/resultats/{org}/anneeCourante/matieresEleves/{fiche}")
                .build(itchScope);

            // Mirrors the factory's builder chain exactly.
            getMatieresElevesOperation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(parametersRequest)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_resultat_ResultatMatiereEleveMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Starts the operation immediately and returns its promise.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(getMatieresElevesOperation);
    }

    /**
     * Requests the evaluation details for one group and maps a single InformationsEvaluation
     * object rather than a list.
     */
    @Override
    public SCRATCHPromise<InformationsEvaluation> getInformationsEvaluation(String idGroupe) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // A null strategy selects the direct branch below.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final SCRATCHOperation<InformationsEvaluation> getInformationsEvaluationOperation;
        if (errorHandlingStrategy != null) {
            // The anonymous factory captures idGroupe, so every operation it builds targets the
            // group passed to this call.
            getInformationsEvaluationOperation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<InformationsEvaluation>() {
                @Override
                public SCRATCHOperation<InformationsEvaluation> createNewOperation() {
                    // Only {idGroupe} is bound explicitly, and it is bound with path-segment
                    // encoding; {org} is left to build(itchScope) like the other placeholders.
                    ItchRequestParameter parametersRequest = ItchRequestParameter
                        .get("evaluation/preparatif/{org}/anneeCourante/informationsEvaluation/matiereGroupe/{idGroupe}")
                        .pathVariable("idGroupe", idGroupe, ItchPathVariable.Encoding.PATH_SEGMENT)
                        .build(itchScope);

                    // This uses the single-object mapper, not a ListMapper, because the endpoint
                    // returns one object.
                    return SCRATCHHttpOperation.builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(parametersRequest)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_preparatif_InformationsEvaluationMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Direct branch: binds idGroupe the same way, so the encoding must be kept consistent
            // across both branches.
            ItchRequestParameter parametersRequest = ItchRequestParameter
                .get("evaluation/preparatif/{org}/anneeCourante/informationsEvaluation/matiereGroupe/{idGroupe}")
                .pathVariable("idGroupe", idGroupe, ItchPathVariable.Encoding.PATH_SEGMENT)
                .build(itchScope);

            // Same builder chain as the factory's, built once.
            getInformationsEvaluationOperation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(parametersRequest)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_preparatif_InformationsEvaluationMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Starts the operation during this call and returns the promise for the single object.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(getInformationsEvaluationOperation);
    }

    /**
     * Requests homework and lessons between two dates and maps them with the
     * MatiereGroupeDevoirsLecons list mapper; the date strings are passed through unchanged, with
     * no parsing or range check here.
     */
    @Override
    public SCRATCHPromise<List<MatiereGroupeDevoirsLecons>> getMatiereGroupeDevoirsLecons(String dateDebut, String dateFin) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
        // The same qualified lookup decides whether this request is wrapped.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final SCRATCHOperation<List<MatiereGroupeDevoirsLecons>> getDevoirsLeconsOperation;
        if (errorHandlingStrategy != null) {
            // The factory captures both date arguments, so each rebuilt operation asks for the
            // same range.
            getDevoirsLeconsOperation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<List<MatiereGroupeDevoirsLecons>>() {
                @Override
                public SCRATCHOperation<List<MatiereGroupeDevoirsLecons>> createNewOperation() {
                    // dateDebut and dateFin are attached as named request parameters rather than
                    // path variables; their format is whatever the caller supplies.
                    ItchRequestParameter parametersRequest = ItchRequestParameter
                        .get("/evaluation/apprentissage/{org}/devoirsLecons/eleves/{fiche}")
                        .param("dateDebut", dateDebut)
                        .param("dateFin", dateFin)
                        .build(itchScope);

                    // The builder chain is otherwise the same as in the other methods.
                    return SCRATCHHttpOperation.builder()
                        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                        .httpRequestParameter(parametersRequest)
                        .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_MatiereGroupeDevoirsLeconsMapper_ListMapper())
                        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                        .build();
                }
            }, errorHandlingStrategy);
        } else {
            // Direct branch: same template and the same two parameters, built once.
            ItchRequestParameter parametersRequest = ItchRequestParameter
                .get("/evaluation/apprentissage/{org}/devoirsLecons/eleves/{fiche}")
                .param("dateDebut", dateDebut)
                .param("dateFin", dateFin)
                .build(itchScope);

            // Kept identical to the factory's chain so the two branches send the same request.
            getDevoirsLeconsOperation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(parametersRequest)
                .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_MatiereGroupeDevoirsLeconsMapper_ListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
        }

        // Starts the operation immediately; the promise carries the mapped list or the failure.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(getDevoirsLeconsOperation);
    }

    /**
     * Prefers a mapper bound in itchScope, looked up without the HTTP qualifier; when the scope
     * has none, it falls back to a new default instance. Tests or configuration can therefore
     * substitute a mapper by binding this type.
     */
    private ApprentissageTravailMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_ApprentissageTravailMapper_ListMapper() {
        // A null lookup result means no binding, and the method falls through to construction.
        final ApprentissageTravailMapper.ListMapper mapper = itchScope.get(ApprentissageTravailMapper.ListMapper.class);
        if (mapper != null) {
            return mapper;
        }
        // A new instance is made on each call that has no binding, so each operation built then
        // gets its own mapper.
        return new ApprentissageTravailMapper.ListMapper();
    }

    /**
     * Same bound-or-default rule for the ResultatMatiereEleve list mapper used by
     * getResultatsMatieresEleves.
     */
    private ResultatMatiereEleveMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_evaluation_resultat_ResultatMatiereEleveMapper_ListMapper() {
        final ResultatMatiereEleveMapper.ListMapper mapper = itchScope.get(ResultatMatiereEleveMapper.ListMapper.class);
        if (mapper != null) {
            return mapper;
        }
        // Fallback used only when the scope returns null for this type.
        return new ResultatMatiereEleveMapper.ListMapper();
    }

    /**
     * Single-object counterpart of the list helpers, used only by getInformationsEvaluation; a
     * scope binding of InformationsEvaluationMapper takes priority.
     */
    private InformationsEvaluationMapper getMapper_ca_quavavia_mozaik_portail_model_evaluation_preparatif_InformationsEvaluationMapper() {
        final InformationsEvaluationMapper mapper = itchScope.get(InformationsEvaluationMapper.class);
        if (mapper != null) {
            return mapper;
        }
        // Default instance when nothing is bound; created anew on each such call.
        return new InformationsEvaluationMapper();
    }

    /**
     * Supplies the ResultatTravail list mapper for getResultatsTravaux, taking a bound instance
     * first.
     */
    private ResultatTravailMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_evaluation_resultat_ResultatTravailMapper_ListMapper() {
        final ResultatTravailMapper.ListMapper mapper = itchScope.get(ResultatTravailMapper.ListMapper.class);
        if (mapper != null) {
            return mapper;
        }
        // Fallback when the scope has no binding for this mapper type.
        return new ResultatTravailMapper.ListMapper();
    }

    /**
     * Supplies the mapper for getMatiereGroupeDevoirsLecons by the same bound-or-default rule.
     */
    private MatiereGroupeDevoirsLeconsMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_MatiereGroupeDevoirsLeconsMapper_ListMapper() {
        final MatiereGroupeDevoirsLeconsMapper.ListMapper mapper = itchScope.get(MatiereGroupeDevoirsLeconsMapper.ListMapper.class);
        if (mapper != null) {
            return mapper;
        }
        // Default instance, created per call when no binding exists.
        return new MatiereGroupeDevoirsLeconsMapper.ListMapper();
    }

    /**
     * Supplies the MatiereEleve list mapper for getMatieresEleves; both of that method's branches
     * call it, so a binding affects wrapped and direct requests alike.
     */
    private MatiereEleveMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_evaluation_apprentissage_MatiereEleveMapper_ListMapper() {
        final MatiereEleveMapper.ListMapper mapper = itchScope.get(MatiereEleveMapper.ListMapper.class);
        if (mapper != null) {
            return mapper;
        }
        // Fallback used when itchScope has no binding for this type.
        return new MatiereEleveMapper.ListMapper();
    }
}
