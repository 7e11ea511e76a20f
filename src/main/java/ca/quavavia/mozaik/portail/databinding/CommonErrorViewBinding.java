/*
 * Declares the binding for the common error layout. It holds the five views that layout binds and
 * the ErrorViewModel variable with its getter, and leaves the setter to subclasses. Static
 * factories either inflate R.layout.common_error_view or bind an already inflated view through
 * ViewDataBinding. When no component is given, they use DataBindingUtil's default component.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;

public abstract class CommonErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Marked Bindable so that property change notifications can refer to this variable.
   */
  @Bindable
  protected ErrorViewModel mViewModel;

  /**
   * The local field count and the five views are supplied by the subclass constructor after it
   * maps the layout.
   */
  protected CommonErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, Guideline guideline, ImageView icon, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.guideline = guideline;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ErrorViewModel viewModel);

  @Nullable
  public ErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonErrorViewBinding>inflateInternal(inflater, R.layout.common_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<CommonErrorViewBinding>inflateInternal(inflater, R.layout.common_error_view, null, false, component);
  }

  public static CommonErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from common_error_view, using the given component.
    return (CommonErrorViewBinding)bind(component, view, R.layout.common_error_view);
  }
}
