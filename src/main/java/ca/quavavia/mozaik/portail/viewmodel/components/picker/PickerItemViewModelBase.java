/*
 * Keeps a picker item's three fields in a delegated SimpleViewModel and offers three ways to set
 * them: single setters, a TransactionBuilder over an existing instance, and a Builder for new
 * ones. Getters and setters go through getField and updateField with the PickerItemViewModelMeta
 * field constants, so the delegate holds all state. The Builder takes a transaction from a fresh
 * instance and collects values. In build it fills any field still null with a default before
 * applying the transaction once. validateNonnull can then check that no field came back null.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.picker;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class PickerItemViewModelBase implements PickerItemViewModel {
    /**
     * Field storage, observation and the attach/detach lifecycle all live in this delegate; every
     * SimpleViewModel method below forwards to it, and equals and hashCode both use it so they
     * stay consistent with each other.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Package-private, so code outside this package gets instances through builder().
     */
    PickerItemViewModelBase() {
    }

    @Nonnull
    public PickerItemViewModel validateNonnull() {
        // Names of every null field are gathered first so one exception reports them all, e.g.
        // both value and isSelected when neither was set, instead of stopping at the first.
        List<String> nullFields = new ArrayList<>();
        if (nameLabel() == null) {
            nullFields.add("nameLabel");
        }
        if (value() == null) {
            nullFields.add("value");
        }
        if (isSelected() == null) {
            nullFields.add("isSelected");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    //Start SimpleViewModel
    public int hashCode() {
        return this.simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.observeOne(field);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> field) {
        return this.simpleViewModelDelegate.observe(field);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return this.simpleViewModelDelegate.observeAll();
    }

    public synchronized FieldsTransaction updateFields() {
        return this.simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        this.simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        this.simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.getField(field);
    }

    public synchronized void cancel() {
        this.simpleViewModelDelegate.cancel();
    }

    public final void attach() {
        this.simpleViewModelDelegate.attach();
    }

    public final void detach() {
        this.simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        this.simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        this.simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return this.simpleViewModelDelegate.subscriptionManager();
    }
    //End SimpleViewModel

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PickerItemViewModelBase)) {
            return false;
        } else {
            PickerItemViewModelBase other = (PickerItemViewModelBase)o;
            // Equality rests only on the delegates' state; any object that is not a
            // PickerItemViewModelBase is unequal, even if it implements PickerItemViewModel.
            return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
        }
    }

    @Nonnull
    public LabelViewModel nameLabel() {
        return this.getField(PickerItemViewModelMeta.nameLabel);
    }

    @Nonnull
    public String value() {
        return this.getField(PickerItemViewModelMeta.value);
    }

    @Nonnull
    public Boolean isSelected() {
        return this.getField(PickerItemViewModelMeta.isSelected);
    }

    /**
     * Each setter is its own updateField call, unlike startTransaction, which puts several values
     * into one transaction committed by a single apply.
     */
    public void setNameLabel(@Nonnull LabelViewModel nameLabel) {
        this.updateField(PickerItemViewModelMeta.nameLabel, nameLabel);
    }

    public void setValue(@Nonnull String value) {
        this.updateField(PickerItemViewModelMeta.value, value);
    }

    public void setIsSelected(@Nonnull Boolean isSelected) {
        this.updateField(PickerItemViewModelMeta.isSelected, isSelected);
    }

    /**
     * Only fields the transaction reports as null are filled, so values a builder already put are
     * kept. nameLabel gets a label from DefaultEmptyLabelProvider, value a string from the
     * empty-string provider, and isSelected a Boolean from the Boolean provider given a "value"
     * parameter of false. Each default comes from a new provider instance with its own parameter
     * map.
     */
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        if (fieldsTransaction.get(PickerItemViewModelMeta.nameLabel) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            LabelViewModel value = new DefaultEmptyLabelProvider().provide(LabelViewModel.class, parameters);
            fieldsTransaction.put(PickerItemViewModelMeta.nameLabel, value);
        }
        if (fieldsTransaction.get(PickerItemViewModelMeta.value) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            String value = new SCRATCHDefaultProviderEmptyString().provide(String.class, parameters);
            fieldsTransaction.put(PickerItemViewModelMeta.value, value);
        }
        if (fieldsTransaction.get(PickerItemViewModelMeta.isSelected) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().and("value", false).build();
            Boolean value = new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters);
            fieldsTransaction.put(PickerItemViewModelMeta.isSelected, value);
        }
    }

    /**
     * Opens a transaction on this instance, fills missing fields and applies it, returning this
     * for chaining.
     */
    public PickerItemViewModelBase applyDefaults() {
        FieldsTransaction fieldsTransaction = this.updateFields();
        this.applyDefaults(fieldsTransaction);
        fieldsTransaction.apply();
        return this;
    }

    /**
     * Unlike Builder.build, the returned builder's apply only applies the transaction and fills no
     * defaults.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wraps a transaction already opened on an existing instance; each setter puts into it and
     * returns this so calls can chain before apply.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder nameLabel(@Nonnull LabelViewModel nameLabel) {
            this._transaction.put(PickerItemViewModelMeta.nameLabel, nameLabel);
            return this;
        }

        public TransactionBuilder value(@Nonnull String value) {
            this._transaction.put(PickerItemViewModelMeta.value, value);
            return this;
        }

        public TransactionBuilder isSelected(@Nonnull Boolean isSelected) {
            this._transaction.put(PickerItemViewModelMeta.isSelected, isSelected);
            return this;
        }

        public void apply() {
            this._transaction.apply();
        }
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {
        // The instance is created with the builder and its transaction is opened in the
        // constructor, so every setter call lands in that one transaction.
        private final PickerItemViewModelBase _instance = new PickerItemViewModelBase();
        private final FieldsTransaction _transaction;

        Builder() {
            this._transaction = this._instance.updateFields();
        }

        public Builder nameLabel(@Nonnull LabelViewModel nameLabel) {
            this._transaction.put(PickerItemViewModelMeta.nameLabel, nameLabel);
            return this;
        }

        public Builder value(@Nonnull String value) {
            this._transaction.put(PickerItemViewModelMeta.value, value);
            return this;
        }

        public Builder isSelected(@Nonnull Boolean isSelected) {
            this._transaction.put(PickerItemViewModelMeta.isSelected, isSelected);
            return this;
        }

        @Nonnull
        public PickerItemViewModelBase build() {
            // Defaults are filled before apply so fields the caller never set get a provider value
            // in the same apply; build returns the same instance each time it is called.
            this._instance.applyDefaults(this._transaction);
            this._transaction.apply();
            return this._instance;
        }
    }
}
