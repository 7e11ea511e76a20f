/*
 * A view model for a schedule screen that keeps its six sub-view-model fields (pull to refresh,
 * title, schedule items, calendar navigation, loading and error) in one SimpleViewModel delegate,
 * keyed by the HorairesViewModelMeta constants. Getters read those keys and setters write them one
 * at a time, while observation, equality and attach/detach are forwarded to the delegate. Android
 * data binding callbacks go through an adapter fed by observeAll(). Builder creates an instance,
 * stages values in a single FieldsTransaction, then fills defaults for pull to refresh, loading
 * and error and applies everything in build(). TransactionBuilder stages changes on an existing
 * instance, and they take effect only when apply() is called.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultPullToRefreshProvider;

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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class HorairesViewModelBase implements HorairesViewModel {
    
    /**
     * Holds every field value and all subscription state; most members below only forward to it,
     * so equality, hashing, observation and lifecycle all come from this one object.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    
    /**
     * Field initializers run in textual order, so the delegate above already exists when
     * observeAll() is called here; declaring this field first would make that call hit a null
     * delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    HorairesViewModelBase() {
    }

    /**
     * Checks all six fields and collects every missing name before throwing, so one exception
     * reports them all; returns this so it can end a builder chain.
     */
    @Nonnull
    public HorairesViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (pullToRefresh() == null) nullFields.add("pullToRefresh");
        if (titleLabel() == null) nullFields.add("titleLabel");
        if (horairesItemsViewModel() == null) nullFields.add("horairesItemsViewModel");
        if (calendarNavigationViewModel() == null) nullFields.add("calendarNavigationViewModel");
        if (getLoading() == null) nullFields.add("loading");
        if (getError() == null) nullFields.add("error");
        
        // For example, if titleLabel and error are both unset, the message is "Null nonnull
        // fields: titleLabel, error".
        if (!nullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        
        return this;
    }

    /**
     * Hashing and equality both come from the delegate only, so the two stay consistent with each
     * other.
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
     * Opens a FieldsTransaction on the delegate; because this method and cancel() are both
     * synchronized on this instance, the two never run at the same time.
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

    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * The instanceof test also accepts subclasses, and only the delegates are compared, not the
     * adapter.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HorairesViewModelBase)) return false;
        HorairesViewModelBase other = (HorairesViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public PullToRefreshViewModel pullToRefresh() {
        return getField(HorairesViewModelMeta.pullToRefresh);
    }

    @Override
    @Nonnull
    public LabelViewModel titleLabel() {
        return getField(HorairesViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public HorairesItemsViewModel horairesItemsViewModel() {
        return getField(HorairesViewModelMeta.horairesItemsViewModel);
    }

    @Override
    @Nonnull
    public CalendarNavigationViewModel calendarNavigationViewModel() {
        return getField(HorairesViewModelMeta.calendarNavigationViewModel);
    }

    @Override
    @Nonnull
    public LoadingIndicatorViewModel getLoading() {
        return getField(HorairesViewModelMeta.loading);
    }

    @Override
    @Nonnull
    public ErrorViewModel getError() {
        return getField(HorairesViewModelMeta.error);
    }

    /**
     * Each setter writes one field straight through updateField, outside any transaction; to stage
     * several fields and apply them in one call, use startTransaction() instead.
     */
    public void setPullToRefresh(@Nonnull PullToRefreshViewModel value) {
        updateField(HorairesViewModelMeta.pullToRefresh, value);
    }

    public void setTitleLabel(@Nonnull LabelViewModel value) {
        updateField(HorairesViewModelMeta.titleLabel, value);
    }

    public void setHorairesItemsViewModel(@Nonnull HorairesItemsViewModel value) {
        updateField(HorairesViewModelMeta.horairesItemsViewModel, value);
    }

    public void setCalendarNavigationViewModel(@Nonnull CalendarNavigationViewModel value) {
        updateField(HorairesViewModelMeta.calendarNavigationViewModel, value);
    }

    public void setLoading(@Nonnull LoadingIndicatorViewModel value) {
        updateField(HorairesViewModelMeta.loading, value);
    }

    public void setError(@Nonnull ErrorViewModel value) {
        updateField(HorairesViewModelMeta.error, value);
    }

    /**
     * The adapter was built from observeAll(), so callbacks registered here are tied to changes on
     * the delegate's fields.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only pullToRefresh, loading and error, and only where the transaction reports null, so
     * a value the caller has already staged is kept; titleLabel and the two schedule fields get no
     * default.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(HorairesViewModelMeta.pullToRefresh) == null) {
            // Each provider receives an empty parameter map and is asked for the interface type it
            // must return.
            final Map map = SCRATCHMapBuilder.builder().build();
            transaction.put(HorairesViewModelMeta.pullToRefresh, new DefaultPullToRefreshProvider().provide(PullToRefreshViewModel.class, map));
        }
        if (transaction.get(HorairesViewModelMeta.loading) == null) {
            final Map map = SCRATCHMapBuilder.builder().build();
            transaction.put(HorairesViewModelMeta.loading, new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, map));
        }
        if (transaction.get(HorairesViewModelMeta.error) == null) {
            final Map map = SCRATCHMapBuilder.builder().build();
            transaction.put(HorairesViewModelMeta.error, new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, map));
        }
    }

    /**
     * Applies the same defaults to an instance that already exists, by opening a transaction,
     * filling it and applying it.
     */
    public HorairesViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Nothing staged through the returned builder takes effect until its apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Stages field values on the transaction it wraps; each method returns this for chaining, and
     * no defaults are applied here.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder pullToRefresh(@Nonnull PullToRefreshViewModel value) {
            _transaction.put(HorairesViewModelMeta.pullToRefresh, value);
            return this;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(HorairesViewModelMeta.titleLabel, value);
            return this;
        }

        public TransactionBuilder horairesItemsViewModel(@Nonnull HorairesItemsViewModel value) {
            _transaction.put(HorairesViewModelMeta.horairesItemsViewModel, value);
            return this;
        }

        public TransactionBuilder calendarNavigationViewModel(@Nonnull CalendarNavigationViewModel value) {
            _transaction.put(HorairesViewModelMeta.calendarNavigationViewModel, value);
            return this;
        }

        public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel value) {
            _transaction.put(HorairesViewModelMeta.loading, value);
            return this;
        }

        public TransactionBuilder error(@Nonnull ErrorViewModel value) {
            _transaction.put(HorairesViewModelMeta.error, value);
            return this;
        }

        /**
         * Commits every value staged so far in a single apply call on the wrapped transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }
    
    /**
     * The check names exactly the three fields that applyDefaults does not fill, so they are the
     * ones a caller must supply.
     */
    @SCRATCHBuilderCheck(value = { "titleLabel", "horairesItemsViewModel", "calendarNavigationViewModel" })
    public static class Builder {
        // _instance is declared before _transaction, so it already exists when the transaction is
        // opened on it in the next initializer.
        private final HorairesViewModelBase _instance = new HorairesViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder pullToRefresh(@Nonnull PullToRefreshViewModel value) {
            _transaction.put(HorairesViewModelMeta.pullToRefresh, value);
            return this;
        }

        public Builder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(HorairesViewModelMeta.titleLabel, value);
            return this;
        }

        public Builder horairesItemsViewModel(@Nonnull HorairesItemsViewModel value) {
            _transaction.put(HorairesViewModelMeta.horairesItemsViewModel, value);
            return this;
        }

        public Builder calendarNavigationViewModel(@Nonnull CalendarNavigationViewModel value) {
            _transaction.put(HorairesViewModelMeta.calendarNavigationViewModel, value);
            return this;
        }

        public Builder loading(@Nonnull LoadingIndicatorViewModel value) {
            _transaction.put(HorairesViewModelMeta.loading, value);
            return this;
        }

        public Builder error(@Nonnull ErrorViewModel value) {
            _transaction.put(HorairesViewModelMeta.error, value);
            return this;
        }

        // Defaults are filled before the apply, so values the caller set always take precedence
        // over the providers' defaults.
        @Nonnull
        public HorairesViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
