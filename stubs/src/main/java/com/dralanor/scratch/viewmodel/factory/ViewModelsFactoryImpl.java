// Stand-in for the SCRATCH library's ViewModelsFactoryImpl (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.factory;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.viewmodel.ViewModel;

import javax.annotation.Nullable;

public class ViewModelsFactoryImpl implements ViewModelsFactory {
    private final ViewModelComponentFactory componentFactory;

    public ViewModelsFactoryImpl(ItchScope itchScope) {
        this.componentFactory = new ViewModelComponentFactoryImpl(itchScope);
    }

    @Override
    public <VM extends ViewModel, C> VM getViewModel(Class<VM> viewModelClass, @Nullable C context) {
        return componentFactory.create(viewModelClass, context);
    }
}
