/*
 * Wraps the page_subtitle layout as a typed binding whose only binding state is a bindable
 * LabelViewModel. Its static factories inflate or bind that layout id through ViewDataBinding, and
 * the short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * setViewModel is left to the concrete subclass, which writes the field that getViewModel returns.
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

public abstract class PageSubtitleBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setViewModel stored; it is null before the first call.
   */
  @Bindable
  protected LabelViewModel mViewModel;

  protected PageSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LabelViewModel viewModel);

  @Nullable
  public LabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and relies on the overload below for the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<PageSubtitleBinding>inflateInternal(inflater, R.layout.page_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static PageSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller has to place the root view.
    return ViewDataBinding.<PageSubtitleBinding>inflateInternal(inflater, R.layout.page_subtitle, null, false, component);
  }

  @NonNull
  public static PageSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast directly, so the view must be the root of page_subtitle.
    return (PageSubtitleBinding)bind(component, view, R.layout.page_subtitle);
  }
}
