/*
 * Declares the four views of the notification_setting_item layout (enable switch, name text,
 * loading progress bar and separator), the NotificationSettingViewModel variable, and the static
 * ways to obtain an instance. Inflate and bind without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads inflate the layout or bind
 * an existing view through ViewDataBinding and cast the result to this type. A concrete subclass
 * supplies the views through the constructor and decides how setViewModel updates them.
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
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingViewModel;

public abstract class NotificationSettingItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Switch enableSwitch;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;
  @NonNull
  public final android.view.View separator;
  // variables
  @Bindable
  protected NotificationSettingViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; this constructor stores them in the public final
   * fields, which cannot change after construction.
   */
  protected NotificationSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Switch enableSwitch
      , android.widget.TextView name
      , androidx.core.widget.ContentLoadingProgressBar progressBar
      , android.view.View separator
      ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.enableSwitch = enableSwitch;
    this.name = name;
    this.progressBar = progressBar;
    this.separator = separator;
  }

    /**
     * Implementations keep the value in mViewModel, which getViewModel returns as is, null until
     * one is stored.
     */
    public abstract void setViewModel(@Nullable NotificationSettingViewModel ViewModel);

    @Nullable
    public NotificationSettingViewModel getViewModel() {
        return mViewModel;
    }
    //static parse methods
  @NonNull
    public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
    public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // root and attachToRoot are passed through unchanged to the inflation of
      // notification_setting_item.
      return ViewDataBinding.<NotificationSettingItemBinding>inflateInternal(inflater, R.layout.notification_setting_item, root, attachToRoot, component);
  }
  @NonNull
    public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
    public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflated with no parent and not attached, so the caller places the returned root view
      // itself.
      return ViewDataBinding.<NotificationSettingItemBinding>inflateInternal(inflater, R.layout.notification_setting_item, null, false, component);
  }
  @NonNull
    public static NotificationSettingItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
    public static NotificationSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an already inflated notification_setting_item root view; the binding found for it is
      // cast to this type.
      return (NotificationSettingItemBinding)bind(component, view, R.layout.notification_setting_item);
  }
}
