/*
 * Holds the state of a multi-line form text field as named properties that can be observed, and
 * lets callers read, change and batch-edit them. Every property value lives in a SimpleViewModel
 * delegate, keyed by the PropertyField constants in MultiLineFormTextFieldViewModelMeta. Getters
 * read through getField and setters write through updateField. Builder and TransactionBuilder
 * stage several values in one FieldsTransaction and commit them together with apply().
 * applyDefaults fills the five @Nonnull properties when they are empty, validateNonnull reports
 * any that are still null, and data-binding callbacks go to an adapter built from the delegate's
 * all-fields observable.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.textfield;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEnum;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldInputType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MultiLineFormTextFieldViewModelBase implements MultiLineFormTextFieldViewModel {
    /**
     * Owns all storage, observation, transactions and the attach/detach lifecycle for this model;
     * equals and hashCode are derived from it as well.
     */
    private final SimpleViewModel simpleViewModelDelegate;
    /**
     * Built once in the constructor from observeAll(), so every property-changed callback goes
     * through this single adapter.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * The delegate must be assigned before the adapter is built, because observeAll() reads
     * simpleViewModelDelegate; with the two lines swapped the constructor would throw a
     * NullPointerException. The constructor is package-private, so code outside this package gets
     * instances through builder().
     */
    MultiLineFormTextFieldViewModelBase() {
        simpleViewModelDelegate = new SimpleViewModel();
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public MultiLineFormTextFieldViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (getInputType() == null) {
            nullFields.add("inputType");
        }
        if (getReturnKeyType() == null) {
            nullFields.add("returnKeyType");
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
     * Uses the delegate's hash so that it stays consistent with equals, which compares delegates.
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
     * Synchronized on this, like cancel(). Values put into the returned transaction are committed
     * together by apply(), as applyDefaults() and both builders do.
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
     * Final, so subclasses cannot replace the lifecycle; custom work is handed to the delegate
     * through setAttachRunnable and setDetachRunnable instead.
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

    /**
     * Any MultiLineFormTextFieldViewModelBase, including a subclass instance, is compared by its
     * delegate alone, so two distinct instances are equal exactly when their delegates are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultiLineFormTextFieldViewModelBase)) return false;
        MultiLineFormTextFieldViewModelBase delegateModel = (MultiLineFormTextFieldViewModelBase) o;
        return simpleViewModelDelegate.equals(delegateModel.simpleViewModelDelegate);
    }


    @Override
    public @Nullable String getText() {
        return getField(MultiLineFormTextFieldViewModelMeta.text);
    }

    @Override
    public @Nullable Color getTextColor() {
        return getField(MultiLineFormTextFieldViewModelMeta.textColor);
    }

    @Override
    public @Nullable String getPlaceholderText() {
        return getField(MultiLineFormTextFieldViewModelMeta.placeholderText);
    }

    @Override
    public @Nullable ImageResource getEndImage() {
        return getField(MultiLineFormTextFieldViewModelMeta.endImage);
    }

    @Override
    public @Nullable ImageResource getStartImage() {
        return getField(MultiLineFormTextFieldViewModelMeta.startImage);
    }

    @Override
    public @Nullable Integer getMaximumLength() {
        return getField(MultiLineFormTextFieldViewModelMeta.maximumLength);
    }

    @Override
    public @Nonnull TextFieldInputType getInputType() {
        return getField(MultiLineFormTextFieldViewModelMeta.inputType);
    }

    @Override
    public @Nonnull ReturnKeyType getReturnKeyType() {
        return getField(MultiLineFormTextFieldViewModelMeta.returnKeyType);
    }

    @Override
    public @Nullable Action getReturnKeyTapped() {
        return getField(MultiLineFormTextFieldViewModelMeta.returnKeyTapped);
    }

    @Override
    public @Nullable Action getFocusGained() {
        return getField(MultiLineFormTextFieldViewModelMeta.focusGained);
    }

    @Override
    public @Nullable Action getFocusLost() {
        return getField(MultiLineFormTextFieldViewModelMeta.focusLost);
    }

    /**
     * Returns a boxed Boolean, so unboxing it into a boolean throws if the field was never set and
     * no defaults were applied.
     */
    @Override
    public @Nonnull Boolean isEnabled() {
        return getField(MultiLineFormTextFieldViewModelMeta.isEnabled);
    }

    @Override
    public @Nonnull Boolean isHidden() {
        return getField(MultiLineFormTextFieldViewModelMeta.isHidden);
    }

    @Override
    public @Nonnull Boolean isInError() {
        return getField(MultiLineFormTextFieldViewModelMeta.isInError);
    }

    @Override
    public @Nullable String getErrorMessage() {
        return getField(MultiLineFormTextFieldViewModelMeta.errorMessage);
    }

    /**
     * Each setter is a separate updateField call on the delegate. To change several properties as
     * one commit, use startTransaction() and apply().
     */
    @Override
    public void setText(@Nullable String text) {
        updateField(MultiLineFormTextFieldViewModelMeta.text, text);
    }

    public void setTextColor(@Nullable Color textColor) {
        updateField(MultiLineFormTextFieldViewModelMeta.textColor, textColor);
    }

    public void setPlaceholderText(@Nullable String placeholderText) {
        updateField(MultiLineFormTextFieldViewModelMeta.placeholderText, placeholderText);
    }

    public void setEndImage(@Nullable ImageResource endImage) {
        updateField(MultiLineFormTextFieldViewModelMeta.endImage, endImage);
    }

    public void setStartImage(@Nullable ImageResource startImage) {
        updateField(MultiLineFormTextFieldViewModelMeta.startImage, startImage);
    }

    public void setMaximumLength(@Nullable Integer maximumLength) {
        updateField(MultiLineFormTextFieldViewModelMeta.maximumLength, maximumLength);
    }

    public void setInputType(@Nonnull TextFieldInputType inputType) {
        updateField(MultiLineFormTextFieldViewModelMeta.inputType, inputType);
    }

    public void setReturnKeyType(@Nonnull ReturnKeyType returnKeyType) {
        updateField(MultiLineFormTextFieldViewModelMeta.returnKeyType, returnKeyType);
    }

    public void setReturnKeyTapped(@Nullable Action returnKeyTapped) {
        updateField(MultiLineFormTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
    }

    public void setFocusGained(@Nullable Action focusGained) {
        updateField(MultiLineFormTextFieldViewModelMeta.focusGained, focusGained);
    }

    public void setFocusLost(@Nullable Action focusLost) {
        updateField(MultiLineFormTextFieldViewModelMeta.focusLost, focusLost);
    }

    public void setIsEnabled(@Nonnull Boolean isEnabled) {
        updateField(MultiLineFormTextFieldViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(MultiLineFormTextFieldViewModelMeta.isHidden, isHidden);
    }

    public void setIsInError(@Nonnull Boolean isInError) {
        updateField(MultiLineFormTextFieldViewModelMeta.isInError, isInError);
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        updateField(MultiLineFormTextFieldViewModelMeta.errorMessage, errorMessage);
    }

    /**
     * Both callback methods forward to the adapter built in the constructor, so data-binding
     * listeners are driven by the delegate's all-fields observable.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    public void applyDefaults(FieldsTransaction updateFields) {
        if (updateFields.get(MultiLineFormTextFieldViewModelMeta.inputType) == null) {
            Map args = SCRATCHMapBuilder.builder()
                    .and("value", "DEFAULT")
                    .build();
            updateFields.put(MultiLineFormTextFieldViewModelMeta.inputType, (TextFieldInputType) new SCRATCHDefaultProviderEnum().provide(TextFieldInputType.class, args));
        }
        if (updateFields.get(MultiLineFormTextFieldViewModelMeta.returnKeyType) == null) {
            Map args = SCRATCHMapBuilder.builder()
                    .and("value", "DEFAULT")
                    .build();
            updateFields.put(MultiLineFormTextFieldViewModelMeta.returnKeyType, (ReturnKeyType) new SCRATCHDefaultProviderEnum().provide(ReturnKeyType.class, args));
        }
        if (updateFields.get(MultiLineFormTextFieldViewModelMeta.isEnabled) == null) {
            Map args = SCRATCHMapBuilder.builder()
                    .and("value", true)
                    .build();
            updateFields.put(MultiLineFormTextFieldViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
        if (updateFields.get(MultiLineFormTextFieldViewModelMeta.isHidden) == null) {
            Map args = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            updateFields.put(MultiLineFormTextFieldViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
        if (updateFields.get(MultiLineFormTextFieldViewModelMeta.isInError) == null) {
            Map args = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            updateFields.put(MultiLineFormTextFieldViewModelMeta.isInError, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
    }

    /**
     * Opens a transaction on this model, stages the defaults and commits them in one apply(). It
     * returns this so it can be chained.
     */
    public MultiLineFormTextFieldViewModelBase applyDefaults() {
        FieldsTransaction updateFields = updateFields();
        applyDefaults(updateFields);
        updateFields.apply();
        return this;
    }

    /**
     * Stages values in a transaction taken from an existing model. Unlike Builder.build(), it adds
     * no defaults, and nothing reaches the model until apply() is called.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder text(@Nullable String text) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.text, text);
            return this;
        }

        public TransactionBuilder textColor(@Nullable Color textColor) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.textColor, textColor);
            return this;
        }

        public TransactionBuilder placeholderText(@Nullable String placeholderText) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.placeholderText, placeholderText);
            return this;
        }

        public TransactionBuilder endImage(@Nullable ImageResource endImage) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.endImage, endImage);
            return this;
        }

        public TransactionBuilder startImage(@Nullable ImageResource startImage) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.startImage, startImage);
            return this;
        }

        public TransactionBuilder maximumLength(@Nullable Integer maximumLength) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.maximumLength, maximumLength);
            return this;
        }

        public TransactionBuilder inputType(@Nonnull TextFieldInputType inputType) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.inputType, inputType);
            return this;
        }

        public TransactionBuilder returnKeyType(@Nonnull ReturnKeyType returnKeyType) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.returnKeyType, returnKeyType);
            return this;
        }

        public TransactionBuilder returnKeyTapped(@Nullable Action returnKeyTapped) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
            return this;
        }

        public TransactionBuilder focusGained(@Nullable Action focusGained) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.focusGained, focusGained);
            return this;
        }

        public TransactionBuilder focusLost(@Nullable Action focusLost) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.focusLost, focusLost);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.isHidden, isHidden);
            return this;
        }

        public TransactionBuilder isInError(@Nonnull Boolean isInError) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.isInError, isInError);
            return this;
        }

        public TransactionBuilder errorMessage(@Nullable String errorMessage) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.errorMessage, errorMessage);
            return this;
        }

        /**
         * Commits every value staged through this builder in one step; values staged but never
         * applied never reach the model.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Each call opens a fresh transaction through updateFields().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }


    /**
     * Creates its instance and opens that instance's transaction up front, so every setter only
     * stages a value until build() runs.
     */
    @SCRATCHBuilderCheck({
    })
    public static class Builder {
        private final MultiLineFormTextFieldViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            this._instance = new MultiLineFormTextFieldViewModelBase();
            this._transaction = _instance.updateFields();
        }

        public Builder text(@Nullable String text) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.text, text);
            return this;
        }

        public Builder textColor(@Nullable Color textColor) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.textColor, textColor);
            return this;
        }

        public Builder placeholderText(@Nullable String placeholderText) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.placeholderText, placeholderText);
            return this;
        }

        public Builder endImage(@Nullable ImageResource endImage) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.endImage, endImage);
            return this;
        }

        public Builder startImage(@Nullable ImageResource startImage) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.startImage, startImage);
            return this;
        }

        public Builder maximumLength(@Nullable Integer maximumLength) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.maximumLength, maximumLength);
            return this;
        }

        public Builder inputType(@Nonnull TextFieldInputType inputType) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.inputType, inputType);
            return this;
        }

        public Builder returnKeyType(@Nonnull ReturnKeyType returnKeyType) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.returnKeyType, returnKeyType);
            return this;
        }

        public Builder returnKeyTapped(@Nullable Action returnKeyTapped) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
            return this;
        }

        public Builder focusGained(@Nullable Action focusGained) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.focusGained, focusGained);
            return this;
        }

        public Builder focusLost(@Nullable Action focusLost) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.focusLost, focusLost);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.isHidden, isHidden);
            return this;
        }

        public Builder isInError(@Nonnull Boolean isInError) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.isInError, isInError);
            return this;
        }

        public Builder errorMessage(@Nullable String errorMessage) {
            _transaction.put(MultiLineFormTextFieldViewModelMeta.errorMessage, errorMessage);
            return this;
        }

        public @Nonnull
        MultiLineFormTextFieldViewModelBase build() {
            // Defaults are staged before the commit so that they land in the same apply() as the
            // caller's values. If apply() ran first, the defaults would stay in the transaction
            // and never be committed.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }

    }

    /**
     * Entry point for creating a model from outside this package, since the constructor is
     * package-private.
     */
    public static @javax.annotation.Nonnull
    Builder builder() {
        return new Builder();
    }

}
