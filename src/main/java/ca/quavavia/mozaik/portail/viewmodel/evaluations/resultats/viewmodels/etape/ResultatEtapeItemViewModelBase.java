/*
 * Implements the stage result item by keeping all seven properties in a SimpleViewModel delegate,
 * addressed by the PropertyField keys declared in ResultatEtapeItemViewModelMeta. Getters and
 * setters read and write single fields, while Builder and TransactionBuilder gather several puts
 * into one FieldsTransaction that takes effect only on apply. Before a Builder applies its
 * transaction, it fills in hidden defaults for badge and more when they were left empty.
 * Observation, attach/detach, equality and hashing all go to the delegate, and an adapter
 * republishes the delegate's observeAll stream to Android data-binding callbacks.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultHiddenButtonProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultHiddenImageProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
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

public class ResultatEtapeItemViewModelBase extends ResultatEtapeItemViewModel {
    /**
     * Single source of state for this object: every field value, subscription and lifecycle call
     * ends up here.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Field initializers run in textual order, so this line must stay below the delegate:
     * observeAll() reads simpleViewModelDelegate, which would still be null if the two were
     * swapped.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package obtains instances through builder().
     */
    ResultatEtapeItemViewModelBase() {
    }

    @Nonnull
    public ResultatEtapeItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (details() == null) {
            nullFields.add("details");
        }
        if (getKey() == null) {
            nullFields.add("key");
        }
        if (badge() == null) {
            nullFields.add("badge");
        }
        if (title() == null) {
            nullFields.add("title");
        }
        if (description() == null) {
            nullFields.add("description");
        }
        if (more() == null) {
            nullFields.add("more");
        }
        if (result() == null) {
            nullFields.add("result");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: "+ SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Hash and equality both rest only on the delegate, which keeps them consistent with each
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
     * Opens a transaction on the delegate; the puts made into it take effect together when apply()
     * is called on it.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T newValue) {
        simpleViewModelDelegate.cancelAndReplaceField(field, newValue);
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
     * Final, so subclasses cannot bypass the delegate's attach and detach handling.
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
     * Two items are equal only when both are this exact base type or subclasses of it and their
     * delegates are equal; other ResultatEtapeItemViewModel implementations never compare equal to
     * this one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof ResultatEtapeItemViewModelBase)) { return false; }
        ResultatEtapeItemViewModelBase that = (ResultatEtapeItemViewModelBase) other;
        return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public ResultatEtapeDetailsViewModel details() {
        return getField(ResultatEtapeItemViewModelMeta.details);
    }

    @Override
    @Nonnull
    public String getKey() {
        return getField(ResultatEtapeItemViewModelMeta.key);
    }

    @Override
    @Nonnull
    public ImageViewModel badge() {
        return getField(ResultatEtapeItemViewModelMeta.badge);
    }

    @Override
    @Nonnull
    public LabelViewModel title() {
        return getField(ResultatEtapeItemViewModelMeta.title);
    }

    @Override
    @Nonnull
    public LabelViewModel description() {
        return getField(ResultatEtapeItemViewModelMeta.description);
    }

    @Override
    @Nonnull
    public ButtonViewModel more() {
        return getField(ResultatEtapeItemViewModelMeta.more);
    }

    @Override
    @Nonnull
    public ResultatViewModel result() {
        return getField(ResultatEtapeItemViewModelMeta.result);
    }

    /**
     * Each setter writes one field straight to the delegate. To change several fields as one step,
     * use startTransaction instead.
     */
    public void setDetails(@Nonnull final ResultatEtapeDetailsViewModel value) {
        updateField(ResultatEtapeItemViewModelMeta.details, value);
    }

    public void setKey(@Nonnull final String value) {
        updateField(ResultatEtapeItemViewModelMeta.key, value);
    }

    public void setBadge(@Nonnull final ImageViewModel value) {
        updateField(ResultatEtapeItemViewModelMeta.badge, value);
    }

    public void setTitle(@Nonnull final LabelViewModel value) {
        updateField(ResultatEtapeItemViewModelMeta.title, value);
    }

    public void setDescription(@Nonnull final LabelViewModel value) {
        updateField(ResultatEtapeItemViewModelMeta.description, value);
    }

    public void setMore(@Nonnull final ButtonViewModel value) {
        updateField(ResultatEtapeItemViewModelMeta.more, value);
    }

    public void setResult(@Nonnull final ResultatViewModel value) {
        updateField(ResultatEtapeItemViewModelMeta.result, value);
    }

    /**
     * Data-binding callbacks are registered on the adapter, which was built on observeAll() and so
     * covers changes to any field.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills badge and more only where the pending transaction holds null, so values put explicitly
     * are kept. Both defaults come from hidden providers given an empty argument map.
     */
    public void applyDefaults(FieldsTransaction fields) {
        if (fields.get(ResultatEtapeItemViewModelMeta.badge) == null) {
            final Map defaultMap = SCRATCHMapBuilder.builder().build();
            fields.put(ResultatEtapeItemViewModelMeta.badge, new DefaultHiddenImageProvider().provide(ImageViewModel.class, defaultMap));
        }
        if (fields.get(ResultatEtapeItemViewModelMeta.more) == null) {
            final Map defaultMap = SCRATCHMapBuilder.builder().build();
            fields.put(ResultatEtapeItemViewModelMeta.more, new DefaultHiddenButtonProvider().provide(ButtonViewModel.class, defaultMap));
        }
    }

    /**
     * Runs the defaults in a transaction of its own and applies it at once, for an instance that
     * already exists.
     */
    public ResultatEtapeItemViewModelBase applyDefaults() {
        final FieldsTransaction fields = updateFields();
        applyDefaults(fields);
        fields.apply();
        return this;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wraps a fresh transaction from updateFields; nothing changes on this instance until apply()
     * is called on the returned builder.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Chained setters that only stage values in the wrapped transaction. They run no defaults or
     * validation, so any staged null is written as is.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder details(@Nonnull final ResultatEtapeDetailsViewModel details) {
            _transaction.put(ResultatEtapeItemViewModelMeta.details, details);
            return this;
        }
        public TransactionBuilder key(@Nonnull final String key) {
            _transaction.put(ResultatEtapeItemViewModelMeta.key, key);
            return this;
        }
        public TransactionBuilder badge(@Nonnull final ImageViewModel badge) {
            _transaction.put(ResultatEtapeItemViewModelMeta.badge, badge);
            return this;
        }
        public TransactionBuilder title(@Nonnull final LabelViewModel title) {
            _transaction.put(ResultatEtapeItemViewModelMeta.title, title);
            return this;
        }
        public TransactionBuilder description(@Nonnull final LabelViewModel description) {
            _transaction.put(ResultatEtapeItemViewModelMeta.description, description);
            return this;
        }
        public TransactionBuilder more(@Nonnull final ButtonViewModel more) {
            _transaction.put(ResultatEtapeItemViewModelMeta.more, more);
            return this;
        }
        public TransactionBuilder result(@Nonnull final ResultatViewModel result) {
            _transaction.put(ResultatEtapeItemViewModelMeta.result, result);
            return this;
        }

        /**
         * Commits all staged puts to the delegate in one step.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * The annotation lists the fields a caller must supply: badge and more are left out because
     * build() gives them hidden defaults.
     */
    @SCRATCHBuilderCheck(value={"details", "key", "title", "description", "result"})
    public static class Builder {
        private final ResultatEtapeItemViewModelBase _instance = new ResultatEtapeItemViewModelBase();
        // Depends on _instance being declared first, since field initializers run in order and
        // this one calls updateFields on it.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {}

        public Builder details(@Nonnull final ResultatEtapeDetailsViewModel details) {
            _transaction.put(ResultatEtapeItemViewModelMeta.details, details);
            return this;
        }
        public Builder key(@Nonnull final String key) {
            _transaction.put(ResultatEtapeItemViewModelMeta.key, key);
            return this;
        }
        public Builder badge(@Nonnull final ImageViewModel badge) {
            _transaction.put(ResultatEtapeItemViewModelMeta.badge, badge);
            return this;
        }
        public Builder title(@Nonnull final LabelViewModel title) {
            _transaction.put(ResultatEtapeItemViewModelMeta.title, title);
            return this;
        }
        public Builder description(@Nonnull final LabelViewModel description) {
            _transaction.put(ResultatEtapeItemViewModelMeta.description, description);
            return this;
        }
        public Builder more(@Nonnull final ButtonViewModel more) {
            _transaction.put(ResultatEtapeItemViewModelMeta.more, more);
            return this;
        }
        public Builder result(@Nonnull final ResultatViewModel result) {
            _transaction.put(ResultatEtapeItemViewModelMeta.result, result);
            return this;
        }

        // Defaults go into the same transaction before apply, so the instance is published with
        // all of its fields at once. Each Builder wraps exactly one instance, and later calls go
        // on to change that same object.
        @Nonnull
        public ResultatEtapeItemViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
