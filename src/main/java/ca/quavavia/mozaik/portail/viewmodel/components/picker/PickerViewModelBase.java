/*
 * Holds the picker's ten observable properties in a delegated SimpleViewModel and exposes them as
 * typed getters and setters keyed by the PickerViewModelMeta fields. Observation, attach/detach,
 * equality and hashing all forward to that delegate, and an adapter built from the delegate's
 * all-fields stream serves the Android data-binding callback methods. Values are written one at a
 * time through the setters, in batches through TransactionBuilder, or at construction through
 * Builder. Builder creates a PickerViewModelImpl, fills each unset non-null field with a default
 * via applyDefaults, then applies a single transaction. validateNonnull can be called afterwards
 * to confirm that the required fields ended up set.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.picker;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PickerViewModelBase extends PickerViewModel {
    /**
     * Owns all field storage and observation, and every field accessor and lifecycle method below
     * forwards here. It must stay declared before androidObservableAdapter, because that field's
     * initializer calls observeAll(), which reads this delegate; in the opposite order the
     * delegate would still be null at that point.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Built from the delegate's observeAll() stream at construction; the add and remove
     * property-changed callback methods forward to it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /* package */ PickerViewModelBase() { }

    /**
     * Collects every null among the eight fields declared non-null, so one exception reports all
     * of them at once. For example, a model missing titleLabel and items fails with "Null nonnull
     * fields: titleLabel, items". selectedItem and errorMessage are nullable and are not checked.
     * On success it returns this, so it can be chained after build().
     */
    @Nonnull
    public PickerViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (titleLabel() == null) {
            nullFields.add("titleLabel");
        }
        if (items() == null) {
            nullFields.add("items");
        }
        if (selectedItems() == null) {
            nullFields.add("selectedItems");
        }
        // The flags are Boolean objects, so an unset value shows up here as null rather than
        // false.
        if (isMultiSelectionEnabled() == null) {
            nullFields.add("isMultiSelectionEnabled");
        }
        if (isEmptySelectionEnabled() == null) {
            nullFields.add("isEmptySelectionEnabled");
        }
        if (isEnabled() == null) {
            nullFields.add("isEnabled");
        }
        if (isHidden() == null) {
            nullFields.add("isHidden");
        }
        if (isInError() == null) {
            nullFields.add("isInError");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Equality and hashing both defer to the delegate, which keeps the two consistent: pickers
     * compare equal exactly when their delegates do.
     */
    @Override
    public int hashCode() { return simpleViewModelDelegate.hashCode(); }
    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) { return simpleViewModelDelegate.observeOne(field); }
    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) { return simpleViewModelDelegate.observe(fieldInterfaces); }
    @Override
    public SCRATCHObservable<Fields> observeAll() { return simpleViewModelDelegate.observeAll(); }
    /**
     * Opens a transaction on the delegate. applyDefaults(), startTransaction() and Builder each
     * start from one of these and end by calling apply() on it.
     */
    public synchronized FieldsTransaction updateFields() { return simpleViewModelDelegate.updateFields(); }
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T newValue) { simpleViewModelDelegate.cancelAndReplaceField(field, newValue); }
    public <T> void updateField(FieldInterface<T> field, T newValue) { simpleViewModelDelegate.updateField(field, newValue); }
    public <T> T getField(FieldInterface<T> field) { return simpleViewModelDelegate.getField(field); }
    @Override
    public synchronized void cancel() { simpleViewModelDelegate.cancel(); }
    /**
     * attach and detach are final, so subclasses cannot replace the delegate's lifecycle handling.
     */
    @Override
    public final void attach() { simpleViewModelDelegate.attach(); }
    @Override
    public final void detach() { simpleViewModelDelegate.detach(); }
    public void setAttachRunnable(Runnable runnable) { simpleViewModelDelegate.setAttachRunnable(runnable); }
    public void setDetachRunnable(Runnable runnable) { simpleViewModelDelegate.setDetachRunnable(runnable); }
    public SCRATCHSubscriptionManager subscriptionManager() { return simpleViewModelDelegate.subscriptionManager(); }


    /**
     * Accepts any PickerViewModelBase subclass, such as PickerViewModelImpl, and compares only the
     * delegates, not the adapter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PickerViewModelBase)) return false;

        PickerViewModelBase that = (PickerViewModelBase) o;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel titleLabel() {
        return getField(PickerViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public List<PickerItemViewModel> items() {
        return getField(PickerViewModelMeta.items);
    }

    @Override
    @Nullable
    public PickerItemViewModel selectedItem() {
        return getField(PickerViewModelMeta.selectedItem);
    }

    @Override
    @Nonnull
    public List<PickerItemViewModel> selectedItems() {
        return getField(PickerViewModelMeta.selectedItems);
    }

    @Override
    @Nonnull
    public Boolean isMultiSelectionEnabled() {
        return getField(PickerViewModelMeta.isMultiSelectionEnabled);
    }

    @Override
    @Nonnull
    public Boolean isEmptySelectionEnabled() {
        return getField(PickerViewModelMeta.isEmptySelectionEnabled);
    }

    @Override
    @Nonnull
    public Boolean isEnabled() {
        return getField(PickerViewModelMeta.isEnabled);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(PickerViewModelMeta.isHidden);
    }

    @Override
    @Nonnull
    public Boolean isInError() {
        return getField(PickerViewModelMeta.isInError);
    }

    @Override
    @Nullable
    public String getErrorMessage() {
        return getField(PickerViewModelMeta.errorMessage);
    }

    /**
     * Each setter writes one field through updateField. PickerViewModelImpl overrides the two
     * selection setters to also update each item's selected flag, so calling updateField directly
     * for a selection field skips that flag update.
     */
    public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
        updateField(PickerViewModelMeta.titleLabel, titleLabel);
    }

    public void setItems(@Nonnull List<PickerItemViewModel> items) {
        updateField(PickerViewModelMeta.items, items);
    }

    public void setSelectedItem(@Nullable PickerItemViewModel selectedItem) {
        updateField(PickerViewModelMeta.selectedItem, selectedItem);
    }

    public void setSelectedItems(@Nonnull List<PickerItemViewModel> selectedItems) {
        updateField(PickerViewModelMeta.selectedItems, selectedItems);
    }

    public void setIsMultiSelectionEnabled(@Nonnull Boolean isMultiSelectionEnabled) {
        updateField(PickerViewModelMeta.isMultiSelectionEnabled, isMultiSelectionEnabled);
    }

    public void setIsEmptySelectionEnabled(@Nonnull Boolean isEmptySelectionEnabled) {
        updateField(PickerViewModelMeta.isEmptySelectionEnabled, isEmptySelectionEnabled);
    }

    public void setIsEnabled(@Nonnull Boolean isEnabled) {
        updateField(PickerViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(PickerViewModelMeta.isHidden, isHidden);
    }

    public void setIsInError(@Nonnull Boolean isInError) {
        updateField(PickerViewModelMeta.isInError, isInError);
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        updateField(PickerViewModelMeta.errorMessage, errorMessage);
    }

    /**
     * Data-binding registrations go to the adapter rather than to the delegate.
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
     * Fills only the fields that read as null in the given transaction, so values put earlier, for
     * example by Builder setters, win over defaults. Each default comes from a provider given a
     * context map: an empty map for the label and the two lists, and a "value" entry for the
     * booleans. That entry is false for multi-selection, hidden and error, and true for empty
     * selection and enabled. selectedItem and errorMessage get no default and may stay null.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(PickerViewModelMeta.titleLabel) == null) {
            Map<String, Object> ctx = SCRATCHMapBuilder.<String, Object>builder()
                .build();
            transaction.put(PickerViewModelMeta.titleLabel,
                new DefaultEmptyLabelProvider().provide(LabelViewModel.class, ctx));
        }
        // items and selectedItems use the same kind of empty-list provider, but each default comes
        // from its own provide call.
        if (transaction.get(PickerViewModelMeta.items) == null) {
            Map<String, Object> ctx = SCRATCHMapBuilder.<String, Object>builder()
                .build();
            transaction.put(PickerViewModelMeta.items,
                new SCRATCHDefaultProviderEmptyList().provide(List.class, ctx));
        }
        if (transaction.get(PickerViewModelMeta.selectedItems) == null) {
            Map<String, Object> ctx = SCRATCHMapBuilder.<String, Object>builder()
                .build();
            transaction.put(PickerViewModelMeta.selectedItems,
                new SCRATCHDefaultProviderEmptyList().provide(List.class, ctx));
        }
        if (transaction.get(PickerViewModelMeta.isMultiSelectionEnabled) == null) {
            Map<String, Object> ctx = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", false)
                .build();
            transaction.put(PickerViewModelMeta.isMultiSelectionEnabled,
                new SCRATCHDefaultProviderBoolean().provide(Boolean.class, ctx));
        }
        if (transaction.get(PickerViewModelMeta.isEmptySelectionEnabled) == null) {
            Map<String, Object> ctx = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", true)
                .build();
            transaction.put(PickerViewModelMeta.isEmptySelectionEnabled,
                new SCRATCHDefaultProviderBoolean().provide(Boolean.class, ctx));
        }
        if (transaction.get(PickerViewModelMeta.isEnabled) == null) {
            Map<String, Object> ctx = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", true)
                .build();
            transaction.put(PickerViewModelMeta.isEnabled,
                new SCRATCHDefaultProviderBoolean().provide(Boolean.class, ctx));
        }
        if (transaction.get(PickerViewModelMeta.isHidden) == null) {
            Map<String, Object> ctx = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", false)
                .build();
            transaction.put(PickerViewModelMeta.isHidden,
                new SCRATCHDefaultProviderBoolean().provide(Boolean.class, ctx));
        }
        if (transaction.get(PickerViewModelMeta.isInError) == null) {
            Map<String, Object> ctx = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", false)
                .build();
            transaction.put(PickerViewModelMeta.isInError,
                new SCRATCHDefaultProviderBoolean().provide(Boolean.class, ctx));
        }
    }
    
    /**
     * Convenience form for an existing instance: it opens its own transaction, fills the missing
     * defaults and applies it in one step, then returns this for chaining.
     */
    public PickerViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps a fresh transaction in a fluent builder. That transaction is applied only by the
     * returned builder's apply(), and this path adds no defaults.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Chained setters, each putting one field into the wrapped transaction and returning the same
     * builder so several fields can be staged before one apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /* package */ TransactionBuilder(FieldsTransaction transaction){
            this._transaction = transaction;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel){
            _transaction.put(PickerViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder items(@Nonnull List<PickerItemViewModel> items){
            _transaction.put(PickerViewModelMeta.items, items);
            return this;
        }

        public TransactionBuilder selectedItem(@Nullable PickerItemViewModel selectedItem){
            _transaction.put(PickerViewModelMeta.selectedItem, selectedItem);
            return this;
        }

        public TransactionBuilder selectedItems(@Nonnull List<PickerItemViewModel> selectedItems){
            _transaction.put(PickerViewModelMeta.selectedItems, selectedItems);
            return this;
        }

        public TransactionBuilder isMultiSelectionEnabled(@Nonnull Boolean isMultiSelectionEnabled){
            _transaction.put(PickerViewModelMeta.isMultiSelectionEnabled, isMultiSelectionEnabled);
            return this;
        }

        public TransactionBuilder isEmptySelectionEnabled(@Nonnull Boolean isEmptySelectionEnabled){
            _transaction.put(PickerViewModelMeta.isEmptySelectionEnabled, isEmptySelectionEnabled);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean isEnabled){
            _transaction.put(PickerViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden){
            _transaction.put(PickerViewModelMeta.isHidden, isHidden);
            return this;
        }

        public TransactionBuilder isInError(@Nonnull Boolean isInError){
            _transaction.put(PickerViewModelMeta.isInError, isInError);
            return this;
        }

        public TransactionBuilder errorMessage(@Nullable String errorMessage){
            _transaction.put(PickerViewModelMeta.errorMessage, errorMessage);
            return this;
        }

        /**
         * Commits every put made through this builder in a single step.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Entry point for constructing a picker. The instance it yields is a PickerViewModelImpl, not
     * a bare PickerViewModelBase.
     */
    public static @Nonnull
    Builder builder() {
        return new Builder();
    }

    /**
     * Creates the PickerViewModelImpl and opens its transaction when the Builder itself is
     * constructed, so every chained call is staged against that one instance until build().
     */
    @SCRATCHBuilderCheck({ })
    public static class Builder {
        private final PickerViewModelImpl _instance = new PickerViewModelImpl();
        // Opened on the new instance at Builder creation and applied only in build().
        private final FieldsTransaction _transaction = _instance.updateFields();

        /* package */ Builder() { }

        public Builder titleLabel(@Nonnull LabelViewModel titleLabel){
            _transaction.put(PickerViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public Builder items(@Nonnull List<PickerItemViewModel> items){
            _transaction.put(PickerViewModelMeta.items, items);
            return this;
        }

        public Builder selectedItem(@Nullable PickerItemViewModel selectedItem){
            _transaction.put(PickerViewModelMeta.selectedItem, selectedItem);
            return this;
        }

        public Builder selectedItems(@Nonnull List<PickerItemViewModel> selectedItems){
            _transaction.put(PickerViewModelMeta.selectedItems, selectedItems);
            return this;
        }

        public Builder isMultiSelectionEnabled(@Nonnull Boolean isMultiSelectionEnabled){
            _transaction.put(PickerViewModelMeta.isMultiSelectionEnabled, isMultiSelectionEnabled);
            return this;
        }

        public Builder isEmptySelectionEnabled(@Nonnull Boolean isEmptySelectionEnabled){
            _transaction.put(PickerViewModelMeta.isEmptySelectionEnabled, isEmptySelectionEnabled);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean isEnabled){
            _transaction.put(PickerViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden){
            _transaction.put(PickerViewModelMeta.isHidden, isHidden);
            return this;
        }

        public Builder isInError(@Nonnull Boolean isInError){
            _transaction.put(PickerViewModelMeta.isInError, isInError);
            return this;
        }

        public Builder errorMessage(@Nullable String errorMessage){
            _transaction.put(PickerViewModelMeta.errorMessage, errorMessage);
            return this;
        }

        // Defaults go into the same transaction before apply(), so unset fields receive them in
        // the same single apply. For example, builder().items(list).build() keeps list and takes
        // every other non-null field from its provider.
        public @Nonnull PickerViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
