/*
 * Exposes a nonnull loading flag and an optional refresh Action, and is observable through
 * ObservableViewModel.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.viewmodel.components.control.action.Action;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PullToRefreshViewModel extends ObservableViewModel
{
  @Nonnull
  Boolean isLoading();

  @Nullable Action getNeedsRefresh();
}
