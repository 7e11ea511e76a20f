/*
 * Stores the root screen's child view models as fields of a wrapped SimpleViewModel, which also
 * handles observing, attaching, detaching, equality and hashing for this class. Values reach the
 * fields either one at a time through the setters, or staged in a FieldsTransaction through
 * Builder or TransactionBuilder and then committed by apply. Builder and applyDefaults fill any
 * field the transaction holds no value for with an object from a default provider before
 * committing. As a result, a built instance has a provider value for each field the caller left
 * unset. validateNonnull then reads every getter and reports all missing fields in one exception.
 */
package ca.quavavia.mozaik.portail.viewmodel.root;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyButtonProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultMaintenanceViewProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultOQLFViewProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Implements RootViewModel and adds two fields, maintenanceView and oQLFView, that the interface
 * does not declare; both are handled like the other five everywhere below.
 */
public class RootViewModelBase implements RootViewModel {
    /**
     * Runs all seven checks instead of stopping at the first null, so the exception names every
     * gap at once. For example, with titleLabel and oQLFView unset the message is "Null nonnull
     * fields: titleLabel, oQLFView". On success it returns this so the call can end a chain.
     */
    @Nonnull
    public RootViewModel validateNonnull() {
        List<String> missingFields = new ArrayList<>();
        if (getLoadingIndicator() == null) {
            missingFields.add("loadingIndicator");
        }
        if (getTitleLabel() == null) {
            missingFields.add("titleLabel");
        }
        if (getMessageLabel() == null) {
            missingFields.add("messageLabel");
        }
        if (getActionButton() == null) {
            missingFields.add("actionButton");
        }
        if (getLogoutButton() == null) {
            missingFields.add("logoutButton");
        }
        if (getMaintenanceView() == null) {
            missingFields.add("maintenanceView");
        }
        if (getOQLFView() == null) {
            missingFields.add("oQLFView");
        }
        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }
        return this;
    }

    /**
     * Holds all field values and listener state; the methods below forward to it, so this class
     * adds only typed field access and construction helpers.
     */
    private final SimpleViewModel simpleViewModelDelegate;

    /**
     * Package-private, so code outside this package obtains instances through builder() rather
     * than by calling the constructor.
     */
    RootViewModelBase() {
        simpleViewModelDelegate = new SimpleViewModel();
    }

    /**
     * Hashes the delegate, matching equals below, so two wrappers whose delegates are equal also
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this wrapper, so opening a transaction and cancel() never run at the same
     * time on one instance. The builders below stage values in the returned transaction and call
     * apply() on it to commit them.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> key, T newValue) {
        simpleViewModelDelegate.cancelAndReplaceField(key, newValue);
    }

    public <T> void updateField(FieldInterface<T> key, T value) {
        simpleViewModelDelegate.updateField(key, value);
    }

    public <T> T getField(FieldInterface<T> key) {
        return simpleViewModelDelegate.getField(key);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot replace the lifecycle forwarding; callbacks are passed to the
     * delegate through the runnable setters below instead.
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

    /**
     * Returns the delegate's manager, so owners of this view model register subscriptions with the
     * same object the delegate uses.
     */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Uses instanceof rather than a class comparison, so any two RootViewModelBase instances,
     * including subclasses, are equal whenever their delegates are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootViewModelBase)) {
            return false;
        }
        RootViewModelBase otherViewModel = (RootViewModelBase)other;
        return simpleViewModelDelegate.equals(otherViewModel.simpleViewModelDelegate);
    }

    @Nonnull
    public LoadingIndicatorViewModel getLoadingIndicator() {
        return this.getField(RootViewModelMeta.loadingIndicator);
    }

    @Nonnull
    public LabelViewModel getTitleLabel() {
        return this.getField(RootViewModelMeta.titleLabel);
    }

    @Nonnull
    public LabelViewModel getMessageLabel() {
        return this.getField(RootViewModelMeta.messageLabel);
    }

    @Nonnull
    public ButtonViewModel getActionButton() {
        return this.getField(RootViewModelMeta.actionButton);
    }

    @Nonnull
    public ButtonViewModel getLogoutButton() {
        return this.getField(RootViewModelMeta.logoutButton);
    }

    /**
     * Not declared on RootViewModel, so callers holding only the interface cannot reach this
     * getter or getOQLFView.
     */
    @Nonnull
    public MaintenanceViewModel getMaintenanceView() {
        return this.getField(RootViewModelMeta.maintenanceView);
    }

    @Nonnull
    public OQLFViewModel getOQLFView() {
        return this.getField(RootViewModelMeta.oQLFView);
    }

    /**
     * Each setter writes its one field through updateField right away instead of staging it; use
     * startTransaction to change several fields in a single apply.
     */
    public void setLoadingIndicator(@Nonnull LoadingIndicatorViewModel value) {
        this.updateField(RootViewModelMeta.loadingIndicator, value);
    }

    public void setTitleLabel(@Nonnull LabelViewModel value) {
        this.updateField(RootViewModelMeta.titleLabel, value);
    }

    public void setMessageLabel(@Nonnull LabelViewModel value) {
        this.updateField(RootViewModelMeta.messageLabel, value);
    }

    public void setActionButton(@Nonnull ButtonViewModel value) {
        this.updateField(RootViewModelMeta.actionButton, value);
    }

    public void setLogoutButton(@Nonnull ButtonViewModel value) {
        this.updateField(RootViewModelMeta.logoutButton, value);
    }

    public void setMaintenanceView(@Nonnull MaintenanceViewModel value) {
        this.updateField(RootViewModelMeta.maintenanceView, value);
    }

    public void setOQLFView(@Nonnull OQLFViewModel value) {
        this.updateField(RootViewModelMeta.oQLFView, value);
    }

    /**
     * Fills only the fields for which the transaction returns null, so values a builder has
     * already put are kept. Each default comes from a new provider instance called with the
     * field's type and an empty dependency map. titleLabel and messageLabel make separate calls to
     * the label provider, and actionButton and logoutButton make separate calls to the button
     * provider. Nothing is committed here; the caller must apply the transaction.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(RootViewModelMeta.loadingIndicator) == null) {
            Map<String, Object> dependencies = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(RootViewModelMeta.loadingIndicator, new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, dependencies));
        }

        if (transaction.get(RootViewModelMeta.titleLabel) == null) {
            Map<String, Object> dependencies = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(RootViewModelMeta.titleLabel, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, dependencies));
        }

        if (transaction.get(RootViewModelMeta.messageLabel) == null) {
            Map<String, Object> dependencies = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(RootViewModelMeta.messageLabel, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, dependencies));
        }

        if (transaction.get(RootViewModelMeta.actionButton) == null) {
            Map<String, Object> dependencies = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(RootViewModelMeta.actionButton, new DefaultEmptyButtonProvider().provide(ButtonViewModel.class, dependencies));
        }

        if (transaction.get(RootViewModelMeta.logoutButton) == null) {
            Map<String, Object> dependencies = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(RootViewModelMeta.logoutButton, new DefaultEmptyButtonProvider().provide(ButtonViewModel.class, dependencies));
        }

        if (transaction.get(RootViewModelMeta.maintenanceView) == null) {
            Map<String, Object> dependencies = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(RootViewModelMeta.maintenanceView, new DefaultMaintenanceViewProvider().provide(MaintenanceViewModel.class, dependencies));
        }

        if (transaction.get(RootViewModelMeta.oQLFView) == null) {
            Map<String, Object> dependencies = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(RootViewModelMeta.oQLFView, new DefaultOQLFViewProvider().provide(OQLFViewModel.class, dependencies));
        }

    }

    /**
     * Opens a transaction, fills the unset fields with defaults and commits them in one apply,
     * then returns this for chaining; it serves instances whose fields were not all set through a
     * builder.
     */
    public RootViewModelBase applyDefaults() {
        FieldsTransaction transaction = this.updateFields();
        this.applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps a newly opened transaction; values given to the returned builder are committed
     * together when its apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unlike Builder, works on an already existing instance and runs no defaults, so only the
     * fields the caller names are written.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public RootViewModelBase.TransactionBuilder loadingIndicator(@Nonnull LoadingIndicatorViewModel loadingIndicator) {
            this._transaction.put(RootViewModelMeta.loadingIndicator, loadingIndicator);
            return this;
        }

        public RootViewModelBase.TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            this._transaction.put(RootViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public RootViewModelBase.TransactionBuilder messageLabel(@Nonnull LabelViewModel messageLabel) {
            this._transaction.put(RootViewModelMeta.messageLabel, messageLabel);
            return this;
        }

        public RootViewModelBase.TransactionBuilder actionButton(@Nonnull ButtonViewModel actionButton) {
            this._transaction.put(RootViewModelMeta.actionButton, actionButton);
            return this;
        }

        public RootViewModelBase.TransactionBuilder logoutButton(@Nonnull ButtonViewModel logoutButton) {
            this._transaction.put(RootViewModelMeta.logoutButton, logoutButton);
            return this;
        }

        public RootViewModelBase.TransactionBuilder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
            this._transaction.put(RootViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }

        public RootViewModelBase.TransactionBuilder oQLFView(@Nonnull OQLFViewModel oQLFView) {
            this._transaction.put(RootViewModelMeta.oQLFView, oQLFView);
            return this;
        }

        /**
         * Commits all fields put through this builder since startTransaction in one step.
         */
        public void apply() {
            this._transaction.apply();
        }
    }

    /**
     * Creates the instance and opens its transaction at construction, so each setter stages a
     * value in that one transaction and build() commits them together.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        // Created together with the builder and returned by build(), so one Builder yields exactly
        // one instance.
        private final RootViewModelBase _instance = new RootViewModelBase();
        private final FieldsTransaction _transaction;

        Builder() {
            this._transaction = this._instance.updateFields();
        }

        public RootViewModelBase.Builder loadingIndicator(@Nonnull LoadingIndicatorViewModel loadingIndicator) {
            this._transaction.put(RootViewModelMeta.loadingIndicator, loadingIndicator);
            return this;
        }

        public RootViewModelBase.Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            this._transaction.put(RootViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public RootViewModelBase.Builder messageLabel(@Nonnull LabelViewModel messageLabel) {
            this._transaction.put(RootViewModelMeta.messageLabel, messageLabel);
            return this;
        }

        public RootViewModelBase.Builder actionButton(@Nonnull ButtonViewModel actionButton) {
            this._transaction.put(RootViewModelMeta.actionButton, actionButton);
            return this;
        }

        public RootViewModelBase.Builder logoutButton(@Nonnull ButtonViewModel logoutButton) {
            this._transaction.put(RootViewModelMeta.logoutButton, logoutButton);
            return this;
        }

        public RootViewModelBase.Builder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
            this._transaction.put(RootViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }

        public RootViewModelBase.Builder oQLFView(@Nonnull OQLFViewModel oQLFView) {
            this._transaction.put(RootViewModelMeta.oQLFView, oQLFView);
            return this;
        }

        // Applies defaults before the commit, so fields the caller skipped get provider values.
        // For example, builder().titleLabel(t).build() keeps t and takes the other six fields from
        // the default providers.
        @Nonnull
        public RootViewModelBase build() {
            this._instance.applyDefaults(this._transaction);
            this._transaction.apply();
            return this._instance;
        }
    }
}
