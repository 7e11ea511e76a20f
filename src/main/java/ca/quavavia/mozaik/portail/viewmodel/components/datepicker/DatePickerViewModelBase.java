/*
 * Holds the date picker's field values in a SimpleViewModel delegate, and forwards observation,
 * transactions, lifecycle and equality to it. Each typed getter and setter reads or writes one
 * DatePickerViewModelMeta field. Android data binding callbacks go to an adapter built over the
 * delegate's observeAll() stream. Values are written in batches through a FieldsTransaction from
 * updateFields(): Builder stages values, calls applyDefaults to fill the seven required fields
 * still null, then applies; TransactionBuilder stages and applies without defaults.
 * validateNonnull checks the same seven required fields.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.datepicker;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultDateProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;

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
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements every abstract property of DatePickerViewModel while keeping no field state of its
 * own, only the delegate and the adapter below.
 */
public class DatePickerViewModelBase extends DatePickerViewModel {
    /**
     * Owns all field values, subscriptions and the attach state. equals and hashCode compare
     * through it, so two instances are equal exactly when their delegates are.
     */
    private final SimpleViewModel simpleViewModelDelegate;
    /**
     * Bridges the delegate's change stream to Android data binding callbacks.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so outside code gets instances through builder(),
     * DatePickerViewModelBuilder or a subclass constructor.
     */
    DatePickerViewModelBase() {
        simpleViewModelDelegate = new SimpleViewModel();
        // The delegate must be assigned first: observeAll() reads simpleViewModelDelegate, which
        // would still be null if the adapter were built before it.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public DatePickerViewModel validateNonnull() {
        List<String> nonNullFields = new ArrayList<>();
        if (this.mode() == null) {
            nonNullFields.add("mode");
        }
        if (this.titleLabel() == null) {
            nonNullFields.add("titleLabel");
        }
        if (this.date() == null) {
            nonNullFields.add("date");
        }
        if (this.dateLabel() == null) {
            nonNullFields.add("dateLabel");
        }
        if (this.isEnabled() == null) {
            nonNullFields.add("isEnabled");
        }
        if (this.isHidden() == null) {
            nonNullFields.add("isHidden");
        }
        if (this.isInError() == null) {
            nonNullFields.add("isInError");
        }
        if (!nonNullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonNullFields, ", "));
        }

        return this;
    }

    /**
     * Consistent with equals, which also compares only the delegates.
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
     * Opens a batch of field writes on the delegate and is synchronized on this instance. Every
     * caller in this class finishes the batch by calling apply() on it.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Single-field write behind every setter in this class.
     */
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
     * Final, so subclasses cannot replace attach or detach; work to run at those moments goes
     * through setAttachRunnable and setDetachRunnable.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable value) {
        simpleViewModelDelegate.setAttachRunnable(value);
    }

    public void setDetachRunnable(Runnable value) {
        simpleViewModelDelegate.setDetachRunnable(value);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Accepts any DatePickerViewModelBase, including DatePickerViewModelImpl, and compares only
     * the delegates, so the concrete subclass does not affect equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DatePickerViewModelBase)) return false;

        DatePickerViewModelBase other = (DatePickerViewModelBase)o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public DatePickerMode mode() {
        return getField(DatePickerViewModelMeta.mode);
    }

    @Override
    @Nonnull
    public LabelViewModel titleLabel() {
        return getField(DatePickerViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public Date date() {
        return getField(DatePickerViewModelMeta.date);
    }

    @Override
    @Nonnull
    public LabelViewModel dateLabel() {
        return getField(DatePickerViewModelMeta.dateLabel);
    }

    @Override
    @Nullable
    public Date minimumDate() {
        return getField(DatePickerViewModelMeta.minimumDate);
    }

    @Override
    @Nullable
    public Date maximumDate() {
        return getField(DatePickerViewModelMeta.maximumDate);
    }

    @Override
    @Nullable
    public ImageViewModel image() {
        return getField(DatePickerViewModelMeta.image);
    }

    @Override
    @Nonnull
    public Boolean isEnabled() {
        return getField(DatePickerViewModelMeta.isEnabled);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(DatePickerViewModelMeta.isHidden);
    }

    @Override
    @Nonnull
    public Boolean isInError() {
        return getField(DatePickerViewModelMeta.isInError);
    }

    /**
     * Implements FormField; its Meta key names getErrorMessage as the getter, unlike the other
     * fields.
     */
    @Override
    @Nullable
    public String getErrorMessage() {
        return getField(DatePickerViewModelMeta.errorMessage);
    }

    /**
     * Each setter writes one field through updateField, outside any caller's transaction.
     */
    public void setMode(@Nonnull DatePickerMode value) {
        updateField(DatePickerViewModelMeta.mode, value);
    }

    public void setTitleLabel(@Nonnull LabelViewModel value) {
        updateField(DatePickerViewModelMeta.titleLabel, value);
    }

    public void setDate(@Nonnull Date value) {
        updateField(DatePickerViewModelMeta.date, value);
    }

    public void setDateLabel(@Nonnull LabelViewModel value) {
        updateField(DatePickerViewModelMeta.dateLabel, value);
    }

    public void setMinimumDate(@Nullable Date value) {
        updateField(DatePickerViewModelMeta.minimumDate, value);
    }

    public void setMaximumDate(@Nullable Date value) {
        updateField(DatePickerViewModelMeta.maximumDate, value);
    }

    public void setImage(@Nullable ImageViewModel value) {
        updateField(DatePickerViewModelMeta.image, value);
    }

    public void setIsEnabled(@Nonnull Boolean value) {
        updateField(DatePickerViewModelMeta.isEnabled, value);
    }

    public void setIsHidden(@Nonnull Boolean value) {
        updateField(DatePickerViewModelMeta.isHidden, value);
    }

    public void setIsInError(@Nonnull Boolean value) {
        updateField(DatePickerViewModelMeta.isInError, value);
    }

    public void setErrorMessage(@Nullable String value) {
        updateField(DatePickerViewModelMeta.errorMessage, value);
    }

    /**
     * Data binding callbacks go to the adapter rather than to the delegate; the constructor built
     * that adapter over the observeAll() stream.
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
     * Fills each required field that the given transaction reports as null and leaves staged
     * values untouched, so caller-set values win. Defaults are mode DATETIME, empty title and date
     * labels, a date from DefaultDateProvider, isEnabled true, isHidden false and isInError false.
     * minimumDate, maximumDate, image and errorMessage get no default. The transaction is not
     * applied here; the caller does that.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(DatePickerViewModelMeta.mode) == null) {
            SCRATCHDefaultProviderEnum provider = new SCRATCHDefaultProviderEnum();
            // The enum provider receives the constant name as a string under "value" together with
            // the enum class, and its result is cast back to DatePickerMode.
            Map arguments = SCRATCHMapBuilder.builder()
                .and("value", "DATETIME")
                .build();
            transaction.put(DatePickerViewModelMeta.mode, (DatePickerMode)provider.provide(DatePickerMode.class, arguments));
        }
        if (transaction.get(DatePickerViewModelMeta.titleLabel) == null) {
            DefaultEmptyLabelProvider provider = new DefaultEmptyLabelProvider();
            Map arguments = SCRATCHMapBuilder.builder()
                .build();
            transaction.put(DatePickerViewModelMeta.titleLabel, provider.provide(LabelViewModel.class, arguments));
        }
        // The default date comes from DefaultDateProvider called with no arguments.
        // DatePickerViewModelImpl shows an empty label only for a date whose getTime() is 0.
        if (transaction.get(DatePickerViewModelMeta.date) == null) {
            DefaultDateProvider provider = new DefaultDateProvider();
            Map arguments = SCRATCHMapBuilder.builder()
                .build();
            transaction.put(DatePickerViewModelMeta.date, provider.provide(Date.class, arguments));
        }
        if (transaction.get(DatePickerViewModelMeta.dateLabel) == null) {
            DefaultEmptyLabelProvider provider = new DefaultEmptyLabelProvider();
            Map arguments = SCRATCHMapBuilder.builder()
                .build();
            transaction.put(DatePickerViewModelMeta.dateLabel, provider.provide(LabelViewModel.class, arguments));
        }
        // The Boolean provider gets its value under the same "value" key used for the mode
        // default.
        if (transaction.get(DatePickerViewModelMeta.isEnabled) == null) {
            SCRATCHDefaultProviderBoolean provider = new SCRATCHDefaultProviderBoolean();
            Map arguments = SCRATCHMapBuilder.builder()
                .and("value", true)
                .build();
            transaction.put(DatePickerViewModelMeta.isEnabled, provider.provide(Boolean.class, arguments));
        }
        if (transaction.get(DatePickerViewModelMeta.isHidden) == null) {
            SCRATCHDefaultProviderBoolean provider = new SCRATCHDefaultProviderBoolean();
            Map arguments = SCRATCHMapBuilder.builder()
                .and("value", false)
                .build();
            transaction.put(DatePickerViewModelMeta.isHidden, provider.provide(Boolean.class, arguments));
        }
        if (transaction.get(DatePickerViewModelMeta.isInError) == null) {
            SCRATCHDefaultProviderBoolean provider = new SCRATCHDefaultProviderBoolean();
            Map arguments = SCRATCHMapBuilder.builder()
                .and("value", false)
                .build();
            transaction.put(DatePickerViewModelMeta.isInError, provider.provide(Boolean.class, arguments));
        }
    }

    /**
     * Convenience form for an existing instance: opens a transaction, fills the defaults, applies
     * it and returns this for chaining. On DatePickerViewModelImpl the overriding applyDefaults
     * also runs and adds its date subscription.
     */
    public DatePickerViewModelBase applyDefaults() {
        FieldsTransaction transaction = this.updateFields();
            this.applyDefaults(transaction);
            transaction.apply();
        return this;
    }

    /**
     * The returned builder only stages values, and its apply() is the one call that applies them.
     * Unlike Builder.build(), no defaults are filled.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    @Nonnull
    public static DatePickerViewModelBase.Builder builder() {
        return new Builder();
    }

    /**
     * Stages updates for an existing instance. It can set all eleven fields, including isInError
     * and errorMessage, which DatePickerViewModelBuilder lacks.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        /**
         * Each setter puts one value into the wrapped transaction and returns this, so calls can
         * be chained before apply().
         */
        public DatePickerViewModelBase.TransactionBuilder mode(@Nonnull DatePickerMode value) {
            _transaction.put(DatePickerViewModelMeta.mode, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(DatePickerViewModelMeta.titleLabel, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder date(@Nonnull Date value) {
            _transaction.put(DatePickerViewModelMeta.date, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder dateLabel(@Nonnull LabelViewModel value) {
            _transaction.put(DatePickerViewModelMeta.dateLabel, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder minimumDate(@Nullable Date value) {
            _transaction.put(DatePickerViewModelMeta.minimumDate, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder maximumDate(@Nullable Date value) {
            _transaction.put(DatePickerViewModelMeta.maximumDate, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder image(@Nullable ImageViewModel value) {
            _transaction.put(DatePickerViewModelMeta.image, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder isEnabled(@Nonnull Boolean value) {
            _transaction.put(DatePickerViewModelMeta.isEnabled, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder isHidden(@Nonnull Boolean value) {
            _transaction.put(DatePickerViewModelMeta.isHidden, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder isInError(@Nonnull Boolean value) {
            _transaction.put(DatePickerViewModelMeta.isInError, value);
            return this;
        }

        public DatePickerViewModelBase.TransactionBuilder errorMessage(@Nullable String value) {
            _transaction.put(DatePickerViewModelMeta.errorMessage, value);
            return this;
        }

        /**
         * Finishes the batch by applying the wrapped transaction; without this call the staged
         * values are never applied by this class.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Creates a plain DatePickerViewModelBase, without the date label formatting that
     * DatePickerViewModelImpl adds.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final DatePickerViewModelBase _instance;
        private final FieldsTransaction _transaction;

            // Creates the instance and opens its transaction immediately, so every setter stages
            // into that one transaction.
            Builder() {
                _instance = new DatePickerViewModelBase();
                _transaction = _instance.updateFields();
            }

        public DatePickerViewModelBase.Builder mode(@Nonnull DatePickerMode value) {
            _transaction.put(DatePickerViewModelMeta.mode, value);
            return this;
        }

        public DatePickerViewModelBase.Builder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(DatePickerViewModelMeta.titleLabel, value);
            return this;
        }

        public DatePickerViewModelBase.Builder date(@Nonnull Date value) {
            _transaction.put(DatePickerViewModelMeta.date, value);
            return this;
        }

        public DatePickerViewModelBase.Builder dateLabel(@Nonnull LabelViewModel value) {
            _transaction.put(DatePickerViewModelMeta.dateLabel, value);
            return this;
        }

        public DatePickerViewModelBase.Builder minimumDate(@Nullable Date value) {
            _transaction.put(DatePickerViewModelMeta.minimumDate, value);
            return this;
        }

        public DatePickerViewModelBase.Builder maximumDate(@Nullable Date value) {
            _transaction.put(DatePickerViewModelMeta.maximumDate, value);
            return this;
        }

        public DatePickerViewModelBase.Builder image(@Nullable ImageViewModel value) {
            _transaction.put(DatePickerViewModelMeta.image, value);
            return this;
        }

        public DatePickerViewModelBase.Builder isEnabled(@Nonnull Boolean value) {
            _transaction.put(DatePickerViewModelMeta.isEnabled, value);
            return this;
        }

        public DatePickerViewModelBase.Builder isHidden(@Nonnull Boolean value) {
            _transaction.put(DatePickerViewModelMeta.isHidden, value);
            return this;
        }

        public DatePickerViewModelBase.Builder isInError(@Nonnull Boolean value) {
            _transaction.put(DatePickerViewModelMeta.isInError, value);
            return this;
        }

        public DatePickerViewModelBase.Builder errorMessage(@Nullable String value) {
            _transaction.put(DatePickerViewModelMeta.errorMessage, value);
            return this;
        }

        // Fills defaults for required fields still null and then applies, in that order, so the
        // defaults go into the same batch as the staged values. Returns the same instance the
        // constructor created.
        @Nonnull
        public DatePickerViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
