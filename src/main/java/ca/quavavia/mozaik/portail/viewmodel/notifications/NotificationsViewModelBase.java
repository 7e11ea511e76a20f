/*
 * Concrete notifications view model that keeps every field in a SimpleViewModel delegate, keyed by
 * NotificationsViewModelMeta constants. It forwards observation, attach/detach, cancellation,
 * equality and hashing to that delegate. Getters read through getField and setters write one field
 * each through updateField, while startTransaction and the two builder classes stage several puts
 * in a FieldsTransaction that is committed by apply. Builder fills in defaults for items,
 * pullToRefresh, loading and error before applying, and leaves titleLabel and subTitleLabel to the
 * caller. An adapter built over observeAll lets Android data binding register property-change
 * callbacks on the same field stream.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultPullToRefreshProvider;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("")
public class NotificationsViewModelBase extends NotificationsViewModel
{
    /**
     * Holds all field values and subscriptions; equals and hashCode defer to it, so instance
     * equality follows the delegate's.
     */
    private final com.dralanor.scratch.viewmodel.SimpleViewModel simpleViewModelDelegate = new com.dralanor.scratch.viewmodel.SimpleViewModel();
    /**
     * Set once in the constructor; it serves the two Android Observable callback methods below.
     */
    private com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    NotificationsViewModelBase()
    {
        // Runs after the delegate field initializer, so observeAll already has a live delegate to
        // subscribe to.
        androidObservableAdapter = new com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public NotificationsViewModel validateNonnull()
    {
        // Gathers every missing name before throwing so one exception reports them all. For
        // example, a null titleLabel and a null error give the message "Null nonnull fields:
        // titleLabel, error". pullToRefresh and loadMoreActivityIndicator are not checked, and
        // neither is marked @Nonnull.
        List<String> missingFields = new ArrayList<>();
        if (titleLabel() == null) missingFields.add("titleLabel");
        if (subTitleLabel() == null) missingFields.add("subTitleLabel");
        if (items() == null) missingFields.add("items");
        if (getLoading() == null) missingFields.add("loading");
        if (getError() == null) missingFields.add("error");

        if (!missingFields.isEmpty())
        {
            throw new com.dralanor.scratch.model.SCRATCHModelNullFieldException("Null nonnull fields: " + com.dralanor.scratch.core.SCRATCHStringUtils.join(missingFields, ", "));
        }

        // Returns this typed as the abstract view model, so a validated instance can be passed on
        // directly.
        return this;
    }

    @Override
    public int hashCode()
    {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <__FieldType> com.dralanor.scratch.core.event.SCRATCHObservable<__FieldType> observeOne(com.dralanor.scratch.viewmodel.FieldInterface<__FieldType> field)
    {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public com.dralanor.scratch.core.event.SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observe(java.util.List<? extends com.dralanor.scratch.viewmodel.FieldInterface> fields)
    {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public com.dralanor.scratch.core.event.SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observeAll()
    {
        return simpleViewModelDelegate.observeAll();
    }

    @SuppressWarnings("")
    public synchronized com.dralanor.scratch.viewmodel.FieldsTransaction updateFields()
    {
        return simpleViewModelDelegate.updateFields();
    }

    public <__FieldType> void cancelAndReplaceField(com.dralanor.scratch.viewmodel.FieldInterface<__FieldType> field, __FieldType value)
    {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <__FieldType> void updateField(com.dralanor.scratch.viewmodel.FieldInterface<__FieldType> field, __FieldType value)
    {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <__FieldType> __FieldType getField(com.dralanor.scratch.viewmodel.FieldInterface<__FieldType> field)
    {
        return simpleViewModelDelegate.getField(field);
    }

    /**
     * Synchronized on this like updateFields, so a cancel and the opening of a transaction on the
     * same instance cannot run at once.
     */
    @Override
    public synchronized void cancel()
    {
        simpleViewModelDelegate.cancel();
    }

    @Override
    public final void attach()
    {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach()
    {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(java.lang.Runnable attachRunnable)
    {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(java.lang.Runnable detachRunnable)
    {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public com.dralanor.scratch.core.event.SCRATCHSubscriptionManager subscriptionManager()
    {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        // Any object that is not a NotificationsViewModelBase compares unequal, even when it holds
        // the same field values.
        if (!(other instanceof NotificationsViewModelBase)) return false;
        return simpleViewModelDelegate.equals(((NotificationsViewModelBase)other).simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel titleLabel()
    {
        return getField(NotificationsViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public LabelViewModel subTitleLabel()
    {
        return getField(NotificationsViewModelMeta.subTitleLabel);
    }

    @Override
    @Nonnull
    public List<NotificationViewModel> items()
    {
        return getField(NotificationsViewModelMeta.items);
    }

    @Override
    @SuppressWarnings("")
    public PullToRefreshViewModel getPullToRefresh()
    {
        // May return null: pullToRefresh has no @Nonnull and validateNonnull skips it, though
        // applyDefaults fills it when it is null.
        return getField(NotificationsViewModelMeta.pullToRefresh);
    }

    @Override
    @Nonnull
    public LoadingIndicatorViewModel getLoading()
    {
        return getField(NotificationsViewModelMeta.loading);
    }

    @Override
    @Nonnull
    public ErrorViewModel getError()
    {
        return getField(NotificationsViewModelMeta.error);
    }

    @Override
    @SuppressWarnings("")
    public ComponentViewModel getLoadMoreActivityIndicator()
    {
        // No default is ever supplied for this field, so it stays null unless set through the
        // setter or a builder.
        return getField(NotificationsViewModelMeta.loadMoreActivityIndicator);
    }

    /**
     * Each setter writes its one field straight to the delegate; to change several fields
     * together, use startTransaction instead.
     */
    public void setTitleLabel(@Nonnull LabelViewModel titleLabel)
    {
        updateField(NotificationsViewModelMeta.titleLabel, titleLabel);
    }

    public void setSubTitleLabel(@Nonnull LabelViewModel subTitleLabel)
    {
        updateField(NotificationsViewModelMeta.subTitleLabel, subTitleLabel);
    }

    public void setItems(@Nonnull List<NotificationViewModel> items)
    {
        updateField(NotificationsViewModelMeta.items, items);
    }

    @SuppressWarnings("")
    public void setPullToRefresh(PullToRefreshViewModel pullToRefresh)
    {
        updateField(NotificationsViewModelMeta.pullToRefresh, pullToRefresh);
    }

    public void setLoading(@Nonnull LoadingIndicatorViewModel loading)
    {
        updateField(NotificationsViewModelMeta.loading, loading);
    }

    public void setError(@Nonnull ErrorViewModel error)
    {
        updateField(NotificationsViewModelMeta.error, error);
    }

    @SuppressWarnings("")
    public void setLoadMoreActivityIndicator(ComponentViewModel loadMoreActivityIndicator)
    {
        updateField(NotificationsViewModelMeta.loadMoreActivityIndicator, loadMoreActivityIndicator);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback)
    {
        // Both callback methods go to the adapter, which listens to observeAll, so any field
        // update can reach Android data-binding callbacks.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback)
    {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    @SuppressWarnings({""})
    public void applyDefaults(com.dralanor.scratch.viewmodel.FieldsTransaction transaction)
    {
        // Each of the four checks fills a field only when the transaction holds null for it, so
        // values the caller already put are kept. items becomes an empty list from
        // SCRATCHDefaultProviderEmptyList. The other three come from their Default*Provider
        // classes, each given an empty annotation map.
        if (transaction.<List<NotificationViewModel>>get(NotificationsViewModelMeta.items) == null)
        {
            Map<String, Object> annotationData = com.dralanor.scratch.core.SCRATCHMapBuilder.<String, Object>builder()

                    .build();

            transaction.put(NotificationsViewModelMeta.items, new com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList().provide(List.class, annotationData));
        }
        if (transaction.<PullToRefreshViewModel>get(NotificationsViewModelMeta.pullToRefresh) == null)
        {
            Map<String, Object> annotationData = com.dralanor.scratch.core.SCRATCHMapBuilder.<String, Object>builder()

                    .build();

            transaction.put(NotificationsViewModelMeta.pullToRefresh, new DefaultPullToRefreshProvider().provide(PullToRefreshViewModel.class, annotationData));
        }
        if (transaction.<LoadingIndicatorViewModel>get(NotificationsViewModelMeta.loading) == null)
        {
            Map<String, Object> annotationData = com.dralanor.scratch.core.SCRATCHMapBuilder.<String, Object>builder()

                    .build();

            transaction.put(NotificationsViewModelMeta.loading, new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, annotationData));
        }
        if (transaction.<ErrorViewModel>get(NotificationsViewModelMeta.error) == null)
        {
            Map<String, Object> annotationData = com.dralanor.scratch.core.SCRATCHMapBuilder.<String, Object>builder()

                    .build();

            transaction.put(NotificationsViewModelMeta.error, new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, annotationData));
        }
    }

    @SuppressWarnings({""})
    public NotificationsViewModelBase applyDefaults()
    {
        // Opens a transaction, fills missing defaults and applies it in one step, then returns
        // this for chaining.
        com.dralanor.scratch.viewmodel.FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction()
    {
        // Unlike Builder, the returned builder never applies defaults, so a null put through it
        // stays null.
        return new TransactionBuilder(updateFields());
    }

    /**
     * Fluent wrapper over one FieldsTransaction. Each method puts one field and returns the same
     * builder, and the puts are committed only when apply is called.
     */
    public static class TransactionBuilder
    {
        TransactionBuilder(final com.dralanor.scratch.viewmodel.FieldsTransaction transaction)
        {
            _transaction = transaction;
        }

        @SuppressWarnings({""})
        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel)
        {
            _transaction.put(NotificationsViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        @SuppressWarnings({""})
        public TransactionBuilder subTitleLabel(@Nonnull LabelViewModel subTitleLabel)
        {
            _transaction.put(NotificationsViewModelMeta.subTitleLabel, subTitleLabel);
            return this;
        }

        @SuppressWarnings({""})
        public TransactionBuilder items(@Nonnull List<NotificationViewModel> items)
        {
            _transaction.put(NotificationsViewModelMeta.items, items);
            return this;
        }

        @SuppressWarnings({""})
        public TransactionBuilder pullToRefresh(PullToRefreshViewModel pullToRefresh)
        {
            _transaction.put(NotificationsViewModelMeta.pullToRefresh, pullToRefresh);
            return this;
        }

        @SuppressWarnings({""})
        public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel loading)
        {
            _transaction.put(NotificationsViewModelMeta.loading, loading);
            return this;
        }

        @SuppressWarnings({""})
        public TransactionBuilder error(@Nonnull ErrorViewModel error)
        {
            _transaction.put(NotificationsViewModelMeta.error, error);
            return this;
        }

        @SuppressWarnings({""})
        public TransactionBuilder loadMoreActivityIndicator(ComponentViewModel loadMoreActivityIndicator)
        {
            _transaction.put(NotificationsViewModelMeta.loadMoreActivityIndicator, loadMoreActivityIndicator);
            return this;
        }

        public void apply()
        {
            _transaction.apply();
        }

        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;
    }



    /**
     * The check names the two fields that applyDefaults never fills yet validateNonnull requires,
     * so a build without them leaves them null.
     */
    @SCRATCHBuilderCheck({"titleLabel", "subTitleLabel"})
    public static class Builder
    {
        Builder()
        {
            // _instance is already set here, because field initializers run before the constructor
            // body wherever the field is written in the class.
            _transaction = _instance.updateFields();
        }

        @SuppressWarnings({""})
        public Builder titleLabel(@Nonnull LabelViewModel titleLabel)
        {
            _transaction.put(NotificationsViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        @SuppressWarnings({""})
        public Builder subTitleLabel(@Nonnull LabelViewModel subTitleLabel)
        {
            _transaction.put(NotificationsViewModelMeta.subTitleLabel, subTitleLabel);
            return this;
        }

        @SuppressWarnings({""})
        public Builder items(@Nonnull List<NotificationViewModel> items)
        {
            _transaction.put(NotificationsViewModelMeta.items, items);
            return this;
        }

        @SuppressWarnings({""})
        public Builder pullToRefresh(PullToRefreshViewModel pullToRefresh)
        {
            _transaction.put(NotificationsViewModelMeta.pullToRefresh, pullToRefresh);
            return this;
        }

        @SuppressWarnings({""})
        public Builder loading(@Nonnull LoadingIndicatorViewModel loading)
        {
            _transaction.put(NotificationsViewModelMeta.loading, loading);
            return this;
        }

        @SuppressWarnings({""})
        public Builder error(@Nonnull ErrorViewModel error)
        {
            _transaction.put(NotificationsViewModelMeta.error, error);
            return this;
        }

        @SuppressWarnings({""})
        public Builder loadMoreActivityIndicator(ComponentViewModel loadMoreActivityIndicator)
        {
            _transaction.put(NotificationsViewModelMeta.loadMoreActivityIndicator, loadMoreActivityIndicator);
            return this;
        }

        @Nonnull
        public NotificationsViewModelBase build()
        {
            // Defaults go into the same transaction before it is applied, so the caller's values
            // and the defaults land in one apply. A caller's non-null value is kept over the
            // default.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }

        @SuppressWarnings("")
        private final NotificationsViewModelBase _instance = new NotificationsViewModelBase();
        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;
    }


    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }
}
