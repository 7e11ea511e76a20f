// Stand-in for the SCRATCH view-model Android library's BindingAdapters (not obtainable): written
// from this project's callers.
package com.dralanor.scratch.viewmodel.android;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

/**
 * Binding adapters for the SCRATCH component view models. A null view model clears the view.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void bindLabelViewModel(TextView view, LabelViewModel viewModel) {
        if (viewModel == null) {
            view.setText(null);
            return;
        }
        view.setText(viewModel.getText());
        BindingAdapterPropertyAndroid.bindVisibility(view, Boolean.TRUE.equals(viewModel.isHidden()));
    }

    public static void bindImageViewModel(ImageView view, ImageViewModel viewModel) {
        if (viewModel == null) {
            view.setImageDrawable(null);
            return;
        }
        view.setImageDrawable(BindingAdapterPropertyAndroid.drawable(view, viewModel.getImageResource()));
        BindingAdapterPropertyAndroid.bindVisibility(view, Boolean.TRUE.equals(viewModel.isHidden()));
    }

    public static void bindButtonViewModel(Button view, ButtonViewModel viewModel) {
        if (viewModel == null) {
            view.setText(null);
            BindingAdapterPropertyAndroid.bindTapAction(view, null);
            return;
        }
        new ButtonBindingAdapter().bind(view, viewModel);
    }

    public static void bindButtonViewModel(ImageButton view, ButtonViewModel viewModel) {
        if (viewModel == null) {
            view.setImageDrawable(null);
            BindingAdapterPropertyAndroid.bindTapAction(view, null);
            return;
        }
        BindingAdapterPropertyAndroid.bindVisibility(view, Boolean.TRUE.equals(viewModel.isHidden()));
        BindingAdapterPropertyAndroid.bind(view, viewModel.getImageResource());
        view.setContentDescription(viewModel.getTitle());
        view.setEnabled(Boolean.TRUE.equals(viewModel.isEnabled()));
        view.setSelected(Boolean.TRUE.equals(viewModel.isSelected()));
        BindingAdapterPropertyAndroid.bindTapAction(view, viewModel.getTap());
    }

    /**
     * The user's toggles are written back to the view model.
     */
    public static void bindSwitchViewModel(Switch view, SwitchViewModel viewModel) {
        view.setOnCheckedChangeListener(null);
        if (viewModel == null) {
            return;
        }
        view.setChecked(Boolean.TRUE.equals(viewModel.isOn()));
        view.setEnabled(Boolean.TRUE.equals(viewModel.isEnabled()));
        BindingAdapterPropertyAndroid.bindVisibility(view, Boolean.TRUE.equals(viewModel.isHidden()));
        view.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.setIsOn(isChecked));
    }
}
