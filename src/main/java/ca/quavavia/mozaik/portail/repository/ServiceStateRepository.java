/*
 * Contract for fetching the single service state, delivered asynchronously through a promise.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.application.ServiceState;

import com.dralanor.scratch.core.event.SCRATCHPromise;

public interface ServiceStateRepository {
    SCRATCHPromise<ServiceState> getServiceState();
}
