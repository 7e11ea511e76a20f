/*
 * Declares the binding type for the absences section title layout: a ViewDataBinding holding one
 * nullable LabelViewModel as its bindable viewModel variable, with setViewModel left to a
 * subclass. The static inflate overloads build R.layout.absences_section_title_item, and bind
 * attaches to a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default component.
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

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public abstract class AbsencesSectionTitleItemBinding extends ViewDataBinding {
  @Bindable
  protected LabelViewModel mViewModel;

  protected AbsencesSectionTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LabelViewModel viewModel);

  @Nullable
  public LabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AbsencesSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbsencesSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbsencesSectionTitleItemBinding>inflateInternal(inflater, R.layout.absences_section_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static AbsencesSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbsencesSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<AbsencesSectionTitleItemBinding>inflateInternal(inflater, R.layout.absences_section_title_item, null, false, component);
  }

  @NonNull
  public static AbsencesSectionTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbsencesSectionTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from absences_section_title_item.
    return (AbsencesSectionTitleItemBinding)bind(component, view, R.layout.absences_section_title_item);
  }
}
