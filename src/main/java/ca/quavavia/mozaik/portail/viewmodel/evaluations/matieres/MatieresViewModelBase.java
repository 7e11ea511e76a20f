/*
 * Holds the state of the subjects screen as seven fields: pull-to-refresh, title label, item list,
 * maintenance view, OQLF view, loading indicator and error. The fields live in a SimpleViewModel
 * to which most methods delegate. Getters read and setters write one field at a time through the
 * keys in MatieresViewModelMeta. TransactionBuilder and Builder instead collect several puts in
 * one FieldsTransaction, which takes effect only on apply. Builder fills a default for every field
 * left null except the title label, then applies. Android data-binding callbacks are served by an
 * adapter fed from observeAll.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import androidx.databinding.Observable;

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
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

public class MatieresViewModelBase implements MatieresViewModel {
    /**
     * Owns the field values and the observation, attach and transaction machinery; equality,
     * hashing and every field read or write go through it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Bridges the observeAll stream to data-binding property callbacks; it is created once in the
     * constructor and used only by the add and remove callback methods.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so instances come from builder() or from this package. The adapter can be
     * wired here because field initializers have already created the delegate that observeAll
     * reads.
     */
    MatieresViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Checks all seven fields before failing, so one exception names every missing field at once.
     * For example, with titleLabel and items both null the message is "Null nonnull fields:
     * titleLabel, items". Returns this when nothing is null, so it can be chained after build().
     */
    @Nonnull
    public MatieresViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (Objects.isNull(this.pullToRefresh())) {
            nullFields.add("pullToRefresh");
        }

        if (Objects.isNull(this.titleLabel())) {
            nullFields.add("titleLabel");
        }

        if (Objects.isNull(this.items())) {
            nullFields.add("items");
        }

        if (Objects.isNull(this.getMaintenanceView())) {
            nullFields.add("maintenanceView");
        }

        if (Objects.isNull(this.getOQLFView())) {
            nullFields.add("oQLFView");
        }

        if (Objects.isNull(this.getLoading())) {
            nullFields.add("loading");
        }

        if (Objects.isNull(this.getError())) {
            nullFields.add("error");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        } else {
            return this;
        }
    }

    /**
     * Hashing, like equals, rests on the delegate alone, so two instances with equal delegates are
     * equal and hash alike.
     */
    public int hashCode() {
        return this.simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return this.simpleViewModelDelegate.observeOne(fieldInterface);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> list) {
        return this.simpleViewModelDelegate.observe(list);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return this.simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a transaction on the delegate; values put into it take effect when it is applied,
     * which TransactionBuilder, Builder and applyDefaults() rely on. It is synchronized on this
     * instance, like cancel().
     */
    public synchronized FieldsTransaction updateFields() {
        return this.simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T newValue) {
        this.simpleViewModelDelegate.cancelAndReplaceField(field, newValue);
    }

    public <T> void updateField(FieldInterface<T> field, T newValue) {
        this.simpleViewModelDelegate.updateField(field, newValue);
    }

    public <T> T getField(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.getField(field);
    }

    public synchronized void cancel() {
        this.simpleViewModelDelegate.cancel();
    }

    public final void attach() {
        this.simpleViewModelDelegate.attach();
    }

    public final void detach() {
        this.simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        this.simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        this.simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return this.simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Only another MatieresViewModelBase or subclass can be equal; the comparison then falls
     * entirely to the two delegates.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MatieresViewModelBase)) {
            return false;
        } else {
            MatieresViewModelBase cast = (MatieresViewModelBase)other;
            return this.simpleViewModelDelegate.equals(cast.simpleViewModelDelegate);
        }
    }

    @Nonnull
    public PullToRefreshViewModel pullToRefresh() {
        return this.<PullToRefreshViewModel>getField(MatieresViewModelMeta.pullToRefresh);
    }

    @Nonnull
    public LabelViewModel titleLabel() {
        return this.<LabelViewModel>getField(MatieresViewModelMeta.titleLabel);
    }

    @Nonnull
    public List<MatieresItemViewModel> items() {
        return this.<List<MatieresItemViewModel>>getField(MatieresViewModelMeta.items);
    }

    @Nonnull
    public MaintenanceViewModel getMaintenanceView() {
        return this.<MaintenanceViewModel>getField(MatieresViewModelMeta.maintenanceView);
    }

    @Nonnull
    public OQLFViewModel getOQLFView() {
        return this.<OQLFViewModel>getField(MatieresViewModelMeta.oQLFView);
    }

    @Nonnull
    public LoadingIndicatorViewModel getLoading() {
        return this.<LoadingIndicatorViewModel>getField(MatieresViewModelMeta.loading);
    }

    @Nonnull
    public ErrorViewModel getError() {
        return this.<ErrorViewModel>getField(MatieresViewModelMeta.error);
    }

    /**
     * Each setter is its own updateField call, so setting several fields this way makes separate
     * updates; startTransaction() groups them instead.
     */
    public void setPullToRefresh(@Nonnull PullToRefreshViewModel pullToRefresh) {
        this.updateField(MatieresViewModelMeta.pullToRefresh, pullToRefresh);
    }

    public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
        this.updateField(MatieresViewModelMeta.titleLabel, titleLabel);
    }

    public void setItems(@Nonnull List<MatieresItemViewModel> items) {
        this.updateField(MatieresViewModelMeta.items, items);
    }

    public void setMaintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
        this.updateField(MatieresViewModelMeta.maintenanceView, maintenanceView);
    }

    public void setOQLFView(@Nonnull OQLFViewModel oQLFView) {
        this.updateField(MatieresViewModelMeta.oQLFView, oQLFView);
    }

    public void setLoading(@Nonnull LoadingIndicatorViewModel loading) {
        this.updateField(MatieresViewModelMeta.loading, loading);
    }

    public void setError(@Nonnull ErrorViewModel error) {
        this.updateField(MatieresViewModelMeta.error, error);
    }

    /**
     * Callbacks are registered on the adapter, which is driven by the observeAll stream wired in
     * the constructor.
     */
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        this.androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        this.androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Fills only keys for which transaction.get returns null, so values already put are kept; each
     * default comes from its provider with an empty init map. titleLabel gets no default, so a
     * model built without it stays null there and validateNonnull() reports it.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(MatieresViewModelMeta.pullToRefresh) == null) {
            Map initValueMap = SCRATCHMapBuilder.builder().build();
            transaction.put(MatieresViewModelMeta.pullToRefresh, (new DefaultPullToRefreshProvider()).provide(PullToRefreshViewModel.class, initValueMap));
        }

        // items defaults to an empty list rather than null, so a model with no subjects still has
        // a list to iterate.
        if (transaction.get(MatieresViewModelMeta.items) == null) {
            Map initValueMap = SCRATCHMapBuilder.builder().build();
            transaction.put(MatieresViewModelMeta.items, (new SCRATCHDefaultProviderEmptyList()).provide(List.class, initValueMap));
        }

        if (transaction.get(MatieresViewModelMeta.maintenanceView) == null) {
            Map initValueMap = SCRATCHMapBuilder.builder().build();
            transaction.put(MatieresViewModelMeta.maintenanceView, (new DefaultMaintenanceViewProvider()).provide(MaintenanceViewModel.class, initValueMap));
        }

        if (transaction.get(MatieresViewModelMeta.oQLFView) == null) {
            Map initValueMap = SCRATCHMapBuilder.builder().build();
            transaction.put(MatieresViewModelMeta.oQLFView, (new DefaultOQLFViewProvider()).provide(OQLFViewModel.class, initValueMap));
        }

        if (transaction.get(MatieresViewModelMeta.loading) == null) {
            Map initValueMap = SCRATCHMapBuilder.builder().build();
            transaction.put(MatieresViewModelMeta.loading, (new DefaultLoadingIndicatorProvider()).provide(LoadingIndicatorViewModel.class, initValueMap));
        }

        if (transaction.get(MatieresViewModelMeta.error) == null) {
            Map initValueMap = SCRATCHMapBuilder.builder().build();
            transaction.put(MatieresViewModelMeta.error, (new DefaultErrorViewModelProvider()).provide(ErrorViewModel.class, initValueMap));
        }

    }

    /**
     * Applies defaults to an existing instance in one transaction: open, fill null fields, apply;
     * returns this for chaining.
     */
    public MatieresViewModelBase applyDefaults() {
        FieldsTransaction transaction = this.updateFields();
        this.applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps a new transaction so several fields can be set together; nothing is committed until
     * apply() is called on the returned builder, and no defaults are added.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Chainable wrapper over a transaction on an existing instance: each method only puts a value,
     * and apply() commits them all.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder pullToRefresh(@Nonnull PullToRefreshViewModel pullToRefresh) {
            this._transaction.put(MatieresViewModelMeta.pullToRefresh, pullToRefresh);
            return this;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            this._transaction.put(MatieresViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder items(@Nonnull List<MatieresItemViewModel> items) {
            this._transaction.put(MatieresViewModelMeta.items, items);
            return this;
        }

        public TransactionBuilder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
            this._transaction.put(MatieresViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }

        public TransactionBuilder oQLFView(@Nonnull OQLFViewModel oQLFView) {
            this._transaction.put(MatieresViewModelMeta.oQLFView, oQLFView);
            return this;
        }

        public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel loading) {
            this._transaction.put(MatieresViewModelMeta.loading, loading);
            return this;
        }

        public TransactionBuilder error(@Nonnull ErrorViewModel error) {
            this._transaction.put(MatieresViewModelMeta.error, error);
            return this;
        }

        public void apply() {
            this._transaction.apply();
        }
    }

    /**
     * Creates the instance and opens its transaction up front, so every chained call only puts a
     * value into that transaction until build().
     */
    @SCRATCHBuilderCheck("titleLabel")
    public static class Builder {
        private final MatieresViewModelBase _instance = new MatieresViewModelBase();
        private final FieldsTransaction _transaction;

        Builder() {
            this._transaction = this._instance.updateFields();
        }

        public Builder pullToRefresh(@Nonnull PullToRefreshViewModel pullToRefresh) {
            this._transaction.put(MatieresViewModelMeta.pullToRefresh, pullToRefresh);
            return this;
        }

        public Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            this._transaction.put(MatieresViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public Builder items(@Nonnull List<MatieresItemViewModel> items) {
            this._transaction.put(MatieresViewModelMeta.items, items);
            return this;
        }

        public Builder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
            this._transaction.put(MatieresViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }

        public Builder oQLFView(@Nonnull OQLFViewModel oQLFView) {
            this._transaction.put(MatieresViewModelMeta.oQLFView, oQLFView);
            return this;
        }

        public Builder loading(@Nonnull LoadingIndicatorViewModel loading) {
            this._transaction.put(MatieresViewModelMeta.loading, loading);
            return this;
        }

        public Builder error(@Nonnull ErrorViewModel error) {
            this._transaction.put(MatieresViewModelMeta.error, error);
            return this;
        }

        /**
         * Defaults go into the same transaction before it is applied, so explicit values and
         * defaults land in a single apply. Every call returns the same instance.
         */
        @Nonnull
        public MatieresViewModelBase build() {
            this._instance.applyDefaults(this._transaction);
            this._transaction.apply();
            return this._instance;
        }
    }
}
