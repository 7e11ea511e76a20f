/*
 * Abstract binding for the fragment_absences layout that exposes a notify-absence frame, a
 * progress bar, a RecyclerView and a ColoredSwipeRefreshLayout. It holds the AbsencesViewModel
 * that a subclass applies in setViewModel. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one, which inflate
 * R.layout.fragment_absences with or without a parent. bind wraps a view already inflated from
 * that layout.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModel;

public abstract class FragmentAbsencesBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected AbsencesViewModel mViewModel;

  public final FrameLayout notifyAbsenceButton;

  public final ProgressBar progressBar1;

  /**
   * Set once in the constructor and public, so code holding the binding can configure the list and
   * refresh views directly.
   */
  public final RecyclerView recyclerView;

  public final ColoredSwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass needs.
   */
  protected FragmentAbsencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout notifyAbsenceButton, ProgressBar progressBar1, RecyclerView recyclerView,
      ColoredSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyAbsenceButton = notifyAbsenceButton;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable AbsencesViewModel viewModel);

  @Nullable
  public AbsencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAbsencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbsencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentAbsencesBinding>inflateInternal(inflater, R.layout.fragment_absences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAbsencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbsencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root.
    return ViewDataBinding.<FragmentAbsencesBinding>inflateInternal(inflater, R.layout.fragment_absences, null, false, component);
  }

  public static FragmentAbsencesBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbsencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_absences; the result is cast to this type.
    return (FragmentAbsencesBinding)bind(component, view, R.layout.fragment_absences);
  }
}
