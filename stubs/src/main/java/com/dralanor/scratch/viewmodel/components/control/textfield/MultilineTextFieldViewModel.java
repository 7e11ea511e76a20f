// Stand-in for the SCRATCH library's MultilineTextFieldViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.textfield;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface MultilineTextFieldViewModel extends ControlViewModel {
    @Nullable
    String getText();

    void setText(@Nullable String text);

    @Nullable
    Color getTextColor();

    @Nullable
    String getPlaceholderText();

    @Nullable
    ImageResource getEndImage();

    @Nullable
    ImageResource getStartImage();

    @Nullable
    Integer getMaximumLength();

    @Nonnull
    TextFieldInputType getInputType();

    @Nonnull
    ReturnKeyType getReturnKeyType();

    @Nullable
    Action getReturnKeyTapped();

    @Nullable
    Action getFocusGained();

    @Nullable
    Action getFocusLost();
}
