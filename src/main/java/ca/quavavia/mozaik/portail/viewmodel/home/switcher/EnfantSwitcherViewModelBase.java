package ca.quavavia.mozaik.portail.viewmodel.home.switcher;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * View model for the child switcher; all field storage, observation and attach/detach go through a
 * SimpleViewModel delegate, so equality and hashing follow that delegate too.
 */
public class EnfantSwitcherViewModelBase implements EnfantSwitcherViewModel {

    @Nonnull
    public EnfantSwitcherViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (items() == null) {
            nullFields.add("items");
        }
        if (manageChildrenButton() == null) {
            nullFields.add("manageChildrenButton");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Built during field initialization, after the delegate above, because observeAll() reads
     * simpleViewModelDelegate; moving this above the delegate would pass a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    EnfantSwitcherViewModelBase() {
    }

    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Two instances are equal only when their delegates are equal, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnfantSwitcherViewModelBase)) {
            return false;
        }
        EnfantSwitcherViewModelBase other = (EnfantSwitcherViewModelBase) o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public List<EnfantSwitcherItemViewModel> items() {
        return getField(EnfantSwitcherViewModelMeta.items);
    }

    @Override
    @Nullable
    public EnfantSwitcherItemViewModel selectedItem() {
        return getField(EnfantSwitcherViewModelMeta.selectedItem);
    }

    @Override
    @Nonnull
    public ButtonViewModel manageChildrenButton() {
        return getField(EnfantSwitcherViewModelMeta.manageChildrenButton);
    }

    public void setItems(@Nonnull List<EnfantSwitcherItemViewModel> items) {
        updateField(EnfantSwitcherViewModelMeta.items, items);
    }

    public void setSelectedItem(@Nullable EnfantSwitcherItemViewModel selectedItem) {
        updateField(EnfantSwitcherViewModelMeta.selectedItem, selectedItem);
    }

    public void setManageChildrenButton(@Nonnull ButtonViewModel manageChildrenButton) {
        updateField(EnfantSwitcherViewModelMeta.manageChildrenButton, manageChildrenButton);
    }



    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills items with an empty list only when the transaction holds none, so a list set earlier
     * in the same transaction is kept.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(EnfantSwitcherViewModelMeta.items) == null) {
            Map values = SCRATCHMapBuilder.builder().build();
            transaction.put(EnfantSwitcherViewModelMeta.items,
                    new SCRATCHDefaultProviderEmptyList().provide(List.class, values));
        }
    }

    /**
     * Opens its own transaction and applies it at once; use the overload when defaults must land
     * in a transaction already being built.
     */
    public EnfantSwitcherViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Changes put on the returned builder are not visible until its apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());

    }

    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder items(@Nonnull List<EnfantSwitcherItemViewModel> items) {
            _transaction.put(EnfantSwitcherViewModelMeta.items, items);
            return this;
        }

        public TransactionBuilder selectedItem(@Nullable EnfantSwitcherItemViewModel selectedItem) {
            _transaction.put(EnfantSwitcherViewModelMeta.selectedItem, selectedItem);
            return this;
        }

        public TransactionBuilder manageChildrenButton(@Nonnull ButtonViewModel manageChildrenButton) {
            _transaction.put(EnfantSwitcherViewModelMeta.manageChildrenButton, manageChildrenButton);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }



    /**
     * manageChildrenButton is the field the builder check requires; items gets an empty-list
     * default in build().
     */
    @SCRATCHBuilderCheck(value = {"manageChildrenButton"})
    public static class Builder {

        private final EnfantSwitcherViewModelImpl _instance;

        private final FieldsTransaction _transaction;

        // The builder writes into one transaction on a fresh Impl, so no observer sees partial
        // state before build().
        Builder() {
            _instance = new EnfantSwitcherViewModelImpl();
            _transaction = _instance.updateFields();
        }

        public Builder items(@Nonnull List<EnfantSwitcherItemViewModel> items) {
            _transaction.put(EnfantSwitcherViewModelMeta.items, items);
            return this;
        }

        public Builder selectedItem(@Nullable EnfantSwitcherItemViewModel selectedItem) {
            _transaction.put(EnfantSwitcherViewModelMeta.selectedItem, selectedItem);
            return this;
        }

        public Builder manageChildrenButton(@Nonnull ButtonViewModel manageChildrenButton) {
            _transaction.put(EnfantSwitcherViewModelMeta.manageChildrenButton, manageChildrenButton);
            return this;
        }

        @Nonnull
        public EnfantSwitcherViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }

    }
}
