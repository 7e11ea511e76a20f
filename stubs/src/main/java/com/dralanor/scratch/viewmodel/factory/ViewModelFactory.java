// Stand-in for the SCRATCH library's ViewModelFactory (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.factory;

import com.dralanor.scratch.viewmodel.ViewModel;

public interface ViewModelFactory<VM extends ViewModel, C> {
    VM build(C context);
}
