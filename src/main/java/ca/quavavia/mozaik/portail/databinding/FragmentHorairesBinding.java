/*
 * Declares the view fields and static factories for the fragment_horaires layout, with a bindable
 * HorairesViewModel; setViewModel is left to a concrete subclass. Each inflate or bind overload
 * ends in a ViewDataBinding call keyed on R.layout.fragment_horaires, which returns the binding
 * built for that layout, cast to this type.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentHorairesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCalendar;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrevious;

  /**
   * errorHoraireItems is an included layout's binding, not a plain view.
   */
  @NonNull
  public final CommonErrorViewBinding errorHoraireItems;

  @NonNull
  public final RecyclerView horaires;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewDate;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected HorairesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored unchanged in the final fields.
   */
  protected FragmentHorairesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCalendar, ImageButton buttonNext, ImageButton buttonPrevious,
      CommonErrorViewBinding errorHoraireItems, RecyclerView horaires,
      ConstraintLayout navigation, TextView pageTitle, ProgressBar progressBar1,
      ColoredSwipeRefreshLayout swipeRefresh, TextView textViewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCalendar = buttonCalendar;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.errorHoraireItems = errorHoraireItems;
    this.horaires = horaires;
    this.navigation = navigation;
    this.pageTitle = pageTitle;
    this.progressBar1 = progressBar1;
    this.swipeRefresh = swipeRefresh;
    this.textViewDate = textViewDate;
  }

  public abstract void setViewModel(@Nullable HorairesViewModel viewModel);

  @Nullable
  public HorairesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHorairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root and attachToRoot are passed through to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHorairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHorairesBinding>inflateInternal(inflater, R.layout.fragment_horaires, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHorairesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: inflateInternal gets null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHorairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHorairesBinding>inflateInternal(inflater, R.layout.fragment_horaires, null, false, component);
  }

  @NonNull
  public static FragmentHorairesBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_horaires, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHorairesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding made for fragment_horaires is of this type.
    return (FragmentHorairesBinding)bind(component, view, R.layout.fragment_horaires);
  }
}
