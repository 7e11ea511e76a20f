/*
 * Declares the typed view fields and the view-model slot for the fragment_link_child layout, plus
 * static factories that either inflate that layout or bind a view already inflated from it. A
 * concrete subclass passes the located views in through the protected constructor and implements
 * setViewModel; getViewModel returns whatever is stored in mViewModel. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLinkChildBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView childInfoTitle;

  @NonNull
  public final TextInputLayout datepicker;

  @NonNull
  public final ConstraintLayout email;

  @NonNull
  public final TextView emailHelper;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextInputLayout firstname;

  @NonNull
  public final TextInputLayout identification;

  @NonNull
  public final TextInputLayout lastname;

  @NonNull
  public final View line;

  /**
   * Holds the binding object of an included layout, not a plain view.
   */
  @NonNull
  public final OqlfViewBinding oqlf;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextInputLayout pin;

  @NonNull
  public final TextView pinSwitchLabel;

  @NonNull
  public final TextView privateSchoolSwitchLabel;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextInputLayout school;

  @NonNull
  public final TextView schoolInfoTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LinkChildViewModel mViewModel;

  /**
   * _localFieldCount is the number of listener slots the subclass will use; each view field is
   * assigned once here and, being final, never changes afterwards.
   */
  protected FragmentLinkChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView childInfoTitle, TextInputLayout datepicker, ConstraintLayout email,
      TextView emailHelper, TextView emailLabel, TextView emailValue, TextInputLayout firstname,
      TextInputLayout identification, TextInputLayout lastname, View line, OqlfViewBinding oqlf,
      TextView pageTitle, TextInputLayout pin, TextView pinSwitchLabel,
      TextView privateSchoolSwitchLabel, ProgressBar progressBar1, TextInputLayout school,
      TextView schoolInfoTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.childInfoTitle = childInfoTitle;
    this.datepicker = datepicker;
    this.email = email;
    this.emailHelper = emailHelper;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.firstname = firstname;
    this.identification = identification;
    this.lastname = lastname;
    this.line = line;
    this.oqlf = oqlf;
    this.pageTitle = pageTitle;
    this.pin = pin;
    this.pinSwitchLabel = pinSwitchLabel;
    this.privateSchoolSwitchLabel = privateSchoolSwitchLabel;
    this.progressBar1 = progressBar1;
    this.school = school;
    this.schoolInfoTitle = schoolInfoTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LinkChildViewModel viewModel);

  @Nullable
  public LinkChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLinkChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed straight to inflateInternal along with the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkChildBinding>inflateInternal(inflater, R.layout.fragment_link_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root is not added to any
    // parent.
    return ViewDataBinding.<FragmentLinkChildBinding>inflateInternal(inflater, R.layout.fragment_link_child, null, false, component);
  }

  public static FragmentLinkChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_link_child; the result of the base bind is cast
    // to this type.
    return (FragmentLinkChildBinding)bind(component, view, R.layout.fragment_link_child);
  }
}
