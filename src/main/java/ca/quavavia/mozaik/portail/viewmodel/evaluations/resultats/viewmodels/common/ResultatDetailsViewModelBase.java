/*
 * Holds the state of one result-details component (a child's average result, a group's average
 * result and a hidden flag) in a SimpleViewModel delegate, keyed by the PropertyField descriptors
 * of ResultatDetailsViewModelMeta. Every observe, update, attach, cancel and equality call is
 * forwarded to that delegate, and Android data-binding callbacks are registered on an adapter
 * built over observeAll(). Instances come from builder(): a Builder opens one FieldsTransaction on
 * a fresh instance, collects values, fills the hidden default and applies everything in build().
 * Later edits go through the setters, one field per call, or through startTransaction() to batch
 * several fields into one apply().
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ResultatDetailsViewModelBase implements ResultatDetailsViewModel {

    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Field initializers run in declaration order, so simpleViewModelDelegate already exists when
     * observeAll() is called here; moving this line above it would make observeAll() throw a
     * NullPointerException.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    
    /**
     * Package-private, so code outside this package obtains instances through builder().
     */
    ResultatDetailsViewModelBase() {
        
    }

    @Nonnull
    public ResultatDetailsViewModel validateNonnull() {
        // Collects every missing field before failing, so one exception names them all; e.g. if
        // only groupAverageResult is null the message is "Null nonnull fields:
        // groupAverageResult". Returns this so the call can end a chain.
        final List<String> nullFields = new ArrayList();
        
        if(childAverageResult() == null) {
            nullFields.add("childAverageResult");
        }

        if(groupAverageResult() == null) {
            nullFields.add("groupAverageResult");
        }

        // isHidden is checked as well, although the interface doesn't declare it; applyDefaults is
        // what fills it when no value was given.
        if(isHidden() == null) {
            nullFields.add("isHidden");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    
    /************************/
    /** SimpleViewModel    **/
    /************************/
    @Override
    public int hashCode() {
        // Hash and equality both come from the delegate, so instances that compare equal also
        // share a hash.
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

    /**
     * Synchronized on this instance, as cancel() is; puts made on the returned transaction are
     * committed by its apply().
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T newValue) {
        simpleViewModelDelegate.cancelAndReplaceField(field, newValue);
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Only ResultatDetailsViewModelBase instances and subclasses can be equal; the decision is
        // then left entirely to the two delegates.
        if (!(o instanceof ResultatDetailsViewModelBase)) {
            return false;
        }
        ResultatDetailsViewModelBase modelBase = (ResultatDetailsViewModelBase) o;

        return simpleViewModelDelegate.equals(modelBase.simpleViewModelDelegate);
    }

    /*********************/
    /** Property Helpers **/
    /*********************/
    @Nonnull
    public ResultatViewModel childAverageResult() {
        // @Nonnull marks intent only; validateNonnull is what actually tests these getters for
        // null.
        return getField(ResultatDetailsViewModelMeta.childAverageResult);
    }
    @Nonnull
    public ResultatViewModel groupAverageResult() {
        return getField(ResultatDetailsViewModelMeta.groupAverageResult);
    }
    @Nonnull
    public Boolean isHidden() {
        return getField(ResultatDetailsViewModelMeta.isHidden);
    }
    public void setChildAverageResult(@Nonnull ResultatViewModel childAverageResult) {
        // Each setter updates one field on its own; use startTransaction() to change several
        // fields in one apply().
        updateField(ResultatDetailsViewModelMeta.childAverageResult, childAverageResult);
    }
    public void setGroupAverageResult(@Nonnull ResultatViewModel groupAverageResult) {
        updateField(ResultatDetailsViewModelMeta.groupAverageResult, groupAverageResult);
    }
    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(ResultatDetailsViewModelMeta.isHidden, isHidden);
    }
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Data-binding callbacks go to the adapter built over observeAll(), not to the delegate.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        
        // Fills isHidden only when the transaction reports null for it, so an explicit
        // isHidden(true) from Builder or TransactionBuilder is kept. The default comes from
        // SCRATCHDefaultProviderBoolean, given a params map whose value entry is false.
        if (fieldsTransaction.get(ResultatDetailsViewModelMeta.isHidden) == null) {
            final Map params = SCRATCHMapBuilder.builder().and("value", false).build();
            fieldsTransaction.put(ResultatDetailsViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }
    }

    public ResultatDetailsViewModelBase applyDefaults() {
        // Runs the same defaulting as Builder.build() on an existing instance, in a transaction of
        // its own, then applies it.
        final FieldsTransaction fieldsTransaction = updateFields();
        applyDefaults(fieldsTransaction);
        fieldsTransaction.apply();
        return this;
    }
    
    public TransactionBuilder startTransaction() {
        // Unlike Builder.build(), TransactionBuilder.apply() runs no defaults; it commits only the
        // values that were put.
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
    
    /**********************/
    /** Transaction      **/
    /**********************/
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction fieldsTransaction) {
            _transaction = fieldsTransaction;
        }

        public TransactionBuilder childAverageResult(@Nonnull ResultatViewModel childAverageResult) {
            _transaction.put(ResultatDetailsViewModelMeta.childAverageResult, childAverageResult);
            return this;
        }

        public TransactionBuilder groupAverageResult(@Nonnull ResultatViewModel groupAverageResult) {
            _transaction.put(ResultatDetailsViewModelMeta.groupAverageResult, groupAverageResult);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatDetailsViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }

    }

    /**********************/
    /** Builder          **/
    /**********************/
    @SCRATCHBuilderCheck({"childAverageResult", "groupAverageResult"})
    public static class Builder {
        private final ResultatDetailsViewModelBase _instance;
        private final FieldsTransaction _transaction;

        // Each Builder owns one new instance and one transaction on it; values are put into that
        // transaction, not set on the instance directly.
        Builder() {
            _instance = new ResultatDetailsViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder childAverageResult(@Nonnull ResultatViewModel childAverageResult) {
            _transaction.put(ResultatDetailsViewModelMeta.childAverageResult, childAverageResult);
            return Builder.this;
        }

        public Builder groupAverageResult(@Nonnull ResultatViewModel groupAverageResult) {
            _transaction.put(ResultatDetailsViewModelMeta.groupAverageResult, groupAverageResult);
            return Builder.this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatDetailsViewModelMeta.isHidden, isHidden);
            return Builder.this;
        }

        @Nonnull
        public ResultatDetailsViewModelBase build() {
            // Defaults are added before apply() so that isHidden is part of the same commit; every
            // call to build() returns the same instance.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
    
}
