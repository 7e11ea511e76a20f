/*
 * Requires each screen view model to supply nonnull maintenance and OQLF view models alongside the
 * base ViewModel contract.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;

import com.dralanor.scratch.viewmodel.ViewModel;

import javax.annotation.Nonnull;

public interface ScreenViewModel extends ViewModel {

    @Nonnull
    MaintenanceViewModel getMaintenanceView();

    @Nonnull
    OQLFViewModel getOQLFView();
}
