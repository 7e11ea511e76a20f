/*
 * Holds the state of the absences screen as six fields: pull-to-refresh, title label, section
 * list, notify-absence button, loading indicator and error. They are stored in a SimpleViewModel
 * delegate under the PropertyField constants of AbsencesViewModelMeta. Accessors and setters go
 * through getField and updateField one field at a time, while TransactionBuilder and Builder stage
 * several puts on one FieldsTransaction and apply them together. applyDefaults fills each field
 * still null from its provider, and Builder.build runs it before applying. Android data binding
 * callbacks are served by an adapter fed from observeAll().
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyButtonProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultPullToRefreshProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AbsencesViewModelBase extends AbsencesViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay below simpleViewModelDelegate: field initializers run in textual order and
     * observeAll() reads the delegate, so swapping the two lines would call observeAll on a null
     * delegate during construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

    /**
     * Package-private, so code outside this package gets instances through builder().
     */
    AbsencesViewModelBase() {
    }


    @Nonnull
    public AbsencesViewModel validateNonnull() {
        // Collects every null field before throwing, so one exception names them all in the order
        // of the checks below; with titleLabel and error both null the message reads "Null nonnull
        // fields: titleLabel, error".
        List<String> nullFields = new ArrayList<>();

        if (this.pullToRefresh() == null) {
            nullFields.add("pullToRefresh");
        }
        if (this.titleLabel() == null) {
            nullFields.add("titleLabel");
        }
        if (this.sections() == null) {
            nullFields.add("sections");
        }
        if (this.notifyAbsenceButton() == null) {
            nullFields.add("notifyAbsenceButton");
        }
        // The last two checks go through getLoading and getError, but report the field names
        // loading and error, matching the Meta keys rather than the getter names.
        if (this.getLoading() == null) {
            nullFields.add("loading");
        }
        if (this.getError() == null) {
            nullFields.add("error");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        // Returns the same instance so the check can be chained after build().
        return this;
    }

    // region Delegation with SimpleViewModel (do not modify!)
    public int hashCode() {
        // Hashing and equality both go through the delegate, so instances that compare equal also
        // share a hash code.
        return simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this view model, as is cancel(), so opening a transaction and cancelling
     * cannot run at the same time on one instance.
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

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Declared final, so subclasses cannot change how attach and detach reach the delegate.
     */
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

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

    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }

        // instanceof also accepts subclasses; two instances are equal exactly when their delegates
        // are equal, whatever their concrete class.
        if (!(otherObj instanceof AbsencesViewModelBase)) {
            return false;
        }

        AbsencesViewModelBase other = (AbsencesViewModelBase)otherObj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }
    // endregion

    // region AbsencesViewModel implementation

    @Nonnull
    public PullToRefreshViewModel pullToRefresh() {
        // Each accessor reads the value stored under its Meta constant; the @Nonnull marks are not
        // enforced here, validateNonnull is what checks them.
        return this.getField(AbsencesViewModelMeta.pullToRefresh);
    }

    @Nonnull
    public LabelViewModel titleLabel() {
        return this.getField(AbsencesViewModelMeta.titleLabel);
    }

    @Nonnull
    public List<AbsencesSectionViewModel> sections() {
        return this.getField(AbsencesViewModelMeta.sections);
    }

    @Nonnull
    public ButtonViewModel notifyAbsenceButton() {
        return this.getField(AbsencesViewModelMeta.notifyAbsenceButton);
    }

    /**
     * Unlike the other accessors these two carry a get prefix; they read the loading and error
     * fields.
     */
    @Nonnull
    public LoadingIndicatorViewModel getLoading() {
        return this.getField(AbsencesViewModelMeta.loading);
    }

    @Nonnull
    public ErrorViewModel getError() {
        return this.getField(AbsencesViewModelMeta.error);
    }

    // endregion

    // region AbsencesViewModel setters

    public void setPullToRefresh(@Nonnull PullToRefreshViewModel pullToRefresh) {
        // Each setter issues its own updateField, so setting several fields this way means one
        // update per call; startTransaction groups them into a single apply.
        this.updateField(AbsencesViewModelMeta.pullToRefresh, pullToRefresh);
    }

    public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
        this.updateField(AbsencesViewModelMeta.titleLabel, titleLabel);
    }

    public void setSections(@Nonnull List<AbsencesSectionViewModel> sections) {
        this.updateField(AbsencesViewModelMeta.sections, sections);
    }

    public void setNotifyAbsenceButton(@Nonnull ButtonViewModel notifyAbsenceButton) {
        this.updateField(AbsencesViewModelMeta.notifyAbsenceButton, notifyAbsenceButton);
    }

    public void setLoading(@Nonnull LoadingIndicatorViewModel loading) {
        this.updateField(AbsencesViewModelMeta.loading, loading);
    }

    public void setError(@Nonnull ErrorViewModel error) {
        this.updateField(AbsencesViewModelMeta.error, error);
    }

    // endregion



    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        // Callbacks are registered on the adapter, which was built from observeAll() and so
        // follows changes to every field.
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        // The six checks below are independent and only fill fields the transaction reports as
        // null; for example, builder().titleLabel(t).build() keeps t and takes the other five
        // values from their providers.
        if (fieldsTransaction.get(AbsencesViewModelMeta.pullToRefresh) == null) {
            // Each provider takes a parameter map; every default in this method is requested with
            // an empty one.
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            DefaultPullToRefreshProvider defaultPullToRefreshProvider = new DefaultPullToRefreshProvider();
            PullToRefreshViewModel defaultValue = defaultPullToRefreshProvider.provide(PullToRefreshViewModel.class, parameters);
            fieldsTransaction.put(AbsencesViewModelMeta.pullToRefresh, defaultValue);
        }
        if (fieldsTransaction.get(AbsencesViewModelMeta.titleLabel) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            DefaultEmptyLabelProvider defaultEmptyLabelProvider = new DefaultEmptyLabelProvider();
            LabelViewModel defaultValue = defaultEmptyLabelProvider.provide(LabelViewModel.class, parameters);
            fieldsTransaction.put(AbsencesViewModelMeta.titleLabel, defaultValue);
        }
        if (fieldsTransaction.get(AbsencesViewModelMeta.sections) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            SCRATCHDefaultProviderEmptyList defaultProviderEmptyList = new SCRATCHDefaultProviderEmptyList();
            // Raw List because the provider is asked for List.class; it is stored as the sections
            // list through an unchecked conversion.
            List defaultValue = defaultProviderEmptyList.provide(List.class, parameters);
            fieldsTransaction.put(AbsencesViewModelMeta.sections, defaultValue);
        }
        if (fieldsTransaction.get(AbsencesViewModelMeta.notifyAbsenceButton) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            DefaultEmptyButtonProvider defaultEmptyButtonProvider = new DefaultEmptyButtonProvider();
            ButtonViewModel defaultValue = defaultEmptyButtonProvider.provide(ButtonViewModel.class, parameters);
            fieldsTransaction.put(AbsencesViewModelMeta.notifyAbsenceButton, defaultValue);
        }
        // loading and error get defaults too, so a built instance has a loading indicator and an
        // error view model even when the caller set neither.
        if (fieldsTransaction.get(AbsencesViewModelMeta.loading) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            DefaultLoadingIndicatorProvider defaultLoadingIndicatorProvider = new DefaultLoadingIndicatorProvider();
            LoadingIndicatorViewModel defaultValue = defaultLoadingIndicatorProvider.provide(LoadingIndicatorViewModel.class, parameters);
            fieldsTransaction.put(AbsencesViewModelMeta.loading, defaultValue);
        }
        if (fieldsTransaction.get(AbsencesViewModelMeta.error) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            DefaultErrorViewModelProvider defaultErrorViewModelProvider = new DefaultErrorViewModelProvider();
            ErrorViewModel defaultValue = defaultErrorViewModelProvider.provide(ErrorViewModel.class, parameters);
            fieldsTransaction.put(AbsencesViewModelMeta.error, defaultValue);
        }
    }

    public AbsencesViewModelBase applyDefaults() {
        // Opens one transaction, fills missing fields and applies it, so all defaults arrive in a
        // single apply rather than in six separate updateField calls.
        FieldsTransaction fieldsTransaction = this.updateFields();
        applyDefaults(fieldsTransaction);
        fieldsTransaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        // Opens the transaction right away; the returned builder only puts values into it, and
        // they are handed to the transaction's apply only when TransactionBuilder.apply() is
        // called.
        return new TransactionBuilder(this.updateFields());
    }

    @Nonnull
    public static AbsencesViewModelBase.Builder builder() {
        return new AbsencesViewModelBase.Builder();
    }


    /**
     * Chainable setter wrapper around a transaction already opened on an existing instance; unlike
     * Builder it applies no defaults, so fields left unset keep their current values.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction fieldsTransaction) {
            _transaction = fieldsTransaction;
        }

        /**
         * Each method stages one put and returns the same builder, so calls chain;
         * startTransaction().loading(l).error(e).apply() changes both fields in one apply.
         */
        public TransactionBuilder pullToRefresh(@Nonnull PullToRefreshViewModel pullToRefresh) {
            _transaction.put(AbsencesViewModelMeta.pullToRefresh, pullToRefresh);

            return this;
        }
        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(AbsencesViewModelMeta.titleLabel, titleLabel);

            return this;
        }
        public TransactionBuilder sections(@Nonnull List<AbsencesSectionViewModel> sections) {
            _transaction.put(AbsencesViewModelMeta.sections, sections);

            return this;
        }
        public TransactionBuilder notifyAbsenceButton(@Nonnull ButtonViewModel notifyAbsenceButton) {
            _transaction.put(AbsencesViewModelMeta.notifyAbsenceButton, notifyAbsenceButton);

            return this;
        }
        public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel loading) {
            _transaction.put(AbsencesViewModelMeta.loading, loading);

            return this;
        }
        public TransactionBuilder error(@Nonnull ErrorViewModel error) {
            _transaction.put(AbsencesViewModelMeta.error, error);

            return this;
        }

        /**
         * Hands the staged puts to the transaction's apply.
         */
        public void apply() {
            _transaction.apply();
        }
    }
    /**
     * The instance is created and its transaction opened when the Builder is constructed, so every
     * setter call stages a put on that same transaction.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final AbsencesViewModelBase _instance = new AbsencesViewModelBase();
        // Initialized after _instance because field initializers run in textual order, so the
        // instance already exists when updateFields is called on it.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public AbsencesViewModelBase.Builder pullToRefresh(@Nonnull PullToRefreshViewModel pullToRefresh) {
            _transaction.put(AbsencesViewModelMeta.pullToRefresh, pullToRefresh);

            return this;
        }
        public AbsencesViewModelBase.Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(AbsencesViewModelMeta.titleLabel, titleLabel);

            return this;
        }
        public AbsencesViewModelBase.Builder sections(@Nonnull List<AbsencesSectionViewModel> sections) {
            _transaction.put(AbsencesViewModelMeta.sections, sections);

            return this;
        }
        public AbsencesViewModelBase.Builder notifyAbsenceButton(@Nonnull ButtonViewModel notifyAbsenceButton) {
            _transaction.put(AbsencesViewModelMeta.notifyAbsenceButton, notifyAbsenceButton);

            return this;
        }
        public AbsencesViewModelBase.Builder loading(@Nonnull LoadingIndicatorViewModel loading) {
            _transaction.put(AbsencesViewModelMeta.loading, loading);

            return this;
        }
        public AbsencesViewModelBase.Builder error(@Nonnull ErrorViewModel error) {
            _transaction.put(AbsencesViewModelMeta.error, error);

            return this;
        }

        @Nonnull
        public AbsencesViewModelBase build() {
            // Defaults run before apply, so fields never passed to the builder are filled within
            // the same apply; the returned object is the instance this Builder created.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
