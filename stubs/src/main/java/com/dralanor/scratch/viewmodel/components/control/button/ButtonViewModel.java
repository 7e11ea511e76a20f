// Stand-in for the SCRATCH library's ButtonViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.button;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ButtonViewModel extends ControlViewModel {
    @Nullable
    String getTitle();

    @Nullable
    ImageResource getImageResource();

    @Nullable
    ImageResource getBackgroundImageResource();

    @Nonnull
    Boolean isSelected();

    @Nullable
    Action getTap();
}
