/*
 * Declares two schedule reads, each a non-null observable of state data. One returns Horaire
 * entries between a non-null dateDebut and dateFin. The other returns JourCalendrier entries and
 * takes no range.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Horaire;
import ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs.JourCalendrier;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public interface HorairesUseCase {
	@Nonnull
    SCRATCHObservable<SCRATCHStateData<List<Horaire>>> fetchHoraires(@Nonnull Date dateDebut, @Nonnull Date dateFin);

	@Nonnull
	SCRATCHObservable<SCRATCHStateData<List<JourCalendrier>>> fetchJoursCalendrier();
}
