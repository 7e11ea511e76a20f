/*
 * Declares a single asynchronous read of one GrilleHoraire that takes no arguments and returns a
 * promise.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs.GrilleHoraire;

import com.dralanor.scratch.core.event.SCRATCHPromise;

public interface GrilleHoraireRepository {

    SCRATCHPromise<GrilleHoraire> getGrilleHoraire();
}
