// Stand-in for the SCRATCH library's ComponentViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;

import javax.annotation.Nonnull;

public interface ComponentViewModel extends ViewModel, Observable {
    @Nonnull
    Boolean isHidden();
}
