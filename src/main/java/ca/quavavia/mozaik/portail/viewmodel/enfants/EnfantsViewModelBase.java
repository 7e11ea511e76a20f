/*
 * Holds the state of a screen listing children as a set of observable fields, all stored in a
 * delegated SimpleViewModel and keyed by the EnfantsViewModelMeta descriptors. Getters read
 * through getField and setters write one field at a time through updateField. Builder and
 * TransactionBuilder instead collect several puts in one FieldsTransaction that takes effect only
 * when applied. Builder.build first fills unset fields from default providers through
 * applyDefaults(transaction) and then applies. Android data-binding callbacks are routed through
 * an adapter that listens to observeAll, and validateNonnull can be called afterwards to check the
 * required fields.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultMaintenanceViewProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultOQLFViewProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultPullToRefreshProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Keeps no field values of its own: storage, observation, lifecycle, equality and hashing all go
 * to simpleViewModelDelegate.
 */
public class EnfantsViewModelBase implements EnfantsViewModel {
    /**
     * Sole owner of every field value of this model; equals and hashCode compare only this object.
     */
    private final com.dralanor.scratch.viewmodel.SimpleViewModel simpleViewModelDelegate = new com.dralanor.scratch.viewmodel.SimpleViewModel();
    /**
     * Java runs field initializers in declaration order, so the delegate above already exists when
     * observeAll() runs here; placing this line before the delegate would make observeAll
     * dereference a null delegate and fail at construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside the package gets instances through builder(); a freshly
     * constructed instance has no field values until a transaction is applied.
     */
    EnfantsViewModelBase() {
    }

    /**
     * Throws exception if any of these field constraints are violated:
     *
     * <ul>
     * <li>items must not be null
     * <li>addChildButton must not be null
     * <li>emptyView must not be null
     * <li>getLoading must not be null
     * <li>getError must not be null
     * <li>getMaintenanceView must not be null
     * <li>getOQLFView must not be null
     * </ul>
     */
    @Nonnull
    public EnfantsViewModel validateNonnull() {
        // Collects every missing name before throwing, so one exception reports all null fields at
        // once; for example, with emptyView and loading both null the message is "Null nonnull
        // fields: emptyView, loading", in the order the checks below run.
        List<String> undefinedFieldNames = new ArrayList<String>();
        if (items() == null) {
            undefinedFieldNames.add("items");
        }
        if (addChildButton() == null) {
            undefinedFieldNames.add("addChildButton");
        }
        if (emptyView() == null) {
            undefinedFieldNames.add("emptyView");
        }
        if (getLoading() == null) {
            undefinedFieldNames.add("loading");
        }
        if (getError() == null) {
            undefinedFieldNames.add("error");
        }
        if (getMaintenanceView() == null) {
            undefinedFieldNames.add("maintenanceView");
        }
        if (getOQLFView() == null) {
            undefinedFieldNames.add("oQLFView");
        }
        // Throws only when at least one required field is null; otherwise it returns this so the
        // call can be chained after build().
        if (!undefinedFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(undefinedFieldNames, ", "));
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because both depend only on the delegate.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(com.dralanor.scratch.viewmodel.FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observe(List<? extends com.dralanor.scratch.viewmodel.FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    public synchronized com.dralanor.scratch.viewmodel.FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(com.dralanor.scratch.viewmodel.FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(com.dralanor.scratch.viewmodel.FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(com.dralanor.scratch.viewmodel.FieldInterface<T> field) {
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

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also accepts subclasses; two models are equal exactly when their
        // delegates are equal, since all field state lives there.
        if (!(o instanceof EnfantsViewModelBase)) {
            return false;
        }
        EnfantsViewModelBase other = (EnfantsViewModelBase) o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    /**
     * List of EnfantViewModel to display
     *
     */
    @Override
    @Nonnull
    public List<EnfantViewModel> items() {
        // Returns whatever the delegate holds for this field; the @Nonnull annotation is not
        // checked here. An instance made by Builder.build gets an empty list from the default
        // provider if items was never set.
        return getField(EnfantsViewModelMeta.items);
    }

    /**
     * PullToRefresh information on the scrollable list.
     *
     */
    @Override
    public PullToRefreshViewModel pullToRefresh() {
        // Nullable field that still has a default provider in applyDefaults, so after build it is
        // normally set.
        return getField(EnfantsViewModelMeta.pullToRefresh);
    }

    /**
     * Information need to display the add child button and handle
     * pressed state.
     *
     */
    @Override
    @Nonnull
    public ButtonViewModel addChildButton() {
        // No default is provided for this field, so unless the builder sets it, it stays null and
        // validateNonnull reports it.
        return getField(EnfantsViewModelMeta.addChildButton);
    }

    /**
     * Information to display an empty state to the user.
     *
     */
    @Override
    @Nonnull
    public ErrorViewModel emptyView() {
        // Like addChildButton, this has no default and must be supplied to the builder.
        return getField(EnfantsViewModelMeta.emptyView);
    }

    /**
     * Cancellable dialog view model that will be shown when the user added a new child
     *
     */
    @Override
    @Nullable
    public CancellableDialogViewModel childAddedDialog() {
        // The only field with neither a default nor a non-null requirement, so null is its
        // expected state until a dialog is set.
        return getField(EnfantsViewModelMeta.childAddedDialog);
    }

    /**
     * Loading state of the refresh.
     *
     */
    @Override
    @Nonnull
    public LoadingIndicatorViewModel getLoading() {
        // Stored under the meta field named loading, which is also the name validateNonnull
        // reports.
        return getField(EnfantsViewModelMeta.loading);
    }

    /**
     * Error screen information
     *
     * @link ErrorViewModel
     *
     */
    @Override
    @Nonnull
    public ErrorViewModel getError() {
        return getField(EnfantsViewModelMeta.error);
    }

    /**
     * Maintenance task
     *
     */
    @Override
    @Nonnull
    public MaintenanceViewModel getMaintenanceView() {
        return getField(EnfantsViewModelMeta.maintenanceView);
    }

    /**
     * Opt-in field to specify the text of the OQLF view
     *
     */
    @Override
    @Nonnull
    public OQLFViewModel getOQLFView() {
        return getField(EnfantsViewModelMeta.oQLFView);
    }

    /**
     * List of EnfantViewModel to display
     *
     */
    public void setItems(@Nonnull List<EnfantViewModel> items) {
        // Each setter updates a single field on its own; use startTransaction to change several
        // fields together.
        updateField(EnfantsViewModelMeta.items, items);
    }

    /**
     * PullToRefresh information on the scrollable list.
     *
     */
    public void setPullToRefresh(PullToRefreshViewModel pullToRefresh) {
        updateField(EnfantsViewModelMeta.pullToRefresh, pullToRefresh);
    }

    /**
     * Information need to display the add child button and handle
     * pressed state.
     *
     */
    public void setAddChildButton(@Nonnull ButtonViewModel addChildButton) {
        updateField(EnfantsViewModelMeta.addChildButton, addChildButton);
    }

    /**
     * Information to display an empty state to the user.
     *
     */
    public void setEmptyView(@Nonnull ErrorViewModel emptyView) {
        updateField(EnfantsViewModelMeta.emptyView, emptyView);
    }

    /**
     * Cancellable dialog view model that will be shown when the user added a new child
     *
     */
    public void setChildAddedDialog(@Nullable CancellableDialogViewModel childAddedDialog) {
        // Passing null here is allowed and clears the dialog.
        updateField(EnfantsViewModelMeta.childAddedDialog, childAddedDialog);
    }

    /**
     * Loading state of the refresh.
     *
     */
    public void setLoading(@Nonnull LoadingIndicatorViewModel loading) {
        updateField(EnfantsViewModelMeta.loading, loading);
    }

    /**
     * Error screen information
     *
     * @link ErrorViewModel
     *
     */
    public void setError(@Nonnull ErrorViewModel error) {
        updateField(EnfantsViewModelMeta.error, error);
    }

    /**
     * Maintenance task
     *
     */
    public void setMaintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
        updateField(EnfantsViewModelMeta.maintenanceView, maintenanceView);
    }

    /**
     * Opt-in field to specify the text of the OQLF view
     *
     */
    public void setOQLFView(@Nonnull OQLFViewModel oQLFView) {
        updateField(EnfantsViewModelMeta.oQLFView, oQLFView);
    }

    @Override
    public void addOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        // The adapter is built from observeAll(), so a registered callback is driven by changes to
        // any field of this model.
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Reads each field through transaction.get and writes a default only when that returns null,
     * so a value already put in the same transaction is kept. addChildButton, emptyView and
     * childAddedDialog get no default here. Each provider receives an empty context map built by
     * SCRATCHMapBuilder.
     */
    public void applyDefaults(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {
        if (transaction.get(EnfantsViewModelMeta.items) == null) {
            Map<String, Object> context = SCRATCHMapBuilder.builder()
                    .build();
            // Uses the raw List.class as the requested type; the provider supplies an empty list
            // for items.
            transaction.put(EnfantsViewModelMeta.items, new SCRATCHDefaultProviderEmptyList().provide(List.class, context));
        }
        if (transaction.get(EnfantsViewModelMeta.pullToRefresh) == null) {
            Map<String, Object> context = SCRATCHMapBuilder.builder()
                    .build();
            // Because only a null get triggers this branch, a pullToRefresh explicitly put as null
            // in the same transaction is replaced by the default here.
            transaction.put(EnfantsViewModelMeta.pullToRefresh, new DefaultPullToRefreshProvider().provide(PullToRefreshViewModel.class, context));
        }
        if (transaction.get(EnfantsViewModelMeta.loading) == null) {
            Map<String, Object> context = SCRATCHMapBuilder.builder()
                    .build();
            transaction.put(EnfantsViewModelMeta.loading, new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, context));
        }
        if (transaction.get(EnfantsViewModelMeta.error) == null) {
            Map<String, Object> context = SCRATCHMapBuilder.builder()
                    .build();
            transaction.put(EnfantsViewModelMeta.error, new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, context));
        }
        if (transaction.get(EnfantsViewModelMeta.maintenanceView) == null) {
            Map<String, Object> context = SCRATCHMapBuilder.builder()
                    .build();
            transaction.put(EnfantsViewModelMeta.maintenanceView, new DefaultMaintenanceViewProvider().provide(MaintenanceViewModel.class, context));
        }
        if (transaction.get(EnfantsViewModelMeta.oQLFView) == null) {
            Map<String, Object> context = SCRATCHMapBuilder.builder()
                    .build();
            transaction.put(EnfantsViewModelMeta.oQLFView, new DefaultOQLFViewProvider().provide(OQLFViewModel.class, context));
        }
    }

    /**
     * Apply default values for all fields that are not already set.
     *
     * @return The current instance.
     */
    public EnfantsViewModelBase applyDefaults() {
        // Fills every unset defaultable field inside one transaction and applies it once, leaving
        // fields that already hold values unchanged.
        com.dralanor.scratch.viewmodel.FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Create fields transaction to update multiple fields at once. The transaction must be applied
     * by calling {@link TransactionBuilder#apply()}.
     *
     * @return A {@link TransactionBuilder} allowing to set individual fields and selectively apply
     * the transaction.
     */
    public TransactionBuilder startTransaction() {
        // Wraps a new transaction from updateFields; nothing put through the returned builder
        // reaches the model until its apply() is called.
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    public static class TransactionBuilder {
        /**
         * Owned by this builder and created by the model's updateFields; every chained setter
         * writes into it.
         */
        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;

        TransactionBuilder(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {
            _transaction = transaction;
        }

        @SuppressWarnings("unchecked")
        public TransactionBuilder items(@Nonnull List<EnfantViewModel> items) {
            _transaction.put(EnfantsViewModelMeta.items, items);
            return this;
        }

        @SuppressWarnings("unchecked")
        public TransactionBuilder pullToRefresh(PullToRefreshViewModel pullToRefresh) {
            _transaction.put(EnfantsViewModelMeta.pullToRefresh, pullToRefresh);
            return this;
        }

        @SuppressWarnings("unchecked")
        public TransactionBuilder addChildButton(@Nonnull ButtonViewModel addChildButton) {
            _transaction.put(EnfantsViewModelMeta.addChildButton, addChildButton);
            return this;
        }

        @SuppressWarnings("unchecked")
        public TransactionBuilder emptyView(@Nonnull ErrorViewModel emptyView) {
            _transaction.put(EnfantsViewModelMeta.emptyView, emptyView);
            return this;
        }

        @SuppressWarnings("unchecked")
        public TransactionBuilder childAddedDialog(@Nullable CancellableDialogViewModel childAddedDialog) {
            _transaction.put(EnfantsViewModelMeta.childAddedDialog, childAddedDialog);
            return this;
        }

        @SuppressWarnings("unchecked")
        public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel loading) {
            _transaction.put(EnfantsViewModelMeta.loading, loading);
            return this;
        }

        @SuppressWarnings("unchecked")
        public TransactionBuilder error(@Nonnull ErrorViewModel error) {
            _transaction.put(EnfantsViewModelMeta.error, error);
            return this;
        }

        @SuppressWarnings("unchecked")
        public TransactionBuilder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
            _transaction.put(EnfantsViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }

        @SuppressWarnings("unchecked")
        public TransactionBuilder oQLFView(@Nonnull OQLFViewModel oQLFView) {
            _transaction.put(EnfantsViewModelMeta.oQLFView, oQLFView);
            return this;
        }

        /**
         * Commits every put collected so far in one step; until this is called none of them reach
         * the model.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Builder for {@link EnfantsViewModel}.
     *
     * <nl>
     * <li/>The <b>required</b> fields are: addChildButton, emptyView
     * <li/>The <b>opt-in</b> fields are: pullToRefresh, childAddedDialog, loading, error, maintenanceView, oQLFView
     * <li/>The following fields have a builtin <b>default values</b>: items, pullToRefresh, loading, error, maintenanceView, oQLFView
     * <li/>The following fields are <b>nullable</b>: pullToRefresh, childAddedDialog
     * </nl>
     *
     */
    @SCRATCHBuilderCheck({"addChildButton", "emptyView"})
    public static class Builder {
        // The instance and its transaction are created together when the builder is constructed;
        // the instance stays empty until build applies the transaction.
        private final EnfantsViewModelBase _instance = new EnfantsViewModelBase();
        // Depends on declaration order: _instance is initialized on the line above, so
        // updateFields is called on a live object.
        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        // Every setter below only records a put in the pending transaction and returns this, so
        // calls can be chained in any order; a later put for the same field is the value that
        // counts.
        @SuppressWarnings("unchecked")
        public Builder items(@Nonnull List<EnfantViewModel> items) {
            _transaction.put(EnfantsViewModelMeta.items, items);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder pullToRefresh(PullToRefreshViewModel pullToRefresh) {
            _transaction.put(EnfantsViewModelMeta.pullToRefresh, pullToRefresh);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder addChildButton(@Nonnull ButtonViewModel addChildButton) {
            _transaction.put(EnfantsViewModelMeta.addChildButton, addChildButton);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder emptyView(@Nonnull ErrorViewModel emptyView) {
            _transaction.put(EnfantsViewModelMeta.emptyView, emptyView);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder childAddedDialog(@Nullable CancellableDialogViewModel childAddedDialog) {
            _transaction.put(EnfantsViewModelMeta.childAddedDialog, childAddedDialog);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder loading(@Nonnull LoadingIndicatorViewModel loading) {
            _transaction.put(EnfantsViewModelMeta.loading, loading);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder error(@Nonnull ErrorViewModel error) {
            _transaction.put(EnfantsViewModelMeta.error, error);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
            _transaction.put(EnfantsViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder oQLFView(@Nonnull OQLFViewModel oQLFView) {
            _transaction.put(EnfantsViewModelMeta.oQLFView, oQLFView);
            return this;
        }

        @Nonnull
        public EnfantsViewModelBase build() {
            // Defaults are written into the same transaction before apply, so explicit values and
            // defaults take effect together. For example,
            // builder().addChildButton(b).emptyView(e).build() yields an empty items list,
            // provider defaults for pullToRefresh, loading, error, maintenanceView and oQLFView,
            // and a null childAddedDialog. build does not call validateNonnull, so omitting
            // addChildButton or emptyView leaves them null.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            // Returns the same instance the builder has been filling, not a copy.
            return _instance;
        }
    }
}
