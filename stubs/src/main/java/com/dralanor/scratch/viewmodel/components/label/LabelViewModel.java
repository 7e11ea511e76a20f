// Stand-in for the SCRATCH library's LabelViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.label;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

import javax.annotation.Nullable;

public interface LabelViewModel extends ComponentViewModel {
    @Nullable
    String getText();
}
