/*
 * Typed handle for the fragment_enfants layout. It exposes public final references to the layout's
 * views and to the included oqlf binding, and a bindable EnfantsViewModel field that a subclass
 * fills through setViewModel. The static inflate and bind methods pass the layout id and a binding
 * component to ViewDataBinding. Data binding then returns the concrete subclass for this layout.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.components.ColoredSwipeRefreshLayout;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentEnfantsBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addChildButton;
    @NonNull
    public final ConstraintLayout containerView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final OqlfViewBinding oqlf;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ColoredSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected EnfantsViewModel mViewModel;

    /**
     * _localFieldCount is how many observed slots the subclass uses. Each view argument comes from
     * the subclass's mapped bindings array, in the order of the parameters.
     */
    protected FragmentEnfantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton addChildButton, ConstraintLayout containerView,
        FrameLayout frameLayout, OqlfViewBinding oqlf, ProgressBar progressBar,
        RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addChildButton = addChildButton;
        this.containerView = containerView;
        this.frameLayout = frameLayout;
        this.oqlf = oqlf;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Left abstract because the subclass must register the view model for change callbacks and
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable EnfantsViewModel viewModel);

    @Nullable
    public EnfantsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEnfantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers avoid the deprecated
        // form that takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnfantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentEnfantsBinding>inflateInternal(inflater, R.layout.fragment_enfants, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEnfantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnfantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is not placed in any
        // view group.
        return ViewDataBinding.<FragmentEnfantsBinding>inflateInternal(inflater, R.layout.fragment_enfants, null, false, component);
    }

    @NonNull
    public static FragmentEnfantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnfantsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_enfants layout, because the layout id
        // passed here selects which binding is created.
        return (FragmentEnfantsBinding)bind(component, view, R.layout.fragment_enfants);
    }
}
