/*
 * Holds a screen view model with two sub-view-models, a maintenance view and an OQLF view. Every
 * field, observation and lifecycle call is passed to one private SimpleViewModel. Field keys come
 * from ScreenViewModelMeta, so getters, setters and transactions all address the same slots.
 * Builder creates an instance, opens a FieldsTransaction on it and records the supplied values;
 * build then fills any field still null from the default providers before applying.
 * TransactionBuilder offers the same chained puts on an existing instance, but applies no
 * defaults.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ScreenViewModelBase implements ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel {



    /**
     * Owns all field values, subscriptions and attach state; equals and hashCode are based only on
     * this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();


    @Nonnull
    public ScreenViewModel validateNonnull() {
        // Collects every null field before throwing, so one exception names all of them; with both
        // null the message reads "Null nonnull fields: maintenanceView, oQLFView".
        List<String> nullAttributeNames = new ArrayList<>();
        if (this.getMaintenanceView() == null) {
            nullAttributeNames.add("maintenanceView");
        }
        if (this.getOQLFView() == null) {
            nullAttributeNames.add("oQLFView");
        }

        if (!nullAttributeNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullAttributeNames, ", "));
        }
        return this;
    }

    /**
     * Package-private, so code outside this package gets instances through builder().
     */
    ScreenViewModelBase() {
    }

    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }


    /**
     * Returns a transaction whose puts take effect only when apply is called on it; applyDefaults,
     * startTransaction and Builder all open their transactions here.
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

    public <T> T getField(final FieldInterface<T> field) {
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


    public boolean equals(final Object other) {
        if (this == other) return true;
        // Uses instanceof, so a subclass instance can equal a base instance when their delegates
        // are equal.
        if (!(other instanceof ScreenViewModelBase)) return false;
        final ScreenViewModelBase that = (ScreenViewModelBase) other;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }




    @Nonnull
    public MaintenanceViewModel getMaintenanceView() {
        return this.getField(ScreenViewModelMeta.maintenanceView);
    }


    @Nonnull
    public OQLFViewModel getOQLFView() {
        return this.getField(ScreenViewModelMeta.oQLFView);
    }


    public void setMaintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
        this.updateField(ScreenViewModelMeta.maintenanceView, maintenanceView);
    }


    public void setOQLFView(@Nonnull OQLFViewModel oqlfView) {
        this.updateField(ScreenViewModelMeta.oQLFView, oqlfView);
    }

    /**
     * Fills only the fields that read as null through the given transaction, so values already put
     * there are kept. Each default comes from a new provider given an empty hints map, and the
     * result is cast to the field type. The transaction is not applied here; the caller must apply
     * it.
     */
    public void applyDefaults(final FieldsTransaction fieldsTransaction) {
        if (fieldsTransaction.get(ScreenViewModelMeta.maintenanceView) == null) {
            Map<String, Object> hints = SCRATCHMapBuilder.<String, Object>builder().build();
            Object value = new DefaultMaintenanceViewProvider().provide(MaintenanceViewModel.class, hints);
            fieldsTransaction.put(ScreenViewModelMeta.maintenanceView, (MaintenanceViewModel) value);
        }
        if (fieldsTransaction.get(ScreenViewModelMeta.oQLFView) == null) {
            Map<String, Object> hints = SCRATCHMapBuilder.<String, Object>builder().build();
            Object value = new DefaultOQLFViewProvider().provide(OQLFViewModel.class, hints);
            fieldsTransaction.put(ScreenViewModelMeta.oQLFView, (OQLFViewModel) value);
        }
    }

    /**
     * Opens its own transaction, fills the missing fields and applies it at once, returning this
     * for chaining.
     */
    public ScreenViewModelBase applyDefaults() {
        final FieldsTransaction fieldsTransaction = this.updateFields();
        this.applyDefaults(fieldsTransaction);
        fieldsTransaction.apply();
        return this;
    }


    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }


    @Nonnull
    public static Builder builder() {
        return new Builder();
    }




    /**
     * Chains puts into a transaction already open on an existing instance; nothing changes until
     * apply, and no defaults are added.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction fieldsTransaction) {
            this._transaction = fieldsTransaction;
        }

        public TransactionBuilder maintenanceView(@Nonnull final MaintenanceViewModel maintenanceView) {
            this._transaction.put(ScreenViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }


        public TransactionBuilder oQLFView(@Nonnull final OQLFViewModel oqlfView) {
            this._transaction.put(ScreenViewModelMeta.oQLFView, oqlfView);
            return this;
        }


        public void apply() {
            this._transaction.apply();
        }
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {
        // Each Builder owns one new instance, and the constructor opens its transaction, so every
        // value passed to maintenanceView or oQLFView is staged against that instance.
        private final ScreenViewModelBase _instance = new ScreenViewModelBase();
        private final FieldsTransaction _transaction;

        Builder() {
            this._transaction = this._instance.updateFields();
        }


        public Builder maintenanceView(@Nonnull final MaintenanceViewModel maintenanceView) {
            this._transaction.put(ScreenViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }


        public Builder oQLFView(@Nonnull final OQLFViewModel oqlfView) {
            this._transaction.put(ScreenViewModelMeta.oQLFView, oqlfView);
            return this;
        }

        @Nonnull
        public ScreenViewModelBase build() {
            // Defaults are filled before apply, so a single apply commits supplied and default
            // values together; every call returns the same instance.
            this._instance.applyDefaults(this._transaction);
            this._transaction.apply();
            return this._instance;
        }
    }
}
