/*
 * Contract for fetching the services de garde as a list, delivered asynchronously through a
 * promise.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.servicedegarde.ServiceDeGarde;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.List;

public interface ServiceDeGardeRepository {
    SCRATCHPromise<List<ServiceDeGarde>> getServicesDeGarde();
}
