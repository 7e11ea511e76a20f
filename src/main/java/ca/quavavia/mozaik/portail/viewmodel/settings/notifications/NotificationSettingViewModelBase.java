/*
 * Implements the notification setting view model by keeping every property in a SimpleViewModel
 * delegate, keyed by the PropertyField constants of NotificationSettingViewModelMeta. Getters read
 * through getField. Setters write one field at a time with updateField, while TransactionBuilder
 * and Builder collect several puts in one FieldsTransaction that apply commits. Android data
 * binding callbacks are served by an adapter fed from observeAll, and equality, hashing, attach,
 * detach and subscriptions all go to the same delegate. Code outside this package creates
 * instances through builder(), since the constructor is package-private.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;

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
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class NotificationSettingViewModelBase implements NotificationSettingViewModel {
    @Nonnull
    @Override
    public com.dralanor.scratch.viewmodel.components.label.LabelViewModel nameLabel()
    {
        // The Nonnull annotation is not enforced here; validateNonnull is where a missing value is
        // detected.
        return getField(NotificationSettingViewModelMeta.nameLabel);
    }

    @Nonnull
    @Override
    public com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel enabledSwitch()
    {
        return getField(NotificationSettingViewModelMeta.enabledSwitch);
    }

    @Nonnull
    @Override
    public ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel loadingIndicator()
    {
        return getField(NotificationSettingViewModelMeta.loadingIndicator);
    }

    @Nonnull
    @Override
    public Boolean isActive()
    {
        return getField(NotificationSettingViewModelMeta.isActive);
    }

    /**
     * Each setter writes a single field through updateField; to set several fields in one commit,
     * use startTransaction instead.
     */
    public void setNameLabel(@Nonnull com.dralanor.scratch.viewmodel.components.label.LabelViewModel nameLabel) {
        updateField(NotificationSettingViewModelMeta.nameLabel, nameLabel);
    }
    public void setEnabledSwitch(@Nonnull com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel enabledSwitch) {
        updateField(NotificationSettingViewModelMeta.enabledSwitch, enabledSwitch);
    }
    public void setLoadingIndicator(@Nonnull ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel loadingIndicator) {
        updateField(NotificationSettingViewModelMeta.loadingIndicator, loadingIndicator);
    }
    public void setIsActive(@Nonnull Boolean isActive) {
        updateField(NotificationSettingViewModelMeta.isActive, isActive);
    }

    /**
     * Chained wrapper around the transaction opened by startTransaction: each method puts one
     * field and returns this, and apply commits the collected values together.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /**
         * Package-private, so callers obtain one only through startTransaction.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder nameLabel(@Nonnull com.dralanor.scratch.viewmodel.components.label.LabelViewModel nameLabel) {
            _transaction.put(NotificationSettingViewModelMeta.nameLabel, nameLabel);
            return this;
        }
        public TransactionBuilder enabledSwitch(@Nonnull com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel enabledSwitch) {
            _transaction.put(NotificationSettingViewModelMeta.enabledSwitch, enabledSwitch);
            return this;
        }
        public TransactionBuilder loadingIndicator(@Nonnull ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel loadingIndicator) {
            _transaction.put(NotificationSettingViewModelMeta.loadingIndicator, loadingIndicator);
            return this;
        }
        public TransactionBuilder isActive(@Nonnull Boolean isActive) {
            _transaction.put(NotificationSettingViewModelMeta.isActive, isActive);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /* ------------ Simple view model delegate impl  ------------ */
    // Declared before the adapter, which observes through the delegate during initialization
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /* Adapter bridging field changes to Android data binding callbacks */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;
    {
        // Field initializers and instance blocks run in source order, so the delegate already
        // exists here; moving this block above it would make observeAll dereference null during
        // construction.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        // Android callbacks are registered on the adapter, which relays the field changes it
        // receives from observeAll.
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Nonnull
    public NotificationSettingViewModel validateNonnull() {
        // Checks all four fields before failing, so a single exception names every missing one;
        // for example, with nameLabel and isActive unset the message reads Null nonnull fields:
        // nameLabel, isActive.
        List<String> nullables = new ArrayList<>();
        if (nameLabel() == null) {
            nullables.add("nameLabel");
        }
        if (enabledSwitch() == null) {
            nullables.add("enabledSwitch");
        }
        if (loadingIndicator() == null) {
            nullables.add("loadingIndicator");
        }
        if (isActive() == null) {
            nullables.add("isActive");
        }

        if (!nullables.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullables, ", "));
        }

        // Returning this lets callers chain the check after build() and get the interface type
        // back.
        return this;
    }

    @Override
    public int hashCode() {
        // Hash and equals both come from the delegate, which keeps them consistent: equal
        // instances have equal delegates and therefore equal hashes.
        return simpleViewModelDelegate.hashCode();
    }

    /* ------ Delegated methods ------ */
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
     * Synchronized on this instance, like cancel; the other delegated methods are not.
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

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses add attach and detach behavior through setAttachRunnable and
     * setDetachRunnable instead of overriding.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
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

    /* end simple view model delegate impl */

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts subclasses, so instances of two different subclasses compare equal
        // when their delegates do.
        if (!(o instanceof NotificationSettingViewModelBase)) return false;
        NotificationSettingViewModelBase base = (NotificationSettingViewModelBase) o;
        return simpleViewModelDelegate.equals(base.simpleViewModelDelegate);
    }

    /**
     * Empty hook; a subclass can override it to put default values into the transaction that
     * applyDefaults() and Builder.build pass in before applying it.
     */
    public void applyDefaults(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {

    }

    /**
     * Wraps the transaction returned by updateFields in a TransactionBuilder for chained puts.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    NotificationSettingViewModelBase() {
    }

    /**
     * Opens a transaction, lets the hook fill it and applies it, then returns this for chaining;
     * in this class the hook adds nothing, so the transaction applies with no puts.
     */
    public NotificationSettingViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();

        return this;
    }

    /**
     * The annotation lists the same four fields that validateNonnull checks.
     */
    @SCRATCHBuilderCheck({
            "nameLabel",
            "enabledSwitch",
            "loadingIndicator",
            "isActive"
    })
    public static class Builder {
        private final NotificationSettingViewModelBase _instance;
        private final FieldsTransaction _transaction;

        // The instance and its transaction are created up front, so every setter call on this
        // builder records into that single transaction.
        Builder() {
            _instance = new NotificationSettingViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder nameLabel(@Nonnull com.dralanor.scratch.viewmodel.components.label.LabelViewModel nameLabel) {
            _transaction.put(NotificationSettingViewModelMeta.nameLabel, nameLabel);
            return this;
        }
        public Builder enabledSwitch(@Nonnull com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel enabledSwitch) {
            _transaction.put(NotificationSettingViewModelMeta.enabledSwitch, enabledSwitch);
            return this;
        }
        public Builder loadingIndicator(@Nonnull ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel loadingIndicator) {
            _transaction.put(NotificationSettingViewModelMeta.loadingIndicator, loadingIndicator);
            return this;
        }
        public Builder isActive(@Nonnull Boolean isActive) {
            _transaction.put(NotificationSettingViewModelMeta.isActive, isActive);
            return this;
        }

        @Nonnull
        public NotificationSettingViewModelBase build() {
            // The instance is always this class itself, whose hook is empty, so this call adds no
            // defaults; build does not check for unset fields, so chain validateNonnull to fail on
            // any of them.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    @Nonnull
    public static Builder builder() {
        // The only way to create an instance from outside this package, since both constructors
        // are package-private.
        return new Builder();
    }
}
