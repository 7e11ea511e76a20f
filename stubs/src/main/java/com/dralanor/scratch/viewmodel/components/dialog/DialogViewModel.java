// Stand-in for the SCRATCH library's DialogViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.dialog;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nullable;

public interface DialogViewModel extends ViewModel, Observable {
    @Nullable
    ImageViewModel headerImage();

    @Nullable
    LabelViewModel titleLabel();

    @Nullable
    LabelViewModel messageLabel();

    @Nullable
    ButtonViewModel confirmButton();

    @Nullable
    ButtonViewModel cancelButton();
}
