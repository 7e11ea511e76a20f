/*
 * Loads the children (enfants) of every stored tenant token, fetches a child's photo, tracks which
 * child is selected, and validates a child through a service that is first health-checked. The
 * token store holds one current token, and each repository call uses it, so getEnfantsByTenant and
 * getPhotoEnfant switch that token just before calling the repository. selectEnfant copies the
 * child's identifiers into the dynamic property resolver and emits the child, optionally saving
 * its fiche and organisation code so that loadSelectedEnfantFromPreferences can restore them
 * later. When authentication drops to UNAUTHENTICATED, the selection and the saved fiche are
 * cleared.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.Const;
import ca.quavavia.mozaik.portail.model.Personne;
import ca.quavavia.mozaik.portail.model.auth.AuthenticationState;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.individu.PhotoEnfant;
import ca.quavavia.mozaik.portail.model.individu.PhotoEnfantImpl;
import ca.quavavia.mozaik.portail.model.individu.ValidationEnfant;
import ca.quavavia.mozaik.portail.model.individu.ValidationEnfantImpl;
import ca.quavavia.mozaik.portail.repository.IndividuRepository;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;
import ca.quavavia.mozaik.portail.repository.UserPreferencesRepository;
import ca.quavavia.mozaik.portail.service.http.HttpConst;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;

import com.dralanor.itch.core.property.ItchDynamicPropertyResolver;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class IndividuUseCaseImpl implements IndividuUseCase {

  /**
   * Preference keys: the fiche is stored as an integer under the first and the organisation code
   * as a string under the second, and a restore needs both to match.
   */
  private static final String SELECTED_ENFANT_KEY = "SelectedEnfant";
  private static final String SELECTED_ENFANT_ORG_KEY = "SelectedEnfantOrg";

  /**
   * Holds the currently selected child; emptied by cleanup on logout.
   */
  private final SCRATCHObservableImpl<Enfant> selectedEnfantObservable = new SCRATCHObservableImpl<>(true);
  private final IndividuRepository individuRepository;
  private final UserPreferencesRepository userPreferencesRepository;
  private final ItchDynamicPropertyResolver dynamicPropertyResolver;
  private final AuthenticationUseCase authenticationUseCase;
  private final TokenStorageRepository tokenStorageRepository;

  IndividuUseCaseImpl(IndividuRepository individuRepository,
                      UserPreferencesRepository userPreferencesRepository,
                      ItchDynamicPropertyResolver dynamicPropertyResolver,
                      AuthenticationUseCase authenticationUseCase,
                      TokenStorageRepository tokenStorageRepository) {
    this.individuRepository = individuRepository;
    this.userPreferencesRepository = userPreferencesRepository;
    this.dynamicPropertyResolver = dynamicPropertyResolver;
    this.authenticationUseCase = authenticationUseCase;
    this.tokenStorageRepository = tokenStorageRepository;

    // Registered in the constructor so logout clears the selection for as long as this instance
    // lives.
    subscribeToAuthenticatedState();
  }

  private void subscribeToAuthenticatedState() {
    authenticationUseCase.getAuthenticationStateObservable().subscribe((token, state) -> {
      // Only the fiche key is removed; without it loadSelectedEnfantFromPreferences restores
      // nothing, so the organisation code left behind has no effect.
      if (state == AuthenticationState.UNAUTHENTICATED) {
        selectedEnfantObservable.cleanup();
        userPreferencesRepository.removeValue(SELECTED_ENFANT_KEY);
      }
    });
  }

  @Override
  @Nonnull
  public SCRATCHObservable<SCRATCHStateData<List<Enfant>>> getEnfants() {
    // Starts as a pending state with no data; its own subscriber below drives the tenant-by-tenant
    // loop.
    final SCRATCHObservableImpl<SCRATCHStateData<List<Enfant>>> enfantListObservable =
        new SCRATCHObservableImpl<>(true, SCRATCHStateData.createPending());
    final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    // Tenant ids are read once here, so tokens added after this call are not visited.
    final Iterator<String> tokenIterator = tokenStorageRepository.getTokens().keySet().stream().iterator();
    final List<Enfant> enfantList = new ArrayList<>();

    // Each emitted event triggers loading the enfants of the next tenant
    enfantListObservable.subscribe(subscriptionManager, result -> {
      if (tokenIterator.hasNext()) {
        final String tenantId = tokenIterator.next();
        getEnfantsByTenant(tenantId)
            .onSuccess(enfants -> {
              enfantList.addAll(enfants);
              // The accumulated list is re-sorted by first name on each step, so partial results
              // arrive as pending states already in order.
              enfantListObservable.notifyEvent(SCRATCHStateData.createPending(
                  enfantList.stream().sorted(Comparator.comparing(Personne::prenom)).collect(Collectors.toList())));
            })
            .onError(e -> {
              // Cancelling before the error event stops it from re-entering this handler and
              // loading another tenant; results already gathered are dropped in favour of an empty
              // list.
              subscriptionManager.cancel();
              enfantListObservable.notifyEvent(SCRATCHStateData.createWithError(e, new ArrayList<>()));
            });
      } else {
        // Cancelling first matters: otherwise the success event would re-enter here, find no next
        // tenant, and emit success again without end.
        subscriptionManager.cancel();

        enfantListObservable.notifyEvent(SCRATCHStateData.createSuccess(enfantList.stream()
            .sorted(Comparator.comparing(Personne::prenom))
            .collect(Collectors.toList())));
      }
    });

    return enfantListObservable;
  }

  @Nonnull
  private SCRATCHPromise<List<Enfant>> getEnfantsByTenant(String tenantId) {
    // The token switch outlasts this call, and the repository request uses whichever token is
    // current.
    tokenStorageRepository.changeCurrentToken(tenantId);
    return individuRepository.getEnfants();
  }

  @Override
  @Nonnull
  public SCRATCHObservable<SCRATCHStateData<PhotoEnfant>> getPhotoEnfant(@Nonnull Enfant enfant) {
    // The photo request is sent under the child's own tenant token.
    tokenStorageRepository.changeCurrentToken(enfant.tenantId());
    return individuRepository.getPhotosEnfant(enfant.codeOrganisme(), enfant.fiche().toString())
        .onSuccessReturn(statePhotos -> {
          // Only the first photo is kept, with its id replaced by the child's id; an empty list
          // gives a success state whose data is null.
          if (SCRATCHCollectionUtils.isNotEmpty(statePhotos)) {
            return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(PhotoEnfantImpl.builder(statePhotos.get(0))
                .id(enfant.id())
                .build()));
          } else {
            return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(null));
          }
        })
        .onErrorReturn(e -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(e, null)))
        .defaultValueOnSubscription(SCRATCHStateData.createPending());
  }

  @Nonnull
  @Override
  public SCRATCHObservable<Enfant> getSelectedEnfant() {
    return selectedEnfantObservable;
  }

  @Override
  public void selectEnfant(@Nonnull Enfant enfant, boolean saveAsDefault) {
    if (saveAsDefault) {
      // Saved only when asked, so a temporary selection does not replace the stored default.
      userPreferencesRepository.setIntegerValue(SELECTED_ENFANT_KEY, enfant.fiche());
      userPreferencesRepository.setStringValue(SELECTED_ENFANT_ORG_KEY, enfant.codeOrganisme());
    }

    // These resolver entries are updated on every selection, whether or not it is saved.
    dynamicPropertyResolver.put("fiche", enfant.fiche().toString());
    dynamicPropertyResolver.put("enfant_id", enfant.id());
    dynamicPropertyResolver.put("org", enfant.codeOrganisme());

    // Selecting a child equal to the current one emits nothing.
    selectedEnfantObservable.notifyEventIfChanged(enfant);
  }

  @Override
  public void loadSelectedEnfantFromPreferences(@Nonnull List<Enfant> enfantList) {
    // Both values default to null; if the org code is missing, codeOrganisme().equals(null) is
    // false, so no child matches.
    Integer enfantFiche = userPreferencesRepository.getIntegerValue(SELECTED_ENFANT_KEY, null);
    String orgCode = userPreferencesRepository.getStringValue(SELECTED_ENFANT_ORG_KEY, null);
    if (enfantFiche != null) {
      // The first match is selected without saving, since its values are already stored.
      enfantList.stream()
          .filter(enfant -> enfant.fiche().equals(enfantFiche) && enfant.codeOrganisme().equals(orgCode))
          .findFirst()
          .ifPresent(enfant -> selectEnfant(enfant, false));
    }
  }

  @Override
  public SCRATCHObservable<SCRATCHStateData<Boolean>> validateEnfant(@Nonnull String organismeCode, @Nonnull ValidationEnfant enfant) {
    // A missing email is filled from the resolver only for the ValidationEnfantImpl type, and this
    // changes the caller's object.
    if (enfant.courriel() == null && dynamicPropertyResolver.contains("email") && enfant instanceof ValidationEnfantImpl) {
      ((ValidationEnfantImpl) enfant).setCourriel(dynamicPropertyResolver.get("email").toString());
    }
    // The validation request is built inside a Callable so it is only sent once the health check
    // reports the service online.
    return fetchEtatSante(() -> individuRepository.validerEnfant(organismeCode, enfant)
        .onSuccessReturn(isEnfantValid -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(isEnfantValid)))
        .onErrorReturn(errors -> {
          // A not-found response means the child is reported invalid (success with false) rather
          // than as an error.
          if (errors.getCode() == HttpConst.CODE_NOT_FOUND) {
            return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(false));
          }
          return SCRATCHPromise.resolved(SCRATCHStateData.createWithError(errors, null));
        }));
  }

  @Override
  public SCRATCHObservable<SCRATCHStateData<SCRATCHNoContent>> validateEtatSante() {

    // Both a non-true health result and a failed check map to the same offline error, carrying a
    // SCRATCHNoContent payload.
    return individuRepository.getEtatSante().onSuccessReturn(isOnline -> {
          if (Boolean.TRUE.equals(isOnline)) {
            return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(new SCRATCHNoContent()));
          }
          return SCRATCHPromise.resolved(SCRATCHStateData.createWithError(new SCRATCHError(Const.VALIDATION_SERVICE_OFFLINE_CODE, Const.VALIDATION_SERVICE_OFFLINE_MESSAGE), new SCRATCHNoContent()));
        })
        .onErrorReturn(errors -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(new SCRATCHError(Const.VALIDATION_SERVICE_OFFLINE_CODE, Const.VALIDATION_SERVICE_OFFLINE_MESSAGE), new SCRATCHNoContent())))
        .defaultValueOnSubscription(SCRATCHStateData.createPending());
  }

  /**
   * Runs call only when the health check returns true. An exception thrown while building the
   * promise becomes an error with code 0 and a null message, while offline or a failed check
   * becomes the offline error; all of these carry null data, and subscribers see pending first.
   */
  private SCRATCHObservable<SCRATCHStateData<Boolean>> fetchEtatSante(Callable<SCRATCHPromise<SCRATCHStateData<Boolean>>> call) {
    return individuRepository.getEtatSante().onSuccessReturn(isOnline -> {
          if (Boolean.TRUE.equals(isOnline)) {
            try {
              return call.call();
            } catch (Exception e) {
              return SCRATCHPromise.resolved(SCRATCHStateData.createWithError(new SCRATCHError(0, null), null));
            }
          }
          return SCRATCHPromise.resolved(SCRATCHStateData.createWithError(new SCRATCHError(Const.VALIDATION_SERVICE_OFFLINE_CODE, Const.VALIDATION_SERVICE_OFFLINE_MESSAGE), null));
        })
        .onErrorReturn(errors -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(new SCRATCHError(Const.VALIDATION_SERVICE_OFFLINE_CODE, Const.VALIDATION_SERVICE_OFFLINE_MESSAGE), null)))
        .defaultValueOnSubscription(SCRATCHStateData.createPending());
  }
}
