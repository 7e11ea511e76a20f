/*
 * Holds the root ConstraintLayout and the message TextView of the maintenance_view layout, plus
 * the MaintenanceViewModel they display. The static inflate and bind factories either inflate that
 * layout or wrap a view already inflated from it, and a concrete subclass implements setViewModel
 * to move model values into the two views.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;

public abstract class MaintenanceViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout maintenance;

  @NonNull
  public final TextView message;

  /**
   * Current model, null until setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected MaintenanceViewModel mViewModel;

  /**
   * Both view references are final; the subclass passes them in the order maintenance, then
   * message.
   */
  protected MaintenanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout maintenance, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintenance = maintenance;
    this.message = message;
  }

  /**
   * The implementation shown stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  @Nullable
  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MaintenanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintenanceViewBinding>inflateInternal(inflater, R.layout.maintenance_view, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintenanceViewBinding>inflateInternal(inflater, R.layout.maintenance_view, null, false, component);
  }

  public static MaintenanceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from maintenance_view instead of inflating a new one.
    return (MaintenanceViewBinding)bind(component, view, R.layout.maintenance_view);
  }
}
