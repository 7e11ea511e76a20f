/*
 * Declares the typed binding for the messages layout: three view fields, the bindable view model,
 * and static factories that inflate or bind R.layout.fragment_messages. Subclasses must implement
 * setViewModel, and every factory passes through the base inflate or bind with this layout id.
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

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModel;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefresh;

  /**
   * Filled by setViewModel; getViewModel returns null until a view model has been set.
   */
  @Bindable
  protected MessagesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and it is passed on to
   * the base class.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messages, ProgressBar progressBar1, ColoredSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messages = messages;
    this.progressBar1 = progressBar1;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_messages and returns the binding created for it.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
 @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is not attached anywhere and no
    // container layout params are applied.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from R.layout.fragment_messages
    // for the cast to this type to hold.
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
