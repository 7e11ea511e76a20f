/*
 * Binds the matiere_item_view layout to a MatieresItemViewModel and exposes its badge image,
 * indicator image and title text views as fields. Callers get an instance by inflating the layout
 * with an inflate overload or by wrapping an already inflated view with bind. Both routes end in
 * ViewDataBinding, which returns the subclass for this layout. That subclass's setViewModel stores
 * the model in mViewModel, and getViewModel reads it back.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.components.AccurateWidthTextView;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresItemViewModel;

public abstract class MatiereItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AccurateWidthTextView title;

  /**
   * Set only through the subclass's setViewModel; it stays null until then, and null is also
   * accepted.
   */
  @Bindable
  protected MatieresItemViewModel mViewModel;

  protected MatiereItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, ImageView imageView, AccurateWidthTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable MatieresItemViewModel viewModel);

  @Nullable
  public MatieresItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MatiereItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component, so most callers
    // never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatiereItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatiereItemViewBinding>inflateInternal(inflater, R.layout.matiere_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MatiereItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatiereItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached for the caller to
    // place, for example as a list item.
    return ViewDataBinding.<MatiereItemViewBinding>inflateInternal(inflater, R.layout.matiere_item_view, null, false, component);
  }

  public static MatiereItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatiereItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated matiere_item_view; the cast relies on the binding
    // found for that layout being this type.
    return (MatiereItemViewBinding)bind(component, view, R.layout.matiere_item_view);
  }
}
