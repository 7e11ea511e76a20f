/*
 * Declares the absence row's view fields, its bindable view model and the static inflate and bind
 * factories; a subclass supplies setViewModel and the binding logic. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly.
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

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemViewModel;

/**
 * Binding base for the absences_section_item layout: one absence of a section, with its type, its
 * nested list of periods and a disclosure indicator, bound to an AbsencesItemViewModel.
 */
public abstract class AbsencesSectionItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView disclosureIndicator;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPeriods;
  @NonNull
  public final android.widget.TextView typeLabel;
  // variables
  @Bindable
  protected AbsencesItemViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, which reads them from its mapped bindings
   * array; _localFieldCount tells the base class how many observable objects can be registered.
   */
  protected AbsencesSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView disclosureIndicator
      , androidx.recyclerview.widget.RecyclerView rvPeriods
      , android.widget.TextView typeLabel
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclosureIndicator = disclosureIndicator;
    this.rvPeriods = rvPeriods;
    this.typeLabel = typeLabel;
  }

  /**
   * getViewModel returns mViewModel as last stored; this class never writes it, so it stays null
   * until a subclass's setter does.
   */
  public abstract void setViewModel(@Nullable AbsencesItemViewModel viewModel);

  @Nullable
  public AbsencesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AbsencesSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbsencesSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding; with
    // attachToRoot false, the root group only supplies layout parameters, and a null root is
    // allowed.
    return ViewDataBinding.<AbsencesSectionItemBinding>inflateInternal(inflater, R.layout.absences_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static AbsencesSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbsencesSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbsencesSectionItemBinding>inflateInternal(inflater, R.layout.absences_section_item, null, false, component);
  }

  @NonNull
  public static AbsencesSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbsencesSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view already inflated from this layout; the base lookup is keyed by the same
    // layout id, and its result is cast to this type.
    return (AbsencesSectionItemBinding)bind(component, view, R.layout.absences_section_item);
  }
}
