// Stand-in for the SCRATCH library's ComponentViewModelBase (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public class ComponentViewModelBase implements ComponentViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    ComponentViewModelBase() {
    }

    @Override public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) { return simpleViewModelDelegate.observeOne(field); }
    @Override public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) { return simpleViewModelDelegate.observe(fields); }
    @Override public SCRATCHObservable<Fields> observeAll() { return simpleViewModelDelegate.observeAll(); }
    public FieldsTransaction updateFields() { return simpleViewModelDelegate.updateFields(); }
    public <T> void updateField(FieldInterface<T> field, T value) { simpleViewModelDelegate.updateField(field, value); }
    public <T> T getField(FieldInterface<T> field) { return simpleViewModelDelegate.getField(field); }
    @Override public void cancel() { simpleViewModelDelegate.cancel(); }
    @Override public final void attach() { simpleViewModelDelegate.attach(); }
    @Override public final void detach() { simpleViewModelDelegate.detach(); }

    @Override public int hashCode() { return simpleViewModelDelegate.hashCode(); }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComponentViewModelBase)) return false;
        return simpleViewModelDelegate.equals(((ComponentViewModelBase) o).simpleViewModelDelegate);
    }

    @Nonnull @Override public Boolean isHidden() { return getField(ComponentViewModelMeta.isHidden); }

    public void setIsHidden(@Nonnull Boolean value) { updateField(ComponentViewModelMeta.isHidden, value); }

    @Override public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.addOnPropertyChangedCallback(callback); }
    @Override public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.removeOnPropertyChangedCallback(callback); }

    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(ComponentViewModelMeta.isHidden) == null) { transaction.put(ComponentViewModelMeta.isHidden, Boolean.FALSE); }
    }

    public static class Builder {
        private final ComponentViewModelBase _instance = new ComponentViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder isHidden(@Nonnull Boolean value) { _transaction.put(ComponentViewModelMeta.isHidden, value); return this; }

        @Nonnull
        public ComponentViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    @Nonnull
    public static Builder builder() { return new Builder(); }
}
