/*
 * Holds four values for a work result's details (a competence view model, a child average, a group
 * average and a hidden flag) as fields of a delegated SimpleViewModel. It exposes them both as
 * SCRATCH observables and through Android data binding callbacks. Reads go through getField and
 * single writes through updateField; grouped writes go through a FieldsTransaction that
 * updateFields opens, put fills and apply commits. The Builder runs that sequence on a new
 * instance and puts a provided isHidden default when the caller left it null. validateNonnull then
 * checks all four fields.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResultatTravailDetailsViewModelBase implements ResultatTravailDetailsViewModel {
    /**
     * Every read, write, observation, lifecycle call, equality test and hash is forwarded to this
     * delegate. It must be declared before androidObservableAdapter: field initializers run top to
     * bottom, and the adapter's initializer calls observeAll(), which would meet a null delegate
     * if the two were swapped.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Bridges the delegate's observeAll() stream to Android data binding for this instance;
     * addOnPropertyChangedCallback and removeOnPropertyChangedCallback forward to it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

    /**
     * Package-private, so code outside this package gets instances from builder(); the field
     * initializers above do all the setup.
     */
    ResultatTravailDetailsViewModelBase() {
    }

    @javax.annotation.Nonnull
    public ResultatTravailDetailsViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (resultatTravailCompetenceViewModel() == null) {
            nullFields.add("resultatTravailCompetenceViewModel");
        }
        if (childAverageResult() == null) {
            nullFields.add("childAverageResult");
        }
        if (groupAverageResult() == null) {
            nullFields.add("groupAverageResult");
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
        // Uses the delegate's hash, which keeps it consistent with equals, since equals also
        // compares only the delegates.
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
     * Synchronized on this instance, as is cancel(), so opening a transaction and cancel() never
     * run at the same time on one view model.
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
        if (!(object instanceof ResultatTravailDetailsViewModelBase)) {
            return false;
        }

        ResultatTravailDetailsViewModelBase other = (ResultatTravailDetailsViewModelBase) object;
        return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @javax.annotation.Nonnull
    public ResultatTravailCompetenceViewModel resultatTravailCompetenceViewModel() {
        // Nothing here enforces the Nonnull annotation; validateNonnull is what detects a missing
        // value.
        return getField(ResultatTravailDetailsViewModelMeta.resultatTravailCompetenceViewModel);
    }

    @Override
    @javax.annotation.Nonnull
    public ResultatViewModel childAverageResult() {
        return getField(ResultatTravailDetailsViewModelMeta.childAverageResult);
    }

    @Override
    @javax.annotation.Nonnull
    public ResultatViewModel groupAverageResult() {
        return getField(ResultatTravailDetailsViewModelMeta.groupAverageResult);
    }

    @Override
    @javax.annotation.Nonnull
    public Boolean isHidden() {
        return getField(ResultatTravailDetailsViewModelMeta.isHidden);
    }

    public void setResultatTravailCompetenceViewModel(@javax.annotation.Nonnull ResultatTravailCompetenceViewModel resultatTravailCompetenceViewModel) {
        // Writes one field through updateField. startTransaction() is the path for staging several
        // puts and committing them with one apply().
        updateField(ResultatTravailDetailsViewModelMeta.resultatTravailCompetenceViewModel, resultatTravailCompetenceViewModel);
    }

    public void setChildAverageResult(@javax.annotation.Nonnull ResultatViewModel childAverageResult) {
        updateField(ResultatTravailDetailsViewModelMeta.childAverageResult, childAverageResult);
    }

    public void setGroupAverageResult(@javax.annotation.Nonnull ResultatViewModel groupAverageResult) {
        updateField(ResultatTravailDetailsViewModelMeta.groupAverageResult, groupAverageResult);
    }

    public void setIsHidden(@javax.annotation.Nonnull Boolean isHidden) {
        updateField(ResultatTravailDetailsViewModelMeta.isHidden, isHidden);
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
     * Touches only isHidden, and only when the transaction holds null for it, so a value the
     * caller already put is kept. The provider is given a map whose "value" entry is false. The
     * other three fields have no default and stay as the caller set them.
     */
    public void applyDefaults(@javax.annotation.Nonnull FieldsTransaction transaction) {
        if (transaction.get(ResultatTravailDetailsViewModelMeta.isHidden) == null) {
            Map map = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(ResultatTravailDetailsViewModelMeta.isHidden,
                    new SCRATCHDefaultProviderBoolean().provide(Boolean.class, map));
        }
    }

    /**
     * Opens its own transaction, fills defaults into it and commits it at once; returns this for
     * chaining.
     */
    public ResultatTravailDetailsViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Applying this builder does not call applyDefaults, unlike build(), so no default is filled
     * in on this path.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @javax.annotation.Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent wrapper over a transaction already opened on an existing instance: each setter puts
     * one value and returns this, and apply() calls the transaction's apply.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder resultatTravailCompetenceViewModel(@javax.annotation.Nonnull ResultatTravailCompetenceViewModel resultatTravailCompetenceViewModel) {
            _transaction.put(ResultatTravailDetailsViewModelMeta.resultatTravailCompetenceViewModel, resultatTravailCompetenceViewModel);
            return this;
        }

        public TransactionBuilder childAverageResult(@javax.annotation.Nonnull ResultatViewModel childAverageResult) {
            _transaction.put(ResultatTravailDetailsViewModelMeta.childAverageResult, childAverageResult);
            return this;
        }

        public TransactionBuilder groupAverageResult(@javax.annotation.Nonnull ResultatViewModel groupAverageResult) {
            _transaction.put(ResultatTravailDetailsViewModelMeta.groupAverageResult, groupAverageResult);
            return this;
        }

        public TransactionBuilder isHidden(@javax.annotation.Nonnull Boolean isHidden) {
            _transaction.put(ResultatTravailDetailsViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * The annotation lists the three fields that have no default; isHidden is left out because
     * build() fills it through applyDefaults.
     */
    @SCRATCHBuilderCheck({"resultatTravailCompetenceViewModel", "childAverageResult", "groupAverageResult"})
    public static class Builder {
        private final ResultatTravailDetailsViewModelBase _instance;
        private final FieldsTransaction _transaction;

        // Creates the instance and opens its transaction up front, so every setter call before
        // build() goes into that one transaction.
        Builder() {
            _instance = new ResultatTravailDetailsViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder resultatTravailCompetenceViewModel(@javax.annotation.Nonnull ResultatTravailCompetenceViewModel resultatTravailCompetenceViewModel) {
            _transaction.put(ResultatTravailDetailsViewModelMeta.resultatTravailCompetenceViewModel, resultatTravailCompetenceViewModel);
            return this;
        }

        public Builder childAverageResult(@javax.annotation.Nonnull ResultatViewModel childAverageResult) {
            _transaction.put(ResultatTravailDetailsViewModelMeta.childAverageResult, childAverageResult);
            return this;
        }

        public Builder groupAverageResult(@javax.annotation.Nonnull ResultatViewModel groupAverageResult) {
            _transaction.put(ResultatTravailDetailsViewModelMeta.groupAverageResult, groupAverageResult);
            return this;
        }

        public Builder isHidden(@javax.annotation.Nonnull Boolean isHidden) {
            _transaction.put(ResultatTravailDetailsViewModelMeta.isHidden, isHidden);
            return this;
        }

        @javax.annotation.Nonnull
        public ResultatTravailDetailsViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();

            return _instance;
        }
    }

}
