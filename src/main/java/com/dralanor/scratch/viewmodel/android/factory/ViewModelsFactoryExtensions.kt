/*
 * Builds or fetches a ViewModel of type VM for an activity or fragment, using this
 * ViewModelsFactory through the androidx ViewModelProvider. Each of the four overloads picks an
 * optional lifecycle and scopes a provider to the host with a WrapperViewModelFactory carrying the
 * factory, the VM class, the context and its type, given as a Class or an ItchType. They all end
 * in the shared getViewModel, which fetches a wrapper and unwraps the view model from it.
 */
package com.dralanor.scratch.viewmodel.android.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dralanor.itch.core.type.ItchType
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.factory.ViewModelsFactory

inline fun <reified VM : ViewModel, C> ViewModelsFactory.getViewModel(
    context: C,
    activity: FragmentActivity,
    contextClass: Class<C>? = null,
    bindToLifecycle: Boolean = false
): VM {
    // Null when not binding; the same value goes to the factory and to the shared getViewModel, so
    // both agree on which wrapper kind is used.
    val lifecycle = if (bindToLifecycle) activity.lifecycle else null
    // Scoped to the activity, so a later call for the same VM in that activity gets the wrapper
    // already in its store.
    val viewModelProvider = ViewModelProviders.of(
        activity,
        WrapperViewModelFactory(
            this,
            VM::class.java,
            context,
            contextClass,
            lifecycle = lifecycle
        )
    )
    return getViewModel<VM>(viewModelProvider, lifecycle)
}

inline fun <reified VM : ViewModel, C> ViewModelsFactory.getViewModel(
    context: C,
    fragment: Fragment,
    contextClass: Class<C>? = null,
    bindToLifecycle: Boolean = false
): VM {
    val lifecycle = if (bindToLifecycle) fragment.lifecycle else null
    // Scoped to the fragment's own store, so a fragment and its activity can each hold a separate
    // VM of the same class.
    val viewModelProvider = ViewModelProviders.of(
        fragment,
        WrapperViewModelFactory(
            this,
            VM::class.java,
            context,
            contextClass,
            lifecycle = lifecycle
        )
    )
    return getViewModel<VM>(viewModelProvider, lifecycle)
}

inline fun <reified VM : ViewModel, C> ViewModelsFactory.getViewModel(
    context: C,
    activity: FragmentActivity,
    contextType: ItchType<C>,
    bindToLifecycle: Boolean = false
): VM {
    val lifecycle = if (bindToLifecycle) activity.lifecycle else null
    // contextType is passed by name because the next positional slot is contextClass.
    val viewModelProvider = ViewModelProviders.of(
        activity,
        WrapperViewModelFactory(
            this,
            VM::class.java,
            context,
            contextType = contextType,
            lifecycle = lifecycle
        )
    )
    return getViewModel<VM>(viewModelProvider, lifecycle)
}

inline fun <reified VM : ViewModel, C> ViewModelsFactory.getViewModel(
    context: C,
    fragment: Fragment,
    contextType: ItchType<C>,
    bindToLifecycle: Boolean = false
): VM {
    val lifecycle = if (bindToLifecycle) fragment.lifecycle else null
    val viewModelProvider = ViewModelProviders.of(
        fragment,
        WrapperViewModelFactory(
            this,
            VM::class.java,
            context,
            contextType = contextType,
            lifecycle = lifecycle
        )
    )
    return getViewModel<VM>(viewModelProvider, lifecycle)
}

// With a lifecycle, the lifecycle-aware wrapper is used and starts observing it.
inline fun <reified VM : ViewModel> getViewModel(
    viewModelProvider: ViewModelProvider,
    lifecycle: Lifecycle?
): VM {
    return if (lifecycle != null) {
        // The key is the VM class's canonical name, so each store holds one wrapper per view-model
        // class, and the cast to VM unwraps it.
        viewModelProvider.get(VM::class.java.canonicalName, LifecycleAwareViewModelWrapper::class.java).also {
            it.observeLifecycle(lifecycle)
        }.viewModel() as VM
    } else {
        viewModelProvider.get(VM::class.java.canonicalName, ViewModelWrapper::class.java).viewModel() as VM
    }
}
