// Stand-in for the SCRATCH view-model Android library's ViewModelWrapper (not obtainable): written
// from this project's callers.
package com.dralanor.scratch.viewmodel.android.factory;

import androidx.annotation.NonNull;

import com.dralanor.scratch.viewmodel.ViewModel;

/**
 * Keeps a SCRATCH view model in an androidx ViewModelStore, so it lives as long as its activity or
 * fragment scope; the view model is cancelled when the scope ends.
 */
public class ViewModelWrapper extends androidx.lifecycle.ViewModel {
    private final ViewModel viewModel;

    public ViewModelWrapper(@NonNull ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public ViewModel viewModel() {
        return viewModel;
    }

    @Override
    protected void onCleared() {
        viewModel.cancel();
    }

    /**
     * The wrapper of the class the ViewModelProvider asks for, around the given view model.
     */
    @NonNull
    static <T extends androidx.lifecycle.ViewModel> T wrap(@NonNull Class<T> modelClass, @NonNull ViewModel viewModel) {
        if (modelClass == LifecycleAwareViewModelWrapper.class) {
            return modelClass.cast(new LifecycleAwareViewModelWrapper(viewModel));
        }
        if (modelClass == ViewModelWrapper.class) {
            return modelClass.cast(new ViewModelWrapper(viewModel));
        }
        throw new IllegalArgumentException("Cannot create " + modelClass.getName());
    }
}
