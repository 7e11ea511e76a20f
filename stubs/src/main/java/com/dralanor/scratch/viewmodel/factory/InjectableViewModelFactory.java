// Stand-in for the SCRATCH library's InjectableViewModelFactory (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.factory;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.viewmodel.ViewModel;

/**
 * Builds through the wrapped factory, then lets the scope inject the new view model.
 */
public class InjectableViewModelFactory<VM extends ViewModel, C> implements ViewModelFactory<VM, C> {
    private final ItchScope itchScope;
    private final ViewModelFactory<VM, C> factory;

    public InjectableViewModelFactory(ItchScope itchScope, ViewModelFactory<VM, C> factory) {
        this.itchScope = itchScope;
        this.factory = factory;
    }

    @Override
    public VM build(C context) {
        VM viewModel = factory.build(context);
        itchScope.inject(viewModel);
        return viewModel;
    }
}
