/*
 * Builds the absence form's view-model: its close, action and cancel buttons, labels, date and
 * time pickers, reason picker, details field, and the loading, error, maintenance and OQLF
 * sub-views, each stored as an observable field. All storage, change notification, transactions
 * and the attach/detach lifecycle are handled by one SimpleViewModel delegate. Getters read with
 * getField and setters write one field with updateField, each keyed by an AbsenceViewModelMeta
 * constant, while TransactionBuilder batches several puts into one FieldsTransaction that takes
 * effect on apply. applyDefaults fills the loading, error, maintenance and OQLF fields from
 * default providers, so validateNonnull only passes once those four and the form fields hold
 * values. Android data binding listeners are bridged through an adapter fed by the delegate's
 * observeAll stream.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultMaintenanceViewProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultOQLFViewProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class AbsenceViewModelBase implements AbsenceViewModel {
    /**
     * Holds every field value and subscription for this view-model; equals and hashCode compare
     * only this delegate, so two instances are equal exactly when their delegates are.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Field initializers run in declaration order, and observeAll() reads simpleViewModelDelegate,
     * so this line must stay below the delegate's declaration or observeAll would be called on a
     * null delegate during construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());


    /**
     * Package-private on an abstract class, so only subclasses declared in this package can be
     * instantiated.
     */
    AbsenceViewModelBase() {
    }

    @Nonnull
    public AbsenceViewModel validateNonnull() {
        // Gathers every missing name before throwing, so one exception reports them all, e.g. with
        // datePicker and loading unset the message is "Null nonnull fields: datePicker, loading".
        List<String> missingFields = new ArrayList<String>();
        if (closeButton() == null) {
            missingFields.add("closeButton");
        }
        if (titleLabel() == null) {
            missingFields.add("titleLabel");
        }
        if (datePicker() == null) {
            missingFields.add("datePicker");
        }
        if (fullDayLabel() == null) {
            missingFields.add("fullDayLabel");
        }
        if (fullDaySwitch() == null) {
            missingFields.add("fullDaySwitch");
        }
        if (fromTimePicker() == null) {
            missingFields.add("fromTimePicker");
        }
        if (toTimePicker() == null) {
            missingFields.add("toTimePicker");
        }
        if (reasonPicker() == null) {
            missingFields.add("reasonPicker");
        }
        if (detailsTextField() == null) {
            missingFields.add("detailsTextField");
        }
        if (actionButton() == null) {
            missingFields.add("actionButton");
        }
        if (cancelButton() == null) {
            missingFields.add("cancelButton");
        }
        // The loading, error, maintenanceView and oQLFView checks pass once applyDefaults has run,
        // because it fills exactly those four fields.
        if (getLoading() == null) {
            missingFields.add("loading");
        }
        if (getError() == null) {
            missingFields.add("error");
        }
        if (getMaintenanceView() == null) {
            missingFields.add("maintenanceView");
        }
        if (getOQLFView() == null) {
            missingFields.add("oQLFView");
        }
        // Throws only when at least one field was null; otherwise the instance is returned
        // unchanged.
        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }
        return this;
    }

    /**
     * Delegating to the same object that equals compares keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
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
     * Synchronized on this instance, as is cancel; the other forwarding methods take no lock.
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
     * Final so subclasses cannot override the lifecycle; custom work on attach or detach is
     * supplied through setAttachRunnable and setDetachRunnable instead.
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

    
    /**
     * Compares by instanceof AbsenceViewModelBase rather than by exact class, so instances of two
     * different subclasses are equal when their delegates are.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsenceViewModelBase)) {
            return false;
        }

        final AbsenceViewModelBase castedOther = (AbsenceViewModelBase)other;
        return simpleViewModelDelegate.equals(castedOther.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public ButtonViewModel closeButton() {
        return getField(AbsenceViewModelMeta.closeButton);
    }

    @Nonnull
    @Override
    public LabelViewModel titleLabel() {
        return getField(AbsenceViewModelMeta.titleLabel);
    }

    @Nonnull
    @Override
    public DatePickerViewModel datePicker() {
        return getField(AbsenceViewModelMeta.datePicker);
    }

    @Nonnull
    @Override
    public LabelViewModel fullDayLabel() {
        return getField(AbsenceViewModelMeta.fullDayLabel);
    }

    @Nonnull
    @Override
    public SwitchViewModel fullDaySwitch() {
        return getField(AbsenceViewModelMeta.fullDaySwitch);
    }

    @Nonnull
    @Override
    public DatePickerViewModel fromTimePicker() {
        return getField(AbsenceViewModelMeta.fromTimePicker);
    }

    @Nonnull
    @Override
    public DatePickerViewModel toTimePicker() {
        return getField(AbsenceViewModelMeta.toTimePicker);
    }

    @Nonnull
    @Override
    public PickerViewModel reasonPicker() {
        return getField(AbsenceViewModelMeta.reasonPicker);
    }

    @Nonnull
    @Override
    public MultiLineFormTextFieldViewModel detailsTextField() {
        return getField(AbsenceViewModelMeta.detailsTextField);
    }

    @Nonnull
    @Override
    public ButtonViewModel actionButton() {
        return getField(AbsenceViewModelMeta.actionButton);
    }

    @Nonnull
    @Override
    public ButtonViewModel cancelButton() {
        return getField(AbsenceViewModelMeta.cancelButton);
    }

    /**
     * The only field that may legitimately be null; validateNonnull skips it and setErrorDialog
     * accepts null.
     */
    @Nullable
    @Override
    public CancellableDialogViewModel errorDialog() {
        return getField(AbsenceViewModelMeta.errorDialog);
    }

    @Nonnull
    @Override
    public LoadingIndicatorViewModel getLoading() {
        return getField(AbsenceViewModelMeta.loading);
    }

    @Nonnull
    @Override
    public ErrorViewModel getError() {
        return getField(AbsenceViewModelMeta.error);
    }

    @Nonnull
    @Override
    public MaintenanceViewModel getMaintenanceView() {
        return getField(AbsenceViewModelMeta.maintenanceView);
    }

    @Nonnull
    @Override
    public OQLFViewModel getOQLFView() {
        return getField(AbsenceViewModelMeta.oQLFView);
    }
    
    /**
     * Each setter commits one field through updateField on its own; use startTransaction to change
     * several fields together.
     */
    public void setCloseButton(@Nonnull ButtonViewModel value) {
        updateField(AbsenceViewModelMeta.closeButton, value);
    }    
    
    public void setTitleLabel(@Nonnull LabelViewModel value) {
        updateField(AbsenceViewModelMeta.titleLabel, value);
    }    
    
    public void setDatePicker(@Nonnull DatePickerViewModel value) {
        updateField(AbsenceViewModelMeta.datePicker, value);
    }    
    
    public void setFullDayLabel(@Nonnull LabelViewModel value) {
        updateField(AbsenceViewModelMeta.fullDayLabel, value);
    }    
    
    public void setFullDaySwitch(@Nonnull SwitchViewModel value) {
        updateField(AbsenceViewModelMeta.fullDaySwitch, value);
    }    
    
    public void setFromTimePicker(@Nonnull DatePickerViewModel value) {
        updateField(AbsenceViewModelMeta.fromTimePicker, value);
    }    
    
    public void setToTimePicker(@Nonnull DatePickerViewModel value) {
        updateField(AbsenceViewModelMeta.toTimePicker, value);
    }    
    
    public void setReasonPicker(@Nonnull PickerViewModel value) {
        updateField(AbsenceViewModelMeta.reasonPicker, value);
    }    
    
    public void setDetailsTextField(@Nonnull MultiLineFormTextFieldViewModel value) {
        updateField(AbsenceViewModelMeta.detailsTextField, value);
    }    
    
    public void setActionButton(@Nonnull ButtonViewModel value) {
        updateField(AbsenceViewModelMeta.actionButton, value);
    }    
    
    public void setCancelButton(@Nonnull ButtonViewModel value) {
        updateField(AbsenceViewModelMeta.cancelButton, value);
    }    
    
    /**
     * Passing null is allowed here, unlike the other setters.
     */
    public void setErrorDialog(@Nullable CancellableDialogViewModel value) {
        updateField(AbsenceViewModelMeta.errorDialog, value);
    }    
    
    public void setLoading(@Nonnull LoadingIndicatorViewModel value) {
        updateField(AbsenceViewModelMeta.loading, value);
    }    
    
    public void setError(@Nonnull ErrorViewModel value) {
        updateField(AbsenceViewModelMeta.error, value);
    }    
    
    public void setMaintenanceView(@Nonnull MaintenanceViewModel value) {
        updateField(AbsenceViewModelMeta.maintenanceView, value);
    }    
    
    public void setOQLFView(@Nonnull OQLFViewModel value) {
        updateField(AbsenceViewModelMeta.oQLFView, value);
    }
    
    /**
     * The adapter was built on observeAll, so listeners registered here are driven by changes to
     * any field of the delegate.
     */
    @Override
    public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only the four fields that have default providers, and only when the transaction holds
     * no value for that key, so anything already put into the same transaction is kept.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        
        // For example, after startTransaction().loading(x) followed by applyDefaults on that
        // transaction, get returns x and the default provider is not consulted.
        if (transaction.get(AbsenceViewModelMeta.loading) == null) {
            // The selector map is empty, so each provider receives no selection criteria beyond
            // the requested class.
            final Map defaultsSelectors = SCRATCHMapBuilder.builder()
                .build();
            // A new provider instance is created for every call; nothing is cached between calls.
            transaction.put(AbsenceViewModelMeta.loading, new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, defaultsSelectors));
        }
        
        if (transaction.get(AbsenceViewModelMeta.error) == null) {
            final Map defaultsSelectors = SCRATCHMapBuilder.builder()
                .build();
            transaction.put(AbsenceViewModelMeta.error, new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, defaultsSelectors));
        }
        
        if (transaction.get(AbsenceViewModelMeta.maintenanceView) == null) {
            final Map defaultsSelectors = SCRATCHMapBuilder.builder()
                .build();
            transaction.put(AbsenceViewModelMeta.maintenanceView, new DefaultMaintenanceViewProvider().provide(MaintenanceViewModel.class, defaultsSelectors));
        }
        
        if (transaction.get(AbsenceViewModelMeta.oQLFView) == null) {
            final Map defaultsSelectors = SCRATCHMapBuilder.builder()
                .build();
            transaction.put(AbsenceViewModelMeta.oQLFView, new DefaultOQLFViewProvider().provide(OQLFViewModel.class, defaultsSelectors));
        }
    }
    
    /**
     * Opens its own transaction, fills the defaults and applies it at once, returning this so a
     * call such as applyDefaults().validateNonnull() can chain.
     */
    public AbsenceViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps a fresh transaction from updateFields; the values put through the builder are
     * committed only when apply is called on it.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Fluent wrapper around one FieldsTransaction, in which each method puts a single field value
     * and returns the builder for chaining.
     */
    public static class TransactionBuilder {
        /**
         * The transaction belongs to this builder alone; the builder does not call applyDefaults
         * on it.
         */
        private final FieldsTransaction _transaction;

        /**
         * Package-private, so outside this package a builder is obtained only through
         * startTransaction.
         */
        TransactionBuilder(final FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder closeButton(@Nonnull ButtonViewModel value) {
            _transaction.put(AbsenceViewModelMeta.closeButton, value);
            return this;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsenceViewModelMeta.titleLabel, value);
            return this;
        }

        public TransactionBuilder datePicker(@Nonnull DatePickerViewModel value) {
            _transaction.put(AbsenceViewModelMeta.datePicker, value);
            return this;
        }

        public TransactionBuilder fullDayLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsenceViewModelMeta.fullDayLabel, value);
            return this;
        }

        public TransactionBuilder fullDaySwitch(@Nonnull SwitchViewModel value) {
            _transaction.put(AbsenceViewModelMeta.fullDaySwitch, value);
            return this;
        }

        public TransactionBuilder fromTimePicker(@Nonnull DatePickerViewModel value) {
            _transaction.put(AbsenceViewModelMeta.fromTimePicker, value);
            return this;
        }

        public TransactionBuilder toTimePicker(@Nonnull DatePickerViewModel value) {
            _transaction.put(AbsenceViewModelMeta.toTimePicker, value);
            return this;
        }

        public TransactionBuilder reasonPicker(@Nonnull PickerViewModel value) {
            _transaction.put(AbsenceViewModelMeta.reasonPicker, value);
            return this;
        }

        public TransactionBuilder detailsTextField(@Nonnull MultiLineFormTextFieldViewModel value) {
            _transaction.put(AbsenceViewModelMeta.detailsTextField, value);
            return this;
        }

        public TransactionBuilder actionButton(@Nonnull ButtonViewModel value) {
            _transaction.put(AbsenceViewModelMeta.actionButton, value);
            return this;
        }

        public TransactionBuilder cancelButton(@Nonnull ButtonViewModel value) {
            _transaction.put(AbsenceViewModelMeta.cancelButton, value);
            return this;
        }

        /**
         * Accepts null, matching the nullable errorDialog field.
         */
        public TransactionBuilder errorDialog(@Nullable CancellableDialogViewModel value) {
            _transaction.put(AbsenceViewModelMeta.errorDialog, value);
            return this;
        }

        public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel value) {
            _transaction.put(AbsenceViewModelMeta.loading, value);
            return this;
        }

        public TransactionBuilder error(@Nonnull ErrorViewModel value) {
            _transaction.put(AbsenceViewModelMeta.error, value);
            return this;
        }

        public TransactionBuilder maintenanceView(@Nonnull MaintenanceViewModel value) {
            _transaction.put(AbsenceViewModelMeta.maintenanceView, value);
            return this;
        }

        public TransactionBuilder oQLFView(@Nonnull OQLFViewModel value) {
            _transaction.put(AbsenceViewModelMeta.oQLFView, value);
            return this;
        }

        /**
         * Commits every value put through this builder; if loading, error, maintenanceView or
         * oQLFView were not among them, call applyDefaults before validateNonnull or those fields
         * are reported as missing.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
