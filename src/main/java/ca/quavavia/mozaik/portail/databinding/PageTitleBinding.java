/*
 * Wraps the page_title layout as a typed binding whose single variable is a bindable
 * LabelViewModel. Static factories inflate or bind the page_title layout id through
 * ViewDataBinding, and the short overloads add DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setViewModel and fills the field that getViewModel returns.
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

public abstract class PageTitleBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setViewModel; getViewModel returns it unchanged, and it is null until
   * then.
   */
  @Bindable
  protected LabelViewModel mViewModel;

  protected PageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LabelViewModel viewModel);

  @Nullable
  public LabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<PageTitleBinding>inflateInternal(inflater, R.layout.page_title, root, attachToRoot, component);
  }

  @NonNull
  public static PageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view stands alone until the caller adds it.
    return ViewDataBinding.<PageTitleBinding>inflateInternal(inflater, R.layout.page_title, null, false, component);
  }

  @NonNull
  public static PageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of page_title, because the result is cast without a check.
    return (PageTitleBinding)bind(component, view, R.layout.page_title);
  }
}
