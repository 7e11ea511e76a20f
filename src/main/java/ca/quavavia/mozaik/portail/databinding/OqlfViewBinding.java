/*
 * Wraps the oqlf_view layout as a typed binding that holds a bindable ScreenViewModel and exposes
 * no child views. Its static factories inflate or bind that layout id through ViewDataBinding, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setViewModel, and getViewModel reads the field it stores.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;

public abstract class OqlfViewBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected ScreenViewModel mViewModel;

  protected OqlfViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

  @Nullable
  public ScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OqlfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OqlfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<OqlfViewBinding>inflateInternal(inflater, R.layout.oqlf_view, root, attachToRoot, component);
  }

  @NonNull
  public static OqlfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OqlfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<OqlfViewBinding>inflateInternal(inflater, R.layout.oqlf_view, null, false, component);
  }

  @NonNull
  public static OqlfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OqlfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of oqlf_view; a view from another layout does not
    // yield this type.
    return (OqlfViewBinding)bind(component, view, R.layout.oqlf_view);
  }
}
