/*
 * View model state for a list of PeriodeViewModel items, an ErrorViewModel and a hidden flag.
 * Every value is stored in a SimpleViewModel delegate under the PropertyField keys of
 * HorairesItemsViewModelMeta, not in fields of this class. Getters read through getField, single
 * setters go through updateField, and several values can be changed together through the
 * TransactionBuilder from startTransaction. Instances come from builder(), whose build fills any
 * unset value with a default before applying one transaction. Android data binding callbacks are
 * registered on an adapter created over observeAll().
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HorairesItemsViewModelBase implements HorairesItemsViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Field initializers run in declaration order, so the delegate above already exists when
     * observeAll() is called here; moving this line above it would call observeAll() on a null
     * delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package gets instances through builder().
     */
    HorairesItemsViewModelBase() { /* To prevent external instantiation */
    }

    /**
     * Unlike build(), which fills defaults, this only checks; it throws
     * SCRATCHModelNullFieldException listing every null field, e.g. "Null nonnull fields: items,
     * isHidden", and otherwise returns this.
     */
    @javax.annotation.Nonnull
    public HorairesItemsViewModel validateNonnull() {
        List<String> missingFields = new ArrayList<>();

        if (items() == null) missingFields.add("items");
        if (getError() == null) missingFields.add("error");
        if (isHidden() == null) missingFields.add("isHidden");

        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Hash and equality both come from the delegate, so two view models are equal exactly when
        // their delegates are.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> keys) {
        return simpleViewModelDelegate.observe(keys);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Each call opens a new FieldsTransaction on the delegate, which the caller then finishes with
     * apply(), as applyDefaults() and both builders do.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, value);
    }

    public <T> void updateField(FieldInterface<T> fieldInterface, T value) {
        simpleViewModelDelegate.updateField(fieldInterface, value);
    }

    public <T> T getField(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.getField(fieldInterface);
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance can equal a base instance when the delegates
        // match, unlike the exact class test in HorairesContextImpl.equals.
        if (!(o instanceof HorairesItemsViewModelBase)) return false;
        HorairesItemsViewModelBase that = (HorairesItemsViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @javax.annotation.Nonnull
    public List<PeriodeViewModel> items() {
        return getField(HorairesItemsViewModelMeta.items);
    }

    @Override
    @javax.annotation.Nonnull
    public ErrorViewModel getError() {
        return getField(HorairesItemsViewModelMeta.error);
    }

    @Override
    @javax.annotation.Nonnull
    public Boolean isHidden() {
        return getField(HorairesItemsViewModelMeta.isHidden);
    }

    /**
     * Each setter writes one field on its own; use startTransaction() to change several fields
     * together.
     */
    public void setItems(@javax.annotation.Nonnull List<PeriodeViewModel> items) {
        updateField(HorairesItemsViewModelMeta.items, items);
    }

    public void setError(@javax.annotation.Nonnull ErrorViewModel error) {
        updateField(HorairesItemsViewModelMeta.error, error);
    }

    public void setIsHidden(@javax.annotation.Nonnull Boolean isHidden) {
        updateField(HorairesItemsViewModelMeta.isHidden, isHidden);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Binding callbacks are kept by the adapter created over observeAll(), not by the
        // delegate.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only keys whose value in the transaction is still null, so values already put by a
     * builder are kept; each default comes from a provider called with an options map, which is
     * empty for items and error.
     */
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        if (fieldsTransaction.get(HorairesItemsViewModelMeta.items) == null) {
            Map<String, Object> options = SCRATCHMapBuilder.builder().build();
            fieldsTransaction.put(HorairesItemsViewModelMeta.items, new SCRATCHDefaultProviderEmptyList().provide(List.class, options));
        }

        if (fieldsTransaction.get(HorairesItemsViewModelMeta.error) == null) {
            Map<String, Object> options = SCRATCHMapBuilder.builder().build();
            fieldsTransaction.put(HorairesItemsViewModelMeta.error, new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, options));
        }

        if (fieldsTransaction.get(HorairesItemsViewModelMeta.isHidden) == null) {
            // The isHidden default is requested with the option value=false.
            Map<String, Object> options = SCRATCHMapBuilder.builder().and("value", false).build();
            fieldsTransaction.put(HorairesItemsViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, options));
        }
    }

    public HorairesItemsViewModelBase applyDefaults() {
        // Opens its own transaction, fills the defaults into it and applies it, then returns this
        // for chaining.
        FieldsTransaction fieldsTransaction = updateFields();
        applyDefaults(fieldsTransaction);
        fieldsTransaction.apply();

        return this;
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Chains puts into the one FieldsTransaction opened by startTransaction(); no defaults are
     * applied here, and the changes are finished only by apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction fieldsTransaction) {
            _transaction = fieldsTransaction;
        }

        public TransactionBuilder items(@javax.annotation.Nonnull  List<PeriodeViewModel> items) {
            _transaction.put(HorairesItemsViewModelMeta.items, items);
            return this;
        }

        public TransactionBuilder error(@javax.annotation.Nonnull  ErrorViewModel error) {
            _transaction.put(HorairesItemsViewModelMeta.error, error);
            return this;
        }

        public TransactionBuilder isHidden(@javax.annotation.Nonnull  Boolean isHidden) {
            _transaction.put(HorairesItemsViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    @javax.annotation.Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {
        // The instance and its transaction are created together in the constructor, so every
        // setter below puts into the transaction of this one instance.
        private final HorairesItemsViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new HorairesItemsViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder items(@javax.annotation.Nonnull  List<PeriodeViewModel> items) {
            _transaction.put(HorairesItemsViewModelMeta.items, items);
            return this;
        }

        public Builder error(@javax.annotation.Nonnull  ErrorViewModel error) {
            _transaction.put(HorairesItemsViewModelMeta.error, error);
            return this;
        }

        public Builder isHidden(@javax.annotation.Nonnull  Boolean isHidden) {
            _transaction.put(HorairesItemsViewModelMeta.isHidden, isHidden);
            return this;
        }


        @javax.annotation.Nonnull
        public HorairesItemsViewModelBase build() {
            // Defaults go into the same transaction before apply(), so a value given to the
            // builder wins and only unset fields get defaults; e.g. builder().items(list).build()
            // keeps list and defaults error and isHidden, then returns the one instance the
            // builder holds.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

}
