/*
 * Holds the views of the messages_item_view layout and the MessageViewModel bound to them.
 * Instances come from the inflate overloads or from bind on an existing view. All of these resolve
 * through ViewDataBinding to the subclass for this layout, which supplies setViewModel and keeps
 * mViewModel current. Several views come in pairs, a base view and a MoreDetail view, and each is
 * exposed as its own field.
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
import ca.quavavia.mozaik.portail.viewmodel.messages.MessageViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class MessagesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateMoreDetail;

  @NonNull
  public final MaterialButton emailAuthor;

  @NonNull
  public final MaterialButton emailAuthorMoreDetail;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final View line;

  @NonNull
  public final TextView memoDate;

  @NonNull
  public final TextView memoStatus;

  @NonNull
  public final ImageView messageTypeIcon;

  @NonNull
  public final ImageView observationIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textMoreDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMoreDetail;

  @NonNull
  public final TextView type;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, or null before one is set.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; the constructor only stores each one in
   * the field matching its parameter.
   */
  protected MessagesItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dateMoreDetail, MaterialButton emailAuthor,
      MaterialButton emailAuthorMoreDetail, TextView groupDescription, View line,
      TextView memoDate, TextView memoStatus, ImageView messageTypeIcon, ImageView observationIcon,
      TextView text, TextView textMoreDetail, TextView title, TextView titleMoreDetail,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateMoreDetail = dateMoreDetail;
    this.emailAuthor = emailAuthor;
    this.emailAuthorMoreDetail = emailAuthorMoreDetail;
    this.groupDescription = groupDescription;
    this.line = line;
    this.memoDate = memoDate;
    this.memoStatus = memoStatus;
    this.messageTypeIcon = messageTypeIcon;
    this.observationIcon = observationIcon;
    this.text = text;
    this.textMoreDetail = textMoreDetail;
    this.title = title;
    this.titleMoreDetail = titleMoreDetail;
    this.type = type;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagesItemViewBinding>inflateInternal(inflater, R.layout.messages_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessagesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is left unattached for the caller
    // to place.
    return ViewDataBinding.<MessagesItemViewBinding>inflateInternal(inflater, R.layout.messages_item_view, null, false, component);
  }

  public static MessagesItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated messages_item_view; the cast relies on the binding
    // found for that layout being this type.
    return (MessagesItemViewBinding)bind(component, view, R.layout.messages_item_view);
  }
}
