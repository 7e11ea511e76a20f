/*
 * Backs one child switcher row by keeping every property in a SimpleViewModel delegate, keyed by
 * the PropertyField constants of EnfantSwitcherItemViewModelMeta, and forwards observation,
 * attach/detach and transactions to it. Instances come from builder(), whose Builder opens a
 * fields transaction on a new instance, collects values, fills missing ones through applyDefaults
 * and applies them in one call. Later changes go through the single-field setters or
 * startTransaction. Android data binding callbacks are bridged by an adapter built from
 * observeAll(), and validateNonnull can be called on a built row to fail on any non-null property
 * still unset.
 */
package ca.quavavia.mozaik.portail.viewmodel.home.switcher;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;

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

public class EnfantSwitcherItemViewModelImpl implements EnfantSwitcherItemViewModel {
    /**
     * Package-private, so code outside this package obtains instances through builder().
     */
    EnfantSwitcherItemViewModelImpl() {
    }

    /**
     * Collects the name of every non-null property that reads back null and throws one exception
     * listing them all, so a single call reports every gap. tapAction is not checked because it is
     * nullable. Example: a row built without image or otherEnfantsIndicator fails with "Null
     * nonnull fields: image, otherEnfantsIndicator".
     */
    @Nonnull
    public EnfantSwitcherItemViewModel validateNonnull() {
        final List<String> nonNullNames = new ArrayList<>();
        if (isSelected() == null)
            nonNullNames.add("isSelected");
        if (image() == null)
            nonNullNames.add("image");
        if (otherEnfantsIndicator() == null)
            nonNullNames.add("otherEnfantsIndicator");
        if (titleLabel() == null)
            nonNullNames.add("titleLabel");
        if (subtitleLabel() == null)
            nonNullNames.add("subtitleLabel");
        if (unreadCountLabel() == null)
            nonNullNames.add("unreadCountLabel");
        if (isEnabled() == null)
            nonNullNames.add("isEnabled");
        if (isHidden() == null)
            nonNullNames.add("isHidden");
        if (!nonNullNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonNullNames, ", "));
        }
        return this;
    }

    /**
     * Single owner of all field values and subscriptions; every getter, setter and observe method
     * below reads or writes through it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Built during field initialization from observeAll(), which relies on simpleViewModelDelegate
     * being declared and initialized above it. Moving this line earlier would make observeAll()
     * dereference a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Hash and equality both depend only on the delegate, so they stay consistent with each other.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T>SCRATCHObservable<T> observeOne(FieldInterface<T> metaField) {
        return simpleViewModelDelegate.observeOne(metaField);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> propertyFields) {
        return simpleViewModelDelegate.observe(propertyFields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a transaction on the delegate, synchronized on this instance as cancel() is. Builder,
     * TransactionBuilder and applyDefaults() all put values into such a transaction and then call
     * apply().
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T>void cancelAndReplaceField(FieldInterface<T> metaField, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(metaField, value);
    }

    /**
     * The typed getters and setters below all funnel through getField or updateField with their
     * Meta constant, so the constant passed decides which stored value is touched.
     */
    public <T>void updateField(FieldInterface<T> metaField, T value) {
        simpleViewModelDelegate.updateField(metaField, value);
    }

    public <T>T getField(FieldInterface<T> metaField) {
        return simpleViewModelDelegate.getField(metaField);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so a subclass cannot replace the forwarding of attach and detach to the delegate.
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
     * Any object that is not an instance of this class is unequal; otherwise the two delegates
     * decide.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof EnfantSwitcherItemViewModelImpl))
            return false;
        final EnfantSwitcherItemViewModelImpl impl = (EnfantSwitcherItemViewModelImpl)obj;
        return simpleViewModelDelegate.equals(impl.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public Boolean isSelected() {
        return getField(EnfantSwitcherItemViewModelMeta.isSelected);
    }

    @Override
    @Nonnull
    public Base64ImageViewModel image() {
        return getField(EnfantSwitcherItemViewModelMeta.image);
    }

    @Override
    @Nonnull
    public ImageViewModel otherEnfantsIndicator() {
        return getField(EnfantSwitcherItemViewModelMeta.otherEnfantsIndicator);
    }

    @Override
    @Nonnull
    public LabelViewModel titleLabel() {
        return getField(EnfantSwitcherItemViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public LabelViewModel subtitleLabel() {
        return getField(EnfantSwitcherItemViewModelMeta.subtitleLabel);
    }

    @Override
    @Nonnull
    public LabelViewModel unreadCountLabel() {
        return getField(EnfantSwitcherItemViewModelMeta.unreadCountLabel);
    }

    @Override
    @Nullable
    public Action tapAction() {
        return getField(EnfantSwitcherItemViewModelMeta.tapAction);
    }

    @Override
    @Nonnull
    public Boolean isEnabled() {
        return getField(EnfantSwitcherItemViewModelMeta.isEnabled);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(EnfantSwitcherItemViewModelMeta.isHidden);
    }

    /**
     * Each setter writes one field straight through updateField; to change several fields in one
     * transaction, use startTransaction instead.
     */
    public void setIsSelected(@Nonnull Boolean value) {
        updateField(EnfantSwitcherItemViewModelMeta.isSelected, value);
    }

    public void setImage(@Nonnull Base64ImageViewModel value) {
        updateField(EnfantSwitcherItemViewModelMeta.image, value);
    }

    public void setOtherEnfantsIndicator(@Nonnull ImageViewModel value) {
        updateField(EnfantSwitcherItemViewModelMeta.otherEnfantsIndicator, value);
    }

    public void setTitleLabel(@Nonnull LabelViewModel value) {
        updateField(EnfantSwitcherItemViewModelMeta.titleLabel, value);
    }

    public void setSubtitleLabel(@Nonnull LabelViewModel value) {
        updateField(EnfantSwitcherItemViewModelMeta.subtitleLabel, value);
    }

    public void setUnreadCountLabel(@Nonnull LabelViewModel value) {
        updateField(EnfantSwitcherItemViewModelMeta.unreadCountLabel, value);
    }

    public void setTapAction(@Nullable Action value) {
        updateField(EnfantSwitcherItemViewModelMeta.tapAction, value);
    }

    public void setIsEnabled(@Nonnull Boolean value) {
        updateField(EnfantSwitcherItemViewModelMeta.isEnabled, value);
    }

    public void setIsHidden(@Nonnull Boolean value) {
        updateField(EnfantSwitcherItemViewModelMeta.isHidden, value);
    }

    /**
     * Callbacks are registered with the adapter, which was wired to observeAll() when this
     * instance was constructed, so changes to any field can reach them.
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
     * Fills only the properties that are still null in the given transaction, so values the caller
     * already put win. Booleans come from SCRATCHDefaultProviderBoolean with a "value" attribute,
     * and labels from DefaultEmptyLabelProvider with no attributes. Example: a builder that set
     * only image and isEnabled(false) ends with isSelected false, isHidden false, three provider
     * labels, and isEnabled still false. image, otherEnfantsIndicator and tapAction get no
     * default.
     */
    @SuppressWarnings("UnnecessaryBoxing")
    public void applyDefaults(final com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {
        if (transaction.get(EnfantSwitcherItemViewModelMeta.isSelected) == null) {
            Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            transaction.put(EnfantSwitcherItemViewModelMeta.isSelected, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, attributes));
        }
        if (transaction.get(EnfantSwitcherItemViewModelMeta.titleLabel) == null) {
            Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
                    .build();
            transaction.put(EnfantSwitcherItemViewModelMeta.titleLabel, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, attributes));
        }
        if (transaction.get(EnfantSwitcherItemViewModelMeta.subtitleLabel) == null) {
            Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
                    .build();
            transaction.put(EnfantSwitcherItemViewModelMeta.subtitleLabel, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, attributes));
        }
        if (transaction.get(EnfantSwitcherItemViewModelMeta.unreadCountLabel) == null) {
            Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
                    .build();
            transaction.put(EnfantSwitcherItemViewModelMeta.unreadCountLabel, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, attributes));
        }
        // isEnabled is the only property defaulted to true.
        if (transaction.get(EnfantSwitcherItemViewModelMeta.isEnabled) == null) {
            Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", true)
                    .build();
            transaction.put(EnfantSwitcherItemViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, attributes));
        }
        if (transaction.get(EnfantSwitcherItemViewModelMeta.isHidden) == null) {
            Map<String, Object> attributes = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            transaction.put(EnfantSwitcherItemViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, attributes));
        }
    }

    /**
     * Opens its own transaction, fills missing values into it and applies it, returning this for
     * chaining.
     */
    public EnfantSwitcherItemViewModelImpl applyDefaults() {
        final com.dralanor.scratch.viewmodel.FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Chains puts into one transaction from updateFields() and commits them with apply(). Unlike
     * Builder.build(), its apply() runs no defaults, so only the values put here are written.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder isSelected(@Nonnull Boolean value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.isSelected, value);
            return this;
        }

        public TransactionBuilder image(@Nonnull Base64ImageViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.image, value);
            return this;
        }

        public TransactionBuilder otherEnfantsIndicator(@Nonnull ImageViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.otherEnfantsIndicator, value);
            return this;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.titleLabel, value);
            return this;
        }

        public TransactionBuilder subtitleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.subtitleLabel, value);
            return this;
        }

        public TransactionBuilder unreadCountLabel(@Nonnull LabelViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.unreadCountLabel, value);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable Action value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.tapAction, value);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.isEnabled, value);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.isHidden, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Each call opens a new transaction; its values reach the model through the returned builder's
     * apply().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * The two names in the annotation are exactly the non-null properties that applyDefaults
     * leaves unset, so only a caller can supply them.
     */
    @SCRATCHBuilderCheck({"image", "otherEnfantsIndicator"})
    public static class Builder {
        // Each Builder owns one fresh instance and one transaction opened on it at construction,
        // so every build() call on the same Builder returns that same instance.
        private final EnfantSwitcherItemViewModelImpl _instance = new EnfantSwitcherItemViewModelImpl();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder isSelected(@Nonnull Boolean value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.isSelected, value);
            return this;
        }

        public Builder image(@Nonnull Base64ImageViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.image, value);
            return this;
        }

        public Builder otherEnfantsIndicator(@Nonnull ImageViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.otherEnfantsIndicator, value);
            return this;
        }

        public Builder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.titleLabel, value);
            return this;
        }

        public Builder subtitleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.subtitleLabel, value);
            return this;
        }

        public Builder unreadCountLabel(@Nonnull LabelViewModel value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.unreadCountLabel, value);
            return this;
        }

        public Builder tapAction(@Nullable Action value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.tapAction, value);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.isEnabled, value);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean value) {
            _transaction.put(EnfantSwitcherItemViewModelMeta.isHidden, value);
            return this;
        }

        // Defaults go into the same transaction before the single apply() commits everything.
        // validateNonnull is not called here, so a missing image or otherEnfantsIndicator shows up
        // only when it is called on the result.
        @Nonnull
        public EnfantSwitcherItemViewModelImpl build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Entry point for creating rows from outside this package.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
}
