// Stand-in for the SCRATCH view-model Android library's LifecycleAwareViewModelWrapper (not
// obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.android.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dralanor.scratch.viewmodel.ViewModel;

/**
 * ViewModelWrapper whose view model is attached while the observed lifecycle is started and
 * detached when it stops.
 */
public class LifecycleAwareViewModelWrapper extends ViewModelWrapper {
    private final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            viewModel().attach();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            viewModel().detach();
        }
    };

    private Lifecycle lifecycle;

    public LifecycleAwareViewModelWrapper(@NonNull ViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Follows the given lifecycle instead of the one observed before.
     */
    public void observeLifecycle(@NonNull Lifecycle lifecycle) {
        if (this.lifecycle == lifecycle) {
            return;
        }
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(observer);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(observer);
    }

    @Override
    protected void onCleared() {
        if (lifecycle != null) {
            lifecycle.removeObserver(observer);
            lifecycle = null;
        }
        super.onCleared();
    }
}
