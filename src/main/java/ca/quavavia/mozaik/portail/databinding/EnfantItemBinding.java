/*
 * Abstract binding for the enfant_item layout that exposes the name label and the nested
 * EnfantImageViewBinding for the picture. It holds the EnfantViewModel that a subclass applies in
 * setViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those inflate
 * R.layout.enfant_item or bind a view already inflated from it.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantViewModel;

public abstract class EnfantItemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setViewModel and returned unchanged by getViewModel, so it is
   * null until a view model is set.
   */
  @Bindable
  protected EnfantViewModel mViewModel;

  public final TextView nameLabel;

  /**
   * Binding of the included image layout, so the picture keeps its own view model and dirty state,
   * driven from this item binding.
   */
  public final EnfantImageViewBinding picture;

  protected EnfantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameLabel, EnfantImageViewBinding picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.picture = picture;
  }

  public abstract void setViewModel(@Nullable EnfantViewModel viewModel);

  @Nullable
  public EnfantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnfantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnfantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<EnfantItemBinding>inflateInternal(inflater, R.layout.enfant_item, root, attachToRoot, component);
  }

  @NonNull
  public static EnfantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnfantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<EnfantItemBinding>inflateInternal(inflater, R.layout.enfant_item, null, false, component);
  }

  public static EnfantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnfantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from enfant_item; the result is cast to this type.
    return (EnfantItemBinding)bind(component, view, R.layout.enfant_item);
  }
}
