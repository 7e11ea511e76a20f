/*
 * Declares a read of interlocuteurs, optionally sorted (sort may be null), delivering an
 * InterlocuteursResponse through a promise.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.SortParameter;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.InterlocuteursResponse;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import javax.annotation.Nullable;

public interface DonneesAnnuellesRepository {
    SCRATCHPromise<InterlocuteursResponse> getInterlocuteurs(
            final @Nullable SortParameter sort);
}
