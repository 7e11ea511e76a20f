/*
 * Supplies a default LoadingIndicatorViewModel from the helper, passing false, with neither the
 * requested class nor the data map affecting the result.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;

import java.util.Map;

public class DefaultLoadingIndicatorProvider implements SCRATCHDefaultProvider<LoadingIndicatorViewModel> {
    @Override
    public <I extends LoadingIndicatorViewModel> LoadingIndicatorViewModel provide(Class<I> clazz, Map<String, Object> data) {
        // The argument is fixed, so every default indicator is built the same way.
        return ViewModelHelper.LoadingIndicator.loadingIndicator(false);
    }
}
