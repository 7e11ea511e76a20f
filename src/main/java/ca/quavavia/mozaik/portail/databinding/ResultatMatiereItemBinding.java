package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatMatiereItemViewModel;

/**
 * Binding for the resultat_matiere_item layout; the subclass fills the view fields and pushes view
 * model values into them.
 */
public abstract class ResultatMatiereItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView descrition;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton toggleButton;

  /**
   * Set only through setViewModel in the subclass, which also registers it for change callbacks;
   * assigning it directly would skip the rebind.
   */
  @Bindable
  protected ResultatMatiereItemViewModel mViewModel;

  /**
   * The view arguments are taken as given and stored unchecked; callers must pass the views in
   * this exact order, since several share the TextView type and a swap would still compile.
   */
  protected ResultatMatiereItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, Barrier barrier, TextView descrition, Guideline guideline,
      TextView resultLabel, TextView resultTitle, TextView title, ImageButton toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.barrier = barrier;
    this.descrition = descrition;
    this.guideline = guideline;
    this.resultLabel = resultLabel;
    this.resultTitle = resultTitle;
    this.title = title;
    this.toggleButton = toggleButton;
  }

  /**
   * Passing null clears the bound values; the subclass reads each view model property only when
   * the model is non-null.
   */
  public abstract void setViewModel(@Nullable ResultatMatiereItemViewModel viewModel);

  @Nullable
  public ResultatMatiereItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so custom adapters supplied through a component are not
   * applied here.
   */
  public static ResultatMatiereItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ResultatMatiereItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.resultat_matiere_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied
   * until the caller adds the root.
   */
  public static ResultatMatiereItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ResultatMatiereItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultatMatiereItemBinding>inflateInternal(inflater, R.layout.resultat_matiere_item, null, false, component);
  }

  /**
   * The view must be the root of a resultat_matiere_item layout, or the cast in the overload below
   * fails.
   */
  public static ResultatMatiereItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ResultatMatiereItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultatMatiereItemBinding)bind(component, view, R.layout.resultat_matiere_item);
  }
}
