/*
 * Supplies the helper's hidden button as the default ButtonViewModel, with neither the requested
 * class nor the data map affecting the result.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.Map;

public class DefaultHiddenButtonProvider implements SCRATCHDefaultProvider<ButtonViewModel> {
    @Override
    public <I extends ButtonViewModel> ButtonViewModel provide(Class<I> clazz, Map<String, Object> data) {
        // Whatever subtype clazz names, a hidden button from the helper comes back.
        return ViewModelHelper.Button.hiddenButton();
    }
}
