/*
 * Holds the state of one absences section, a name label and a list of item view models, as fields
 * stored in a SimpleViewModel delegate and keyed by the static PropertyField constants of
 * AbsencesSectionViewModelMeta. Getters and setters read and write one field at a time through
 * getField and updateField. TransactionBuilder and Builder instead stage several puts on a single
 * FieldsTransaction and apply them together. Builder.build runs applyDefaults before applying,
 * which fills any field still null from a provider. Android data binding listeners are served by
 * an adapter fed from observeAll().
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;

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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AbsencesSectionViewModelBase extends AbsencesSectionViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay below simpleViewModelDelegate: field initializers run in textual order and
     * observeAll() reads the delegate, so swapping the two lines would call observeAll on a null
     * delegate during construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

    /**
     * Package-private, so code outside this package gets instances through builder().
     */
    AbsencesSectionViewModelBase() {
    }


    @Nonnull
    public AbsencesSectionViewModel validateNonnull() {
        // Collects every null field before throwing, so one exception names them all; with both
        // unset the message reads "Null nonnull fields: nameLabel, items", in the order of the
        // checks below.
        List<String> nullFields = new ArrayList<>();

        if (this.nameLabel() == null) {
            nullFields.add("nameLabel");
        }
        if (this.items() == null) {
            nullFields.add("items");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        // Returns the same instance so the check can be chained after build().
        return this;
    }

    // region Delegation with SimpleViewModel (do not modify!)
    public int hashCode() {
        // Hashing and equality both go through the delegate, so instances that compare equal also
        // share a hash code.
        return simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this view model, as is cancel(), so opening a transaction and cancelling
     * cannot run at the same time on one instance.
     */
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

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Declared final, so subclasses cannot change how attach and detach reach the delegate.
     */
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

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

    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }

        // instanceof also accepts subclasses; two instances are equal exactly when their delegates
        // are equal, whatever their concrete class.
        if (!(otherObj instanceof AbsencesSectionViewModelBase)) {
            return false;
        }

        AbsencesSectionViewModelBase other = (AbsencesSectionViewModelBase)otherObj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }
    // endregion

    // region AbsencesSectionViewModel implementation

    @Nonnull
    public LabelViewModel nameLabel() {
        // Reads the value stored under the Meta constant; the @Nonnull mark is not enforced here,
        // validateNonnull is what checks it.
        return this.getField(AbsencesSectionViewModelMeta.nameLabel);
    }

    @Nonnull
    public List<AbsencesItemViewModel> items() {
        return this.getField(AbsencesSectionViewModelMeta.items);
    }

    // endregion

    // region AbsencesSectionViewModel setters

    public void setNameLabel(@Nonnull LabelViewModel nameLabel) {
        // Writes one field by itself through the delegate's updateField; to change both fields in
        // one apply use startTransaction() instead.
        this.updateField(AbsencesSectionViewModelMeta.nameLabel, nameLabel);
    }

    public void setItems(@Nonnull List<AbsencesItemViewModel> items) {
        this.updateField(AbsencesSectionViewModelMeta.items, items);
    }

    // endregion



    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        // Callbacks are registered on the adapter, which was built from observeAll() and so
        // follows changes to every field.
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        // Only fields the transaction reports as null are filled, so a nameLabel already put
        // through Builder is kept, while a missing items field gets the empty-list provider's
        // result.
        if (fieldsTransaction.get(AbsencesSectionViewModelMeta.nameLabel) == null) {
            // Each provider takes a parameter map; both defaults here are requested with an empty
            // one.
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            DefaultEmptyLabelProvider defaultEmptyLabelProvider = new DefaultEmptyLabelProvider();
            LabelViewModel defaultValue = defaultEmptyLabelProvider.provide(LabelViewModel.class, parameters);
            fieldsTransaction.put(AbsencesSectionViewModelMeta.nameLabel, defaultValue);
        }
        if (fieldsTransaction.get(AbsencesSectionViewModelMeta.items) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            SCRATCHDefaultProviderEmptyList defaultProviderEmptyList = new SCRATCHDefaultProviderEmptyList();
            // Raw List because the provider is asked for List.class; it is stored as the items
            // list through an unchecked conversion.
            List defaultValue = defaultProviderEmptyList.provide(List.class, parameters);
            fieldsTransaction.put(AbsencesSectionViewModelMeta.items, defaultValue);
        }
    }

    public AbsencesSectionViewModelBase applyDefaults() {
        // Opens one transaction, fills missing fields and applies it, so both defaults arrive in a
        // single apply rather than in two separate updateField calls.
        FieldsTransaction fieldsTransaction = this.updateFields();
        applyDefaults(fieldsTransaction);
        fieldsTransaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        // Opens the transaction right away; the returned builder only puts values into it, and
        // they are handed to the transaction's apply only when TransactionBuilder.apply() is
        // called.
        return new TransactionBuilder(this.updateFields());
    }

    @Nonnull
    public static AbsencesSectionViewModelBase.Builder builder() {
        return new AbsencesSectionViewModelBase.Builder();
    }


    /**
     * Chainable setter wrapper around a transaction already opened on an existing instance; unlike
     * Builder it applies no defaults, so fields left unset keep their current values.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction fieldsTransaction) {
            _transaction = fieldsTransaction;
        }

        public TransactionBuilder nameLabel(@Nonnull LabelViewModel nameLabel) {
            _transaction.put(AbsencesSectionViewModelMeta.nameLabel, nameLabel);

            return this;
        }
        public TransactionBuilder items(@Nonnull List<AbsencesItemViewModel> items) {
            _transaction.put(AbsencesSectionViewModelMeta.items, items);

            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
    /**
     * The instance is created and its transaction opened when the Builder is constructed, so every
     * setter call stages a put on that same transaction.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final AbsencesSectionViewModelBase _instance = new AbsencesSectionViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public AbsencesSectionViewModelBase.Builder nameLabel(@Nonnull LabelViewModel nameLabel) {
            _transaction.put(AbsencesSectionViewModelMeta.nameLabel, nameLabel);

            return this;
        }
        public AbsencesSectionViewModelBase.Builder items(@Nonnull List<AbsencesItemViewModel> items) {
            _transaction.put(AbsencesSectionViewModelMeta.items, items);

            return this;
        }

        @Nonnull
        public AbsencesSectionViewModelBase build() {
            // Defaults run before apply, so fields never passed to the builder are filled within
            // the same apply; the returned object is the instance this Builder created.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
