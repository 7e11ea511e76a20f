/*
 * Supplies a default PullToRefreshViewModel from the helper, passing false, ignoring the requested
 * class and the data map.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider;

import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;

import java.util.Map;

public class DefaultPullToRefreshProvider implements SCRATCHDefaultProvider<PullToRefreshViewModel> {
    @Override
    public <I extends PullToRefreshViewModel> PullToRefreshViewModel provide(Class<I> clazz, Map<String, Object> data) {
        // The argument is fixed, so every default pull-to-refresh is built the same way.
        return ViewModelHelper.PullToRefresh.pullToRefresh(false);
    }
}
