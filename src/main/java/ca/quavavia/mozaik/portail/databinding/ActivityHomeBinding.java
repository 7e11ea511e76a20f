/*
 * Gives typed access to the views of the activity_home layout and holds the HomeViewModel that
 * layout is bound to. Callers get an instance through the static inflate or bind methods, which
 * resolve it from the layout id through ViewDataBinding. A concrete subclass supplies setViewModel
 * and the update logic. The view fields are fixed at construction; mViewModel is the only state
 * that changes.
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
import androidx.fragment.app.FragmentContainerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.components.EnfantsSwitcher;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModel;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

@SuppressWarnings("unchecked")
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final View maskToolbar;

  @NonNull
  public final OqlfViewBinding oqlf;

  @NonNull
  public final EnfantsSwitcher toolbar;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observable slots
   * the base class tracks for onFieldChange; ActivityHomeBindingImpl passes 3.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNavigation, FragmentContainerView contentContainer,
      View maskToolbar, OqlfViewBinding oqlf, EnfantsSwitcher toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.contentContainer = contentContainer;
    this.maskToolbar = maskToolbar;
    this.oqlf = oqlf;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can store the model, mark its dirty bits and schedule a rebind
   * in one step.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
    // callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on to inflation, in the same way as for
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the activity_home layout id and casts
    // it to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
