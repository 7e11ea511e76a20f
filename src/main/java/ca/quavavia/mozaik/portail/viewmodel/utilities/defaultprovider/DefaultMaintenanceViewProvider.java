/*
 * Supplies a default MaintenanceViewModel from the helper with fixed arguments, ignoring the
 * requested class and the data map.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;

import java.util.Map;

public class DefaultMaintenanceViewProvider implements SCRATCHDefaultProvider<MaintenanceViewModel> {

    @Override
    public <I extends MaintenanceViewModel> MaintenanceViewModel provide(Class<I> clazz, Map<String, Object> data) {
        // Both arguments are constants, so every default maintenance view is built identically.
        return ViewModelHelper.MaintenanceView.maintenance("", true);
    }
}
