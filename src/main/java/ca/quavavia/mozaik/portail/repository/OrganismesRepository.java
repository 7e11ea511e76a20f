/*
 * Declares one asynchronous lookup that returns an organisation's OrganismesResponse through a
 * SCRATCHPromise.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.organismes.OrganismesResponse;

import com.dralanor.scratch.core.event.SCRATCHPromise;

public interface OrganismesRepository {
    SCRATCHPromise<OrganismesResponse> getInformationNominative(String organisation);
}
