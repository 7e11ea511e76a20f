/*
 * Contract for asynchronously fetching the list of retenues, delivered through a promise.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.comportement.conduite.Retenue;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.List;

public interface RetenuesRepository {
    SCRATCHPromise<List<Retenue>> getRetenues();
}
