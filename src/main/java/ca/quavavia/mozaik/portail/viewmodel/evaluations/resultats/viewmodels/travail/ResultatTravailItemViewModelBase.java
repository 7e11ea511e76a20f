/*
 * Backs a work-result item with seven values (details, key, badge, title, description, more and
 * result) stored in a delegated SimpleViewModel. It exposes them both as SCRATCH observables and
 * through Android data binding callbacks. Reads use getField, single writes use updateField, and
 * grouped writes use a FieldsTransaction that updateFields opens and apply commits. The Builder
 * stages every value in one transaction on a new instance and puts provider defaults for badge and
 * more when they are null, then commits. validateNonnull afterwards reports any of the seven still
 * null. The details field holds a ResultatTravailDetailsViewModel, which links an item to the
 * details class.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail;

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

public class ResultatTravailItemViewModelBase extends ResultatTravailItemViewModel {
    /**
     * Every getter, setter, observation, lifecycle call, equality test and hash goes through this
     * delegate. It is declared first because field initializers run in order and the adapter below
     * calls observeAll(), which would dereference a null delegate if the order were reversed.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Feeds the delegate's observeAll() stream to Android data binding for this instance; the two
     * callback methods near the end forward to it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

    /**
     * Package-private; code outside this package obtains instances through builder().
     */
    ResultatTravailItemViewModelBase() {
    }

    @javax.annotation.Nonnull
    public ResultatTravailItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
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
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Delegates so that hashCode agrees with equals, which likewise compares only the
        // delegates.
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
     * Synchronized on this instance, like cancel(), so these two calls never overlap on one item.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResultatTravailItemViewModelBase)) {
            return false;
        }

        ResultatTravailItemViewModelBase other = (ResultatTravailItemViewModelBase) object;
        return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @javax.annotation.Nonnull
    public ResultatTravailDetailsViewModel details() {
        // Plain delegate read; the Nonnull annotation is not checked here, and validateNonnull is
        // the explicit check.
        return getField(ResultatTravailItemViewModelMeta.details);
    }

    @Override
    @javax.annotation.Nonnull
    public String getKey() {
        // The getter is named getKey while the descriptor, setter and builder method use key.
        return getField(ResultatTravailItemViewModelMeta.key);
    }

    @Override
    @javax.annotation.Nonnull
    public ImageViewModel badge() {
        return getField(ResultatTravailItemViewModelMeta.badge);
    }

    @Override
    @javax.annotation.Nonnull
    public LabelViewModel title() {
        return getField(ResultatTravailItemViewModelMeta.title);
    }

    @Override
    @javax.annotation.Nonnull
    public LabelViewModel description() {
        return getField(ResultatTravailItemViewModelMeta.description);
    }

    @Override
    @javax.annotation.Nonnull
    public ButtonViewModel more() {
        return getField(ResultatTravailItemViewModelMeta.more);
    }

    @Override
    @javax.annotation.Nonnull
    public ResultatViewModel result() {
        return getField(ResultatTravailItemViewModelMeta.result);
    }

    public void setDetails(@javax.annotation.Nonnull ResultatTravailDetailsViewModel details) {
        // Single-field write via updateField; for several fields at once, stage them with
        // startTransaction() and commit with its apply().
        updateField(ResultatTravailItemViewModelMeta.details, details);
    }

    public void setKey(@javax.annotation.Nonnull String key) {
        updateField(ResultatTravailItemViewModelMeta.key, key);
    }

    public void setBadge(@javax.annotation.Nonnull ImageViewModel badge) {
        updateField(ResultatTravailItemViewModelMeta.badge, badge);
    }

    public void setTitle(@javax.annotation.Nonnull LabelViewModel title) {
        updateField(ResultatTravailItemViewModelMeta.title, title);
    }

    public void setDescription(@javax.annotation.Nonnull LabelViewModel description) {
        updateField(ResultatTravailItemViewModelMeta.description, description);
    }

    public void setMore(@javax.annotation.Nonnull ButtonViewModel more) {
        updateField(ResultatTravailItemViewModelMeta.more, more);
    }

    public void setResult(@javax.annotation.Nonnull ResultatViewModel result) {
        updateField(ResultatTravailItemViewModelMeta.result, result);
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
     * Fills the two fields that have defaults, each checked independently and only when the
     * transaction holds null for it, so values the caller put are never overwritten. Badge comes
     * from DefaultHiddenImageProvider and more from DefaultHiddenButtonProvider, each given an
     * empty map. The other five fields get nothing here.
     */
    public void applyDefaults(@javax.annotation.Nonnull FieldsTransaction transaction) {
        if (transaction.get(ResultatTravailItemViewModelMeta.badge) == null) {
            Map map = SCRATCHMapBuilder.builder().build();
            transaction.put(ResultatTravailItemViewModelMeta.badge,
                    new DefaultHiddenImageProvider().provide(ImageViewModel.class, map));
        }
        if (transaction.get(ResultatTravailItemViewModelMeta.more) == null) {
            Map map = SCRATCHMapBuilder.builder().build();
            transaction.put(ResultatTravailItemViewModelMeta.more,
                    new DefaultHiddenButtonProvider().provide(ButtonViewModel.class, map));
        }
    }

    /**
     * Self-contained form: opens a transaction, fills defaults, commits, and returns this for
     * chaining.
     */
    public ResultatTravailItemViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * The TransactionBuilder's apply() commits without calling applyDefaults, so this path fills
     * no defaults.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @javax.annotation.Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent wrapper over a transaction opened on an existing item; setters put values and return
     * this, and apply() calls the transaction's apply.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder details(@javax.annotation.Nonnull ResultatTravailDetailsViewModel details) {
            _transaction.put(ResultatTravailItemViewModelMeta.details, details);
            return this;
        }

        public TransactionBuilder key(@javax.annotation.Nonnull String key) {
            _transaction.put(ResultatTravailItemViewModelMeta.key, key);
            return this;
        }

        public TransactionBuilder badge(@javax.annotation.Nonnull ImageViewModel badge) {
            _transaction.put(ResultatTravailItemViewModelMeta.badge, badge);
            return this;
        }

        public TransactionBuilder title(@javax.annotation.Nonnull LabelViewModel title) {
            _transaction.put(ResultatTravailItemViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder description(@javax.annotation.Nonnull LabelViewModel description) {
            _transaction.put(ResultatTravailItemViewModelMeta.description, description);
            return this;
        }

        public TransactionBuilder more(@javax.annotation.Nonnull ButtonViewModel more) {
            _transaction.put(ResultatTravailItemViewModelMeta.more, more);
            return this;
        }

        public TransactionBuilder result(@javax.annotation.Nonnull ResultatViewModel result) {
            _transaction.put(ResultatTravailItemViewModelMeta.result, result);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * The listed names are the five fields with no default; badge and more are omitted because
     * build() fills them through applyDefaults.
     */
    @SCRATCHBuilderCheck({"details", "key", "title", "description", "result"})
    public static class Builder {
        private final ResultatTravailItemViewModelBase _instance;
        private final FieldsTransaction _transaction;

        // Opens the instance's transaction once here, so all staged values before build() share
        // it.
        Builder() {
            _instance = new ResultatTravailItemViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder details(@javax.annotation.Nonnull ResultatTravailDetailsViewModel details) {
            _transaction.put(ResultatTravailItemViewModelMeta.details, details);
            return this;
        }

        public Builder key(@javax.annotation.Nonnull String key) {
            _transaction.put(ResultatTravailItemViewModelMeta.key, key);
            return this;
        }

        public Builder badge(@javax.annotation.Nonnull ImageViewModel badge) {
            _transaction.put(ResultatTravailItemViewModelMeta.badge, badge);
            return this;
        }

        public Builder title(@javax.annotation.Nonnull LabelViewModel title) {
            _transaction.put(ResultatTravailItemViewModelMeta.title, title);
            return this;
        }

        public Builder description(@javax.annotation.Nonnull LabelViewModel description) {
            _transaction.put(ResultatTravailItemViewModelMeta.description, description);
            return this;
        }

        public Builder more(@javax.annotation.Nonnull ButtonViewModel more) {
            _transaction.put(ResultatTravailItemViewModelMeta.more, more);
            return this;
        }

        public Builder result(@javax.annotation.Nonnull ResultatViewModel result) {
            _transaction.put(ResultatTravailItemViewModelMeta.result, result);
            return this;
        }

        @javax.annotation.Nonnull
        public ResultatTravailItemViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();

            return _instance;
        }
    }

}
