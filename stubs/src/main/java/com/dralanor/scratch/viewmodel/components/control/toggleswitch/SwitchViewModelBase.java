// Stand-in for the SCRATCH library's SwitchViewModelBase (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.toggleswitch;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public class SwitchViewModelBase implements SwitchViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    SwitchViewModelBase() {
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
        if (!(o instanceof SwitchViewModelBase)) return false;
        return simpleViewModelDelegate.equals(((SwitchViewModelBase) o).simpleViewModelDelegate);
    }

    @Nonnull @Override public Boolean isOn() { return getField(SwitchViewModelMeta.isOn); }
    @Nonnull @Override public Boolean isEnabled() { return getField(SwitchViewModelMeta.isEnabled); }
    @Nonnull @Override public Boolean isHidden() { return getField(SwitchViewModelMeta.isHidden); }

    @Override public void setIsOn(@Nonnull Boolean value) { updateField(SwitchViewModelMeta.isOn, value); }
    public void setIsEnabled(@Nonnull Boolean value) { updateField(SwitchViewModelMeta.isEnabled, value); }
    public void setIsHidden(@Nonnull Boolean value) { updateField(SwitchViewModelMeta.isHidden, value); }

    @Override public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.addOnPropertyChangedCallback(callback); }
    @Override public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.removeOnPropertyChangedCallback(callback); }

    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(SwitchViewModelMeta.isOn) == null) { transaction.put(SwitchViewModelMeta.isOn, Boolean.FALSE); }
        if (transaction.get(SwitchViewModelMeta.isEnabled) == null) { transaction.put(SwitchViewModelMeta.isEnabled, Boolean.TRUE); }
        if (transaction.get(SwitchViewModelMeta.isHidden) == null) { transaction.put(SwitchViewModelMeta.isHidden, Boolean.FALSE); }
    }

    public static class Builder {
        private final SwitchViewModelBase _instance = new SwitchViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder isOn(@Nonnull Boolean value) { _transaction.put(SwitchViewModelMeta.isOn, value); return this; }
        public Builder isEnabled(@Nonnull Boolean value) { _transaction.put(SwitchViewModelMeta.isEnabled, value); return this; }
        public Builder isHidden(@Nonnull Boolean value) { _transaction.put(SwitchViewModelMeta.isHidden, value); return this; }

        @Nonnull
        public SwitchViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    @Nonnull
    public static Builder builder() { return new Builder(); }
}
