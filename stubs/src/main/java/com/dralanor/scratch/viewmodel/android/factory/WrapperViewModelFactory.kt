// Stand-in for the SCRATCH view-model Android library's WrapperViewModelFactory (not obtainable):
// written from this project's callers.
package com.dralanor.scratch.viewmodel.android.factory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.dralanor.itch.core.type.ItchType
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.factory.ViewModelsFactory

/**
 * androidx ViewModelProvider factory that gets the view model, for the given context, from a
 * ViewModelsFactory and wraps it. The context's class or type only tells the callers' overloads
 * apart; the lifecycle is observed by the caller, on the wrapper it gets back.
 */
@Suppress("UNUSED_PARAMETER")
class WrapperViewModelFactory<VM : ViewModel, C>(
    private val factory: ViewModelsFactory,
    private val viewModelClass: Class<VM>,
    private val context: C,
    contextClass: Class<C>? = null,
    contextType: ItchType<C>? = null,
    lifecycle: Lifecycle? = null
) : ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        ViewModelWrapper.wrap(modelClass, factory.getViewModel(viewModelClass, context))
}
