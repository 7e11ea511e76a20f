/*
 * Declares the typed view handles and the ResultatViewModel variable for the
 * resultat_matiere_etape_detail_item layout. The binding logic is left to a concrete subclass that
 * implements setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The view fields are final and
 * filled once by the protected constructor, so callers read them but never reassign them.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

public abstract class ResultatMatiereEtapeDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton coteButton;

  @NonNull
  public final Guideline guidelineAverage;

  @NonNull
  public final TextView studentResultLabel;

  @NonNull
  public final TextView studentResultTitle;

  /**
   * Set by the subclass in setViewModel; getViewModel returns the last value assigned, which may
   * be null.
   */
  @Bindable
  protected ResultatViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * listeners on; the view arguments come from the subclass's already-mapped view array.
   */
  protected ResultatMatiereEtapeDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton coteButton, Guideline guidelineAverage,
      TextView studentResultLabel, TextView studentResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coteButton = coteButton;
    this.guidelineAverage = guidelineAverage;
    this.studentResultLabel = studentResultLabel;
    this.studentResultTitle = studentResultTitle;
  }

  public abstract void setViewModel(@Nullable ResultatViewModel viewModel);

  @Nullable
  public ResultatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResultatMatiereEtapeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultatMatiereEtapeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root while attachToRoot is false lets the parent's layout params apply without
    // adding the inflated view to that parent.
    return ViewDataBinding.<ResultatMatiereEtapeDetailItemBinding>inflateInternal(inflater, R.layout.resultat_matiere_etape_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResultatMatiereEtapeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultatMatiereEtapeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultatMatiereEtapeDetailItemBinding>inflateInternal(inflater, R.layout.resultat_matiere_etape_detail_item, null, false, component);
  }

  @NonNull
  public static ResultatMatiereEtapeDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultatMatiereEtapeDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ResultatMatiereEtapeDetailItemBinding)bind(component, view, R.layout.resultat_matiere_etape_detail_item);
  }
}
