/*
 * Holds the state of a cancellable dialog, namely a cancellable flag plus header image, title,
 * message, confirm button and cancel button models, by storing every field in a SimpleViewModel
 * delegate keyed by the constants of CancellableDialogViewModelMeta. Single reads and writes go
 * through getField and updateField. Batched writes go through a FieldsTransaction, obtained from
 * startTransaction or held by the Builder, which stages values, fills defaults and applies once.
 * Android data binding callbacks are served by an adapter fed from the delegate's observeAll
 * observable. Outside this package, instances come only from builder(), since the constructor is
 * package-private.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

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
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class CancellableDialogViewModelBase implements CancellableDialogViewModel {
    CancellableDialogViewModelBase() {
    }

    // ==========================================================================
    // SimpleViewModel Delegation
    // ==========================================================================
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Initialized after the delegate because field initializers run in declaration order; placed
     * above it, observeAll() would dereference a null delegate during construction. The adapter
     * receives this instance and the delegate's observeAll() observable.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    // Methods

    @Nonnull
    public CancellableDialogViewModel validateNonnull() {
        // Collects the name of each null required field so one exception reports all of them. Only
        // isCancellable is checked here, so with it unset the message reads "Null nonnull fields:
        // isCancellable".
        List<String> nullFields = new ArrayList<>();
        if (isCancellable() == null) { nullFields.add("isCancellable"); }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        // Returns the same instance so validation can be chained after build().
        return this;
    }

    /**
     * hashCode and equals both defer to the delegate, which keeps them consistent with each other.
     */
    @Override public int hashCode() { return simpleViewModelDelegate.hashCode(); }
    @Override public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) { return simpleViewModelDelegate.observeOne(field); }
    @Override public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) { return simpleViewModelDelegate.observe(fields); }
    @Override public SCRATCHObservable<Fields> observeAll() { return simpleViewModelDelegate.observeAll(); }
    /**
     * Synchronized on this instance, as is cancel(). The transaction handed out here is what
     * applyDefaults, startTransaction and the Builder fill and then apply.
     */
    public synchronized FieldsTransaction updateFields() { return simpleViewModelDelegate.updateFields(); }
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) { simpleViewModelDelegate.cancelAndReplaceField(field, value); }
    public <T> void updateField(FieldInterface<T> field, T value) { simpleViewModelDelegate.updateField(field, value); }
    public <T> T getField(FieldInterface<T> field) { return simpleViewModelDelegate.getField(field); }
    @Override public synchronized void cancel() { simpleViewModelDelegate.cancel(); }
    /**
     * Final, so subclasses cannot change how attach and detach reach the delegate.
     */
    @Override public final void attach() { simpleViewModelDelegate.attach(); }
    @Override public final void detach() { simpleViewModelDelegate.detach(); }
    public void setAttachRunnable(Runnable runnable) { simpleViewModelDelegate.setAttachRunnable(runnable); }
    public void setDetachRunnable(Runnable runnable) { simpleViewModelDelegate.setDetachRunnable(runnable); }
    public SCRATCHSubscriptionManager subscriptionManager() { return simpleViewModelDelegate.subscriptionManager(); }

    // Equality

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any CancellableDialogViewModelBase, including a subclass instance, passes this check,
        // and equality is then decided by the delegates alone.
        if (!(o instanceof CancellableDialogViewModelBase)) return false;
        final CancellableDialogViewModelBase that = (CancellableDialogViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    // Fields

    @Nonnull
    @Override public Boolean isCancellable() { return getField(CancellableDialogViewModelMeta.isCancellable); }
    @Override public ImageViewModel headerImage() { return getField(CancellableDialogViewModelMeta.headerImage); }
    @Override public LabelViewModel titleLabel() { return getField(CancellableDialogViewModelMeta.titleLabel); }
    @Override public LabelViewModel messageLabel() { return getField(CancellableDialogViewModelMeta.messageLabel); }
    @Override public ButtonViewModel confirmButton() { return getField(CancellableDialogViewModelMeta.confirmButton); }
    @Override public ButtonViewModel cancelButton() { return getField(CancellableDialogViewModelMeta.cancelButton); }

    /**
     * Each setter writes one field on its own through updateField. To stage several fields and
     * apply them together, use startTransaction instead.
     */
    public void setIsCancellable(@Nonnull Boolean value) { updateField(CancellableDialogViewModelMeta.isCancellable, value); }
    public void setHeaderImage(ImageViewModel value) { updateField(CancellableDialogViewModelMeta.headerImage, value); }
    public void setTitleLabel(LabelViewModel value) { updateField(CancellableDialogViewModelMeta.titleLabel, value); }
    public void setMessageLabel(LabelViewModel value) { updateField(CancellableDialogViewModelMeta.messageLabel, value); }
    public void setConfirmButton(ButtonViewModel value) { updateField(CancellableDialogViewModelMeta.confirmButton, value); }
    public void setCancelButton(ButtonViewModel value) { updateField(CancellableDialogViewModelMeta.cancelButton, value); }

    // Android Data Binding
    @Override public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.addOnPropertyChangedCallback(callback); }
    @Override public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.removeOnPropertyChangedCallback(callback); }

    // Defaults

    public void applyDefaults(FieldsTransaction transaction) {
        //noinspection ConstantConditions
        if (transaction.get(CancellableDialogViewModelMeta.isCancellable) == null) {
            // Runs only when the transaction holds no isCancellable value, so a value put earlier
            // through a builder method wins. The boolean default provider is then asked for a
            // Boolean with a value parameter of true.
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().and("value", true).build();
            transaction.put(CancellableDialogViewModelMeta.isCancellable, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
    }

    /**
     * Opens its own transaction, fills defaults into it and applies it, for instances whose fields
     * were not staged through the Builder. Returns this so calls can be chained.
     */
    public CancellableDialogViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    // Transaction

    public static class TransactionBuilder {
        /**
         * Each method below puts one field into this wrapped transaction and returns the builder.
         * The transaction's apply runs only from apply(), and unlike Builder.build no defaults are
         * filled in.
         */
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) { _transaction = transaction; }

        public TransactionBuilder isCancellable(@Nonnull Boolean value) { _transaction.put(CancellableDialogViewModelMeta.isCancellable, value); return this; }
        public TransactionBuilder headerImage(ImageViewModel value) { _transaction.put(CancellableDialogViewModelMeta.headerImage, value); return this; }
        public TransactionBuilder titleLabel(LabelViewModel value) { _transaction.put(CancellableDialogViewModelMeta.titleLabel, value); return this; }
        public TransactionBuilder messageLabel(LabelViewModel value) { _transaction.put(CancellableDialogViewModelMeta.messageLabel, value); return this; }
        public TransactionBuilder confirmButton(ButtonViewModel value) { _transaction.put(CancellableDialogViewModelMeta.confirmButton, value); return this; }
        public TransactionBuilder cancelButton(ButtonViewModel value) { _transaction.put(CancellableDialogViewModelMeta.cancelButton, value); return this; }

        public void apply() { _transaction.apply(); }
    }

    /**
     * Wraps a new transaction from updateFields. TransactionBuilder's constructor is
     * package-private, so this method is how callers outside the package get one.
     */
    public TransactionBuilder startTransaction() { return new TransactionBuilder(updateFields()); }

    // Builder

    @SCRATCHBuilderCheck({})
    public static class Builder {
        // The instance and its transaction are created together in the constructor, so every
        // builder method stages into a transaction on the very instance that build() returns.
        private final CancellableDialogViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new CancellableDialogViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder isCancellable(@Nonnull Boolean value) { _transaction.put(CancellableDialogViewModelMeta.isCancellable, value); return this; }
        public Builder headerImage(ImageViewModel value) { _transaction.put(CancellableDialogViewModelMeta.headerImage, value); return this; }
        public Builder titleLabel(LabelViewModel value) { _transaction.put(CancellableDialogViewModelMeta.titleLabel, value); return this; }
        public Builder messageLabel(LabelViewModel value) { _transaction.put(CancellableDialogViewModelMeta.messageLabel, value); return this; }
        public Builder confirmButton(ButtonViewModel value) { _transaction.put(CancellableDialogViewModelMeta.confirmButton, value); return this; }
        public Builder cancelButton(ButtonViewModel value) { _transaction.put(CancellableDialogViewModelMeta.cancelButton, value); return this; }

        @Nonnull
        public CancellableDialogViewModelBase build() {
            // Defaults go into the same transaction after the caller's values, so they fill only
            // fields the caller left null. A single apply then writes everything.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
    /**
     * Entry point for creating instances, since both the class constructor and the Builder
     * constructor are package-private.
     */
    @Nonnull
    public static Builder builder() { return new Builder(); }
}
