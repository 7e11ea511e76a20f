/*
 * Supplies the helper's hidden label as the default LabelViewModel, with neither the requested
 * class nor the data map affecting the result.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Map;

public class DefaultHiddenLabelProvider implements SCRATCHDefaultProvider<LabelViewModel> {
    @Override
    public <I extends LabelViewModel> LabelViewModel provide(Class<I> clazz, Map<String, Object> data) {
        // The result is the helper's hidden label whatever subtype clazz names.
        return ViewModelHelper.Label.hiddenLabel();
    }
}
