/*
 * Declares the typed binding for the switcher_enfant_manage_item layout, which exposes no views
 * and carries a single bindable ButtonViewModel that a generated subclass sets through
 * setViewModel. Its static inflate and bind factories all resolve to that layout id, and the
 * overloads without a component use DataBindingUtil's default component.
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

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

public abstract class SwitcherEnfantManageItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected ButtonViewModel mViewModel;

  /**
   * Passes the subclass's local field count straight to ViewDataBinding; this base keeps no view
   * fields of its own.
   */
  protected SwitcherEnfantManageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ButtonViewModel viewModel);

  @Nullable
  public ButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SwitcherEnfantManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitcherEnfantManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SwitcherEnfantManageItemBinding>inflateInternal(inflater, R.layout.switcher_enfant_manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwitcherEnfantManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitcherEnfantManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is never attached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<SwitcherEnfantManageItemBinding>inflateInternal(inflater, R.layout.switcher_enfant_manage_item, null, false, component);
  }

  @NonNull
  public static SwitcherEnfantManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitcherEnfantManageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the layout id passed here selects which binding class is
    // created.
    return (SwitcherEnfantManageItemBinding)bind(component, view, R.layout.switcher_enfant_manage_item);
  }
}
