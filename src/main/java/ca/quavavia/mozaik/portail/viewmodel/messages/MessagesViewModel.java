/*
 * Abstract contract for the messages screen: a title label, the list of message view models, a
 * pull-to-refresh component and a hook called per displayed index, on top of the infinite-scroll
 * base.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.viewmodel.base.InfiniteScrollViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class MessagesViewModel extends InfiniteScrollViewModel implements LoadableDataViewModel {
    @Nonnull
    public abstract LabelViewModel getTitle();

    @Nonnull
    public abstract List<MessageViewModel> getMessages();

    @Nonnull
    public abstract PullToRefreshViewModel getPullToRefresh();

    /**
     * Does nothing by default; a subclass that reacts to a message being shown must override it.
     */
    public void didDisplayMessageAtIndex(int index) {
    }
}
