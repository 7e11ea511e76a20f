/*
 * Declares the views and the view-model variable of the more_section_item_view layout, along with
 * the static entry points that create an instance from it. The inflate and bind methods without a
 * component pass DataBindingUtil's default one to their deprecated overloads. Those overloads
 * inflate or bind the layout through ViewDataBinding and cast the result. The concrete subclass
 * fills the view fields through the constructor and implements setViewModel.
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
import ca.quavavia.mozaik.portail.viewmodel.more.MoreSectionItemViewModel;

public abstract class MoreSectionItemViewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView badge;
  @NonNull
  public final android.widget.ImageView icon;
  // variables
  @Bindable
  protected MoreSectionItemViewModel mViewModel;

  /**
   * The local field count is the number of observable objects the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  protected MoreSectionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView badge
      , android.widget.ImageView icon
      ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
  }

    /**
     * Subclasses store the value in mViewModel, register for its changes and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MoreSectionItemViewModel ViewModel);

    @Nullable
    public MoreSectionItemViewModel getViewModel() {
        return mViewModel;
    }
    //static parse methods
  @NonNull
    public static MoreSectionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
    public static MoreSectionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // root and attachToRoot are forwarded unchanged to the inflation of more_section_item_view.
      return ViewDataBinding.<MoreSectionItemViewBinding>inflateInternal(inflater, R.layout.more_section_item_view, root, attachToRoot, component);
  }
  @NonNull
    public static MoreSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
    public static MoreSectionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given, so the inflated view is not attached anywhere and the caller must add
      // it.
      return ViewDataBinding.<MoreSectionItemViewBinding>inflateInternal(inflater, R.layout.more_section_item_view, null, false, component);
  }
  @NonNull
    public static MoreSectionItemViewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
    public static MoreSectionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an already inflated more_section_item_view root view and casts the binding found for
      // it to this type.
      return (MoreSectionItemViewBinding)bind(component, view, R.layout.more_section_item_view);
  }
}
