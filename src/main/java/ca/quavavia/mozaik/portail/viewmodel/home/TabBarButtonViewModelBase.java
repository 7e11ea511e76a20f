/*
 * Stores every property of a tab bar button as a field in a delegated SimpleViewModel. Getters
 * read through getField, setters write through updateField, and observation, lifecycle, cancel,
 * equality and hashing are forwarded to that delegate. Grouped changes go through a
 * FieldsTransaction: Builder fills one for a fresh instance and commits it in build() after adding
 * defaults, while startTransaction wraps one for an existing instance. applyDefaults sets unread
 * count 0, not selected, enabled and not hidden wherever those are still null. An adapter
 * subscribed to observeAll forwards changes to Android data-binding callbacks.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderInteger;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Suppresses unchecked warnings because raw types are used, such as the raw Map built for each
 * default in applyDefaults.
 */
@SuppressWarnings("unchecked")
public class TabBarButtonViewModelBase implements TabBarButtonViewModel {
    /**
     * Holds the field values. The accessors, observation, lifecycle and equality methods below all
     * forward to it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must be declared after the delegate: field initializers run in declaration order, and
     * observeAll() reads simpleViewModelDelegate. Swapping the two lines would make this call run
     * against a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package gets instances through builder().
     */
    TabBarButtonViewModelBase() {
    }

    @Nonnull
    public TabBarButtonViewModel validateNonnull() {
        List<String> nulls = new ArrayList<>();
        if (getItem() == null) {
            nulls.add("item");
        }
        if (getUnreadCount() == null) {
            nulls.add("unreadCount");
        }
        if (isSelected() == null) {
            nulls.add("isSelected");
        }
        if (isEnabled() == null) {
            nulls.add("isEnabled");
        }
        if (isHidden() == null) {
            nulls.add("isHidden");
        }
        if (!nulls.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nulls, ", "));
        }
        return this;
    }

    /**
     * Both hashCode and equals depend only on the delegate, so they stay consistent with each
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
     * Opens a transaction on the delegate. Both startTransaction and the Builder get their
     * transactions from here. It is synchronized on this instance, like cancel().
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
     * attach and detach are final and only forward to the delegate, so subclasses cannot override
     * them.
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
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any TabBarButtonViewModelBase, including a subclass instance, is compared by its
        // delegate alone, so extra state held by a subclass plays no part in equality.
        if (!(o instanceof TabBarButtonViewModelBase)) {
            return false;
        }

        final TabBarButtonViewModelBase that = (TabBarButtonViewModelBase) o;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public TabBarItem getItem() {
        return getField(TabBarButtonViewModelMeta.item);
    }

    @Override
    @Nonnull
    public Integer getUnreadCount() {
        return getField(TabBarButtonViewModelMeta.unreadCount);
    }

    @Override
    @Nullable
    public String getTitle() {
        return getField(TabBarButtonViewModelMeta.title);
    }

    @Override
    @Nullable
    public ImageResource getImageResource() {
        return getField(TabBarButtonViewModelMeta.imageResource);
    }

    @Override
    @Nullable
    public ImageResource getBackgroundImageResource() {
        return getField(TabBarButtonViewModelMeta.backgroundImageResource);
    }

    @Override
    @Nonnull
    public Boolean isSelected() {
        return getField(TabBarButtonViewModelMeta.isSelected);
    }

    @Override
    @Nullable
    public Action getTap() {
        return getField(TabBarButtonViewModelMeta.tap);
    }

    @Override
    @Nonnull
    public Boolean isEnabled() {
        return getField(TabBarButtonViewModelMeta.isEnabled);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(TabBarButtonViewModelMeta.isHidden);
    }

    /**
     * Each setter writes a single field straight through the delegate's updateField, not through a
     * transaction.
     */
    public void setItem(@Nonnull TabBarItem item) {
        updateField(TabBarButtonViewModelMeta.item, item);
    }

    public void setUnreadCount(@Nonnull Integer unreadCount) {
        updateField(TabBarButtonViewModelMeta.unreadCount, unreadCount);
    }

    public void setTitle(@Nullable String title) {
        updateField(TabBarButtonViewModelMeta.title, title);
    }

    public void setImageResource(@Nullable ImageResource imageResource) {
        updateField(TabBarButtonViewModelMeta.imageResource, imageResource);
    }

    public void setBackgroundImageResource(@Nullable ImageResource backgroundImageResource) {
        updateField(TabBarButtonViewModelMeta.backgroundImageResource, backgroundImageResource);
    }

    public void setIsSelected(@Nonnull Boolean isSelected) {
        updateField(TabBarButtonViewModelMeta.isSelected, isSelected);
    }

    public void setTap(@Nullable Action tap) {
        updateField(TabBarButtonViewModelMeta.tap, tap);
    }

    public void setIsEnabled(@Nonnull Boolean isEnabled) {
        updateField(TabBarButtonViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(TabBarButtonViewModelMeta.isHidden, isHidden);
    }

    /**
     * Callbacks are registered on the adapter. The adapter was built from observeAll(), so a
     * change to any field can reach them.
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
     * Puts a default only where the transaction still holds null, so values already put by the
     * caller are kept. For example, builder().item(x).unreadCount(3).build() keeps 3 and gets
     * false, true and false for isSelected, isEnabled and isHidden. Each default comes from a
     * SCRATCHDefaultProvider given a map whose "value" entry is the literal. item, title, both
     * images and tap get no default.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(TabBarButtonViewModelMeta.unreadCount) == null) {
            Map defaultHashMapData = SCRATCHMapBuilder.builder()
                .and("value", 0)
                .build();
            transaction.put(TabBarButtonViewModelMeta.unreadCount, new SCRATCHDefaultProviderInteger().provide(Integer.class, defaultHashMapData));
        }
        if (transaction.get(TabBarButtonViewModelMeta.isSelected) == null) {
            Map defaultHashMapData = SCRATCHMapBuilder.builder()
                .and("value", false)
                .build();
            transaction.put(TabBarButtonViewModelMeta.isSelected, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultHashMapData));
        }
        if (transaction.get(TabBarButtonViewModelMeta.isEnabled) == null) {
            Map defaultHashMapData = SCRATCHMapBuilder.builder()
                .and("value", true)
                .build();
            transaction.put(TabBarButtonViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultHashMapData));
        }
        if (transaction.get(TabBarButtonViewModelMeta.isHidden) == null) {
            Map defaultHashMapData = SCRATCHMapBuilder.builder()
                .and("value", false)
                .build();
            transaction.put(TabBarButtonViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultHashMapData));
        }
    }

    /**
     * Opens a transaction, fills in defaults, commits it straight away and returns this for
     * chaining.
     */
    public TabBarButtonViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * The returned builder records puts in a new transaction, and its apply() commits them.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Unlike Builder, it adds no defaults. It only records puts for an existing instance until
     * apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder item(@Nonnull TabBarItem item) {
            _transaction.put(TabBarButtonViewModelMeta.item, item);

            return this;
        }

        public TransactionBuilder unreadCount(@Nonnull Integer unreadCount) {
            _transaction.put(TabBarButtonViewModelMeta.unreadCount, unreadCount);

            return this;
        }

        public TransactionBuilder title(@Nullable String title) {
            _transaction.put(TabBarButtonViewModelMeta.title, title);

            return this;
        }

        public TransactionBuilder imageResource(@Nullable ImageResource imageResource) {
            _transaction.put(TabBarButtonViewModelMeta.imageResource, imageResource);

            return this;
        }

        public TransactionBuilder backgroundImageResource(@Nullable ImageResource backgroundImageResource) {
            _transaction.put(TabBarButtonViewModelMeta.backgroundImageResource, backgroundImageResource);

            return this;
        }

        public TransactionBuilder isSelected(@Nonnull Boolean isSelected) {
            _transaction.put(TabBarButtonViewModelMeta.isSelected, isSelected);

            return this;
        }

        public TransactionBuilder tap(@Nullable Action tap) {
            _transaction.put(TabBarButtonViewModelMeta.tap, tap);

            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(TabBarButtonViewModelMeta.isEnabled, isEnabled);

            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(TabBarButtonViewModelMeta.isHidden, isHidden);

            return this;
        }

        /**
         * Commits every put recorded so far as one transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @SCRATCHBuilderCheck("item")
    public static class Builder {
        /**
         * Declared before _transaction because that field's initializer calls
         * _instance.updateFields(), and initializers run in declaration order.
         */
        private final TabBarButtonViewModelBase _instance = new TabBarButtonViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        /**
         * Each builder method only records a put in the pending transaction, and build() commits
         * them.
         */
        public Builder item(@Nonnull TabBarItem item) {
            _transaction.put(TabBarButtonViewModelMeta.item, item);

            return this;
        }

        public Builder unreadCount(@Nonnull Integer unreadCount) {
            _transaction.put(TabBarButtonViewModelMeta.unreadCount, unreadCount);

            return this;
        }

        public Builder title(@Nullable String title) {
            _transaction.put(TabBarButtonViewModelMeta.title, title);

            return this;
        }

        public Builder imageResource(@Nullable ImageResource imageResource) {
            _transaction.put(TabBarButtonViewModelMeta.imageResource, imageResource);

            return this;
        }

        public Builder backgroundImageResource(@Nullable ImageResource backgroundImageResource) {
            _transaction.put(TabBarButtonViewModelMeta.backgroundImageResource, backgroundImageResource);

            return this;
        }

        public Builder isSelected(@Nonnull Boolean isSelected) {
            _transaction.put(TabBarButtonViewModelMeta.isSelected, isSelected);

            return this;
        }

        public Builder tap(@Nullable Action tap) {
            _transaction.put(TabBarButtonViewModelMeta.tap, tap);

            return this;
        }

        public Builder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(TabBarButtonViewModelMeta.isEnabled, isEnabled);

            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(TabBarButtonViewModelMeta.isHidden, isHidden);

            return this;
        }

        /**
         * Adds defaults to the pending transaction, commits it and returns the single instance
         * this Builder owns. It does not call validateNonnull, so a missing item is caught only if
         * the caller validates.
         */
        @Nonnull
        public TabBarButtonViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
