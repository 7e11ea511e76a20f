/*
 * Fetches the service state and publishes a maintenance mode of ON, OFF or ERROR through an
 * observable that emits only on change. While the mode is ON, each successful fetch schedules
 * another one after the interval, so polling continues until the service reports no maintenance or
 * the fetch fails. The last mode is also kept in a field for synchronous reads.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.ServiceStateRepository;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;

public class ServiceStateUseCaseImpl implements ServiceStateUseCase {

    @Nonnull
    private final SCRATCHObservableImpl<MaintenanceMode> maintenanceModeObservable = SCRATCHObservables.behaviorSubject();

    @Nonnull
    private final ServiceStateRepository repository;

    @Nonnull
    private final AnalyticsUseCase analyticsUseCase;

    /**
     * Defaults to 60 × 1000 = 60000 ms; the three-argument constructor replaces it.
     */
    private int fetchIntervalMilliSecond = 60 * 1000;

    private MaintenanceMode maintenanceMode = MaintenanceMode.OFF;
    ServiceStateUseCaseImpl(@Nonnull ServiceStateRepository repository, @Nonnull AnalyticsUseCase analyticsUseCase) {
        this.repository = repository;
        this.analyticsUseCase = analyticsUseCase;
    }

    ServiceStateUseCaseImpl(@Nonnull ServiceStateRepository repository, @Nonnull AnalyticsUseCase analyticsUseCase, int fetchIntervalMilliSecond) {
        this.repository = repository;
        this.fetchIntervalMilliSecond = fetchIntervalMilliSecond;
        this.analyticsUseCase = analyticsUseCase;
    }

    @Override
    public @Nonnull Integer getFetchIntervalMilliSecond() {
        return fetchIntervalMilliSecond;
    }


    /**
     * ERROR counts as enabled too, because any mode other than OFF returns true.
     */
    @Override
    public @Nonnull Boolean maintenanceModeEnabled() {
        return !MaintenanceMode.OFF.equals(maintenanceMode);
    }

    @Override
    public @Nonnull SCRATCHPromise<SCRATCHNoContent> fetchMaintenance() {
        return repository.getServiceState()
                .onSuccessReturn(serviceState -> {
                    // A null or false maintenance flag gives OFF, because only Boolean.TRUE
                    // matches.
                    setMaintenanceModeObservable(Boolean.TRUE.equals(serviceState.maintenance()) ? MaintenanceMode.ON : MaintenanceMode.OFF);
                    if (MaintenanceMode.ON.equals(maintenanceMode)) {
                        // Each reschedule creates a new one-shot Timer, and the promise returned
                        // by the repeated fetch is discarded.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                fetchMaintenance();
                            }
                        }, getFetchIntervalMilliSecond());
                    }
                    return SCRATCHPromise.resolved(new SCRATCHNoContent());
                })
        .onErrorReturn(error -> {
            analyticsUseCase.trackServiceStateError(error);
            setMaintenanceModeObservable(MaintenanceMode.ERROR);
            return SCRATCHPromise.resolved(new SCRATCHNoContent());
        });
    }

    @Override
    public @Nonnull SCRATCHObservable<MaintenanceMode> maintenanceMode() {
        return maintenanceModeObservable;
    }

    /**
     * The field is set before notifying, so a subscriber that calls maintenanceModeEnabled sees
     * the new mode; repeating the same mode emits nothing.
     */
    private void setMaintenanceModeObservable(MaintenanceMode maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
        maintenanceModeObservable.notifyEventIfChanged(maintenanceMode);
    }
    
}
