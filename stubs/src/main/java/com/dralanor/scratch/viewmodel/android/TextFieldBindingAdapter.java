// Stand-in for the SCRATCH view-model Android library's TextFieldBindingAdapter (not obtainable):
// written from this project's callers.
package com.dralanor.scratch.viewmodel.android;

import android.widget.EditText;

import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;

public class TextFieldBindingAdapter implements ComponentBindingAdapter<EditText, TextFieldViewModel> {
    @Override
    public void bind(EditText view, TextFieldViewModel viewModel) {
        ComponentBindingAdapter.super.bind(view, viewModel);
        TextFields.bind(view, Boolean.TRUE.equals(viewModel.isEnabled()), viewModel.getText(), viewModel::setText,
                viewModel.getMaximumLength(), viewModel.getTextColor(), viewModel.getReturnKeyTapped(),
                viewModel.getFocusGained(), viewModel.getFocusLost());
    }
}
