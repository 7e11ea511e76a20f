/*
 * Declares the typed binding for the switcher_enfant_item_view layout, exposing the content
 * container, the included enfant image binding and the separator, and holding the bindable
 * EnfantSwitcherItemViewModel. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, while the concrete subclass
 * supplies setViewModel and the view updates.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel;

public abstract class SwitcherEnfantItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EnfantImageViewBinding image;

  @NonNull
  public final View separator;

  /**
   * Set by the subclass's setViewModel and returned as stored by getViewModel; null until a view
   * model is assigned.
   */
  @Bindable
  protected EnfantSwitcherItemViewModel mViewModel;

  protected SwitcherEnfantItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, EnfantImageViewBinding image, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable EnfantSwitcherItemViewModel viewModel);

  @Nullable
  public EnfantSwitcherItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered on DataBindingUtil; the deprecated overloads take a
   * component explicitly.
   */
  @NonNull
  public static SwitcherEnfantItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitcherEnfantItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SwitcherEnfantItemViewBinding>inflateInternal(inflater, R.layout.switcher_enfant_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SwitcherEnfantItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitcherEnfantItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<SwitcherEnfantItemViewBinding>inflateInternal(inflater, R.layout.switcher_enfant_item_view, null, false, component);
  }

  @NonNull
  public static SwitcherEnfantItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitcherEnfantItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from switcher_enfant_item_view, because the layout id passed here selects
    // which binding class is created.
    return (SwitcherEnfantItemViewBinding)bind(component, view, R.layout.switcher_enfant_item_view);
  }
}
