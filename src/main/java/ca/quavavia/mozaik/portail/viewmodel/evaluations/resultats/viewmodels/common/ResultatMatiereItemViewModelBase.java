/*
 * Holds one subject result row as a view model whose values all live in a delegated
 * SimpleViewModel field store, keyed by the PropertyField constants of
 * ResultatMatiereItemViewModelMeta. Getters read through getField, and setters write one field at
 * a time through updateField. Bulk changes stage values on a FieldsTransaction from updateFields
 * and then call apply. TransactionBuilder does this for an existing instance, and Builder does it
 * at creation, where applyDefaults first fills a missing badge and more button. Android data
 * binding callbacks reach the field store through an adapter built on observeAll, and equals and
 * hashCode defer to the delegate.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common;

import androidx.databinding.Observable;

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

public class ResultatMatiereItemViewModelBase extends ResultatMatiereItemViewModel {
    /**
     * Holds every field value plus the observation, transaction and attach/detach machinery;
     * equals and hashCode compare only this object.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    ResultatMatiereItemViewModelBase() {
        // Field initializers run before the constructor body, so the delegate already exists when
        // observeAll is called here.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Gathers every null field name before throwing, so one exception reports them all; with badge
     * and more missing the message reads "Null nonnull fields: badge, more". When nothing is null
     * it returns this for chaining.
     */
    @Nonnull
    public ResultatMatiereItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (getKey() == null) { nullFields.add("key"); }
        if (badge() == null) { nullFields.add("badge"); }
        if (title() == null) { nullFields.add("title"); }
        if (description() == null) { nullFields.add("description"); }
        if (more() == null) { nullFields.add("more"); }
        if (result() == null) { nullFields.add("result"); }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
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
     * Callers stage values with put and then call apply on the returned transaction, as
     * applyDefaults(), TransactionBuilder and Builder do.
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
     * Final, so attach and detach always reach the delegate; extra work on these events goes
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof accepts subclasses too, which are then compared by their delegates; objects
        // of any other type are never equal.
        if (!(obj instanceof ResultatMatiereItemViewModelBase)) {
            return false;
        }
        ResultatMatiereItemViewModelBase that = (ResultatMatiereItemViewModelBase) obj;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public String getKey() {
        return getField(ResultatMatiereItemViewModelMeta.key);
    }

    @Override
    @Nonnull
    public ImageViewModel badge() {
        return getField(ResultatMatiereItemViewModelMeta.badge);
    }

    @Override
    @Nonnull
    public LabelViewModel title() {
        return getField(ResultatMatiereItemViewModelMeta.title);
    }

    @Override
    @Nonnull
    public LabelViewModel description() {
        return getField(ResultatMatiereItemViewModelMeta.description);
    }

    @Override
    @Nonnull
    public ButtonViewModel more() {
        return getField(ResultatMatiereItemViewModelMeta.more);
    }

    @Override
    @Nonnull
    public ResultatViewModel result() {
        return getField(ResultatMatiereItemViewModelMeta.result);
    }

    /**
     * Each setter pushes a single field on its own; use startTransaction to change several fields
     * in one apply.
     */
    public void setKey(@Nonnull String key) {
        updateField(ResultatMatiereItemViewModelMeta.key, key);
    }

    public void setBadge(@Nonnull ImageViewModel badge) {
        updateField(ResultatMatiereItemViewModelMeta.badge, badge);
    }

    public void setTitle(@Nonnull LabelViewModel title) {
        updateField(ResultatMatiereItemViewModelMeta.title, title);
    }

    public void setDescription(@Nonnull LabelViewModel description) {
        updateField(ResultatMatiereItemViewModelMeta.description, description);
    }

    public void setMore(@Nonnull ButtonViewModel more) {
        updateField(ResultatMatiereItemViewModelMeta.more, more);
    }

    public void setResult(@Nonnull ResultatViewModel result) {
        updateField(ResultatMatiereItemViewModelMeta.result, result);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        // The adapter was built on observeAll in the constructor, so callbacks registered here are
        // driven by the delegate's field observation.
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Only badge and more get defaults, and only when the transaction holds null for them, so a
     * value the caller already staged wins. Each default comes from its provider called with an
     * empty data map. Nothing is applied here; the caller's apply pushes the result.
     */
    public void applyDefaults(FieldsTransaction _transaction) {
        if (_transaction.get(ResultatMatiereItemViewModelMeta.badge) == null) {
            Map<String, Object> providerData = SCRATCHMapBuilder.<String, Object>builder().build();
            _transaction.put(ResultatMatiereItemViewModelMeta.badge, new DefaultHiddenImageProvider().provide(ImageViewModel.class, providerData));
        }
        if (_transaction.get(ResultatMatiereItemViewModelMeta.more) == null) {
            Map<String, Object> providerData = SCRATCHMapBuilder.<String, Object>builder().build();
            _transaction.put(ResultatMatiereItemViewModelMeta.more, new DefaultHiddenButtonProvider().provide(ButtonViewModel.class, providerData));
        }
        
    }
    /**
     * Opens its own transaction, fills defaults into it and applies it straight away, returning
     * this for chaining.
     */
    public ResultatMatiereItemViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    /**
     * Stages changes to several fields of an existing instance on one transaction; unlike Builder
     * it applies no defaults, and nothing is passed on until apply is called.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder key(@Nonnull String key) {
            _transaction.put(ResultatMatiereItemViewModelMeta.key, key);
            return this;
        }

        public TransactionBuilder badge(@Nonnull ImageViewModel badge) {
            _transaction.put(ResultatMatiereItemViewModelMeta.badge, badge);
            return this;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(ResultatMatiereItemViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder description(@Nonnull LabelViewModel description) {
            _transaction.put(ResultatMatiereItemViewModelMeta.description, description);
            return this;
        }

        public TransactionBuilder more(@Nonnull ButtonViewModel more) {
            _transaction.put(ResultatMatiereItemViewModelMeta.more, more);
            return this;
        }

        public TransactionBuilder result(@Nonnull ResultatViewModel result) {
            _transaction.put(ResultatMatiereItemViewModelMeta.result, result);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Each call opens a fresh transaction through updateFields, so separate builders do not share
     * staged values.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The checked names are the four fields that applyDefaults does not fill; badge and more are
     * left out because build supplies them when absent.
     */
    @SCRATCHBuilderCheck({"key", "title", "description", "result"})
    public static class Builder {
        // Each Builder creates exactly one instance and one transaction up front, and every setter
        // stages onto that transaction.
        private final ResultatMatiereItemViewModelBase _instance = new ResultatMatiereItemViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        
        }

        public Builder key(@Nonnull String key) {
            _transaction.put(ResultatMatiereItemViewModelMeta.key, key);
            return this;
        }

        public Builder badge(@Nonnull ImageViewModel badge) {
            _transaction.put(ResultatMatiereItemViewModelMeta.badge, badge);
            return this;
        }

        public Builder title(@Nonnull LabelViewModel title) {
            _transaction.put(ResultatMatiereItemViewModelMeta.title, title);
            return this;
        }

        public Builder description(@Nonnull LabelViewModel description) {
            _transaction.put(ResultatMatiereItemViewModelMeta.description, description);
            return this;
        }

        public Builder more(@Nonnull ButtonViewModel more) {
            _transaction.put(ResultatMatiereItemViewModelMeta.more, more);
            return this;
        }

        public Builder result(@Nonnull ResultatViewModel result) {
            _transaction.put(ResultatMatiereItemViewModelMeta.result, result);
            return this;
        }
        
        @Nonnull
        public ResultatMatiereItemViewModelBase build() {
            // Defaults go into the same transaction as the caller's values, so both are pushed by
            // a single apply. build does not call validateNonnull, so an unset key, title,
            // description or result stays null.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
