// Stand-in for the SCRATCH view-model Android library's MultilineTextFieldBindingAdapter (not
// obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.android;

import android.widget.EditText;

import com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel;

public class MultilineTextFieldBindingAdapter implements ComponentBindingAdapter<EditText, MultilineTextFieldViewModel> {
    @Override
    public void bind(EditText view, MultilineTextFieldViewModel viewModel) {
        ComponentBindingAdapter.super.bind(view, viewModel);
        TextFields.bind(view, Boolean.TRUE.equals(viewModel.isEnabled()), viewModel.getText(), viewModel::setText,
                viewModel.getMaximumLength(), viewModel.getTextColor(), viewModel.getReturnKeyTapped(),
                viewModel.getFocusGained(), viewModel.getFocusLost());
    }
}
