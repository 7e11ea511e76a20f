// Stand-in for the SCRATCH view-model Android library's ComponentBindingAdapter (not obtainable):
// written from this project's callers.
package com.dralanor.scratch.viewmodel.android;

import android.view.View;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

/**
 * Binds a component view model to a view; by default only its visibility.
 */
public interface ComponentBindingAdapter<V extends View, VM extends ComponentViewModel> {
    default void bind(V view, VM viewModel) {
        BindingAdapterPropertyAndroid.bindVisibility(view, Boolean.TRUE.equals(viewModel.isHidden()));
    }
}
