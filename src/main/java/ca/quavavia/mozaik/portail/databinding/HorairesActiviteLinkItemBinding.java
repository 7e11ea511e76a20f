/*
 * Holds the two views of the horaires_activite_link_item layout, a TextView and the
 * ConstraintLayout around it, together with the LinkViewModel they show. The static inflate and
 * bind factories create an instance either by inflating that layout or by wrapping a view already
 * inflated from it. A concrete subclass implements setViewModel to push model values into the
 * views.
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

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.horaires.LinkViewModel;

public abstract class HorairesActiviteLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView link;

  @NonNull
  public final ConstraintLayout linkItemView;

  /**
   * Current model, null until setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected LinkViewModel mViewModel;

  /**
   * The subclass passes the views it located plus the number of observable slots it tracks; both
   * view references are final and never change afterwards.
   */
  protected HorairesActiviteLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView link, ConstraintLayout linkItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.link = link;
    this.linkItemView = linkItemView;
  }

  /**
   * The implementation shown stores the model and schedules a rebind; null is accepted and makes
   * the next pass hand null values to the views.
   */
  public abstract void setViewModel(@Nullable LinkViewModel viewModel);

  @Nullable
  public LinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HorairesActiviteLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only provides layout
    // parameters and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorairesActiviteLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorairesActiviteLinkItemBinding>inflateInternal(inflater, R.layout.horaires_activite_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorairesActiviteLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorairesActiviteLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorairesActiviteLinkItemBinding>inflateInternal(inflater, R.layout.horaires_activite_link_item, null, false, component);
  }

  public static HorairesActiviteLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorairesActiviteLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from horaires_activite_link_item rather than inflating a new
    // one.
    return (HorairesActiviteLinkItemBinding)bind(component, view, R.layout.horaires_activite_link_item);
  }
}
