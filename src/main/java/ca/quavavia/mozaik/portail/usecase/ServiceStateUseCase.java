/*
 * Declares the service-state queries: the fetch interval in milliseconds, an observable of
 * MaintenanceMode, and a maintenance fetch returning a promise with no content. It also provides a
 * boxed Boolean, marked non-null, for whether maintenance mode is enabled.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.usecase.impl.MaintenanceMode;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import javax.annotation.Nonnull;

public interface ServiceStateUseCase {
	@Nonnull
	Integer getFetchIntervalMilliSecond();

	@Nonnull
	SCRATCHObservable<MaintenanceMode> maintenanceMode();

	@Nonnull
    SCRATCHPromise<SCRATCHNoContent> fetchMaintenance();
    
    @Nonnull
    Boolean maintenanceModeEnabled();
}
