/*
 * Asynchronous application endpoints: one promise yields the AutorisationsResponse, the other the
 * list of Fonctionnalite for a given organisation string.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.application.AutorisationsResponse;
import ca.quavavia.mozaik.portail.model.application.Fonctionnalite;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.List;

public interface ApplicationRepository {
    SCRATCHPromise<AutorisationsResponse> getAutorisationsUtilisateur();

    SCRATCHPromise<List<Fonctionnalite>> getFonctionnalites(String organisation);
}
