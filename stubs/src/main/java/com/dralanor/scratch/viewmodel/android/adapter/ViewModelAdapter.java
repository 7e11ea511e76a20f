// Stand-in for the SCRATCH view-model Android library's ViewModelAdapter (not obtainable): written
// from this project's callers.
package com.dralanor.scratch.viewmodel.android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dralanor.scratch.viewmodel.ViewModel;

import kotlin.jvm.functions.Function1;

/**
 * List adapter of view models: each item's view type is the layout the mapper gives for it, and
 * the item is set as the layout's binding variable.
 */
public class ViewModelAdapter<VM extends ViewModel> extends ListAdapter<VM, ViewModelAdapter.ViewHolder<?>> {
    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B binding;

        public ViewHolder(@NonNull B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public B getBinding() {
            return binding;
        }
    }

    private final int variableId;
    private final Function1<? super VM, Integer> layoutMapper;

    public ViewModelAdapter(int variableId, @NonNull DiffUtil.ItemCallback<VM> diffCallback, @NonNull Function1<? super VM, Integer> layoutMapper) {
        super(diffCallback);
        this.variableId = variableId;
        this.layoutMapper = layoutMapper;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutMapper.invoke(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<?> holder, int position) {
        holder.getBinding().setVariable(variableId, getItem(position));
        holder.getBinding().executePendingBindings();
    }
}
