/*
 * Supplies a default OQLFViewModel from the helper with fixed arguments, ignoring the requested
 * class and the data map.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;

import java.util.Map;

public class DefaultOQLFViewProvider implements SCRATCHDefaultProvider<OQLFViewModel> {

    @Override
    public <I extends OQLFViewModel> OQLFViewModel provide(Class<I> clazz, Map<String, Object> data) {
        // Both arguments are constants, so every default view is built identically.
        return ViewModelHelper.OQLFView.oqlf("", true);
    }
}
