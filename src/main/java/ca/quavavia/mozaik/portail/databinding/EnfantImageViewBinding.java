/*
 * Declares the binding for the enfant_image_view layout. It holds a bindable Base64ImageViewModel,
 * has no view fields, and leaves the setter to a subclass. Static factories inflate
 * R.layout.enfant_image_view or bind an existing view, using DataBindingUtil's default component
 * when none is given.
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
import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;

public abstract class EnfantImageViewBinding extends ViewDataBinding {
  /**
   * Marked Bindable so that change notifications can refer to this variable. Subclasses write it
   * in setViewModel.
   */
  @Bindable
  protected Base64ImageViewModel mViewModel;

  /**
   * No views are passed in, so this constructor only forwards the component, the root and the
   * local field count.
   */
  protected EnfantImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Base64ImageViewModel viewModel);

  @Nullable
  public Base64ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnfantImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnfantImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnfantImageViewBinding>inflateInternal(inflater, R.layout.enfant_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static EnfantImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnfantImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<EnfantImageViewBinding>inflateInternal(inflater, R.layout.enfant_image_view, null, false, component);
  }

  public static EnfantImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnfantImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from enfant_image_view.
    return (EnfantImageViewBinding)bind(component, view, R.layout.enfant_image_view);
  }
}
