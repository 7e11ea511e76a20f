/*
 * Binds the layout R.layout.activity_resultats_matiere to a ResultatsMatiereViewModel and exposes
 * its views as typed fields. The views are two RecyclerViews with title TextViews, a scroll
 * container, a page title, a progress bar, a swipe-refresh container, a toolbar and a nested
 * OqlfViewBinding. The static inflate and bind factories all end in ViewDataBinding calls that
 * build the concrete binding for this layout. The short overloads pass DataBindingUtil's default
 * component to the overloads that take a component. The concrete subclass stores the view model
 * through setViewModel, and getViewModel reads it back from the shared mViewModel field.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel;

/**
 * Declares the view fields as final and NonNull, so they are fixed once the subclass constructor
 * has resolved them from the inflated tree; only mViewModel changes after construction.
 */
public abstract class ActivityResultatsMatiereBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView etapes;

  @NonNull
  public final TextView etapesTitre;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final OqlfViewBinding oqlf;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView travaux;

  @NonNull
  public final TextView travauxTitre;

  /**
   * Stays null until a subclass setViewModel stores a value, so getViewModel returns null for a
   * freshly inflated binding.
   */
  @Bindable
  protected ResultatsMatiereViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete binding
   * passes 9, matching its local field ids 0 to 8.
   */
  protected ActivityResultatsMatiereBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView etapes, TextView etapesTitre, NestedScrollView nested, OqlfViewBinding oqlf,
      TextView pageTitle, ProgressBar progressBar, ColoredSwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, RecyclerView travaux, TextView travauxTitre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etapes = etapes;
    this.etapesTitre = etapesTitre;
    this.nested = nested;
    this.oqlf = oqlf;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.travaux = travaux;
    this.travauxTitre = travauxTitre;
  }

  public abstract void setViewModel(@Nullable ResultatsMatiereViewModel viewModel);

  @Nullable
  public ResultatsMatiereViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResultatsMatiereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null, and then behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultatsMatiereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true, then returns the binding for the new view tree.
    return ViewDataBinding.<ActivityResultatsMatiereBinding>inflateInternal(inflater, R.layout.activity_resultats_matiere, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultatsMatiereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultatsMatiereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree is returned detached and without layout
    // params taken from a parent.
    return ViewDataBinding.<ActivityResultatsMatiereBinding>inflateInternal(inflater, R.layout.activity_resultats_matiere, null, false, component);
  }

  @NonNull
  public static ActivityResultatsMatiereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultatsMatiereBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_resultats_matiere layout, because the result is
    // cast to this binding type.
    return (ActivityResultatsMatiereBinding)bind(component, view, R.layout.activity_resultats_matiere);
  }
}
