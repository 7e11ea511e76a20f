// Stand-in for the SCRATCH view-model Android library's WrapperViewModelComponentFactory (not
// obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.android.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;

/**
 * androidx ViewModelProvider factory that creates the view model through a
 * ViewModelComponentFactory (with the given data, when there is some) and wraps it. The lifecycle
 * is observed by the caller, on the wrapper it gets back.
 */
public class WrapperViewModelComponentFactory implements ViewModelProvider.Factory {
    private final ViewModelComponentFactory factory;
    private final Class<? extends ViewModel> viewModelClass;
    private final boolean hasData;
    private final Object data;

    public WrapperViewModelComponentFactory(@NonNull ViewModelComponentFactory factory, @NonNull Class<? extends ViewModel> viewModelClass, @Nullable Lifecycle lifecycle) {
        this(factory, viewModelClass, false, null);
    }

    public WrapperViewModelComponentFactory(@NonNull ViewModelComponentFactory factory, @NonNull Class<? extends ViewModel> viewModelClass, @Nullable Lifecycle lifecycle, @Nullable Object data) {
        this(factory, viewModelClass, true, data);
    }

    private WrapperViewModelComponentFactory(ViewModelComponentFactory factory, Class<? extends ViewModel> viewModelClass, boolean hasData, Object data) {
        this.factory = factory;
        this.viewModelClass = viewModelClass;
        this.hasData = hasData;
        this.data = data;
    }

    @NonNull
    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(@NonNull Class<T> modelClass) {
        ViewModel viewModel = hasData ? factory.create(viewModelClass, data) : factory.create(viewModelClass);
        return ViewModelWrapper.wrap(modelClass, viewModel);
    }
}
