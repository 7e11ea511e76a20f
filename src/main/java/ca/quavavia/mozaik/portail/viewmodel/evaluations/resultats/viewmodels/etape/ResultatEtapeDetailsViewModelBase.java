/*
 * Implements the result details view model by keeping four properties in a SimpleViewModel
 * delegate: the competence section, the child's and the group's average results, and isHidden.
 * Reads and writes use getField and updateField with ResultatEtapeDetailsViewModelMeta
 * descriptors, while observation, transactions, cancel, attach and detach are forwarded to the
 * delegate. Builder collects values on a transaction opened on a fresh instance, fills isHidden if
 * it was not given, and applies. startTransaction batches writes on an existing instance. Android
 * data-binding listeners go to an adapter built from observeAll().
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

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

import javax.annotation.Nonnull;

public class ResultatEtapeDetailsViewModelBase implements ResultatEtapeDetailsViewModel {

    /**
     * Declaration order matters: the adapter below calls observeAll() during initialisation, which
     * dereferences this delegate, so the delegate has to be assigned first.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Not public; outside the package, instances are made through builder().
     */
    ResultatEtapeDetailsViewModelBase() {
    }

    /**
     * Runs all four null checks first and throws only once. For example, if both averages read
     * null, the message is "Null nonnull fields: childAverageResult, groupAverageResult". Returns
     * this when nothing is null.
     */
    public @Nonnull
    ResultatEtapeDetailsViewModel validateNonnull() {
        List<String> nonNullFieldErrors = new ArrayList<String>();

        if (resultatEtapeCompetenceViewModel() == null) {
		    nonNullFieldErrors.add("resultatEtapeCompetenceViewModel");
	    }
	    if (childAverageResult() == null) {
		    nonNullFieldErrors.add("childAverageResult");
	    }
	    if (groupAverageResult() == null) {
		    nonNullFieldErrors.add("groupAverageResult");
	    }
	    if (isHidden() == null) {
		    nonNullFieldErrors.add("isHidden");
	    }

        if (!nonNullFieldErrors.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonNullFieldErrors, ", "));
        }

	    return this;
    }

	/**
	 * Hash and equality both come from the delegate, so equal models produce equal hashes.
	 */
	@Override
	public int hashCode() {
		return simpleViewModelDelegate.hashCode();
	}

	@Override
	public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
		return simpleViewModelDelegate.observeOne(fieldInterface);
	}

	@Override
	public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) {
		return simpleViewModelDelegate.observe(fieldInterfaces);
	}

	@Override
	public SCRATCHObservable<Fields> observeAll() {
		return simpleViewModelDelegate.observeAll();
	}

	/**
	 * Synchronized on the model, like cancel(), so the two cannot run at the same time on one
	 * instance.
	 */
	public synchronized FieldsTransaction updateFields() {
		return simpleViewModelDelegate.updateFields();
	}

	public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T val) {
		simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, val);
	}

	public <T> void updateField(FieldInterface<T> fieldInterface, T val) {
		simpleViewModelDelegate.updateField(fieldInterface, val);
	}

	public <T> T getField(FieldInterface<T> fieldInterface) {
		return simpleViewModelDelegate.getField(fieldInterface);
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
	 * Using instanceof rather than getClass() lets a subclass instance compare equal when its
	 * delegate matches.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResultatEtapeDetailsViewModelBase)) return false;

		ResultatEtapeDetailsViewModelBase that = (ResultatEtapeDetailsViewModelBase) o;
		return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
	}

    public @Nonnull ResultatEtapeCompetenceViewModel resultatEtapeCompetenceViewModel() {
        return getField(ResultatEtapeDetailsViewModelMeta.resultatEtapeCompetenceViewModel);
    }
    public @Nonnull ResultatViewModel childAverageResult() {
        return getField(ResultatEtapeDetailsViewModelMeta.childAverageResult);
    }
    public @Nonnull ResultatViewModel groupAverageResult() {
        return getField(ResultatEtapeDetailsViewModelMeta.groupAverageResult);
    }
    public @Nonnull Boolean isHidden() {
        return getField(ResultatEtapeDetailsViewModelMeta.isHidden);
    }
    
    /**
     * Setters write one property per call; startTransaction groups several writes into one
     * apply().
     */
    public void setResultatEtapeCompetenceViewModel(@Nonnull ResultatEtapeCompetenceViewModel resultatEtapeCompetenceViewModel) {
        updateField(ResultatEtapeDetailsViewModelMeta.resultatEtapeCompetenceViewModel, resultatEtapeCompetenceViewModel);
    }
    public void setChildAverageResult(@Nonnull ResultatViewModel childAverageResult) {
        updateField(ResultatEtapeDetailsViewModelMeta.childAverageResult, childAverageResult);
    }
    public void setGroupAverageResult(@Nonnull ResultatViewModel groupAverageResult) {
        updateField(ResultatEtapeDetailsViewModelMeta.groupAverageResult, groupAverageResult);
    }
    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(ResultatEtapeDetailsViewModelMeta.isHidden, isHidden);
    }
    /**
     * Listeners attach to the adapter, which was created over observeAll(), not directly to the
     * delegate.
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
     * Only isHidden has a default: false, via SCRATCHDefaultProviderBoolean, and only when the
     * transaction reports it null. The competence section and both averages get no fallback and
     * are left exactly as the caller gave them.
     */
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        if (fieldsTransaction.get(ResultatEtapeDetailsViewModelMeta.isHidden) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().and("value", false).build();
            fieldsTransaction.put(ResultatEtapeDetailsViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
    }

    /**
     * Opens a transaction, runs the default above and applies it at once, for an instance that was
     * not made through Builder.
     */
    public ResultatEtapeDetailsViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Returns a builder bound to a newly opened transaction; nothing written through it is
     * finished until its apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Sets any subset of the four properties on one transaction; unlike Builder.build(), it fills
     * no defaults.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }
        
        public TransactionBuilder resultatEtapeCompetenceViewModel(@Nonnull ResultatEtapeCompetenceViewModel resultatEtapeCompetenceViewModel) {
            _transaction.put(ResultatEtapeDetailsViewModelMeta.resultatEtapeCompetenceViewModel, resultatEtapeCompetenceViewModel);
            return this;
        }
        public TransactionBuilder childAverageResult(@Nonnull ResultatViewModel childAverageResult) {
            _transaction.put(ResultatEtapeDetailsViewModelMeta.childAverageResult, childAverageResult);
            return this;
        }
        public TransactionBuilder groupAverageResult(@Nonnull ResultatViewModel groupAverageResult) {
            _transaction.put(ResultatEtapeDetailsViewModelMeta.groupAverageResult, groupAverageResult);
            return this;
        }
        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatEtapeDetailsViewModelMeta.isHidden, isHidden);
            return this;
        }
        
        /**
         * Ends the batch by applying the underlying transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Lists the three properties that applyDefaults leaves unfilled; isHidden is absent because it
     * defaults to false.
     */
    @SCRATCHBuilderCheck(
    	value = { "resultatEtapeCompetenceViewModel", "childAverageResult", "groupAverageResult" }
    )
    public static class Builder {
        // One instance and one transaction per Builder; calling build() again returns the same
        // instance.
        private final ResultatEtapeDetailsViewModelBase _instance = new ResultatEtapeDetailsViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }
        
        public Builder resultatEtapeCompetenceViewModel(@Nonnull ResultatEtapeCompetenceViewModel resultatEtapeCompetenceViewModel) {
            _transaction.put(ResultatEtapeDetailsViewModelMeta.resultatEtapeCompetenceViewModel, resultatEtapeCompetenceViewModel);
            return this;
        }
        public Builder childAverageResult(@Nonnull ResultatViewModel childAverageResult) {
            _transaction.put(ResultatEtapeDetailsViewModelMeta.childAverageResult, childAverageResult);
            return this;
        }
        public Builder groupAverageResult(@Nonnull ResultatViewModel groupAverageResult) {
            _transaction.put(ResultatEtapeDetailsViewModelMeta.groupAverageResult, groupAverageResult);
            return this;
        }
        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatEtapeDetailsViewModelMeta.isHidden, isHidden);
            return this;
        }
        
        public @Nonnull ResultatEtapeDetailsViewModelBase build() {
            // Defaults are put before apply() so they join the caller's values in the same apply.
            // For example, a Builder given the three required values and no isHidden yields
            // isHidden false.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Static factory for Builder, whose constructor is package-private.
     */
    @Nonnull
    public static ResultatEtapeDetailsViewModelBase.Builder builder() {
        return new ResultatEtapeDetailsViewModelBase.Builder();
    }

}
