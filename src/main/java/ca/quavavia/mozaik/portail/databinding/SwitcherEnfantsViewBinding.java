/*
 * Declares the views and the EnfantSwitcherViewModel variable of the switcher_enfants_view layout,
 * along with the static entry points that create its binding. Each inflate overload inflates
 * R.layout.switcher_enfants_view, and each bind overload wraps an existing view; overloads without
 * a component fall back to DataBindingUtil's default component. SwitcherEnfantsViewBindingImpl
 * supplies setViewModel and fills the final view fields through the protected constructor.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public abstract class SwitcherEnfantsViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel mViewModel;
    @NonNull
    public final ca.quavavia.mozaik.portail.databinding.SwitcherSelectedEnfantViewBinding switcherSelectedEnfant;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration; the view arguments arrive already cast from the mapped bindings array.
     */
    protected SwitcherEnfantsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView logo, androidx.recyclerview.widget.RecyclerView recyclerView, ca.quavavia.mozaik.portail.databinding.SwitcherSelectedEnfantViewBinding switcherSelectedEnfant, androidx.constraintlayout.widget.ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.switcherSelectedEnfant = switcherSelectedEnfant;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel ViewModel);

    @Nullable
    public ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwitcherEnfantsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitcherEnfantsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SwitcherEnfantsViewBinding>inflateInternal(inflater, R.layout.switcher_enfants_view, root, attachToRoot, component);
    }

    @NonNull
    public static SwitcherEnfantsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitcherEnfantsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated tree is not attached and gets no layout params from
        // a parent.
        return androidx.databinding.ViewDataBinding.<SwitcherEnfantsViewBinding>inflateInternal(inflater, R.layout.switcher_enfants_view, null, false, component);
    }

    @NonNull
    public static SwitcherEnfantsViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitcherEnfantsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding from the layout id; the cast relies on that id mapping to this
        // class.
        return (SwitcherEnfantsViewBinding) bind(component, view, R.layout.switcher_enfants_view);
    }
}
