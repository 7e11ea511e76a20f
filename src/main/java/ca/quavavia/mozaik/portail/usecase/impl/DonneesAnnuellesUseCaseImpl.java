/*
 * Fetches the Interlocuteur list and keeps only entries that have something to show.
 * getInterlocuteurs asks DonneesAnnuellesRepository for the list with a fixed sort, filters the
 * response data with estInterlocuteurValide and wraps the result in a success state. An error
 * becomes an error state with null data, and a pending state is supplied as the default value on
 * subscription.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.SortParameter;
import ca.quavavia.mozaik.portail.model.SortParameterField;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Interlocuteur;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.InterlocuteursResponse;
import ca.quavavia.mozaik.portail.repository.DonneesAnnuellesRepository;
import ca.quavavia.mozaik.portail.usecase.DonneesAnnuellesUseCase;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class DonneesAnnuellesUseCaseImpl implements DonneesAnnuellesUseCase {
    @Nonnull
    private final DonneesAnnuellesRepository donneesAnnuellesRepository;

    public DonneesAnnuellesUseCaseImpl(@Nonnull final DonneesAnnuellesRepository donneesAnnuellesRepository) {
        this.donneesAnnuellesRepository = donneesAnnuellesRepository;
    }

    /**
     * Builds a new sort on each call: first by prenom, then by nom, both flagged true. The
     * ordering comes from the repository, and the filtering stream below keeps that order.
     */
    @Nonnull
    private static SortParameter getSortParameter() {
        return new SortParameter(Arrays.asList(
            new SortParameterField("prenom", true),
            new SortParameterField("nom", true)
        ));
    }

    /**
     * An entry is kept if it has a non-blank nomComplet or a non-blank courriel, so an entry with
     * only a courriel still passes.
     */
    private static boolean estInterlocuteurValide(@Nonnull final Interlocuteur interlocuteur) {
        return SCRATCHStringUtils.isNotBlank(interlocuteur.nomComplet()) || SCRATCHStringUtils.isNotBlank(interlocuteur.courriel());
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<Interlocuteur>>> getInterlocuteurs() {
        return donneesAnnuellesRepository.getInterlocuteurs(getSortParameter())
            .onSuccessReturn((InterlocuteursResponse interlocuteursResponse) -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(
                interlocuteursResponse.data()
                    .stream()
                    .filter(DonneesAnnuellesUseCaseImpl::estInterlocuteurValide)
                    .collect(Collectors.toList())
            )))
            .onErrorReturn(scratchOperationError -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(scratchOperationError, null)))
            .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }

}
