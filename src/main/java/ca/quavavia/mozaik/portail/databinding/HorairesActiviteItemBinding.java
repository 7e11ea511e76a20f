/*
 * Declares the typed view fields and the view model holder for the horaires_activite_item layout.
 * It also offers static factories that either inflate that layout or bind an existing view,
 * returning the binding. A subclass must supply setViewModel and the logic that updates the views.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.horaires.ActiviteViewModel;

public abstract class HorairesActiviteItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView evaluation;

  @NonNull
  public final TextView homework;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final TextView title;

  /**
   * Holds the current view model. The subclass assigns it in setViewModel, and getViewModel
   * returns it, null until one is set.
   */
  @Bindable
  protected ActiviteViewModel mViewModel;

  protected HorairesActiviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView detail, TextView evaluation, TextView homework,
      RecyclerView rvLinks, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.detail = detail;
    this.evaluation = evaluation;
    this.homework = homework;
    this.rvLinks = rvLinks;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ActiviteViewModel viewModel);

  @Nullable
  public ActiviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HorairesActiviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorairesActiviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorairesActiviteItemBinding>inflateInternal(inflater, R.layout.horaires_activite_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorairesActiviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorairesActiviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<HorairesActiviteItemBinding>inflateInternal(inflater, R.layout.horaires_activite_item, null, false, component);
  }

  public static HorairesActiviteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorairesActiviteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from horaires_activite_item; the cast assumes the view comes
    // from that layout.
    return (HorairesActiviteItemBinding)bind(component, view, R.layout.horaires_activite_item);
  }
}
