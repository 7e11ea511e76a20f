// Stand-in for the SCRATCH library's ViewModelsFactory (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.factory;

import com.dralanor.scratch.viewmodel.ViewModel;

import javax.annotation.Nullable;

public interface ViewModelsFactory {
    <VM extends ViewModel, C> VM getViewModel(Class<VM> viewModelClass, @Nullable C context);
}
