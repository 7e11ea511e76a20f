/*
 * Holds the home screen's state (tab bar buttons, enfant switcher, optional app transition dialog,
 * maintenance view and OQLF view) as fields of one SimpleViewModel delegate, and forwards every
 * observation, lifecycle, transaction, equality and hash call to it. Each getter and setter reads
 * or writes a single field through getField and updateField. startTransaction and applyDefaults
 * instead gather several writes into one FieldsTransaction that is committed by apply.
 * applyDefaults fills in the maintenance and OQLF views when they are missing, and validateNonnull
 * then checks that all four non-null fields are set.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultMaintenanceViewProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultOQLFViewProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base implementation of ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModel.
 */
public abstract class HomeViewModelBase implements HomeViewModel {
    /**
     * Every field value, subscription and attach/detach runnable lives in this delegate, and
     * equals and hashCode look only at it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Package-private, so concrete subclasses can only be declared in this package.
     */
    HomeViewModelBase() {
    }

    /**
     * Validates the non-null fields and fail if any of them is null.
     *
     * @return this instance for call chaining
     * @throws SCRATCHModelNullFieldException if a field that cannot be null is null
     */
    @Nonnull
    public HomeViewModel validateNonnull() {
        // Names are collected before anything is thrown, so one exception reports every missing
        // field, e.g. "Null nonnull fields: maintenanceView, oQLFView" when both are unset;
        // appTransitionDialog is nullable and is not checked.
        final List<String> nullNonnullFields = new ArrayList<String>();

        if (getTabBarButtons() == null) {
            nullNonnullFields.add("tabBarButtons");
        }
        if (getEnfantSwitcherViewModel() == null) {
            nullNonnullFields.add("enfantSwitcherViewModel");
        }
        if (getMaintenanceView() == null) {
            nullNonnullFields.add("maintenanceView");
        }
        if (getOQLFView() == null) {
            nullNonnullFields.add("oQLFView");
        }

        // Throws only when at least one name was collected; otherwise the instance is returned
        // unchanged.
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldOrder) {
        return simpleViewModelDelegate.observe(fieldOrder);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Writes made through the returned transaction are committed by its apply, which is how
     * applyDefaults and TransactionBuilder use it.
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

    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attach) {
        simpleViewModelDelegate.setAttachRunnable(attach);
    }

    public void setDetachRunnable(Runnable detach) {
        simpleViewModelDelegate.setDetachRunnable(detach);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Any HomeViewModelBase subclass can compare equal, since only the delegates are compared;
     * this matches hashCode, which also uses only the delegate.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeViewModelBase)) {
            return false;
        }
        HomeViewModelBase other = (HomeViewModelBase)o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public List<TabBarButtonViewModel> getTabBarButtons() {
        // The @Nonnull getters return whatever the delegate holds, which can be null before a
        // setter, transaction or applyDefaults has run; validateNonnull is the check that enforces
        // it.
        return getField(HomeViewModelMeta.tabBarButtons);
    }

    @Override
    @Nonnull
    public EnfantSwitcherViewModel getEnfantSwitcherViewModel() {
        return getField(HomeViewModelMeta.enfantSwitcherViewModel);
    }

    @Override
    @Nullable
    public CancellableDialogViewModel appTransitionDialog() {
        return getField(HomeViewModelMeta.appTransitionDialog);
    }

    @Override
    @Nonnull
    public MaintenanceViewModel getMaintenanceView() {
        return getField(HomeViewModelMeta.maintenanceView);
    }

    @Override
    @Nonnull
    public OQLFViewModel getOQLFView() {
        return getField(HomeViewModelMeta.oQLFView);
    }

    public void setTabBarButtons(@Nonnull List<TabBarButtonViewModel> value) {
        // Each setter writes one field at once, outside any transaction; use startTransaction to
        // change several fields together.
        updateField(HomeViewModelMeta.tabBarButtons, value);
    }

    public void setEnfantSwitcherViewModel(@Nonnull EnfantSwitcherViewModel value) {
        updateField(HomeViewModelMeta.enfantSwitcherViewModel, value);
    }

    public void setAppTransitionDialog(@Nullable CancellableDialogViewModel value) {
        updateField(HomeViewModelMeta.appTransitionDialog, value);
    }

    public void setMaintenanceView(@Nonnull MaintenanceViewModel value) {
        updateField(HomeViewModelMeta.maintenanceView, value);
    }

    public void setOQLFView(@Nonnull OQLFViewModel value) {
        updateField(HomeViewModelMeta.oQLFView, value);
    }

    public void applyDefaults(final FieldsTransaction transaction) {
        // The transaction's value is checked, so a maintenance or OQLF view already put on it is
        // kept and only the missing one is created; for example, a transaction holding a
        // maintenanceView but no oQLFView gets just the OQLF default. Each provider receives an
        // empty map.
        if (transaction.get(HomeViewModelMeta.maintenanceView) == null) {
            Map<String, Object> defaultMap = SCRATCHMapBuilder.builder().build();
            transaction.put(HomeViewModelMeta.maintenanceView, new DefaultMaintenanceViewProvider().provide(MaintenanceViewModel.class, defaultMap));
        }
        if (transaction.get(HomeViewModelMeta.oQLFView) == null) {
            Map<String, Object> defaultMap = SCRATCHMapBuilder.builder().build();
            transaction.put(HomeViewModelMeta.oQLFView, new DefaultOQLFViewProvider().provide(OQLFViewModel.class, defaultMap));
        }
    }

    /**
     * Opens a transaction, fills in the defaults and commits in one step, returning this so that
     * validateNonnull can be chained after it.
     */
    public HomeViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Fluent wrapper over one FieldsTransaction: each method puts a single field and returns the
     * same builder, and nothing reaches the view model until apply; it is obtained through
     * startTransaction because its constructor is package-private.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder tabBarButtons(@Nonnull List<TabBarButtonViewModel> value) {
            _transaction.put(HomeViewModelMeta.tabBarButtons, value);
            return this;
        }

        public TransactionBuilder enfantSwitcherViewModel(@Nonnull EnfantSwitcherViewModel value) {
            _transaction.put(HomeViewModelMeta.enfantSwitcherViewModel, value);
            return this;
        }

        public TransactionBuilder appTransitionDialog(@Nullable CancellableDialogViewModel value) {
            _transaction.put(HomeViewModelMeta.appTransitionDialog, value);
            return this;
        }

        public TransactionBuilder maintenanceView(@Nonnull MaintenanceViewModel value) {
            _transaction.put(HomeViewModelMeta.maintenanceView, value);
            return this;
        }

        public TransactionBuilder oQLFView(@Nonnull OQLFViewModel value) {
            _transaction.put(HomeViewModelMeta.oQLFView, value);
            return this;
        }

        /**
         * Commits every value put through this builder in a single transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    public TransactionBuilder startTransaction() {
        // Each call opens a fresh transaction, so values from separate builders are committed
        // independently.
        return new TransactionBuilder(updateFields());
    }
}
