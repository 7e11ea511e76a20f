/*
 * Implements InterlocuteurViewModel by keeping both values in a SimpleViewModel delegate, keyed by
 * the PropertyField constants of InterlocuteurViewModelMeta. Field access, observation,
 * transactions, attach/detach and equality are all forwarded to that delegate. New instances come
 * from builder(): the Builder opens a FieldsTransaction on a fresh instance, collects puts, runs
 * applyDefaults and applies the transaction. Later changes go through the setters, one updateField
 * call per field, or through startTransaction, which holds puts until apply(). Android
 * data-binding callbacks are routed to an adapter built over the delegate's observeAll() stream.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Both constructors are package-private, so outside this package instances come only from
 * builder().
 */
@SuppressWarnings({"unchecked", "ConstantConditions", "RedundantCast", "deprecation", "UnnecessaryLocalVariable"})
public class InterlocuteurViewModelBase implements InterlocuteurViewModel {
    // Single store for both fields and their subscriptions, so equals and hashCode depend only on
    // it.
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    InterlocuteurViewModelBase() {
        // The delegate field is initialized before this body runs, so observeAll() already has a
        // delegate to read; the adapter relays that stream to data-binding callbacks.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    // Checks every field instead of stopping at the first null, then throws one
    // SCRATCHModelNullFieldException naming them all. With both unset the message is "Null nonnull
    // fields: interlocuteur, fonction"; with none unset it returns this.
    @Nonnull
    public InterlocuteurViewModel validateNonnull() {
        List<Object> nullNonnullFields = new ArrayList<>();
        if (interlocuteur() == null) {
            nullNonnullFields.add("interlocuteur");
        }
        if (fonction() == null) {
            nullNonnullFields.add("fonction");
        }
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }

    // Hashes only the delegate, matching equals, which also compares only the delegates.
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    // updateFields and cancel are synchronized on this instance, so two threads cannot run either
    // of them on the same view model at once.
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

    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    // Accepts this class or a subclass and leaves the decision to SimpleViewModel.equals on the
    // two delegates.
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InterlocuteurViewModelBase)) return false;
        InterlocuteurViewModelBase that = (InterlocuteurViewModelBase)obj;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    public ButtonViewModel interlocuteur() {
        return getField(InterlocuteurViewModelMeta.interlocuteur);
    }

    @Nonnull
    public LabelViewModel fonction() {
        return getField(InterlocuteurViewModelMeta.fonction);
    }

    // Each setter makes its own updateField call; to change both fields together, use
    // startTransaction.
    public void setInterlocuteur(@Nonnull ButtonViewModel interlocuteur) {
        updateField(InterlocuteurViewModelMeta.interlocuteur, interlocuteur);
    }

    public void setFonction(@Nonnull LabelViewModel fonction) {
        updateField(InterlocuteurViewModelMeta.fonction, fonction);
    }

    // Callbacks register with the adapter created in the constructor, and removal below uses the
    // same adapter.
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    // Hook for adding values to a pending transaction; it puts nothing here, so a Builder leaves
    // any field it was not given unset.
    public void applyDefaults(FieldsTransaction transaction) {
    }

    // Opens a transaction on this instance, lets the hook add defaults, applies it and returns
    // this for chaining.
    public InterlocuteurViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    // The returned builder is bound to a new transaction from updateFields(); its puts are held
    // there until its apply() runs.
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    // Batches changes to an existing instance; each method puts into the shared transaction and
    // returns this for chaining.
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder interlocuteur(@Nonnull ButtonViewModel interlocuteur) {
            _transaction.put(InterlocuteurViewModelMeta.interlocuteur, interlocuteur);
            return this;
        }

        public TransactionBuilder fonction(@Nonnull LabelViewModel fonction) {
            _transaction.put(InterlocuteurViewModelMeta.fonction, fonction);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    // Its check annotation names both fields, and applyDefaults supplies a value for neither.
    @SCRATCHBuilderCheck({"interlocuteur", "fonction"})
    public static class Builder {
        private final InterlocuteurViewModelBase _instance;

        private final FieldsTransaction _transaction;

        // The transaction is opened here, so every fluent call before build() adds to this one
        // transaction.
        Builder() {
            _instance = new InterlocuteurViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder interlocuteur(@Nonnull ButtonViewModel interlocuteur) {
            _transaction.put(InterlocuteurViewModelMeta.interlocuteur, interlocuteur);
            return this;
        }

        public Builder fonction(@Nonnull LabelViewModel fonction) {
            _transaction.put(InterlocuteurViewModelMeta.fonction, fonction);
            return this;
        }

        @Nonnull
        public InterlocuteurViewModelBase build() {
            // Defaults go into the same transaction before it is applied; the returned object is
            // the instance made in the constructor.
            _instance.applyDefaults(_transaction);
            _transaction.apply();

            return _instance;
        }
    }
}
