/*
 * Wraps the repository's detention fetch in state data: pending on subscription, then success with
 * the list or an error with a null list.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.comportement.conduite.Retenue;
import ca.quavavia.mozaik.portail.repository.RetenuesRepository;
import ca.quavavia.mozaik.portail.usecase.RetenuesUseCase;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

import javax.annotation.Nonnull;

public class RetenuesUseCaseImpl implements RetenuesUseCase {
    private final RetenuesRepository retenuesRepository;
    public RetenuesUseCaseImpl(RetenuesRepository retenuesRepository) {
        this.retenuesRepository = retenuesRepository;
    }

    @Override
    public @Nonnull SCRATCHObservable<SCRATCHStateData<List<Retenue>>> fetchRetenues(){
        // Both branches return resolved promises, so a repository failure reaches subscribers as
        // an error state rather than as a failed observable.
        return retenuesRepository.getRetenues()
                .onSuccessReturn(retenues -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(retenues)))
                .onErrorReturn(error -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(error, (List<Retenue>)null)))
                .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }
}
