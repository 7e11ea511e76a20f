/*
 * Turns attendance repository calls into state streams for callers: each stream emits a pending
 * state, then a success state holding the result or an error state holding the exception. Absence
 * reasons live in one shared observable that fetchMotifsAbsences refills and getMotifsAbsences
 * exposes, so callers must subscribe and trigger a fetch. Absences and notices are rebuilt from
 * the repository on every getter call. Writes go straight to the repository as promises, and a
 * separate boolean observable, starting at false, carries a refresh flag between callers.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.comportement.Absence;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesAndAvisAbsencesResponse;
import ca.quavavia.mozaik.portail.model.comportement.AvisAbsenceBody;
import ca.quavavia.mozaik.portail.model.comportement.MotifAbsence;
import ca.quavavia.mozaik.portail.model.comportement.MotifAbsenceResponse;
import ca.quavavia.mozaik.portail.model.comportement.MotivationAbsenceBody;
import ca.quavavia.mozaik.portail.repository.AssiduiteRepository;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;

import javax.annotation.Nonnull;

public class AssiduiteUseCaseImpl implements AssiduiteUseCase {
    /**
     * Shared by fetchMotifsAbsences and getMotifsAbsences, and starts in the pending state.
     */
    private final SCRATCHObservableImpl<SCRATCHStateData<List<MotifAbsence>>> absencesReasonsObservable =
            new SCRATCHObservableImpl<>(true, SCRATCHStateData.createPending());
    @Nonnull
    private final SCRATCHObservableImpl<Boolean> notificationRefreshAbsencesObservable =
            SCRATCHObservables.behaviorSubject(false);

    private final AssiduiteRepository assiduiteRepository;

    /**
     * Package-private, so instances come from the provider in this package, which passes the
     * repository from its scope.
     */
    AssiduiteUseCaseImpl(AssiduiteRepository assiduiteRepository) {
        this.assiduiteRepository = assiduiteRepository;
    }

    @Override
    public void fetchMotifsAbsences() {
        // Pending is pushed before the request so subscribers drop an earlier success or error
        // while a refetch runs.
        absencesReasonsObservable.notifyEvent(SCRATCHStateData.createPending());
        // The response is unwrapped to its reason list, so subscribers receive a List and never
        // the response wrapper.
        assiduiteRepository.getMotifsAbsences()
                .map(MotifAbsenceResponse::motifsAbsence)
                .onSuccess(result -> absencesReasonsObservable.notifyEvent(SCRATCHStateData.createSuccess(result)))
                .onError(exception -> absencesReasonsObservable.notifyEvent(SCRATCHStateData.createWithError(exception, null)));
    }

    @Override
    @Nonnull
    public SCRATCHObservable<SCRATCHStateData<AbsencesAndAvisAbsencesResponse>> getAbsencesAndAvisAbsences() {
        // Each call asks the repository again and builds a new stream, whose subscribers get
        // pending by default before the result arrives.
        return assiduiteRepository.getAbsencesAndAvisAbsences()
                .onSuccessReturn(result -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(result)))
                .onErrorReturn(exception -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(exception, null)))
                .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<SCRATCHStateData<List<Absence>>> getAbsences() {
        // Same shape as getAbsencesAndAvisAbsences, but for the bare absence list.
        return assiduiteRepository.getAbsences()
                .onSuccessReturn(result -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(result)))
                .onErrorReturn(exception -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(exception, null)))
                .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<SCRATCHStateData<List<MotifAbsence>>> getMotifsAbsences() {
        // Holds pending until fetchMotifsAbsences is called.
        return absencesReasonsObservable;
    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> createAvisAbsence(@Nonnull final AvisAbsenceBody body) {
        // Nothing here refreshes the absence streams after a write; callers refetch or raise the
        // refresh flag.
        return assiduiteRepository.createAvisAbsence(body);
    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> deleteAvisAbsence(@Nonnull final Integer avisAbsenceId) {
        return assiduiteRepository.deleteAvisAbsence(avisAbsenceId);
    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> createMotivationAbsence(
            @Nonnull final MotivationAbsenceBody body) {
        return assiduiteRepository.createMotivationAbsence(body);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Boolean> notificationRefreshAbsences() {
        return notificationRefreshAbsencesObservable;
    }

    @Override
    public void setNotificationRefreshAbsences(final boolean refreshAbsences) {
        // Goes through notifyEventIfChanged rather than notifyEvent.
        notificationRefreshAbsencesObservable.notifyEventIfChanged(refreshAbsences);
    }
}
