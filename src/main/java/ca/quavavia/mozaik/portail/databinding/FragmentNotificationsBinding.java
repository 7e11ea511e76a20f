/*
 * Declares the three view references and the inflate and bind factories for the
 * fragment_notifications layout, driven by a NotificationsViewModel. The layout holds a
 * RecyclerView, a progress bar and a ColoredSwipeRefreshLayout. A concrete subclass supplies
 * setViewModel and fills the fields. The factories create that subclass through ViewDataBinding,
 * and the overloads without a component use the default one.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefresh;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, or null if none was
   * set.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree and are final for the binding's life; only
   * the local field count is passed up.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notifications, ProgressBar progressBar,
      ColoredSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifications = notifications;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, ca.quavavia.mozaik.portail.R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // where it is needed.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, ca.quavavia.mozaik.portail.R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding over a view already inflated from fragment_notifications, instead of
    // inflating a new one.
    return (FragmentNotificationsBinding)bind(component, view, ca.quavavia.mozaik.portail.R.layout.fragment_notifications);
  }
}
