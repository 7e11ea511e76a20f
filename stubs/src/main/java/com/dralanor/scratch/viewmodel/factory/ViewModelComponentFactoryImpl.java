// Stand-in for the SCRATCH library's ViewModelComponentFactoryImpl (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.factory;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.viewmodel.ViewModel;

/**
 * Creates view models through the scope's providers; an InitializableViewModel then receives the
 * context.
 */
public class ViewModelComponentFactoryImpl implements ViewModelComponentFactory {
    private final ItchScope itchScope;

    public ViewModelComponentFactoryImpl(ItchScope itchScope) {
        this.itchScope = itchScope;
    }

    @Override
    public <VM extends ViewModel> VM create(Class<VM> viewModelClass) {
        return create(viewModelClass, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <VM extends ViewModel, C> VM create(Class<VM> viewModelClass, C context) {
        VM viewModel = itchScope.get(viewModelClass);
        if (viewModel == null) {
            throw new IllegalStateException("No provider registered for view model " + viewModelClass);
        }
        if (context != null && viewModel instanceof InitializableViewModel) {
            ((InitializableViewModel<C>) viewModel).initialize(context);
        }
        return viewModel;
    }
}
