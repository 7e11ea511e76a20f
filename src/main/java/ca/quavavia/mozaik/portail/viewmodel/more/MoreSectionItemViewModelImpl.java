/*
 * Section tile view model for the more screen that keeps each property as a field in a
 * SimpleViewModel delegate. Values are read with getField and written singly with updateField, or
 * grouped in a FieldsTransaction. Builder makes the instance, opens one transaction on it and
 * gathers values. Its build fills a missing isEnabled or isHidden through applyDefaults, then
 * applies everything in one step. TransactionBuilder groups changes to an existing instance
 * without defaults. The adapter, built from observeAll, forwards changes to Android data binding,
 * and MoreSectionItemViewModelMeta provides every field key.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Section tile of the more screen, stored in a SimpleViewModel delegate; isEnabled defaults to true
 * and isHidden to false.
 */
public class MoreSectionItemViewModelImpl implements MoreSectionItemViewModel {
    /**
     * Stores all field values, transactions, attach and detach hooks and the subscription manager;
     * equals and hashCode use it too, so instances with equal delegates are equal.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Declared after the delegate, because observeAll() reads it while this field is set up.
     */
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private; callers elsewhere obtain instances through builder().
     */
    MoreSectionItemViewModelImpl() {
    }

    @Nonnull
    public MoreSectionItemViewModel validateNonnull() {
        // Every null name is collected first so a single exception lists them all; with badge and
        // icon unset the message is "Null nonnull fields: badge, icon". tapAction is skipped
        // because it may be null.
        final List<String> nullFields = new ArrayList<>();
        if (badge() == null) {
            nullFields.add("badge");
        }
        if (titleLabel() == null) {
            nullFields.add("titleLabel");
        }
        if (icon() == null) {
            nullFields.add("icon");
        }
        if (isEnabled() == null) {
            nullFields.add("isEnabled");
        }
        if (isHidden() == null) {
            nullFields.add("isHidden");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        // Returned as the interface type so it can follow build() in one chain.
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
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, the same lock as cancel; the single-field reads and writes
     * below take no lock.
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
     * Final, so a subclass cannot override it and every attach or detach reaches the delegate.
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
     * Compares any instance of this class or a subclass by delegate, consistent with the
     * delegate-based hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoreSectionItemViewModelImpl)) {
            return false;
        }
        return simpleViewModelDelegate.equals(((MoreSectionItemViewModelImpl) o).simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public ImageViewModel badge() {
        return getField(MoreSectionItemViewModelMeta.badge);
    }

    @Override
    @Nonnull
    public LabelViewModel titleLabel() {
        return getField(MoreSectionItemViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public ImageViewModel icon() {
        return getField(MoreSectionItemViewModelMeta.icon);
    }

    /**
     * The only field that may stay null: validateNonnull ignores it and no default is put for it.
     */
    @Override
    @Nullable
    public Action getTapAction() {
        return getField(MoreSectionItemViewModelMeta.tapAction);
    }

    @Override
    @Nonnull
    public Boolean isEnabled() {
        return getField(MoreSectionItemViewModelMeta.isEnabled);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(MoreSectionItemViewModelMeta.isHidden);
    }

    /**
     * Setters change one field each through updateField; use startTransaction to change several
     * together.
     */
    public void setBadge(@Nonnull ImageViewModel value) {
        updateField(MoreSectionItemViewModelMeta.badge, value);
    }

    public void setTitleLabel(@Nonnull LabelViewModel value) {
        updateField(MoreSectionItemViewModelMeta.titleLabel, value);
    }

    public void setIcon(@Nonnull ImageViewModel value) {
        updateField(MoreSectionItemViewModelMeta.icon, value);
    }

    public void setTapAction(@Nullable Action value) {
        updateField(MoreSectionItemViewModelMeta.tapAction, value);
    }

    public void setIsEnabled(@Nonnull Boolean value) {
        updateField(MoreSectionItemViewModelMeta.isEnabled, value);
    }

    public void setIsHidden(@Nonnull Boolean value) {
        updateField(MoreSectionItemViewModelMeta.isHidden, value);
    }

    /**
     * The adapter drives these callbacks from the observeAll stream passed in when it was built.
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
     * Fills only the fields still null in the transaction; values already put there are kept.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        // A default is put only when the transaction holds null, so an explicit false is kept. For
        // example, isHidden(true) with no isEnabled ends as isHidden true and isEnabled from the
        // provider handed true.
        if (transaction.get(MoreSectionItemViewModelMeta.isEnabled) == null) {
            // The default reaches the provider through the "value" key of this map, which is true
            // for isEnabled.
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().and("value", true).build();
            transaction.put(MoreSectionItemViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
        if (transaction.get(MoreSectionItemViewModelMeta.isHidden) == null) {
            // Same check and provider for isHidden, this time handed false.
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
            transaction.put(MoreSectionItemViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
    }

    /**
     * Fills the defaults in a freshly opened transaction, applies it at once and returns this.
     */
    public MoreSectionItemViewModelImpl applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Values put here become visible together when apply() is called.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder badge(@Nonnull ImageViewModel value) {
            _transaction.put(MoreSectionItemViewModelMeta.badge, value);
            return this;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MoreSectionItemViewModelMeta.titleLabel, value);
            return this;
        }

        public TransactionBuilder icon(@Nonnull ImageViewModel value) {
            _transaction.put(MoreSectionItemViewModelMeta.icon, value);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable Action value) {
            _transaction.put(MoreSectionItemViewModelMeta.tapAction, value);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean value) {
            _transaction.put(MoreSectionItemViewModelMeta.isEnabled, value);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean value) {
            _transaction.put(MoreSectionItemViewModelMeta.isHidden, value);
            return this;
        }

        /**
         * Applies only what was put; no defaults are filled, unlike Builder.build.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Opens a new transaction for each call via the synchronized updateFields.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Lists badge, titleLabel and icon, the nonnull fields without defaults. build() does not
     * check them; calling validateNonnull on the result reports any that were never given.
     */
    @SCRATCHBuilderCheck({"badge", "titleLabel", "icon"})
    public static class Builder {
        // _instance must come before _transaction, whose initializer opens the transaction on it.
        private final MoreSectionItemViewModelImpl _instance = new MoreSectionItemViewModelImpl();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder badge(@Nonnull ImageViewModel value) {
            _transaction.put(MoreSectionItemViewModelMeta.badge, value);
            return this;
        }

        public Builder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MoreSectionItemViewModelMeta.titleLabel, value);
            return this;
        }

        public Builder icon(@Nonnull ImageViewModel value) {
            _transaction.put(MoreSectionItemViewModelMeta.icon, value);
            return this;
        }

        public Builder tapAction(@Nullable Action value) {
            _transaction.put(MoreSectionItemViewModelMeta.tapAction, value);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean value) {
            _transaction.put(MoreSectionItemViewModelMeta.isEnabled, value);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean value) {
            _transaction.put(MoreSectionItemViewModelMeta.isHidden, value);
            return this;
        }

        @Nonnull
        public MoreSectionItemViewModelImpl build() {
            // Defaults join the caller's values in the same transaction, so one apply publishes
            // them together. Calling build again returns the same _instance.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
}
