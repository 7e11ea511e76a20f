/*
 * Gives typed access to the views of the activity_matieres layout and holds the MatieresViewModel
 * that layout is bound to. Instances come from the static inflate or bind methods, which go
 * through ViewDataBinding with the layout id. A concrete subclass implements setViewModel and the
 * update logic. The view references are final, and mViewModel is the only field that changes.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityMatieresBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matiereItems;

  @NonNull
  public final OqlfViewBinding oqlf;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MatieresViewModel mViewModel;

  /**
   * Stores views the subclass located from its slot array. _localFieldCount sets how many
   * observable slots the base class tracks; ActivityMatieresBindingImpl passes 7.
   */
  protected ActivityMatieresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView matiereItems, OqlfViewBinding oqlf, ProgressBar progressBar,
      ColoredSwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matiereItems = matiereItems;
    this.oqlf = oqlf;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the implementation can register the model for change events, mark it dirty
   * and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MatieresViewModel viewModel);

  @Nullable
  public MatieresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMatieresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatieresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatieresBinding>inflateInternal(inflater, R.layout.activity_matieres, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatieresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatieresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root view to place
    // itself.
    return ViewDataBinding.<ActivityMatieresBinding>inflateInternal(inflater, R.layout.activity_matieres, null, false, component);
  }

  @NonNull
  public static ActivityMatieresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatieresBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by the activity_matieres layout id and casts
    // it to this type.
    return (ActivityMatieresBinding)bind(component, view, R.layout.activity_matieres);
  }
}
