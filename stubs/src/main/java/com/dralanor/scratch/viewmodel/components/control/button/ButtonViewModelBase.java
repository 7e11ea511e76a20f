// Stand-in for the SCRATCH library's ButtonViewModelBase (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.button;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ButtonViewModelBase implements ButtonViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    ButtonViewModelBase() {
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
        if (!(o instanceof ButtonViewModelBase)) return false;
        return simpleViewModelDelegate.equals(((ButtonViewModelBase) o).simpleViewModelDelegate);
    }

    @Nullable @Override public String getTitle() { return getField(ButtonViewModelMeta.title); }
    @Nullable @Override public ImageResource getImageResource() { return getField(ButtonViewModelMeta.imageResource); }
    @Nullable @Override public ImageResource getBackgroundImageResource() { return getField(ButtonViewModelMeta.backgroundImageResource); }
    @Nonnull @Override public Boolean isSelected() { return getField(ButtonViewModelMeta.isSelected); }
    @Nullable @Override public Action getTap() { return getField(ButtonViewModelMeta.tap); }
    @Nonnull @Override public Boolean isEnabled() { return getField(ButtonViewModelMeta.isEnabled); }
    @Nonnull @Override public Boolean isHidden() { return getField(ButtonViewModelMeta.isHidden); }

    public void setTitle(@Nullable String value) { updateField(ButtonViewModelMeta.title, value); }
    public void setImageResource(@Nullable ImageResource value) { updateField(ButtonViewModelMeta.imageResource, value); }
    public void setBackgroundImageResource(@Nullable ImageResource value) { updateField(ButtonViewModelMeta.backgroundImageResource, value); }
    public void setIsSelected(@Nonnull Boolean value) { updateField(ButtonViewModelMeta.isSelected, value); }
    public void setTap(@Nullable Action value) { updateField(ButtonViewModelMeta.tap, value); }
    public void setIsEnabled(@Nonnull Boolean value) { updateField(ButtonViewModelMeta.isEnabled, value); }
    public void setIsHidden(@Nonnull Boolean value) { updateField(ButtonViewModelMeta.isHidden, value); }

    @Override public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.addOnPropertyChangedCallback(callback); }
    @Override public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.removeOnPropertyChangedCallback(callback); }

    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(ButtonViewModelMeta.isSelected) == null) { transaction.put(ButtonViewModelMeta.isSelected, Boolean.FALSE); }
        if (transaction.get(ButtonViewModelMeta.isEnabled) == null) { transaction.put(ButtonViewModelMeta.isEnabled, Boolean.TRUE); }
        if (transaction.get(ButtonViewModelMeta.isHidden) == null) { transaction.put(ButtonViewModelMeta.isHidden, Boolean.FALSE); }
    }

    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) { _transaction = transaction; }

        public TransactionBuilder title(@Nullable String value) { _transaction.put(ButtonViewModelMeta.title, value); return this; }
        public TransactionBuilder imageResource(@Nullable ImageResource value) { _transaction.put(ButtonViewModelMeta.imageResource, value); return this; }
        public TransactionBuilder backgroundImageResource(@Nullable ImageResource value) { _transaction.put(ButtonViewModelMeta.backgroundImageResource, value); return this; }
        public TransactionBuilder isSelected(@Nonnull Boolean value) { _transaction.put(ButtonViewModelMeta.isSelected, value); return this; }
        public TransactionBuilder tap(@Nullable Action value) { _transaction.put(ButtonViewModelMeta.tap, value); return this; }
        public TransactionBuilder isEnabled(@Nonnull Boolean value) { _transaction.put(ButtonViewModelMeta.isEnabled, value); return this; }
        public TransactionBuilder isHidden(@Nonnull Boolean value) { _transaction.put(ButtonViewModelMeta.isHidden, value); return this; }

        public void apply() { _transaction.apply(); }
    }

    public TransactionBuilder startTransaction() { return new TransactionBuilder(updateFields()); }

    public static class Builder {
        private final ButtonViewModelBase _instance = new ButtonViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder title(@Nullable String value) { _transaction.put(ButtonViewModelMeta.title, value); return this; }
        public Builder imageResource(@Nullable ImageResource value) { _transaction.put(ButtonViewModelMeta.imageResource, value); return this; }
        public Builder backgroundImageResource(@Nullable ImageResource value) { _transaction.put(ButtonViewModelMeta.backgroundImageResource, value); return this; }
        public Builder isSelected(@Nonnull Boolean value) { _transaction.put(ButtonViewModelMeta.isSelected, value); return this; }
        public Builder tap(@Nullable Action value) { _transaction.put(ButtonViewModelMeta.tap, value); return this; }
        public Builder isEnabled(@Nonnull Boolean value) { _transaction.put(ButtonViewModelMeta.isEnabled, value); return this; }
        public Builder isHidden(@Nonnull Boolean value) { _transaction.put(ButtonViewModelMeta.isHidden, value); return this; }

        @Nonnull
        public ButtonViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    @Nonnull
    public static Builder builder() { return new Builder(); }
}
