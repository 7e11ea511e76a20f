/*
 * Implements the form text field view model by forwarding field storage, observation, transactions
 * and attach/detach to one SimpleViewModel. Each property has a typed getter and setter keyed by
 * the FormTextFieldViewModelMeta constants. Android data binding callbacks go through an adapter
 * fed by the delegate's observeAll stream. builder() stages values in one transaction, and build()
 * puts defaults for unset required fields before applying it. Later grouped changes use
 * startTransaction() and then apply(), single changes use the setters, and validateNonnull() names
 * any required field that is still null.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FormTextFieldViewModelBase
    implements 
        FormTextFieldViewModel
{

    /**
     * Holds every field value and subscription, so equals, hashCode and every getter and setter go
     * through this one object.
     */
    private final SimpleViewModel simpleViewModelDelegate;

    /**
     * Receives the Android data-binding callbacks registered on this model; it is built from this
     * instance and the observeAll() stream.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so code outside this package creates instances through builder().
     */
    FormTextFieldViewModelBase()
    {
        this.simpleViewModelDelegate = new SimpleViewModel();
        // Must run after the delegate is assigned, because observeAll() reads
        // simpleViewModelDelegate and would throw a NullPointerException while that field is still
        // null.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public FormTextFieldViewModel validateNonnull()
    {
        final  List<String> nullFields = new ArrayList<>();
        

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

        // Example: with inputType and isHidden unset, the message is "Null nonnull fields:
        // inputType, isHidden"; with none null, the same model is returned.
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }
    
    /**
     * Derived from the delegate only, which matches equals, so equal models share a hash code.
     */
    @Override
    public int hashCode()
    {
        return simpleViewModelDelegate.hashCode();
    }

    /**
     * The observation methods return the delegate's streams as they are; the adapter built in the
     * constructor uses observeAll().
     */
    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field)
    {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields)
    {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll()
    {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a transaction on the delegate and is synchronized on this instance, as cancel() is.
     * applyDefaults(), startTransaction() and Builder all put values into such a transaction and
     * finish with its apply().
     */
    public synchronized FieldsTransaction updateFields()
    {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value)
    {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Every setter below writes through this method, one field per call.
     */
    public <T> void updateField(FieldInterface<T> field, T value)
    {
        simpleViewModelDelegate.updateField(field, value);
    }

    /**
     * Every typed getter below reads through this method with its Meta constant.
     */
    public <T> T getField(FieldInterface<T> field)
    {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel()
    {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach() and detach() are final, so subclasses cannot change how they are forwarded to the
     * delegate.
     */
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

    public void setAttachRunnable(Runnable attachRunnable)
    {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable)
    {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager()
    {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Equal only to another FormTextFieldViewModelBase, subclasses included, whose delegate is
     * equal; the adapter field is not compared.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;

        if (!(other instanceof FormTextFieldViewModelBase)) return false;

        FormTextFieldViewModelBase that = (FormTextFieldViewModelBase) other;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nullable
    public String getHelperText()
    {
        return getField(FormTextFieldViewModelMeta.helperText);
    }

    @Override
    @Nullable
    public String getText()
    {
        return getField(FormTextFieldViewModelMeta.text);
    }

    @Override
    @Nullable
    public Color getTextColor()
    {
        return getField(FormTextFieldViewModelMeta.textColor);
    }

    @Override
    @Nullable
    public String getPlaceholderText()
    {
        return getField(FormTextFieldViewModelMeta.placeholderText);
    }

    @Override
    @Nullable
    public ImageResource getEndImage()
    {
        return getField(FormTextFieldViewModelMeta.endImage);
    }

    @Override
    @Nullable
    public ImageResource getStartImage()
    {
        return getField(FormTextFieldViewModelMeta.startImage);
    }

    @Override
    @Nullable
    public Integer getMaximumLength()
    {
        return getField(FormTextFieldViewModelMeta.maximumLength);
    }

    @Override
    @Nonnull
    public TextFieldInputType getInputType()
    {
        return getField(FormTextFieldViewModelMeta.inputType);
    }

    @Override
    @Nonnull
    public ReturnKeyType getReturnKeyType()
    {
        return getField(FormTextFieldViewModelMeta.returnKeyType);
    }

    @Override
    @Nullable
    public Action getReturnKeyTapped()
    {
        return getField(FormTextFieldViewModelMeta.returnKeyTapped);
    }

    @Override
    @Nullable
    public Action getFocusGained()
    {
        return getField(FormTextFieldViewModelMeta.focusGained);
    }

    @Override
    @Nullable
    public Action getFocusLost()
    {
        return getField(FormTextFieldViewModelMeta.focusLost);
    }

    /**
     * Returns a Boolean object that applyDefaults() sets to true when absent; unboxing it to
     * boolean would throw if it were still null.
     */
    @Override
    @Nonnull
    public Boolean isEnabled()
    {
        return getField(FormTextFieldViewModelMeta.isEnabled);
    }

    /**
     * applyDefaults() sets this field to false when it is absent.
     */
    @Override
    @Nonnull
    public Boolean isHidden()
    {
        return getField(FormTextFieldViewModelMeta.isHidden);
    }

    /**
     * applyDefaults() sets this field to false when it is absent.
     */
    @Override
    @Nonnull
    public Boolean isInError()
    {
        return getField(FormTextFieldViewModelMeta.isInError);
    }

    @Override
    @Nullable
    public String getErrorMessage()
    {
        return getField(FormTextFieldViewModelMeta.errorMessage);
    }

    /**
     * Each setter is its own updateField() call, apart from any other setter call; to change
     * several fields together, use startTransaction().
     */
    public void setHelperText(@Nullable String helperText)
    {
        updateField(FormTextFieldViewModelMeta.helperText, helperText);
    }

    @Override
    public void setText(@Nullable String text)
    {
        updateField(FormTextFieldViewModelMeta.text, text);
    }

    public void setTextColor(@Nullable Color textColor)
    {
        updateField(FormTextFieldViewModelMeta.textColor, textColor);
    }

    public void setPlaceholderText(@Nullable String placeholderText)
    {
        updateField(FormTextFieldViewModelMeta.placeholderText, placeholderText);
    }

    public void setEndImage(@Nullable ImageResource endImage)
    {
        updateField(FormTextFieldViewModelMeta.endImage, endImage);
    }

    public void setStartImage(@Nullable ImageResource startImage)
    {
        updateField(FormTextFieldViewModelMeta.startImage, startImage);
    }

    public void setMaximumLength(@Nullable Integer maximumLength)
    {
        updateField(FormTextFieldViewModelMeta.maximumLength, maximumLength);
    }

    public void setInputType(@Nonnull TextFieldInputType inputType)
    {
        updateField(FormTextFieldViewModelMeta.inputType, inputType);
    }

    public void setReturnKeyType(@Nonnull ReturnKeyType returnKeyType)
    {
        updateField(FormTextFieldViewModelMeta.returnKeyType, returnKeyType);
    }

    public void setReturnKeyTapped(@Nullable Action returnKeyTapped)
    {
        updateField(FormTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
    }

    public void setFocusGained(@Nullable Action focusGained)
    {
        updateField(FormTextFieldViewModelMeta.focusGained, focusGained);
    }

    public void setFocusLost(@Nullable Action focusLost)
    {
        updateField(FormTextFieldViewModelMeta.focusLost, focusLost);
    }

    public void setIsEnabled(@Nonnull Boolean isEnabled)
    {
        updateField(FormTextFieldViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull Boolean isHidden)
    {
        updateField(FormTextFieldViewModelMeta.isHidden, isHidden);
    }

    public void setIsInError(@Nonnull Boolean isInError)
    {
        updateField(FormTextFieldViewModelMeta.isInError, isInError);
    }

    public void setErrorMessage(@Nullable String errorMessage)
    {
        updateField(FormTextFieldViewModelMeta.errorMessage, errorMessage);
    }

    /**
     * Registration goes to the adapter, not to the delegate, so data binding listens through the
     * stream the adapter was built with.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback)
    {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback)
    {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Puts values only for those of the five required fields that the transaction reports as null
     * and leaves set values alone. For example, a Builder given isEnabled(false) keeps false,
     * while one that never set isEnabled gets true. This method only puts values; the caller must
     * call apply().
     */
    public void applyDefaults(final FieldsTransaction transaction)
    {
        if (transaction.get(FormTextFieldViewModelMeta.inputType) == null) {
            // The enum default comes from SCRATCHDefaultProviderEnum given the name "DEFAULT" and
            // is cast to the field's enum type; returnKeyType below works the same way.
            transaction.put(FormTextFieldViewModelMeta.inputType, (TextFieldInputType) new SCRATCHDefaultProviderEnum().provide(TextFieldInputType.class, SCRATCHMapBuilder.builder().and("value", "DEFAULT").build()));
        }

        if (transaction.get(FormTextFieldViewModelMeta.returnKeyType) == null) {
            transaction.put(FormTextFieldViewModelMeta.returnKeyType, (ReturnKeyType) new SCRATCHDefaultProviderEnum().provide(ReturnKeyType.class, SCRATCHMapBuilder.builder().and("value", "DEFAULT").build()));
        }

        if (transaction.get(FormTextFieldViewModelMeta.isEnabled) == null) {
            // The Boolean defaults are true for isEnabled and false for isHidden and isInError.
            transaction.put(FormTextFieldViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", true ).build()));
        }

        if (transaction.get(FormTextFieldViewModelMeta.isHidden) == null) {
            transaction.put(FormTextFieldViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false ).build()));
        }

        if (transaction.get(FormTextFieldViewModelMeta.isInError) == null) {
            transaction.put(FormTextFieldViewModelMeta.isInError, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false ).build()));
        }

    }

    /**
     * Opens its own transaction, fills the defaults and applies it, then returns this for
     * chaining.
     */
    public FormTextFieldViewModelBase applyDefaults()
    {
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();

        return this;
    }

    /**
     * Returns a builder over a new transaction; values passed to it are only put into that
     * transaction until the builder's apply() runs.
     */
    public TransactionBuilder startTransaction()
    {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Puts several field values into one transaction on an existing model. Unlike Builder, it puts
     * no defaults, so required fields that are null stay as they are.
     */
    public static class TransactionBuilder
    {

        /**
         * Every chained method puts into this transaction, and apply() is the only method that
         * commits it.
         */
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction)
        {
            this._transaction = transaction;
        }

        public TransactionBuilder helperText(@Nullable String helperText)
        {
            _transaction.put(FormTextFieldViewModelMeta.helperText, helperText);
            return this;
        }

        public TransactionBuilder text(@Nullable String text)
        {
            _transaction.put(FormTextFieldViewModelMeta.text, text);
            return this;
        }

        public TransactionBuilder textColor(@Nullable Color textColor)
        {
            _transaction.put(FormTextFieldViewModelMeta.textColor, textColor);
            return this;
        }

        public TransactionBuilder placeholderText(@Nullable String placeholderText)
        {
            _transaction.put(FormTextFieldViewModelMeta.placeholderText, placeholderText);
            return this;
        }

        public TransactionBuilder endImage(@Nullable ImageResource endImage)
        {
            _transaction.put(FormTextFieldViewModelMeta.endImage, endImage);
            return this;
        }

        public TransactionBuilder startImage(@Nullable ImageResource startImage)
        {
            _transaction.put(FormTextFieldViewModelMeta.startImage, startImage);
            return this;
        }

        public TransactionBuilder maximumLength(@Nullable Integer maximumLength)
        {
            _transaction.put(FormTextFieldViewModelMeta.maximumLength, maximumLength);
            return this;
        }

        public TransactionBuilder inputType(@Nonnull TextFieldInputType inputType)
        {
            _transaction.put(FormTextFieldViewModelMeta.inputType, inputType);
            return this;
        }

        public TransactionBuilder returnKeyType(@Nonnull ReturnKeyType returnKeyType)
        {
            _transaction.put(FormTextFieldViewModelMeta.returnKeyType, returnKeyType);
            return this;
        }

        public TransactionBuilder returnKeyTapped(@Nullable Action returnKeyTapped)
        {
            _transaction.put(FormTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
            return this;
        }

        public TransactionBuilder focusGained(@Nullable Action focusGained)
        {
            _transaction.put(FormTextFieldViewModelMeta.focusGained, focusGained);
            return this;
        }

        public TransactionBuilder focusLost(@Nullable Action focusLost)
        {
            _transaction.put(FormTextFieldViewModelMeta.focusLost, focusLost);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean isEnabled)
        {
            _transaction.put(FormTextFieldViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden)
        {
            _transaction.put(FormTextFieldViewModelMeta.isHidden, isHidden);
            return this;
        }

        public TransactionBuilder isInError(@Nonnull Boolean isInError)
        {
            _transaction.put(FormTextFieldViewModelMeta.isInError, isInError);
            return this;
        }

        public TransactionBuilder errorMessage(@Nullable String errorMessage)
        {
            _transaction.put(FormTextFieldViewModelMeta.errorMessage, errorMessage);
            return this;
        }

        /**
         * Commits every value put by the chained calls with a single apply() on the transaction.
         */
        public void apply()
        {
            _transaction.apply();
        }
    }

    /**
     * Creates a new instance and opens a transaction on it at construction; chained calls put
     * values, and build() completes the instance.
     */
    @SCRATCHBuilderCheck({

    })
    public static class Builder
    {

        // The model being built and the transaction opened on it in the constructor; every chained
        // call reuses both.
        private final FormTextFieldViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder()
        {
            this._instance = new FormTextFieldViewModelBase();
            this._transaction = _instance.updateFields();
        }

        public Builder helperText(@Nullable String helperText)
        {
            _transaction.put(FormTextFieldViewModelMeta.helperText, helperText);
            return this;
        }

        public Builder text(@Nullable String text)
        {
            _transaction.put(FormTextFieldViewModelMeta.text, text);
            return this;
        }

        public Builder textColor(@Nullable Color textColor)
        {
            _transaction.put(FormTextFieldViewModelMeta.textColor, textColor);
            return this;
        }

        public Builder placeholderText(@Nullable String placeholderText)
        {
            _transaction.put(FormTextFieldViewModelMeta.placeholderText, placeholderText);
            return this;
        }

        public Builder endImage(@Nullable ImageResource endImage)
        {
            _transaction.put(FormTextFieldViewModelMeta.endImage, endImage);
            return this;
        }

        public Builder startImage(@Nullable ImageResource startImage)
        {
            _transaction.put(FormTextFieldViewModelMeta.startImage, startImage);
            return this;
        }

        public Builder maximumLength(@Nullable Integer maximumLength)
        {
            _transaction.put(FormTextFieldViewModelMeta.maximumLength, maximumLength);
            return this;
        }

        public Builder inputType(@Nonnull TextFieldInputType inputType)
        {
            _transaction.put(FormTextFieldViewModelMeta.inputType, inputType);
            return this;
        }

        public Builder returnKeyType(@Nonnull ReturnKeyType returnKeyType)
        {
            _transaction.put(FormTextFieldViewModelMeta.returnKeyType, returnKeyType);
            return this;
        }

        public Builder returnKeyTapped(@Nullable Action returnKeyTapped)
        {
            _transaction.put(FormTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
            return this;
        }

        public Builder focusGained(@Nullable Action focusGained)
        {
            _transaction.put(FormTextFieldViewModelMeta.focusGained, focusGained);
            return this;
        }

        public Builder focusLost(@Nullable Action focusLost)
        {
            _transaction.put(FormTextFieldViewModelMeta.focusLost, focusLost);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean isEnabled)
        {
            _transaction.put(FormTextFieldViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden)
        {
            _transaction.put(FormTextFieldViewModelMeta.isHidden, isHidden);
            return this;
        }

        public Builder isInError(@Nonnull Boolean isInError)
        {
            _transaction.put(FormTextFieldViewModelMeta.isInError, isInError);
            return this;
        }

        public Builder errorMessage(@Nullable String errorMessage)
        {
            _transaction.put(FormTextFieldViewModelMeta.errorMessage, errorMessage);
            return this;
        }

        // Defaults are put before apply() so they are committed together with the other values;
        // swapping the two lines would put the defaults into a transaction that has already been
        // applied.
        @Nonnull
        public FormTextFieldViewModelBase build()
        {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * The only way to get an instance from outside this package, because the constructors of this
     * class and of Builder are package-private.
     */
    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

}
