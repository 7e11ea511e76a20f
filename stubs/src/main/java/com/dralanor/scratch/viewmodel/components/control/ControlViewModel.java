// Stand-in for the SCRATCH library's ControlViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

import javax.annotation.Nonnull;

public interface ControlViewModel extends ComponentViewModel {
    @Nonnull
    Boolean isEnabled();
}
