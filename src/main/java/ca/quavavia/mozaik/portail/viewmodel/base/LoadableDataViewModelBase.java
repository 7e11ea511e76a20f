/*
 * View model holding two observable fields, a loading indicator and an error view. It delegates
 * field storage, observation, transactions and attach/detach to an internal SimpleViewModel.
 * Writes go through FieldsTransaction objects, either from the Builder, from startTransaction, or
 * from the single-field setters. applyDefaults fills any field still null in a transaction with a
 * provider default before the transaction is applied. An adapter over observeAll forwards field
 * changes to Android data-binding callbacks.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public class LoadableDataViewModelBase implements LoadableDataViewModel {

    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * This must stay below the delegate field: observeAll runs during field initialization and
     * reads simpleViewModelDelegate, which would still be null if declared later.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /* package */ LoadableDataViewModelBase() {
    }

    @Nonnull
    public LoadableDataViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (this.getLoading() == null) nullFields.add("loading");
        if (this.getError() == null) nullFields.add("error");
        if (!nullFields.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        return this;
    }

    @Override
    public int hashCode() {
        // hashCode and equals both compare only the delegate, so two instances with equal
        // delegates hash alike.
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
     * Synchronized together with cancel, so opening a transaction and cancelling cannot run at the
     * same time on one instance.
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
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof, so a subclass instance can equal a base instance when their delegates
        // are equal.
        if (!(obj instanceof LoadableDataViewModelBase)) return false;

        final LoadableDataViewModelBase other = (LoadableDataViewModelBase) obj;

        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public LoadingIndicatorViewModel getLoading() {
        // Returns the stored field, which is filled only after a setter, the Builder or
        // applyDefaults has run, despite the annotation.
        return getField(LoadableDataViewModelMeta.loading);
    }

    @Nonnull
    @Override
    public ErrorViewModel getError() {
        return getField(LoadableDataViewModelMeta.error);
    }

    public void setLoading(@Nonnull final LoadingIndicatorViewModel loading) {
        // Writes one field immediately through the delegate, outside any transaction opened by the
        // caller.
        updateField(LoadableDataViewModelMeta.loading, loading);
    }

    public void setError(@Nonnull final ErrorViewModel error) {
        updateField(LoadableDataViewModelMeta.error, error);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Callbacks are registered with the adapter that was built over observeAll, so a change to
        // either field reaches them.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    public void applyDefaults(final FieldsTransaction _transaction) {
        // Checks the pending value in the transaction, not the stored one, so values put earlier
        // in the same transaction count. For example, Builder.loading(x) followed by build keeps
        // x, and only error receives a default.
        if (_transaction.get(LoadableDataViewModelMeta.loading) == null) {
            final Map<String, Object> _properties = SCRATCHMapBuilder.builder()
                    .build();

            // The providers receive an empty property map, so every default is built with no extra
            // properties.
            LoadingIndicatorViewModel _defaultValue = new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, _properties);
            _transaction.put(LoadableDataViewModelMeta.loading, _defaultValue);
        }

        if (_transaction.get(LoadableDataViewModelMeta.error) == null) {
            final Map<String, Object> _properties = SCRATCHMapBuilder.builder()
                    .build();

            ErrorViewModel _defaultValue = new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, _properties);
            _transaction.put(LoadableDataViewModelMeta.error, _defaultValue);
        }

    }

    public LoadableDataViewModelBase applyDefaults() {
        // Opens its own transaction, fills the missing fields and applies it, so both defaults
        // become visible in one update.
        FieldsTransaction _transaction = this.updateFields();

        applyDefaults(_transaction);

        _transaction.apply();
        return this;
    }

    /**
     * Collects puts on a transaction obtained from updateFields and commits them together in
     * apply. Unlike Builder, it adds no defaults.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /* package */ TransactionBuilder(final FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder loading(@Nonnull final LoadingIndicatorViewModel loading) {
            _transaction.put(LoadableDataViewModelMeta.loading, loading);

            return this;
        }

        public TransactionBuilder error(@Nonnull final ErrorViewModel error) {
            _transaction.put(LoadableDataViewModelMeta.error, error);

            return this;
        }

        /**
         * Until this runs, the puts made through this builder stay pending in the transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Opens a transaction on a new instance at construction, and every setter puts into that
     * transaction.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final LoadableDataViewModelBase _instance;
        private final FieldsTransaction _transaction;

        /* package */ Builder() {
            this._instance = new LoadableDataViewModelBase();
            this._transaction = _instance.updateFields();
        }

        public Builder loading(@Nonnull final LoadingIndicatorViewModel loading) {
            _transaction.put(LoadableDataViewModelMeta.loading, loading);

            return this;
        }

        public Builder error(@Nonnull final ErrorViewModel error) {
            _transaction.put(LoadableDataViewModelMeta.error, error);

            return this;
        }

        @Nonnull
        public LoadableDataViewModelBase build() {
            // Defaults are filled before apply, so the built instance always has both fields,
            // whether or not loading and error were given. build does not call validateNonnull.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return this._instance;
        }
    }
}
