/*
 * Supplies a default switcher item, built by EnfantSwitcherItemViewModelImpl's builder with no
 * field set, ignoring the requested class and data map.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModelImpl;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;

import java.util.Map;

public class DefaultEnfantSwitcherItemProvider implements SCRATCHDefaultProvider<EnfantSwitcherItemViewModel> {
    @Override
    public <I extends EnfantSwitcherItemViewModel> EnfantSwitcherItemViewModel provide(Class<I> clazz, Map<String, Object> data) {
        // No setter is called, so every field keeps whatever the builder leaves unset.
        return EnfantSwitcherItemViewModelImpl.builder().build();
    }
}
