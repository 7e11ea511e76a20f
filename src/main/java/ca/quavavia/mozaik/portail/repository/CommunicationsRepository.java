/*
 * Declares a paged, optionally sorted read of communications; sort may be null, and the result
 * arrives through a promise.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.SortParameter;
import ca.quavavia.mozaik.portail.model.application.CommunicationsResponse;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import javax.annotation.Nullable;

public interface CommunicationsRepository {
    SCRATCHPromise<CommunicationsResponse> getCommunications(
            final @Nullable SortParameter sort,
            final int page,
            final int perPage);
}
