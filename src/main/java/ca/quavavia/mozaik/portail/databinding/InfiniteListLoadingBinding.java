/*
 * Exposes the ContentLoadingProgressBar of the infinite_list_loading layout and the
 * ComponentViewModel that controls it. Static inflate and bind factories build an instance from an
 * inflater or from an existing view, and a subclass implements setViewModel.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

public abstract class InfiniteListLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progress;

  /**
   * Typed as the general ComponentViewModel, so any component model can drive the progress bar.
   */
  @Bindable
  protected ComponentViewModel mViewModel;

  /**
   * Only the progress bar gets a public field; the layout's root is not exposed here.
   */
  protected InfiniteListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  /**
   * The implementation shown stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ComponentViewModel viewModel);

  @Nullable
  public ComponentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InfiniteListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfiniteListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfiniteListLoadingBinding>inflateInternal(inflater, R.layout.infinite_list_loading, root, attachToRoot, component);
  }

  @NonNull
  public static InfiniteListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfiniteListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the component argument replaces the default component.
    return ViewDataBinding.<InfiniteListLoadingBinding>inflateInternal(inflater, R.layout.infinite_list_loading, null, false, component);
  }

  public static InfiniteListLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfiniteListLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from infinite_list_loading.
    return (InfiniteListLoadingBinding)bind(component, view, R.layout.infinite_list_loading);
  }
}
