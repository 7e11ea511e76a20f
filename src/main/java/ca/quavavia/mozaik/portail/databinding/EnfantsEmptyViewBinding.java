/*
 * Abstract binding for the enfants_empty_view layout, made of a title, message, icon, confirm
 * button and guideline, and driven by an ErrorViewModel that a subclass applies in setViewModel.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those inflate R.layout.enfants_empty_view with or without a parent,
 * or bind a view already inflated from that layout.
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

public abstract class EnfantsEmptyViewBinding extends ViewDataBinding {
  @Bindable
  protected ErrorViewModel mViewModel;

  public final Button buttonConfirm;

  /**
   * Exposed for layout positioning only; EnfantsEmptyViewBindingImpl binds no view model data to
   * it.
   */
  public final Guideline guideline;

  public final ImageView icon;

  public final TextView message;

  public final TextView title;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected EnfantsEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, Guideline guideline, ImageView icon, TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.guideline = guideline;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ErrorViewModel viewModel);

  @Nullable
  public ErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnfantsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnfantsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<EnfantsEmptyViewBinding>inflateInternal(inflater, R.layout.enfants_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EnfantsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnfantsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<EnfantsEmptyViewBinding>inflateInternal(inflater, R.layout.enfants_empty_view, null, false, component);
  }

  public static EnfantsEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnfantsEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from enfants_empty_view; the result is cast to this type.
    return (EnfantsEmptyViewBinding)bind(component, view, R.layout.enfants_empty_view);
  }
}
