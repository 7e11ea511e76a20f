/*
 * Wraps the nous_joindre_interlocuteur_item_view layout as a typed binding that exposes two child
 * views, the courriel MaterialButton and the fonction TextView, plus a bindable
 * InterlocuteurViewModel. Each static factory ends in a ViewDataBinding call keyed by that layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twin. The concrete subclass supplies setViewModel, which fills the field that
 * getViewModel reads.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.InterlocuteurViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class NousJoindreInterlocuteurItemViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton courriel;

  @NonNull
  public final TextView fonction;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it stays
   * null until a model is set.
   */
  @Bindable
  protected InterlocuteurViewModel mViewModel;

  protected NousJoindreInterlocuteurItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton courriel, TextView fonction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courriel = courriel;
    this.fonction = fonction;
  }

  public abstract void setViewModel(@Nullable InterlocuteurViewModel viewModel);

  @Nullable
  public InterlocuteurViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NousJoindreInterlocuteurItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that all inflation goes through the single overload
    // that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NousJoindreInterlocuteurItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, root only
    // supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<NousJoindreInterlocuteurItemViewBinding>inflateInternal(inflater, R.layout.nous_joindre_interlocuteur_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static NousJoindreInterlocuteurItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NousJoindreInterlocuteurItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no layout
    // parameters from a parent and must be added by the caller.
    return ViewDataBinding.<NousJoindreInterlocuteurItemViewBinding>inflateInternal(inflater, R.layout.nous_joindre_interlocuteur_item_view, null, false, component);
  }

  @NonNull
  public static NousJoindreInterlocuteurItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NousJoindreInterlocuteurItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result of the generic bind is cast
    // straight to this binding type.
    return (NousJoindreInterlocuteurItemViewBinding)bind(component, view, R.layout.nous_joindre_interlocuteur_item_view);
  }
}
