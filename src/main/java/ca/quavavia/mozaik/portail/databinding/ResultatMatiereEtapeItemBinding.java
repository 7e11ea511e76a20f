/*
 * Declares the view handles and the ResultatEtapeItemViewModel variable for the
 * resultat_matiere_etape_item layout. Two of the handles are nested bindings for the layouts it
 * includes, resultatMatiere and resultatMatiereMark. A concrete subclass implements setViewModel
 * and the update logic, passing every handle through the protected constructor once. The static
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. When no component is given, they use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel;

public abstract class ResultatMatiereEtapeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout competencies;

  @NonNull
  public final RecyclerView competenciesRv;

  @NonNull
  public final View competenciesSeparator;

  @NonNull
  public final TextView competencyTitle;

  @NonNull
  public final ConstraintLayout detail;

  /**
   * This is the binding of an included layout rather than a view; the subclass forwards view
   * models, lifecycle owner, invalidation and pending-binding checks to it.
   */
  @Nullable
  public final ResultatMatiereItemBinding resultatMatiere;

  /**
   * Also an included-layout binding; the subclass sets its view model to the details object taken
   * from this item's view model.
   */
  @Nullable
  public final ResultatMatiereNoteDetailItemBinding resultatMatiereMark;

  @NonNull
  public final View separator;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns the last value assigned,
   * possibly null.
   */
  @Bindable
  protected ResultatEtapeItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses, and every
   * handle is taken from its mapped view array.
   */
  protected ResultatMatiereEtapeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout competencies, RecyclerView competenciesRv,
      View competenciesSeparator, TextView competencyTitle, ConstraintLayout detail,
      ResultatMatiereItemBinding resultatMatiere,
      ResultatMatiereNoteDetailItemBinding resultatMatiereMark, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competencies = competencies;
    this.competenciesRv = competenciesRv;
    this.competenciesSeparator = competenciesSeparator;
    this.competencyTitle = competencyTitle;
    this.detail = detail;
    this.resultatMatiere = resultatMatiere;
    this.resultatMatiereMark = resultatMatiereMark;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable ResultatEtapeItemViewModel viewModel);

  @Nullable
  public ResultatEtapeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResultatMatiereEtapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultatMatiereEtapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root while attachToRoot is false applies the parent's layout params without
    // attaching the view.
    return ViewDataBinding.<ResultatMatiereEtapeItemBinding>inflateInternal(inflater, R.layout.resultat_matiere_etape_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResultatMatiereEtapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultatMatiereEtapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultatMatiereEtapeItemBinding>inflateInternal(inflater, R.layout.resultat_matiere_etape_item, null, false, component);
  }

  @NonNull
  public static ResultatMatiereEtapeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultatMatiereEtapeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ResultatMatiereEtapeItemBinding)bind(component, view, R.layout.resultat_matiere_etape_item);
  }
}
