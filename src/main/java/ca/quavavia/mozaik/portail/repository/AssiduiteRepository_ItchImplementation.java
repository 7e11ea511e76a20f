/*
 * Implements AssiduiteRepository by turning each of its six public methods into one HTTP request
 * on a path under comportement/assiduite/{org}/anneeCourante, and returns the result as a
 * SCRATCHPromise. Every method follows the same sequence. It builds a qualifier naming
 * MOZAIK_AUTHENTICATED_HTTP and looks up an error-handling strategy under it. It then builds a
 * SCRATCHHttpOperation whose queues, request factory, header provider and error mapping all come
 * from itchScope under that same qualifier. When a strategy is found, the operation is wrapped in
 * SCRATCHOperationErrorHandling through a factory; otherwise it is built directly. Three reads
 * decode the reply through a mapper taken from the scope or created by default, and three writes
 * yield SCRATCHNoContent.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.comportement.AbsenceMapper;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesAndAvisAbsencesResponse;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesAndAvisAbsencesResponseMapper;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsenceBody;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsenceBodyMapper;
import ca.quavavia.mozaik.portail.model.comportement.MotifAbsenceResponse;
import ca.quavavia.mozaik.portail.model.comportement.MotifAbsenceResponseMapper;
import ca.quavavia.mozaik.portail.model.comportement.MotivationAbsenceBody;
import ca.quavavia.mozaik.portail.model.comportement.MotivationAbsenceBodyMapper;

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
 * Keeps no per-request state: the scope and base URL are its only fields, and each public method
 * rebuilds its qualifier, collaborators and operation on every call, so nothing carries from one
 * request to the next apart from what itchScope itself returns.
 */
public final class AssiduiteRepository_ItchImplementation implements AssiduiteRepository {
  /**
   * Source of every collaborator used here: the queues, the request factory, the header provider,
   * the error strategies and the mappers. It also provides the property resolver that is applied
   * to baseUrl.
   */
  private final ItchScope itchScope;

  /**
   * Stored unresolved and passed through itchScope's property resolver each time an operation is
   * built, so the URL used reflects the resolver at request time, not at construction time.
   */
  private String baseUrl;

  /**
   * Neither argument is checked; a null itchScope surfaces only on the first itchScope.get inside
   * a public method, and a null baseUrl is handed to the property resolver as is.
   */
  public AssiduiteRepository_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  /**
   * Issues a get request to ...{fiche}/absences/parent and decodes the reply with the
   * AbsencesAndAvisAbsencesResponse mapper; the finished operation is handed to
   * startOperationAndGetPromise.
   */
  public SCRATCHPromise<AbsencesAndAvisAbsencesResponse> getAbsencesAndAvisAbsences() {
    // Built anew on each call. Every scope lookup in this method, including those made later
    // inside the factory, uses this one qualifier, so all collaborators for a request come from
    // the same named set.
    final ItchQualifierValues qualifierVariable1 = ItchQualifierValues.qualifier(ItchNamed.class)
        .value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
    // A null result is an expected case, not an error: it selects the unwrapped branch of the
    // conditional below.
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierVariable1);

    // Both branches describe the same request, but at different times. With a strategy, the
    // wrapper gets a factory, and the request parameter, the resolved base URL and the lookups are
    // produced only when the factory is invoked. Without a strategy, all of them are produced
    // right here, before the promise exists. Any change to the request must be made in both
    // branches, or behaviour will depend on whether a strategy is registered.
    final SCRATCHOperation<AbsencesAndAvisAbsencesResponse> operation = errorHandlingStrategy != null ?
          new SCRATCHOperationErrorHandling<AbsencesAndAvisAbsencesResponse>(new SCRATCHOperationErrorHandling.OperationFactory<AbsencesAndAvisAbsencesResponse>() {
              // Each invocation re-reads every collaborator from itchScope, resolves baseUrl again
              // and returns a new SCRATCHOperation, so if the wrapper invokes the factory more
              // than once, no operation or request parameter is shared between invocations.
              @Override
              public SCRATCHOperation<AbsencesAndAvisAbsencesResponse> createNewOperation() {
                // No {org} or {fiche} value is supplied anywhere in this class; the template is
                // passed as written and built against itchScope.
                ItchRequestParameter itchRequestParameter = ItchRequestParameter.get("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/parent").build(itchScope);
                // The error mapping strategy is looked up like the other collaborators and passed
                // on exactly as returned, null included; the cache policy value set at the end is
                // the same for every request in this class.
                return SCRATCHHttpOperation.<AbsencesAndAvisAbsencesResponse>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
                    .httpRequestParameter(itchRequestParameter)
                    .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_comportement_AbsencesAndAvisAbsencesResponseMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();}
            }, errorHandlingStrategy)
        : SCRATCHHttpOperation.<AbsencesAndAvisAbsencesResponse>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
            .httpRequestParameter(ItchRequestParameter.get("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/parent").build(itchScope))
            .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_comportement_AbsencesAndAvisAbsencesResponseMapper())
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();

    // When the wrapper was built, the promise comes from the wrapper, so it reflects the wrapper's
    // outcome rather than that of any single SCRATCHHttpOperation the factory produced.
    return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
  }

  /**
   * Same flow as getAbsencesAndAvisAbsences, but for ...{fiche}/absences/eleve, with the reply
   * decoded by AbsenceMapper.ListMapper into a List of Absence.
   */
  public SCRATCHPromise<List<Absence>> getAbsences() {
    final ItchQualifierValues qualifierVariable1 = ItchQualifierValues.qualifier(ItchNamed.class)
        .value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierVariable1);

    final SCRATCHOperation<List<Absence>> operation = errorHandlingStrategy != null ?
          new SCRATCHOperationErrorHandling<List<Absence>>(new SCRATCHOperationErrorHandling.OperationFactory<List<Absence>>() {
              @Override
              public SCRATCHOperation<List<Absence>> createNewOperation() {
                // Differs from the path in getAbsencesAndAvisAbsences only in its last segment,
                // eleve instead of parent; the literal appears again in the direct branch and the
                // two copies must stay identical.
                ItchRequestParameter itchRequestParameter = ItchRequestParameter.get("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/eleve").build(itchScope);
                return SCRATCHHttpOperation.<List<Absence>>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
                    .httpRequestParameter(itchRequestParameter)
                    .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_comportement_AbsenceMapper_ListMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();}
            }, errorHandlingStrategy)
        : SCRATCHHttpOperation.<List<Absence>>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
            .httpRequestParameter(ItchRequestParameter.get("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/eleve").build(itchScope))
            .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_comportement_AbsenceMapper_ListMapper())
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();

    // Uses the typed start helper because a response mapper is set; the write methods below use
    // the no-content helper instead.
    return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
  }

  /**
   * Reads the absence reasons from ...anneeCourante/motifs/parent. This is the only path in this
   * class without a {fiche} placeholder, so {org} is the one placeholder left in its template.
   */
  public SCRATCHPromise<MotifAbsenceResponse> getMotifsAbsences() {
    final ItchQualifierValues qualifierVariable1 = ItchQualifierValues.qualifier(ItchNamed.class)
        .value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierVariable1);

    final SCRATCHOperation<MotifAbsenceResponse> operation = errorHandlingStrategy != null ?
          new SCRATCHOperationErrorHandling<MotifAbsenceResponse>(new SCRATCHOperationErrorHandling.OperationFactory<MotifAbsenceResponse>() {
              @Override
              public SCRATCHOperation<MotifAbsenceResponse> createNewOperation() {
                // Like every template here, this one is relative; it is combined with the resolved
                // baseUrl given to the same builder.
                ItchRequestParameter itchRequestParameter = ItchRequestParameter.get("comportement/assiduite/{org}/anneeCourante/motifs/parent").build(itchScope);
                return SCRATCHHttpOperation.<MotifAbsenceResponse>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
                    .httpRequestParameter(itchRequestParameter)
                    .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_comportement_MotifAbsenceResponseMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();}
            }, errorHandlingStrategy)
        : SCRATCHHttpOperation.<MotifAbsenceResponse>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
            .httpRequestParameter(ItchRequestParameter.get("comportement/assiduite/{org}/anneeCourante/motifs/parent").build(itchScope))
            .httpResponseMapper(getMapper_ca_quavavia_mozaik_portail_model_comportement_MotifAbsenceResponseMapper())
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();

    // The promise carries a MotifAbsenceResponse produced by the mapper chosen through
    // getMapper_ca_quavavia_mozaik_portail_model_comportement_MotifAbsenceResponseMapper.
    return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
  }

  /**
   * Posts body to ...{fiche}/absences/avis. No response mapper is set, and the promise yields
   * SCRATCHNoContent rather than a decoded object.
   */
  public SCRATCHPromise<SCRATCHNoContent> createAvisAbsence(final AvisAbsenceBody body) {
    final ItchQualifierValues qualifierVariable1 = ItchQualifierValues.qualifier(ItchNamed.class)
        .value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierVariable1);

    final SCRATCHOperation<SCRATCHNoContent> operation = errorHandlingStrategy != null ?
          new SCRATCHOperationErrorHandling<SCRATCHNoContent>(new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
              @Override
              public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
                // The body is mapped inside the factory, so it is read when an operation is built,
                // not when createAvisAbsence is called. Because body is captured by reference,
                // changes made to that object before the factory runs reach the request. The
                // content type passed to mapBody is fixed to application/json, with the same two
                // flags as the motivation request.
                ItchRequestParameter itchRequestParameter = ItchRequestParameter.post("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/avis")
                    .body(getMapper_ca_quavavia_mozaik_portail_model_comportement_AvisAbsenceBodyMapper().mapBody(body, "application/json", false, true))
                    .build(itchScope);
                // The null response mapper set on this builder matches the SCRATCHNoContent result
                // type and the no-content start helper used at the end of the method.
                return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
                    .httpRequestParameter(itchRequestParameter)
                    .httpResponseMapper(null)
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();}
            }, errorHandlingStrategy)
        : SCRATCHHttpOperation.<SCRATCHNoContent>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
            .httpRequestParameter(ItchRequestParameter.post("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/avis")
                .body(getMapper_ca_quavavia_mozaik_portail_model_comportement_AvisAbsenceBodyMapper().mapBody(body, "application/json", false, true))
                .build(itchScope))
            .httpResponseMapper(null)
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();

    // The no-content start helper pairs with the null response mapper above; the three read
    // methods pair a mapper with startOperationAndGetPromise.
    return SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
  }

  /**
   * Same shape as createAvisAbsence, posting a MotivationAbsenceBody to
   * ...{fiche}/absences/motivation with identical mapBody arguments and no response mapper.
   */
  public SCRATCHPromise<SCRATCHNoContent> createMotivationAbsence(final MotivationAbsenceBody body) {
    final ItchQualifierValues qualifierVariable1 = ItchQualifierValues.qualifier(ItchNamed.class)
        .value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierVariable1);

    final SCRATCHOperation<SCRATCHNoContent> operation = errorHandlingStrategy != null ?
          new SCRATCHOperationErrorHandling<SCRATCHNoContent>(new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
              @Override
              public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
                // As in createAvisAbsence, mapBody runs again on every factory invocation, so each
                // built operation carries its own mapBody result taken from the state of body at
                // that moment.
                ItchRequestParameter itchRequestParameter = ItchRequestParameter.post("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/motivation")
                    .body(getMapper_ca_quavavia_mozaik_portail_model_comportement_MotivationAbsenceBodyMapper().mapBody(body, "application/json", false, true))
                    .build(itchScope);
                return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
                    .httpRequestParameter(itchRequestParameter)
                    .httpResponseMapper(null)
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();}
            }, errorHandlingStrategy)
        : SCRATCHHttpOperation.<SCRATCHNoContent>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
            .httpRequestParameter(ItchRequestParameter.post("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/motivation")
                .body(getMapper_ca_quavavia_mozaik_portail_model_comportement_MotivationAbsenceBodyMapper().mapBody(body, "application/json", false, true))
                .build(itchScope))
            .httpResponseMapper(null)
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();

    // Completes with SCRATCHNoContent through the same helper used by the other two write methods.
    return SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
  }

  /**
   * Deletes one avis d'absence identified by id. The boxed Integer is passed straight to
   * pathVariable with no check in this class.
   */
  public SCRATCHPromise<SCRATCHNoContent> deleteAvisAbsence(final Integer id) {
    final ItchQualifierValues qualifierVariable1 = ItchQualifierValues.qualifier(ItchNamed.class)
        .value("value", "MOZAIK_AUTHENTICATED_HTTP").build();
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierVariable1);

    final SCRATCHOperation<SCRATCHNoContent> operation = errorHandlingStrategy != null ?
          new SCRATCHOperationErrorHandling<SCRATCHNoContent>(new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
              @Override
              public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
                // Only {id} is bound here, with path-segment encoding. For id 42 the template
                // becomes comportement/assiduite/{org}/anneeCourante/{fiche}/absences/avis/42,
                // with {org} and {fiche} still in place when build(itchScope) is called.
                ItchRequestParameter itchRequestParameter = ItchRequestParameter.delete("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/avis/{id}")
                    .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                    .build(itchScope);
                return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
                    .httpRequestParameter(itchRequestParameter)
                    .httpResponseMapper(null)
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();}
            }, errorHandlingStrategy)
        : SCRATCHHttpOperation.<SCRATCHNoContent>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierVariable1))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierVariable1))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierVariable1))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierVariable1))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierVariable1))
            .httpRequestParameter(ItchRequestParameter.delete("comportement/assiduite/{org}/anneeCourante/{fiche}/absences/avis/{id}")
                .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                .build(itchScope))
            .httpResponseMapper(null)
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierVariable1))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();

    // Completes with SCRATCHNoContent; like the two posts, this delete sets no response mapper.
    return SCRATCHPromiseHelpers.startNoContentOperationAndGetPromise(operation);
  }

  /**
   * Looks up an unqualified mapper in itchScope and creates a default instance only when the
   * lookup yields null. The fallback is not stored, so every call made while no mapper is
   * registered creates another instance.
   */
  private AbsencesAndAvisAbsencesResponseMapper getMapper_ca_quavavia_mozaik_portail_model_comportement_AbsencesAndAvisAbsencesResponseMapper() {
    AbsencesAndAvisAbsencesResponseMapper mapper = itchScope.get(AbsencesAndAvisAbsencesResponseMapper.class);
    // A registered mapper always takes precedence; the default constructor is reached only on a
    // null lookup.
    if (mapper != null) { return mapper; }
    return new AbsencesAndAvisAbsencesResponseMapper();
  }

  /**
   * Called from both branches of createAvisAbsence. It follows the same lookup-or-create rule, and
   * the lookup is repeated on every request.
   */
  private AvisAbsenceBodyMapper getMapper_ca_quavavia_mozaik_portail_model_comportement_AvisAbsenceBodyMapper() {
    AvisAbsenceBodyMapper mapper = itchScope.get(AvisAbsenceBodyMapper.class);
    if (mapper != null) { return mapper; }
    return new AvisAbsenceBodyMapper();
  }

  /**
   * Same lookup-or-create rule, used only by getMotifsAbsences; it is called once per built
   * operation.
   */
  private MotifAbsenceResponseMapper getMapper_ca_quavavia_mozaik_portail_model_comportement_MotifAbsenceResponseMapper() {
    MotifAbsenceResponseMapper mapper = itchScope.get(MotifAbsenceResponseMapper.class);
    if (mapper != null) { return mapper; }
    return new MotifAbsenceResponseMapper();
  }

  /**
   * Same lookup-or-create rule, used only by createMotivationAbsence to map its body.
   */
  private MotivationAbsenceBodyMapper getMapper_ca_quavavia_mozaik_portail_model_comportement_MotivationAbsenceBodyMapper() {
    MotivationAbsenceBodyMapper mapper = itchScope.get(MotivationAbsenceBodyMapper.class);
    if (mapper != null) { return mapper; }
    return new MotivationAbsenceBodyMapper();
  }

  /**
   * Looks up the nested ListMapper type itself, not AbsenceMapper, so registering a plain
   * AbsenceMapper in the scope has no effect on getAbsences.
   */
  private AbsenceMapper.ListMapper getMapper_ca_quavavia_mozaik_portail_model_comportement_AbsenceMapper_ListMapper() {
    AbsenceMapper.ListMapper mapper = itchScope.get(AbsenceMapper.ListMapper.class);
    if (mapper != null) { return mapper; }
    return new AbsenceMapper.ListMapper();
  }
}
