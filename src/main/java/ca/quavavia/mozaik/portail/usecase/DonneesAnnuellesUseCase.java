/*
 * Declares one lookup, taking no arguments, that returns the Interlocuteur list as a non-null
 * observable of state data.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Interlocuteur;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

import javax.annotation.Nonnull;

public interface DonneesAnnuellesUseCase {
    @Nonnull
    SCRATCHObservable<SCRATCHStateData<List<Interlocuteur>>> getInterlocuteurs();
}
