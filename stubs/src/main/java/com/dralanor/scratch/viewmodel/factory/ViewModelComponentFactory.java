// Stand-in for the SCRATCH library's ViewModelComponentFactory (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.factory;

import com.dralanor.scratch.viewmodel.ViewModel;

public interface ViewModelComponentFactory {
    <VM extends ViewModel> VM create(Class<VM> viewModelClass);

    <VM extends ViewModel, C> VM create(Class<VM> viewModelClass, C context);
}
