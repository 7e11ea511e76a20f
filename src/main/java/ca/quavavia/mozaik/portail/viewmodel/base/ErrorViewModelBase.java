/*
 * Holds an error component's image, title, message, retry button and hidden flag in a
 * SimpleViewModel delegate keyed by ErrorViewModelMeta constants. Getters and setters go through
 * getField and updateField. Batched changes go through a FieldsTransaction from startTransaction,
 * or through the Builder, whose build() fills the isHidden default into the same transaction
 * before applying it. Android data binding callbacks are answered by an adapter over the
 * delegate's observeAll observable. validateNonnull can be called afterwards to confirm that all
 * five fields are set.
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
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ErrorViewModelBase implements ErrorViewModel {
    ErrorViewModelBase() {
    }

    // ==========================================================================
    // SimpleViewModel Delegation
    // ==========================================================================
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay after the delegate, because field initializers run in declaration order and
     * observeAll() reads the delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    // Methods

    @Nonnull
    public ErrorViewModel validateNonnull() {
        // Checks in the order image, title, message, retryButton, isHidden, and reports every null
        // field at once. With title and isHidden unset, the message reads "Null nonnull fields:
        // title, isHidden".
        List<String> nullFields = new ArrayList<>();
        if (getImage() == null) { nullFields.add("image"); }
        if (getTitle() == null) { nullFields.add("title"); }
        if (getMessage() == null) { nullFields.add("message"); }
        if (getRetryButton() == null) { nullFields.add("retryButton"); }
        if (isHidden() == null) { nullFields.add("isHidden"); }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * hashCode and equals both rely on the delegate alone, so they agree with each other.
     */
    @Override public int hashCode() { return simpleViewModelDelegate.hashCode(); }
    @Override public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) { return simpleViewModelDelegate.observeOne(field); }
    @Override public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) { return simpleViewModelDelegate.observe(fields); }
    @Override public SCRATCHObservable<Fields> observeAll() { return simpleViewModelDelegate.observeAll(); }
    /**
     * Synchronized on this instance. Every multi-field path in this class, whether applyDefaults,
     * startTransaction or the Builder, starts from the transaction returned here.
     */
    public synchronized FieldsTransaction updateFields() { return simpleViewModelDelegate.updateFields(); }
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) { simpleViewModelDelegate.cancelAndReplaceField(field, value); }
    public <T> void updateField(FieldInterface<T> field, T value) { simpleViewModelDelegate.updateField(field, value); }
    public <T> T getField(FieldInterface<T> field) { return simpleViewModelDelegate.getField(field); }
    @Override public synchronized void cancel() { simpleViewModelDelegate.cancel(); }
    @Override public final void attach() { simpleViewModelDelegate.attach(); }
    @Override public final void detach() { simpleViewModelDelegate.detach(); }
    public void setAttachRunnable(Runnable runnable) { simpleViewModelDelegate.setAttachRunnable(runnable); }
    public void setDetachRunnable(Runnable runnable) { simpleViewModelDelegate.setDetachRunnable(runnable); }
    public SCRATCHSubscriptionManager subscriptionManager() { return simpleViewModelDelegate.subscriptionManager(); }

    // Equality

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Instances of any subclass also pass this test, and equality is then decided by comparing
        // the delegates.
        if (!(o instanceof ErrorViewModelBase)) return false;
        final ErrorViewModelBase that = (ErrorViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    // Fields

    @Nonnull
    @Override public ImageViewModel getImage() { return getField(ErrorViewModelMeta.image); }
    @Nonnull
    @Override public LabelViewModel getTitle() { return getField(ErrorViewModelMeta.title); }
    @Nonnull
    @Override public LabelViewModel getMessage() { return getField(ErrorViewModelMeta.message); }
    @Nonnull
    @Override public ButtonViewModel getRetryButton() { return getField(ErrorViewModelMeta.retryButton); }
    @Nonnull
    @Override public Boolean isHidden() { return getField(ErrorViewModelMeta.isHidden); }

    public void setImage(@Nonnull ImageViewModel value) { updateField(ErrorViewModelMeta.image, value); }
    public void setTitle(@Nonnull LabelViewModel value) { updateField(ErrorViewModelMeta.title, value); }
    public void setMessage(@Nonnull LabelViewModel value) { updateField(ErrorViewModelMeta.message, value); }
    public void setRetryButton(@Nonnull ButtonViewModel value) { updateField(ErrorViewModelMeta.retryButton, value); }
    public void setIsHidden(@Nonnull Boolean value) { updateField(ErrorViewModelMeta.isHidden, value); }

    // Android Data Binding
    @Override public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.addOnPropertyChangedCallback(callback); }
    @Override public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidObservableAdapter.removeOnPropertyChangedCallback(callback); }

    // Defaults

    public void applyDefaults(FieldsTransaction transaction) {
        //noinspection ConstantConditions
        if (transaction.get(ErrorViewModelMeta.isHidden) == null) {
            // Only isHidden gets a default, built from the boolean provider with a value parameter
            // of false. A value already staged in the transaction is kept.
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
            transaction.put(ErrorViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
    }

    /**
     * Opens a transaction, fills the isHidden default when it is missing and applies it. Returns
     * this so calls can be chained.
     */
    public ErrorViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    // Transaction

    public static class TransactionBuilder {
        /**
         * Each method stages one field and returns the builder. The transaction's apply runs only
         * from apply(), and no default is filled here.
         */
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) { _transaction = transaction; }

        public TransactionBuilder image(@Nonnull ImageViewModel value) { _transaction.put(ErrorViewModelMeta.image, value); return this; }
        public TransactionBuilder title(@Nonnull LabelViewModel value) { _transaction.put(ErrorViewModelMeta.title, value); return this; }
        public TransactionBuilder message(@Nonnull LabelViewModel value) { _transaction.put(ErrorViewModelMeta.message, value); return this; }
        public TransactionBuilder retryButton(@Nonnull ButtonViewModel value) { _transaction.put(ErrorViewModelMeta.retryButton, value); return this; }
        public TransactionBuilder isHidden(@Nonnull Boolean value) { _transaction.put(ErrorViewModelMeta.isHidden, value); return this; }

        public void apply() { _transaction.apply(); }
    }

    /**
     * Gives callers outside the package a TransactionBuilder over a new transaction from
     * updateFields.
     */
    public TransactionBuilder startTransaction() { return new TransactionBuilder(updateFields()); }

    // Builder

    @SCRATCHBuilderCheck({"image", "title", "message", "retryButton"})
    public static class Builder {
        // The annotation names the four fields that validateNonnull checks and applyDefaults does
        // not fill. isHidden is absent from it because build() supplies that field.
        private final ErrorViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new ErrorViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder image(@Nonnull ImageViewModel value) { _transaction.put(ErrorViewModelMeta.image, value); return this; }
        public Builder title(@Nonnull LabelViewModel value) { _transaction.put(ErrorViewModelMeta.title, value); return this; }
        public Builder message(@Nonnull LabelViewModel value) { _transaction.put(ErrorViewModelMeta.message, value); return this; }
        public Builder retryButton(@Nonnull ButtonViewModel value) { _transaction.put(ErrorViewModelMeta.retryButton, value); return this; }
        public Builder isHidden(@Nonnull Boolean value) { _transaction.put(ErrorViewModelMeta.isHidden, value); return this; }

        @Nonnull
        public ErrorViewModelBase build() {
            // Defaults are filled after the caller's values and before the single apply, so an
            // explicit isHidden is never overwritten.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
    /**
     * Builder and class constructors are package-private, so this is the way to create an instance
     * from elsewhere.
     */
    @Nonnull
    public static Builder builder() { return new Builder(); }
}
