/*
 * Defines the typed binding for the nous joindre layout: it exposes the item list, the included
 * oqlf binding, the progress bar and the toolbar as final fields, and keeps the current view
 * model. Its static factories inflate the layout or wrap a view already inflated from it. The
 * overloads without a component use the data binding default component, and the subclass provides
 * setViewModel.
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
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModel;

/**
 * The binding work lives in the subclass, so this class only holds the view references and the
 * factories.
 */
public abstract class ActivityNousJoindreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nousJoindreItems;

  @NonNull
  public final OqlfViewBinding oqlf;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last model passed to setViewModel, readable through getViewModel; null until one is set.
   */
  @Bindable
  protected NousJoindreViewModel mViewModel;

  /**
   * The local field count is the number of observable ids the base class should reserve for change
   * tracking.
   */
  protected ActivityNousJoindreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView nousJoindreItems, OqlfViewBinding oqlf, ProgressBar progressBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nousJoindreItems = nousJoindreItems;
    this.oqlf = oqlf;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NousJoindreViewModel viewModel);

  @Nullable
  public NousJoindreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNousJoindreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNousJoindreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_nous_joindre through data binding; root gives layout parameters and is
    // attached to only when attachToRoot is true.
    return ViewDataBinding.<ActivityNousJoindreBinding>inflateInternal(inflater, R.layout.activity_nous_joindre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNousJoindreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNousJoindreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityNousJoindreBinding>inflateInternal(inflater, R.layout.activity_nous_joindre, null, false, component);
  }

  @NonNull
  public static ActivityNousJoindreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNousJoindreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_nous_joindre.
    return (ActivityNousJoindreBinding)bind(component, view, R.layout.activity_nous_joindre);
  }
}
