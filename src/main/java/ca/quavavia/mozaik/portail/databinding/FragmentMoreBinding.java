/*
 * Declares the view references and factory methods for a layout bound to a MoreViewModel. The
 * layout holds a child's name, a school name, two buttons, two lists, a version label and a
 * divider. A subclass implements setViewModel. The inflate and bind methods build the concrete
 * binding for R.layout.fragment_more through ViewDataBinding, and the overloads without a
 * component use the default DataBindingComponent.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView nameCompletEnfant;

  @NonNull
  public final TextView nomEcole;

  @NonNull
  public final Button nousJoindreButton;

  @NonNull
  public final RecyclerView rowItems;

  @NonNull
  public final RecyclerView sectionItems;

  @NonNull
  public final TextView version;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, null included.
   */
  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * The subclass passes each view already located in the inflated tree. The local field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, Button logout, TextView nameCompletEnfant, TextView nomEcole,
      Button nousJoindreButton, RecyclerView rowItems, RecyclerView sectionItems, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.logout = logout;
    this.nameCompletEnfant = nameCompletEnfant;
    this.nomEcole = nomEcole;
    this.nousJoindreButton = nousJoindreButton;
    this.rowItems = rowItems;
    this.sectionItems = sectionItems;
    this.version = version;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, ca.quavavia.mozaik.portail.R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, ca.quavavia.mozaik.portail.R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from fragment_more, instead of inflating a
    // new one.
    return (FragmentMoreBinding)bind(component, view, ca.quavavia.mozaik.portail.R.layout.fragment_more);
  }
}
