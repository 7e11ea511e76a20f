/*
 * Abstract base that exposes a load-more activity indicator component; endReached is an
 * overridable hook that does nothing by default.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

public abstract class InfiniteScrollViewModel implements ViewModel {
    public abstract ComponentViewModel getLoadMoreActivityIndicator();

    public void endReached() {}
}
