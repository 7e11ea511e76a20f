/*
 * These extensions get a ViewModel of the reified type VM from a ViewModelComponentFactory, scoped
 * to a Fragment or a FragmentActivity through the AndroidX ViewModelProviders. Each overload takes
 * the host's lifecycle only when bindToLifecycle is true. It passes the factory, the VM class,
 * that lifecycle and any data to WrapperViewModelComponentFactory, then hands the provider to
 * doCreate. doCreate picks the wrapper type from whether a lifecycle was given and casts the
 * wrapper's viewModel() to VM.
 */
package com.dralanor.scratch.viewmodel.android.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory

inline fun <reified VM : ViewModel, C> ViewModelComponentFactory.create(
    data: C,
    fragment: Fragment,
    bindToLifecycle: Boolean = true
): VM {
    // A null lifecycle here makes doCreate take the plain ViewModelWrapper path, so the host
    // lifecycle is never observed.
    val lifecycle = if (bindToLifecycle) fragment.lifecycle else null
    val viewModelProvider = ViewModelProviders.of(fragment, WrapperViewModelComponentFactory(this, VM::class.java, lifecycle, data))
    return doCreate(viewModelProvider, lifecycle)
}

inline fun <reified VM : ViewModel> ViewModelComponentFactory.create(fragment: Fragment, bindToLifecycle: Boolean = true): VM {
    val lifecycle = if (bindToLifecycle) fragment.lifecycle else null
    val viewModelProvider = ViewModelProviders.of(fragment, WrapperViewModelComponentFactory(this, VM::class.java, lifecycle))
    return doCreate(viewModelProvider, lifecycle)
}

/**
 * This matches the fragment overload with data, but the provider and lifecycle come from the
 * activity.
 */
inline fun <reified VM : ViewModel, C> ViewModelComponentFactory.create(
    data: C,
    activity: FragmentActivity,
    bindToLifecycle: Boolean = true
): VM {
    val lifecycle = if (bindToLifecycle) activity.lifecycle else null
    val viewModelProvider = ViewModelProviders.of(activity, WrapperViewModelComponentFactory(this, VM::class.java, lifecycle, data))
    return doCreate(viewModelProvider, lifecycle)
}

inline fun <reified VM : ViewModel> ViewModelComponentFactory.create(activity: FragmentActivity, bindToLifecycle: Boolean = true): VM {
    val lifecycle = if (bindToLifecycle) activity.lifecycle else null
    val viewModelProvider = ViewModelProviders.of(activity, WrapperViewModelComponentFactory(this, VM::class.java, lifecycle))
    return doCreate(viewModelProvider, lifecycle)
}

// Wrappers are keyed by the view model's canonical name; a lifecycle-aware wrapper is used when a lifecycle is given.
inline fun <reified VM : ViewModel> doCreate(viewModelProvider: ViewModelProvider, lifecycle: Lifecycle?): VM {
    return if (lifecycle == null) {
        // The fallback key is used for classes whose canonical name is null, such as local or
        // anonymous classes.
        val viewModelWrapper = viewModelProvider.get(VM::class.java.canonicalName ?: "", ViewModelWrapper::class.java)
        viewModelWrapper.viewModel() as VM
    } else {
        val viewModelWrapper = viewModelProvider.get(VM::class.java.canonicalName ?: "", LifecycleAwareViewModelWrapper::class.java)
        // This runs on every create call, including when the provider returns a wrapper it already
        // holds.
        viewModelWrapper.observeLifecycle(lifecycle)
        // Because VM is reified, this cast is checked and throws ClassCastException if the wrapper
        // holds another type.
        viewModelWrapper.viewModel() as VM
    }
}
