/*
 * Row item view model for the more screen that keeps every property as a field in a
 * SimpleViewModel delegate. Values are read with getField and written one at a time with
 * updateField, or in groups through a FieldsTransaction. Builder creates an instance, opens one
 * transaction on it and collects values. Its build fills the missing isEnabled and isHidden
 * through applyDefaults, then applies everything. TransactionBuilder groups puts the same way for
 * an existing instance but adds no defaults. The adapter, fed by observeAll, passes changes to
 * Android data binding, and MoreRowItemViewModelMeta supplies the field keys.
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
 * Row of the more screen, stored in a SimpleViewModel delegate; isEnabled defaults to true and
 * isHidden to false.
 */
public class MoreRowItemViewModelImpl implements MoreRowItemViewModel {
    /**
     * Holds the field values, transactions, attach and detach hooks and the subscription manager;
     * equals and hashCode both come from it, so two instances match whenever their delegates do.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Declared after the delegate, because observeAll() reads it while this field is set up.
     */
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package gets instances only through builder().
     */
    MoreRowItemViewModelImpl() {
    }

    @Nonnull
    public MoreRowItemViewModel validateNonnull() {
        // Collects every null name before throwing, so one exception reports them all; with
        // titleLabel and icon unset, the message reads "Null nonnull fields: titleLabel, icon".
        // tapAction is not checked because it is nullable.
        final List<String> nullFields = new ArrayList<>();
        if (titleLabel() == null) {
            nullFields.add("titleLabel");
        }
        if (icon() == null) {
            nullFields.add("icon");
        }
        if (disclosureIndicator() == null) {
            nullFields.add("disclosureIndicator");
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
        // Returns this typed as the interface, so it can be chained straight after build().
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
     * Locks this instance while the delegate opens the transaction; cancel takes the same lock,
     * while the single-field methods below do not.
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
     * Final, so a subclass cannot replace it and every attach or detach reaches the delegate.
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
     * An instance of this class or any subclass compares by delegate, which keeps equals in line
     * with hashCode above.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoreRowItemViewModelImpl)) {
            return false;
        }
        return simpleViewModelDelegate.equals(((MoreRowItemViewModelImpl) o).simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel titleLabel() {
        return getField(MoreRowItemViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public ImageViewModel icon() {
        return getField(MoreRowItemViewModelMeta.icon);
    }

    @Override
    @Nonnull
    public ImageViewModel disclosureIndicator() {
        return getField(MoreRowItemViewModelMeta.disclosureIndicator);
    }

    @Override
    @Nullable
    public Action getTapAction() {
        // tapAction is the one field allowed to be null; validateNonnull skips it and
        // applyDefaults never fills it.
        return getField(MoreRowItemViewModelMeta.tapAction);
    }

    @Override
    @Nonnull
    public Boolean isEnabled() {
        return getField(MoreRowItemViewModelMeta.isEnabled);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(MoreRowItemViewModelMeta.isHidden);
    }

    /**
     * Each setter writes one field through updateField; to change several fields as one group, use
     * startTransaction instead.
     */
    public void setTitleLabel(@Nonnull LabelViewModel value) {
        updateField(MoreRowItemViewModelMeta.titleLabel, value);
    }

    public void setIcon(@Nonnull ImageViewModel value) {
        updateField(MoreRowItemViewModelMeta.icon, value);
    }

    public void setDisclosureIndicator(@Nonnull ImageViewModel value) {
        updateField(MoreRowItemViewModelMeta.disclosureIndicator, value);
    }

    public void setTapAction(@Nullable Action value) {
        updateField(MoreRowItemViewModelMeta.tapAction, value);
    }

    public void setIsEnabled(@Nonnull Boolean value) {
        updateField(MoreRowItemViewModelMeta.isEnabled, value);
    }

    public void setIsHidden(@Nonnull Boolean value) {
        updateField(MoreRowItemViewModelMeta.isHidden, value);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Callbacks added here are driven by the adapter from the observeAll stream it received at
        // construction.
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
        // Only a null check decides whether a default is put, so an explicit false survives. For
        // example, a Builder given isEnabled(false) and no isHidden ends with isEnabled false and
        // isHidden from the provider handed false.
        if (transaction.get(MoreRowItemViewModelMeta.isEnabled) == null) {
            // The provider receives its default through the "value" entry of this map, which is
            // true for isEnabled.
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().and("value", true).build();
            transaction.put(MoreRowItemViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
        if (transaction.get(MoreRowItemViewModelMeta.isHidden) == null) {
            // Same pattern with false, giving the isHidden default.
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
            transaction.put(MoreRowItemViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
    }

    /**
     * Opens a new transaction, fills the defaults into it, applies it and returns this for
     * chaining.
     */
    public MoreRowItemViewModelImpl applyDefaults() {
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

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MoreRowItemViewModelMeta.titleLabel, value);
            return this;
        }

        public TransactionBuilder icon(@Nonnull ImageViewModel value) {
            _transaction.put(MoreRowItemViewModelMeta.icon, value);
            return this;
        }

        public TransactionBuilder disclosureIndicator(@Nonnull ImageViewModel value) {
            _transaction.put(MoreRowItemViewModelMeta.disclosureIndicator, value);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable Action value) {
            _transaction.put(MoreRowItemViewModelMeta.tapAction, value);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean value) {
            _transaction.put(MoreRowItemViewModelMeta.isEnabled, value);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean value) {
            _transaction.put(MoreRowItemViewModelMeta.isHidden, value);
            return this;
        }

        /**
         * Applies the puts exactly as given; unlike Builder.build, no defaults are added on this
         * path.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Each call opens a fresh transaction through the synchronized updateFields.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * The annotation lists titleLabel, icon and disclosureIndicator, the three nonnull fields with
     * no default. build() does not check them itself; validateNonnull on the result reports any
     * left null.
     */
    @SCRATCHBuilderCheck({"titleLabel", "icon", "disclosureIndicator"})
    public static class Builder {
        // The instance exists as soon as the builder does; _transaction must be declared after
        // _instance because its initializer reads it.
        private final MoreRowItemViewModelImpl _instance = new MoreRowItemViewModelImpl();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MoreRowItemViewModelMeta.titleLabel, value);
            return this;
        }

        public Builder icon(@Nonnull ImageViewModel value) {
            _transaction.put(MoreRowItemViewModelMeta.icon, value);
            return this;
        }

        public Builder disclosureIndicator(@Nonnull ImageViewModel value) {
            _transaction.put(MoreRowItemViewModelMeta.disclosureIndicator, value);
            return this;
        }

        public Builder tapAction(@Nullable Action value) {
            _transaction.put(MoreRowItemViewModelMeta.tapAction, value);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean value) {
            _transaction.put(MoreRowItemViewModelMeta.isEnabled, value);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean value) {
            _transaction.put(MoreRowItemViewModelMeta.isHidden, value);
            return this;
        }

        @Nonnull
        public MoreRowItemViewModelImpl build() {
            // Defaults go into the same transaction before apply, so the caller's values and the
            // defaults reach the delegate in one update. Every call to build returns the same
            // _instance.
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
