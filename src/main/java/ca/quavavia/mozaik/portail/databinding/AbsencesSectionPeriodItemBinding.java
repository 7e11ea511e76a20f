/*
 * Base of the generated binding for a period row of an absence: it exposes seven views as public
 * final fields and the static inflate and bind entry points, while a subclass implements
 * setViewModel and the binding itself. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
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
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel;

/**
 * Binding base for the absences_section_period_item layout: one absence period row, bound to an
 * AbsencesItemPeriodViewModel.
 */
public abstract class AbsencesSectionPeriodItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView course;
  @NonNull
  public final android.widget.TextView date;
  @NonNull
  public final android.view.View line;
  @NonNull
  public final android.widget.TextView motivateLabel;
  @NonNull
  public final android.widget.TextView motivateValue;
  @NonNull
  public final android.widget.TextView period;
  @NonNull
  public final android.widget.TextView periodLabel;
  // variables
  @Bindable
  protected AbsencesItemPeriodViewModel mViewModel;

  /**
   * The views come in alphabetical order of their ids, and a caller must keep that order: swapping
   * two of the TextView arguments still compiles but wires the wrong views.
   */
  protected AbsencesSectionPeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView course
      , android.widget.TextView date
      , android.view.View line
      , android.widget.TextView motivateLabel
      , android.widget.TextView motivateValue
      , android.widget.TextView period
      , android.widget.TextView periodLabel
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.course = course;
    this.date = date;
    this.line = line;
    this.motivateLabel = motivateLabel;
    this.motivateValue = motivateValue;
    this.period = period;
    this.periodLabel = periodLabel;
  }

  /**
   * getViewModel returns mViewModel as last stored; this class never writes it, so it stays null
   * until a subclass's setter does.
   */
  public abstract void setViewModel(@Nullable AbsencesItemPeriodViewModel viewModel);

  @Nullable
  public AbsencesItemPeriodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AbsencesSectionPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbsencesSectionPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root is allowed.
    return ViewDataBinding.<AbsencesSectionPeriodItemBinding>inflateInternal(inflater, R.layout.absences_section_period_item, root, attachToRoot, component);
  }

  @NonNull
  public static AbsencesSectionPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbsencesSectionPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<AbsencesSectionPeriodItemBinding>inflateInternal(inflater, R.layout.absences_section_period_item, null, false, component);
  }

  @NonNull
  public static AbsencesSectionPeriodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbsencesSectionPeriodItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view already inflated from this layout; the result of the base lookup by layout
    // id is cast to this type.
    return (AbsencesSectionPeriodItemBinding)bind(component, view, R.layout.absences_section_period_item);
  }
}
