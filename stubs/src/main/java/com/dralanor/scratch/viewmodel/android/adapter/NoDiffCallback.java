// Stand-in for the SCRATCH view-model Android library's NoDiffCallback (not obtainable): written
// from this project's callers.
package com.dralanor.scratch.viewmodel.android.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Does not diff: every item of a new list counts as a new item.
 */
public class NoDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return false;
    }
}
