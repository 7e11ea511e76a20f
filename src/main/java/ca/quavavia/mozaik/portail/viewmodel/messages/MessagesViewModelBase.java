/*
 * Holds the messages screen's fields (title, message list, pull-to-refresh, loading indicator,
 * error and load-more indicator) in a SimpleViewModel delegate, keyed by MessagesViewModelMeta
 * entries. Getters and setters read and write through getField and updateField. TransactionBuilder
 * and applyDefaults instead put several values into one FieldsTransaction that is handed on when
 * apply is called. Observation, attach/detach, cancellation, equals and hashCode all forward to
 * that same delegate, and an Android adapter built from observeAll lets data-binding callbacks
 * follow field changes. validateNonnull belongs after setup, since it throws if any of the five
 * required fields is still null.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public abstract class MessagesViewModelBase extends MessagesViewModel {

    /**
     * Single store for every field value and subscription of this view model, so equals and
     * hashCode look only at its contents.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Bridges field changes to Android data binding; the two callback methods below only forward
     * to it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    MessagesViewModelBase() {
        // Field initializers run before this body, so the delegate already exists when observeAll
        // is called here.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Checks all five required fields before throwing, so one exception names every missing one:
     * with only title and error unset the message is "Null nonnull fields: title, error".
     * loadMoreActivityIndicator may stay null. Returns this so the call can be chained after
     * setup.
     */
    @Nonnull
    public MessagesViewModel validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<>();
        if (getTitle() == null) {
            nullNonnullFields.add("title");
        }
        if (getMessages() == null) {
            nullNonnullFields.add("messages");
        }
        if (getPullToRefresh() == null) {
            nullNonnullFields.add("pullToRefresh");
        }
        if (getLoading() == null) {
            nullNonnullFields.add("loading");
        }
        if (getError() == null) {
            nullNonnullFields.add("error");
        }
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }

    /**
     * Hash and equality both come from the delegate, which keeps them consistent with each other.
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
     * Opens a batch of field changes on the delegate; applyDefaults and startTransaction both
     * start from it and finish with apply().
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
     * final so subclasses cannot change how attach and detach reach the delegate; hooks are
     * registered through setAttachRunnable and setDetachRunnable, which also go to the delegate.
     */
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts any subclass, so instances of two different subclasses compare equal
        // when their delegates do.
        if (!(o instanceof MessagesViewModelBase)) return false;
        MessagesViewModelBase other = (MessagesViewModelBase) o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitle() {
        return getField(MessagesViewModelMeta.title);
    }

    @Override
    @Nonnull
    public List<MessageViewModel> getMessages() {
        return getField(MessagesViewModelMeta.messages);
    }

    @Override
    @Nonnull
    public PullToRefreshViewModel getPullToRefresh() {
        return getField(MessagesViewModelMeta.pullToRefresh);
    }

    @Override
    @Nonnull
    public LoadingIndicatorViewModel getLoading() {
        return getField(MessagesViewModelMeta.loading);
    }

    @Override
    @Nonnull
    public ErrorViewModel getError() {
        return getField(MessagesViewModelMeta.error);
    }

    @Override
    public ComponentViewModel getLoadMoreActivityIndicator() {
        return getField(MessagesViewModelMeta.loadMoreActivityIndicator);
    }

    /**
     * Each setter is a separate updateField call; use startTransaction to change several fields in
     * one batch.
     */
    public void setTitle(@Nonnull LabelViewModel value) {
        updateField(MessagesViewModelMeta.title, value);
    }

    public void setMessages(@Nonnull List<MessageViewModel> value) {
        updateField(MessagesViewModelMeta.messages, value);
    }

    public void setPullToRefresh(@Nonnull PullToRefreshViewModel value) {
        updateField(MessagesViewModelMeta.pullToRefresh, value);
    }

    public void setLoading(@Nonnull LoadingIndicatorViewModel value) {
        updateField(MessagesViewModelMeta.loading, value);
    }

    public void setError(@Nonnull ErrorViewModel value) {
        updateField(MessagesViewModelMeta.error, value);
    }

    public void setLoadMoreActivityIndicator(ComponentViewModel value) {
        updateField(MessagesViewModelMeta.loadMoreActivityIndicator, value);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only messages, loading and error, and only when the transaction holds null for them,
     * so values the caller already put win. Title and pullToRefresh get no default, so
     * validateNonnull still fails if they were never set. Each provider receives an empty context
     * map.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(MessagesViewModelMeta.messages) == null) {
            Map context = SCRATCHMapBuilder.builder().build();
            transaction.put(MessagesViewModelMeta.messages, new SCRATCHDefaultProviderEmptyList().provide(List.class, context));
        }

        if (transaction.get(MessagesViewModelMeta.loading) == null) {
            Map context = SCRATCHMapBuilder.builder().build();
            transaction.put(MessagesViewModelMeta.loading, new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, context));
        }

        if (transaction.get(MessagesViewModelMeta.error) == null) {
            Map context = SCRATCHMapBuilder.builder().build();
            transaction.put(MessagesViewModelMeta.error, new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, context));
        }
    }

    /**
     * Runs the defaulting in its own transaction and applies it at once; returns this for
     * chaining.
     */
    public MessagesViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Fluent wrapper over one FieldsTransaction: each method only puts a value into it, and the
     * values are handed on when apply() calls the transaction's apply. One builder serves one
     * batch, since it keeps the same transaction throughout.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel value) {
            _transaction.put(MessagesViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder messages(@Nonnull List<MessageViewModel> value) {
            _transaction.put(MessagesViewModelMeta.messages, value);
            return this;
        }

        public TransactionBuilder pullToRefresh(@Nonnull PullToRefreshViewModel value) {
            _transaction.put(MessagesViewModelMeta.pullToRefresh, value);
            return this;
        }

        public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel value) {
            _transaction.put(MessagesViewModelMeta.loading, value);
            return this;
        }

        public TransactionBuilder error(@Nonnull ErrorViewModel value) {
            _transaction.put(MessagesViewModelMeta.error, value);
            return this;
        }

        public TransactionBuilder loadMoreActivityIndicator(ComponentViewModel value) {
            _transaction.put(MessagesViewModelMeta.loadMoreActivityIndicator, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Each call opens a fresh transaction through updateFields, so builders from separate calls
     * never share pending values.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }
}
