// Stand-in for the SCRATCH library's InitializableViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.factory;

/**
 * A view model that receives its context from the factory right after it is created.
 */
public interface InitializableViewModel<C> {
    void initialize(C context);
}
