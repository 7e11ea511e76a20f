/*
 * Implements the competence section view model by storing its three properties, title, items and
 * isHidden, in a SimpleViewModel delegate, and forwards observation, transaction, attach and
 * detach calls to that delegate. Readers and setters go through getField and updateField, using
 * the field descriptors from ResultatEtapeCompetenceViewModelMeta. Builder stages values on a
 * transaction opened on a fresh instance, fills any missing field through applyDefaults, then
 * applies. startTransaction offers the same batching on an existing instance. Android data-binding
 * callbacks are routed to an adapter fed by the delegate's observeAll stream.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultHiddenLabelProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ResultatEtapeCompetenceViewModelBase implements ResultatEtapeCompetenceViewModel {

    /**
     * Must be declared before androidObservableAdapter. Field initialisers run top to bottom, and
     * the adapter's initialiser calls observeAll(), which reads this field; if the order were
     * reversed, construction would fail with a NullPointerException.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private; code outside this package obtains instances through builder().
     */
    ResultatEtapeCompetenceViewModelBase() {
    }

    /**
     * Checks every required field before throwing, so a single exception names all the missing
     * ones: with title and isHidden null, the message is "Null nonnull fields: title, isHidden".
     * On success it returns this for chaining.
     */
    public @Nonnull
    ResultatEtapeCompetenceViewModel validateNonnull() {
        List<String> nonNullFieldErrors = new ArrayList<String>();

        if (title() == null) {
		    nonNullFieldErrors.add("title");
	    }
	    if (items() == null) {
		    nonNullFieldErrors.add("items");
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
	 * Delegates to the same object that equals compares, which keeps the two consistent.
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
	 * Synchronized on this instance, as cancel() is, so a transaction cannot be opened while
	 * another thread is inside cancel() on the same model.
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
	 * Only another ResultatEtapeCompetenceViewModelBase can be equal, and only when the two
	 * delegates are equal; subclasses also pass the instanceof check.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResultatEtapeCompetenceViewModelBase)) return false;

		ResultatEtapeCompetenceViewModelBase that = (ResultatEtapeCompetenceViewModelBase) o;
		return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
	}

    public @Nonnull LabelViewModel title() {
        return getField(ResultatEtapeCompetenceViewModelMeta.title);
    }
    public @Nonnull List<ResultatCompetenceItemViewModel> items() {
        return getField(ResultatEtapeCompetenceViewModelMeta.items);
    }
    public @Nonnull Boolean isHidden() {
        return getField(ResultatEtapeCompetenceViewModelMeta.isHidden);
    }
    
    /**
     * Each setter writes one field per call through updateField; startTransaction groups several
     * writes under one apply().
     */
    public void setTitle(@Nonnull LabelViewModel title) {
        updateField(ResultatEtapeCompetenceViewModelMeta.title, title);
    }
    public void setItems(@Nonnull List<ResultatCompetenceItemViewModel> items) {
        updateField(ResultatEtapeCompetenceViewModelMeta.items, items);
    }
    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(ResultatEtapeCompetenceViewModelMeta.isHidden, isHidden);
    }
    /**
     * Data-binding listeners are registered on the adapter rather than on the delegate; the
     * adapter was built on observeAll(), the stream covering all fields.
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
     * Fills only the fields the transaction reports as null and leaves caller-supplied values
     * untouched. For example, a builder given only items ends with a title from
     * DefaultHiddenLabelProvider, items as given, and isHidden from SCRATCHDefaultProviderBoolean
     * with parameter value false. The title and items providers receive an empty parameter map.
     */
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        if (fieldsTransaction.get(ResultatEtapeCompetenceViewModelMeta.title) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            fieldsTransaction.put(ResultatEtapeCompetenceViewModelMeta.title, new DefaultHiddenLabelProvider().provide(LabelViewModel.class, parameters));
        }
        if (fieldsTransaction.get(ResultatEtapeCompetenceViewModelMeta.items) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            fieldsTransaction.put(ResultatEtapeCompetenceViewModelMeta.items, new SCRATCHDefaultProviderEmptyList().provide(List.class, parameters));
        }
        if (fieldsTransaction.get(ResultatEtapeCompetenceViewModelMeta.isHidden) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.builder().and("value", false).build();
            fieldsTransaction.put(ResultatEtapeCompetenceViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }
    }

    /**
     * Variant for an existing instance: it opens its own transaction, fills the defaults and
     * applies them in one step, then returns this.
     */
    public ResultatEtapeCompetenceViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call opens a new transaction; values put through the returned builder go onto that
     * transaction, and its apply() must be called to finish.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Chained setters over one transaction. Unlike Builder, it neither creates an instance nor
     * fills defaults, so fields that are not named are simply left out of the transaction.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }
        
        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(ResultatEtapeCompetenceViewModelMeta.title, title);
            return this;
        }
        public TransactionBuilder items(@Nonnull List<ResultatCompetenceItemViewModel> items) {
            _transaction.put(ResultatEtapeCompetenceViewModelMeta.items, items);
            return this;
        }
        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatEtapeCompetenceViewModelMeta.isHidden, isHidden);
            return this;
        }
        
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * The check lists no fields, which matches applyDefaults supplying a value for all three
     * properties.
     */
    @SCRATCHBuilderCheck(
    	value = {  }
    )
    public static class Builder {
        // Each Builder owns one new instance and the single transaction opened on it at
        // construction. Every build() call on the same Builder reuses both and returns that same
        // instance.
        private final ResultatEtapeCompetenceViewModelBase _instance = new ResultatEtapeCompetenceViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }
        
        public Builder title(@Nonnull LabelViewModel title) {
            _transaction.put(ResultatEtapeCompetenceViewModelMeta.title, title);
            return this;
        }
        public Builder items(@Nonnull List<ResultatCompetenceItemViewModel> items) {
            _transaction.put(ResultatEtapeCompetenceViewModelMeta.items, items);
            return this;
        }
        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatEtapeCompetenceViewModelMeta.isHidden, isHidden);
            return this;
        }
        
        public @Nonnull ResultatEtapeCompetenceViewModelBase build() {
            // Defaults go onto the same transaction before apply(), so the caller's values and the
            // filled defaults reach the instance in a single apply().
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Entry point for code outside the package, since both constructors are package-private.
     */
    @Nonnull
    public static ResultatEtapeCompetenceViewModelBase.Builder builder() {
        return new ResultatEtapeCompetenceViewModelBase.Builder();
    }

}
