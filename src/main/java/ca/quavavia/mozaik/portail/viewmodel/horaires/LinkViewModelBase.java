/*
 * Holds a link's display state (a title label, an optional tap action, and enabled and hidden
 * flags) as fields of a SimpleViewModel delegate. Every accessor, setter, observer and lifecycle
 * call forwards to that delegate. builder() creates an instance, opens one fields transaction on
 * it, collects values, fills missing flags with defaults and applies the transaction. Later
 * changes go through single-field setters, or through startTransaction() to group several fields.
 * An adapter built on observeAll() of the same delegate serves Android data-binding callback
 * registration.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LinkViewModelBase implements LinkViewModel {

    /*package*/ LinkViewModelBase() {

    }

    /**
     * Reads each field declared non-null (all but tapAction) and collects the name of every one
     * that is null, then throws once listing them all. A model missing titleLabel and isHidden
     * fails with "Null nonnull fields: titleLabel, isHidden". Returns this when none is null, so
     * the call can be chained.
     */
    @Nonnull
    public LinkViewModel validateNonnull() {
        final List<String> nonnullDiagnostics = new java.util.ArrayList<>();

        if (getTitleLabel() == null) {
            nonnullDiagnostics.add("titleLabel");
        }

        if (isEnabled() == null) {
            nonnullDiagnostics.add("isEnabled");
        }

        if (isHidden() == null) {
            nonnullDiagnostics.add("isHidden");
        }


        if (!nonnullDiagnostics.isEmpty()) {
            throw new com.dralanor.scratch.model.SCRATCHModelNullFieldException("Null nonnull fields: " + com.dralanor.scratch.core.SCRATCHStringUtils.join(nonnullDiagnostics, ", "));
        }

        return this;
    }

    /**
     * Single store for field values, observers, transactions and attach state. It must stay
     * declared above androidObservableAdapter: instance field initializers run in textual order,
     * and that adapter's initializer calls observeAll() on this delegate, which would still be
     * null if declared later.
     */
    private final com.dralanor.scratch.viewmodel.SimpleViewModel simpleViewModelDelegate = new com.dralanor.scratch.viewmodel.SimpleViewModel();
    /**
     * Taken from the delegate so it agrees with equals, which also compares only the delegates.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> com.dralanor.scratch.core.event.SCRATCHObservable<T> observeOne(final com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
    }

    @Override
    public com.dralanor.scratch.core.event.SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observe(final List<? extends com.dralanor.scratch.viewmodel.FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    @Override
    public com.dralanor.scratch.core.event.SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a transaction on the delegate. applyDefaults(), Builder and TransactionBuilder put
     * values into it and then call apply() on it. Synchronized on this instance, as is cancel().
     */
    public synchronized com.dralanor.scratch.viewmodel.FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(final com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface, final T value) {
        simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, value);
    }

    /**
     * Each setter below changes its one field through this call rather than through a caller-held
     * transaction.
     */
    public <T> void updateField(final com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface, final T value) {
        simpleViewModelDelegate.updateField(fieldInterface, value);
    }

    public <T> T getField(final com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.getField(fieldInterface);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, as is detach(), so a subclass cannot change how attachment reaches the delegate.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(final Runnable onAttachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(onAttachRunnable);
    }

    public void setDetachRunnable(final Runnable onDetachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(onDetachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Uses instanceof, so an instance of a subclass can compare equal. The result depends only on
     * the two delegates, not on androidObservableAdapter.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;


        if (!(other instanceof LinkViewModelBase)) return false;
        LinkViewModelBase that = (LinkViewModelBase) other;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);

    }

    @Nonnull
    public LabelViewModel getTitleLabel() {
        return getField(LinkViewModelMeta.titleLabel);
    }

    @Nullable
    public Action getTapAction() {
        return getField(LinkViewModelMeta.tapAction);
    }

    @Nonnull
    public Boolean isEnabled() {
        return getField(LinkViewModelMeta.isEnabled);
    }

    @Nonnull
    public Boolean isHidden() {
        return getField(LinkViewModelMeta.isHidden);
    }


    public void setTitleLabel(@Nonnull final LabelViewModel titleLabel) {
        updateField(LinkViewModelMeta.titleLabel, titleLabel);
    }

    public void setTapAction(@Nullable final Action tapAction) {
        updateField(LinkViewModelMeta.tapAction, tapAction);
    }

    public void setIsEnabled(@Nonnull final Boolean isEnabled) {
        updateField(LinkViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull final Boolean isHidden) {
        updateField(LinkViewModelMeta.isHidden, isHidden);
    }

    /**
     * Created once per instance from observeAll(). The two callback methods below only forward to
     * it.
     */
    private com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    @Override
    public void addOnPropertyChangedCallback(final androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(final androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Adds values only for fields the transaction reports as null. isEnabled gets the Boolean the
     * provider builds from value true, and isHidden the one built from value false. titleLabel
     * gets no default, so it must still be supplied for validateNonnull() to pass. The transaction
     * is not applied here; the caller applies it.
     */
    public void applyDefaults(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {

        if (transaction.get(LinkViewModelMeta.isEnabled) == null) {
            final java.util.Map<String, Object> params = com.dralanor.scratch.core.SCRATCHMapBuilder.builder()
                    .and("value", true)
                    .build();
            transaction.put(LinkViewModelMeta.isEnabled, new com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }

        if (transaction.get(LinkViewModelMeta.isHidden) == null) {
            final java.util.Map<String, Object> params = com.dralanor.scratch.core.SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(LinkViewModelMeta.isHidden, new com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }
    }

    /**
     * Wraps the method above in its own transaction, applies it, and returns this for chaining.
     */
    public LinkViewModelBase applyDefaults() {
        final com.dralanor.scratch.viewmodel.FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Chained wrapper over one transaction from startTransaction(). Each method puts one field and
     * returns this builder, and apply() forwards to the transaction. Unlike Builder.build(), it
     * adds no defaults.
     */
    public static class TransactionBuilder {
        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;

        TransactionBuilder(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder titleLabel(@Nonnull final LabelViewModel titleLabel) {
            _transaction.put(LinkViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable final Action tapAction) {
            _transaction.put(LinkViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull final Boolean isEnabled) {
            _transaction.put(LinkViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull final Boolean isHidden) {
            _transaction.put(LinkViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Example: startTransaction().isHidden(true).isEnabled(false).apply() places both flag changes
     * in one transaction instead of two setter calls.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }


    /**
     * The annotation names titleLabel, the only non-null field that applyDefaults gives no
     * default. The builder owns a new instance and one transaction opened on it at construction.
     * Its setters only put into that transaction, and build() is the step that applies it.
     */
    @SCRATCHBuilderCheck("titleLabel")
    public static class Builder {
        private final LinkViewModelBase _instance;
        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;

         /*package*/ Builder() {
            this._instance = new LinkViewModelBase();
            this._transaction = _instance.updateFields();
        }

        public Builder titleLabel(@Nonnull final LabelViewModel titleLabel) {
            _transaction.put(LinkViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public Builder tapAction(@Nullable final Action tapAction) {
            _transaction.put(LinkViewModelMeta.tapAction, tapAction);
            return this;
        }

        public Builder isEnabled(@Nonnull final Boolean isEnabled) {
            _transaction.put(LinkViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public Builder isHidden(@Nonnull final Boolean isHidden) {
            _transaction.put(LinkViewModelMeta.isHidden, isHidden);
            return this;
        }
        
        /**
         * Defaults go into the same transaction the setters filled, before it is applied. For
         * example, builder().titleLabel(label).build() ends with isEnabled built from value true
         * and isHidden from value false, with tapAction left unset.
         */
        @Nonnull
        public LinkViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

}
