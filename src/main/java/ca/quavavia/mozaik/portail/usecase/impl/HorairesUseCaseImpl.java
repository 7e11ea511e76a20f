/*
 * Fetches Horaire entries for a date range and the JourCalendrier list of the grille horaire, each
 * wrapped in a state object. fetchHoraires formats both dates through DateFormatterService, gets
 * entries from HorairesRepository, keeps those with both heureDebut and heureFin, and sorts them.
 * fetchJoursCalendrier returns joursCalendrier from GrilleHoraireRepository's response as is. In
 * both methods an error becomes an error state with null data, and a pending state is supplied as
 * the default value on subscription.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Horaire;
import ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs.JourCalendrier;
import ca.quavavia.mozaik.portail.repository.GrilleHoraireRepository;
import ca.quavavia.mozaik.portail.repository.HorairesRepository;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.HorairesUseCase;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class HorairesUseCaseImpl implements HorairesUseCase {
    private final HorairesRepository horairesRepository;
    private final GrilleHoraireRepository grilleHoraireRepository;
    private final DateFormatterService dateFormatterService;

    public HorairesUseCaseImpl(final HorairesRepository horairesRepository, final GrilleHoraireRepository grilleHoraireRepository, final DateFormatterService dateFormatterService) {
        this.horairesRepository = horairesRepository;
        this.grilleHoraireRepository = grilleHoraireRepository;
        this.dateFormatterService = dateFormatterService;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<Horaire>>> fetchHoraires(@Nonnull final Date startDate, @Nonnull final Date endDate) {
        // Both bounds reach the repository as strings in the same short-date format.
        final String debutApprentissage = dateFormatterService.formatShortDate(startDate);
        final String finApprentissage = dateFormatterService.formatShortDate(endDate);
        return horairesRepository.getHoraires(debutApprentissage, finApprentissage)
        .onSuccessReturn(response -> {
            // Comparators are built for each response. Entries are ordered by dateDebut, and when
            // two entries share a dateDebut, the one with the smaller heureDebut comes first.
            final Comparator<Horaire> byDateDebut = Comparator.comparing(Horaire::dateDebut);
            final Comparator<Horaire> byHeureDebut = Comparator.comparing(Horaire::heureDebut);
            return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(
                response.stream()
                    .filter(horaire -> horaire.heureDebut() != null && horaire.heureFin() != null)
                    .sorted(byDateDebut.thenComparing(byHeureDebut))
                    .collect(Collectors.toList())
            ));
        })
        .onErrorReturn(scratchOperationError -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(scratchOperationError, null)))
        .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHStateData<List<JourCalendrier>>> fetchJoursCalendrier() {
        return grilleHoraireRepository.getGrilleHoraire()
        .onSuccessReturn(response -> SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(response.joursCalendrier())))
        .onErrorReturn(scratchOperationError -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(scratchOperationError, null)))
        .defaultValueOnSubscription(SCRATCHStateData.createPending());
    }
}
