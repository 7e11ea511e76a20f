/*
 * Abstract contract for the notifications screen view model: a title label, a subtitle label, the
 * list of notification items and a pull-to-refresh model. It adds these to the infinite scrolling,
 * loadable-data and observable behaviour of its parent types.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.InfiniteScrollViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class NotificationsViewModel extends InfiniteScrollViewModel implements LoadableDataViewModel, ObservableViewModel {
    @Nonnull
    public abstract LabelViewModel titleLabel();

    @Nonnull
    public abstract LabelViewModel subTitleLabel();

    @Nonnull
    public abstract List<NotificationViewModel> items();

    public abstract PullToRefreshViewModel getPullToRefresh();
}
