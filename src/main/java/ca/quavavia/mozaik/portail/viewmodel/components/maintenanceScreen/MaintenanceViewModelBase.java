/*
 * Concrete view model with two fields, a message label and a hidden flag, whose storage,
 * observation, transactions and attach/detach lifecycle are all delegated to one SimpleViewModel.
 * Each field is keyed by a static PropertyField in MaintenanceViewModelMeta, so the getters and
 * setters are thin calls to getField and updateField. Builder opens a transaction on a fresh
 * instance, takes caller values, fills still-null fields with defaults and applies everything at
 * once. startTransaction offers the same chained puts on an existing instance, and Android data
 * binding listeners are served by an adapter built over observeAll.
 */
package ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen;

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
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class MaintenanceViewModelBase implements MaintenanceViewModel{

    /**
     * Owns every field value; equality, hashing and observation all defer to it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;


    /**
     * Package-private, so code outside the package gets instances from builder(). The delegate's
     * field initializer runs before this body, so observeAll already has a delegate to read when
     * the adapter is built.
     */
    MaintenanceViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }


    /**
     * Gathers the name of each field whose getter returns null and throws a single
     * SCRATCHModelNullFieldException naming them all, joined with ", " (both names when neither
     * field is set); with none null it returns this for chaining.
     */
    @Nonnull
    public MaintenanceViewModel validateNonnull() {
        List<Object> nullFields = new ArrayList<>();
        if (messageLabel() == null) {
            nullFields.add("messageLabel");
        }
        if (isHidden() == null) {
            nullFields.add("isHidden");
        }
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
     * Synchronized on this, like cancel, so the two never interleave on one instance. Values put
     * into the returned transaction are committed by its apply call, as applyDefaults and both
     * builders show.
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
     * Identity first; anything not a MaintenanceViewModelBase, null included, is unequal;
     * otherwise the delegates decide, matching hashCode.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if ((other == null) || !(other instanceof MaintenanceViewModelBase)) {
            return false;
        }

        final MaintenanceViewModelBase that = (MaintenanceViewModelBase) other;

        return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }


    /**
     * Can return null on an instance whose fields were never applied; build puts a default for
     * this field before applying.
     */
    @Override
    @Nonnull
    public LabelViewModel messageLabel() {
        return getField(MaintenanceViewModelMeta.messageLabel);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(MaintenanceViewModelMeta.isHidden);
    }



    public void setMessageLabel(@Nonnull LabelViewModel value) {
        updateField(MaintenanceViewModelMeta.messageLabel, value);
    }

    public void setIsHidden(@Nonnull Boolean value) {
        updateField(MaintenanceViewModelMeta.isHidden, value);
    }


    /**
     * Listeners go to the adapter built over observeAll in the constructor, not to the delegate.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        androidObservableAdapter.addOnPropertyChangedCallback(listener);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        androidObservableAdapter.removeOnPropertyChangedCallback(listener);
    }

    /**
     * Puts a default only into fields still null in the given transaction, so values a builder
     * already put are kept. The label comes from DefaultEmptyLabelProvider with an empty parameter
     * map, the flag from SCRATCHDefaultProviderBoolean with {value=false}. The transaction is not
     * applied here; the caller applies it.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(MaintenanceViewModelMeta.messageLabel) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(MaintenanceViewModelMeta.messageLabel, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, parameters));
        }
        if (transaction.get(MaintenanceViewModelMeta.isHidden) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
            transaction.put(MaintenanceViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
    }

    /**
     * Runs the defaulting above in its own new transaction and applies it immediately.
     */
    public MaintenanceViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }



    /**
     * Example: startTransaction().isHidden(true).apply() sets only the flag; unlike build, no
     * defaults are filled in.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Typed, chainable wrapper over one FieldsTransaction; setters only put values and apply
     * commits them together.
     */
    @SuppressWarnings("UnusedReturnValue")
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;


        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }


        public TransactionBuilder messageLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MaintenanceViewModelMeta.messageLabel, value);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean value) {
            _transaction.put(MaintenanceViewModelMeta.isHidden, value);
            return this;
        }


        public void apply() {
            _transaction.apply();
        }

    }

    /**
     * Each Builder owns one new instance and one open transaction on it from construction; setters
     * put into that transaction and build fills defaults before applying, so builder().build()
     * with no setters still yields both fields.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {

        // Must stay above _transaction: field initializers run in textual order and the next line
        // opens a transaction on this instance.
        private final MaintenanceViewModelBase _instance = new MaintenanceViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder messageLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MaintenanceViewModelMeta.messageLabel, value);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean value) {
            _transaction.put(MaintenanceViewModelMeta.isHidden, value);
            return this;
        }

        // Defaults share the callers' transaction, so one apply sets every field together.
        @Nonnull
        public MaintenanceViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

}
