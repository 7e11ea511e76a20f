/*
 * Implements the base64 image view model by delegating all state, observation, transactions,
 * attach/detach and equality to an internal SimpleViewModel. Fields are keyed by the
 * Base64ImageViewModelMeta descriptors. New instances come from Builder, which writes into one
 * transaction on a fresh instance, applies defaults, then applies it. Later edits go through
 * startTransaction or the single-field setters. The default fills isHidden with a value requested
 * with false when it is unset, and validateNonnull checks that field. Android data-binding
 * callbacks are served by an adapter built over observeAll.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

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
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Base64ImageViewModelBase implements Base64ImageViewModel {

    /**
     * Owns every field value and subscription; equals and hashCode are defined solely by this
     * object.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Field initializers run in textual order, so the delegate already exists when observeAll() is
     * called here; declaring this line first would call it on a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /*package*/ Base64ImageViewModelBase() {
    }

    /**
     * Collects the names of required fields that read as null; isHidden is the only one, so a
     * failure reads "Null nonnull fields: isHidden". Returns this for chaining.
     */
    @Nonnull
    public Base64ImageViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (isHidden() == null) nullFields.add("isHidden");
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, which also compares only the delegates.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T extends Object> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldKey) {
        return simpleViewModelDelegate.observeOne(fieldKey);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldKeys) {
        return simpleViewModelDelegate.observe(fieldKeys);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Each call opens a separate transaction; its puts take effect only when apply() is called on
     * it.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T extends Object> void cancelAndReplaceField(FieldInterface<T> f, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(f, value);
    }

    public <T extends Object> void updateField(FieldInterface<T> f, T value) {
        simpleViewModelDelegate.updateField(f, value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Object> T getField(FieldInterface<T> f) {
        return simpleViewModelDelegate.getField(f);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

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
        // Uses instanceof, so any subclass instance with an equal delegate also compares equal.
        if (!(o instanceof Base64ImageViewModelBase)) return false;
        final Base64ImageViewModelBase that = (Base64ImageViewModelBase)o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nullable
    public String getBase64Image() {
        return getField(Base64ImageViewModelMeta.base64Image);
    }

    @Override
    @Nullable
    public ImageResource getImageResource() {
        return getField(Base64ImageViewModelMeta.imageResource);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(Base64ImageViewModelMeta.isHidden);
    }

    public void setBase64Image(@Nullable String base64Image) {
        updateField(Base64ImageViewModelMeta.base64Image, base64Image);
    }

    public void setImageResource(@Nullable ImageResource imageResource) {
        updateField(Base64ImageViewModelMeta.imageResource, imageResource);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(Base64ImageViewModelMeta.isHidden, isHidden);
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
     * Only fills isHidden when this transaction holds no value for it, so an explicit value put
     * earlier in the same transaction wins; the default is requested from the provider with
     * "value" mapped to false.
     */
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        if (fieldsTransaction.get(Base64ImageViewModelMeta.isHidden) == null) {
            Map info = SCRATCHMapBuilder.builder().and("value", false).build();
            fieldsTransaction.put(Base64ImageViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, info));
        }
    }

    /**
     * Convenience form that opens its own transaction, fills defaults and applies it at once;
     * returns this for chaining.
     */
    public Base64ImageViewModelBase applyDefaults() {
        FieldsTransaction fieldsTransaction = updateFields();
        applyDefaults(fieldsTransaction);
        fieldsTransaction.apply();
        return this;
    }

    /**
     * Wraps a fresh transaction; nothing changes until the returned builder's apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Batches several field writes into one transaction so they are applied together; unlike
     * Builder.build, apply() here adds no defaults.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        /*package*/ TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder base64Image(@Nullable String base64Image) {
            _transaction.put(Base64ImageViewModelMeta.base64Image, base64Image);
            return this;
        }

        public TransactionBuilder imageResource(@Nullable ImageResource imageResource) {
            _transaction.put(Base64ImageViewModelMeta.imageResource, imageResource);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(Base64ImageViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * The check list is empty, so no builder property is mandatory; isHidden is covered by the
     * default in build().
     */
    @SCRATCHBuilderCheck({
    })
    public static class Builder {

        private final Base64ImageViewModelBase _instance = new Base64ImageViewModelBase();
        // Depends on _instance being initialized on the previous line, since the transaction is
        // opened on that instance.
        private final FieldsTransaction _transaction = _instance.updateFields();

        /*package*/ Builder() {
        }

        public Builder base64Image(@Nullable String base64Image) {
            _transaction.put(Base64ImageViewModelMeta.base64Image, base64Image);
            return this;
        }

        public Builder imageResource(@Nullable ImageResource imageResource) {
            _transaction.put(Base64ImageViewModelMeta.imageResource, imageResource);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(Base64ImageViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public Base64ImageViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
