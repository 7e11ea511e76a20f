// Stand-in for the SCRATCH library's LabelViewModelBase (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.label;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LabelViewModelBase implements LabelViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    LabelViewModelBase() {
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
        if (!(o instanceof LabelViewModelBase)) return false;
        return simpleViewModelDelegate.equals(((LabelViewModelBase) o).simpleViewModelDelegate);
    }

    @Nullable @Override public String getText() { return getField(LabelViewModelMeta.text); }
    @Nonnull @Override public Boolean isHidden() { return getField(LabelViewModelMeta.isHidden); }

    public void setText(@Nullable String value) { updateField(LabelViewModelMeta.text, value); }
    public void setIsHidden(@Nonnull Boolean value) { updateField(LabelViewModelMeta.isHidden, value); }

    @Override public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.addOnPropertyChangedCallback(callback); }
    @Override public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.removeOnPropertyChangedCallback(callback); }

    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(LabelViewModelMeta.isHidden) == null) { transaction.put(LabelViewModelMeta.isHidden, Boolean.FALSE); }
    }

    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) { _transaction = transaction; }

        public TransactionBuilder text(@Nullable String value) { _transaction.put(LabelViewModelMeta.text, value); return this; }
        public TransactionBuilder isHidden(@Nonnull Boolean value) { _transaction.put(LabelViewModelMeta.isHidden, value); return this; }

        public void apply() { _transaction.apply(); }
    }

    public TransactionBuilder startTransaction() { return new TransactionBuilder(updateFields()); }

    public static class Builder {
        private final LabelViewModelBase _instance = new LabelViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder text(@Nullable String value) { _transaction.put(LabelViewModelMeta.text, value); return this; }
        public Builder isHidden(@Nonnull Boolean value) { _transaction.put(LabelViewModelMeta.isHidden, value); return this; }

        @Nonnull
        public LabelViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    @Nonnull
    public static Builder builder() { return new Builder(); }
}
