/*
 * Declares the binding for one notification list item: it exposes a divider line, the notification
 * text and time labels and two icons, and holds a NotificationViewModel that a subclass's
 * setViewModel writes. The inflate overloads inflate the notifications_item_view layout through
 * inflateInternal, and the bind overloads attach to a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil's default component.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationViewModel;

public abstract class NotificationsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final ImageView notificationTypeIcon;

  @NonNull
  public final ImageView timeIcon;

  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; after the base class records the root and
   * local field count, this constructor only stores them.
   */
  protected NotificationsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView notificationText, TextView notificationTime,
      ImageView notificationTypeIcon, ImageView timeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.notificationText = notificationText;
    this.notificationTime = notificationTime;
    this.notificationTypeIcon = notificationTypeIcon;
    this.timeIcon = timeIcon;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is not, root still
    // supplies layout parameters.
    return ViewDataBinding.<NotificationsItemViewBinding>inflateInternal(inflater, R.layout.notifications_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not applied; the caller
    // adds the view itself.
    return ViewDataBinding.<NotificationsItemViewBinding>inflateInternal(inflater, R.layout.notifications_item_view, null, false, component);
  }

  public static NotificationsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from notifications_item_view, since the result is cast to this
    // binding type.
    return (NotificationsItemViewBinding)bind(component, view, R.layout.notifications_item_view);
  }
}
