/*
 * Declares the binding for a settings section row: it exposes the header and recycler view and
 * holds the section view model, while a subclass supplies setViewModel and the rebind logic. Every
 * inflate overload ends in inflateInternal with the notification_settings_section_item layout, and
 * the bind overloads wrap a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsSectionViewModel;

public abstract class NotificationSettingsSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NotificationSettingsSectionViewModel mViewModel;

  protected NotificationSettingsSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NotificationSettingsSectionViewModel viewModel);

  @Nullable
  public NotificationSettingsSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationSettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is not, root still
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsSectionItemBinding>inflateInternal(inflater, R.layout.notification_settings_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so layout parameters on the layout's root element
    // are not applied and the caller must add the view itself.
    return ViewDataBinding.<NotificationSettingsSectionItemBinding>inflateInternal(inflater, R.layout.notification_settings_section_item, null, false, component);
  }

  public static NotificationSettingsSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the notification_settings_section_item layout, since the result is
    // cast to this binding type.
    return (NotificationSettingsSectionItemBinding)bind(component, view, R.layout.notification_settings_section_item);
  }
}
