/*
 * Declares the binding for the activity_enfants layout, exposing the container frame, the enfants
 * fragment host and the fragment container frame as public fields. The static inflate and bind
 * methods are the entry points. Each overload without a component looks up the default component
 * and passes it to the deprecated overload, which inflates or binds R.layout.activity_enfants.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ca.quavavia.mozaik.portail.R;

public abstract class ActivityEnfantsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final FragmentContainerView enfantsFragment;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The local field count is passed through to ViewDataBinding; each view argument is stored
   * unchanged in its final field.
   */
  protected ActivityEnfantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerView, FragmentContainerView enfantsFragment,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.enfantsFragment = enfantsFragment;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ActivityEnfantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnfantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnfantsBinding>inflateInternal(inflater, R.layout.activity_enfants, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnfantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnfantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnfantsBinding>inflateInternal(inflater, R.layout.activity_enfants, null, false, component);
  }

  @NonNull
  public static ActivityEnfantsBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout; the cast assumes the view belongs to
    // activity_enfants.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnfantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnfantsBinding) bind(component, view, R.layout.activity_enfants);
  }
}
