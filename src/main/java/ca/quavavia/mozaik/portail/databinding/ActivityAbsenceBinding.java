/*
 * Declares the binding type for the absence activity layout. Its final fields hold the layout's
 * views: text input layouts (datePicker, timeFromPicker, timeToPicker, motif, details), the
 * fullDaySwitchContent container, the timePickerContent group, a barrier, a progress bar, the
 * toolbar, the page title, and an OqlfViewBinding kept as oqlf. It also holds an AbsenceViewModel
 * as the bindable viewModel variable, with setViewModel left to a subclass. Static inflate and
 * bind overloads create or attach the binding for R.layout.activity_absence, using
 * DataBindingUtil's default component when none is given.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAbsenceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextInputLayout datePicker;

  @NonNull
  public final TextInputLayout details;

  @NonNull
  public final ConstraintLayout fullDaySwitchContent;

  @NonNull
  public final TextInputLayout motif;

  @NonNull
  public final OqlfViewBinding oqlf;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextInputLayout timeFromPicker;

  @NonNull
  public final Group timePickerContent;

  @NonNull
  public final TextInputLayout timeToPicker;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AbsenceViewModel mViewModel;

  /**
   * Only stores what the subclass extracts from the inflated layout, so the parameter order must
   * match the order the subclass passes them. The OqlfViewBinding parameter is kept under the
   * field name oqlf.
   */
  protected ActivityAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextInputLayout datePicker, TextInputLayout details,
      ConstraintLayout fullDaySwitchContent, TextInputLayout motif, OqlfViewBinding oqlfViewBinding,
      TextView pageTitle, ProgressBar progressBar1, TextInputLayout timeFromPicker,
      Group timePickerContent, TextInputLayout timeToPicker, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.datePicker = datePicker;
    this.details = details;
    this.fullDaySwitchContent = fullDaySwitchContent;
    this.motif = motif;
    this.oqlf = oqlfViewBinding;
    this.pageTitle = pageTitle;
    this.progressBar1 = progressBar1;
    this.timeFromPicker = timeFromPicker;
    this.timePickerContent = timePickerContent;
    this.timeToPicker = timeToPicker;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AbsenceViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null before one is set.
   */
  @Nullable
  public AbsenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the inflated view is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbsenceBinding>inflateInternal(inflater, R.layout.activity_absence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached.
    return ViewDataBinding.<ActivityAbsenceBinding>inflateInternal(inflater, R.layout.activity_absence, null, false, component);
  }

  @NonNull
  public static ActivityAbsenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbsenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_absence.
    return (ActivityAbsenceBinding)bind(component, view, R.layout.activity_absence);
  }
}
