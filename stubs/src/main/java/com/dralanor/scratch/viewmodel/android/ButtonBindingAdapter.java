// Stand-in for the SCRATCH view-model Android library's ButtonBindingAdapter (not obtainable):
// written from this project's callers.
package com.dralanor.scratch.viewmodel.android;

import android.widget.Button;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

/**
 * Binds title, visibility, enabled and selected states and the tap action of a button.
 */
public class ButtonBindingAdapter implements ComponentBindingAdapter<Button, ButtonViewModel> {
    @Override
    public void bind(Button view, ButtonViewModel viewModel) {
        ComponentBindingAdapter.super.bind(view, viewModel);
        view.setText(viewModel.getTitle());
        view.setEnabled(Boolean.TRUE.equals(viewModel.isEnabled()));
        view.setSelected(Boolean.TRUE.equals(viewModel.isSelected()));
        BindingAdapterPropertyAndroid.bindTapAction(view, viewModel.getTap());
    }
}
