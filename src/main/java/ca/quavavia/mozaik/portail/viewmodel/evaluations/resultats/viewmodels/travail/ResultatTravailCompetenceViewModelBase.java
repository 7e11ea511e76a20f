/*
 * Implements ResultatTravailCompetenceViewModel by keeping the four field values (title, icon,
 * description, isHidden) in a delegated SimpleViewModel, keyed by the PropertyField constants of
 * ResultatTravailCompetenceViewModelMeta. Reads go through getField. Writes go either directly
 * through updateField, or into a FieldsTransaction from updateFields that Builder or
 * TransactionBuilder fills and then applies. Builder.build first fills every unset field with a
 * default (a hidden label, a hidden image, or false). An Android data-binding adapter subscribed
 * to observeAll forwards field changes to the registered property-changed callbacks. Equality and
 * hashing depend only on the delegate.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultHiddenImageProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultHiddenLabelProvider;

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
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings({"initialization.fields.uninitialized"})
public class ResultatTravailCompetenceViewModelBase implements ResultatTravailCompetenceViewModel {

    // The delegate owns every field value and all observation state. It is assigned in its
    // initializer, which runs before the constructor body, so the adapter below can already
    // subscribe to it.
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    // Created once in the constructor. It is the only route by which data-binding callbacks learn
    // of field changes.
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    // Package-private, so outside the package instances come from builder(), which also applies
    // the defaults.
    ResultatTravailCompetenceViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    // Collects every null field before throwing, so a single exception names all of them, for
    // example "Null nonnull fields: title, isHidden". isHidden is checked as well, although the
    // interface shown does not declare it.
    @Nonnull
    public ResultatTravailCompetenceViewModel validateNonnull() {
        List<String> nullFieldNames = new ArrayList<>();
        if (title() == null)
            nullFieldNames.add("title");
        if (icon() == null)
            nullFieldNames.add("icon");
        if (description() == null)
            nullFieldNames.add("description");
        if (isHidden() == null)
            nullFieldNames.add("isHidden");
        if (!nullFieldNames.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        return this;
    }

    // Uses the delegate, matching equals, so two instances holding equal delegates hash alike.
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    // Builder and TransactionBuilder both rely on this transaction: they put values into it and
    // call apply at the end.
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public<T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, value);
    }

    public<T> void updateField(FieldInterface<T> fieldInterface, T value) {
        simpleViewModelDelegate.updateField(fieldInterface, value);
    }

    public<T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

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

    // Accepts any ResultatTravailCompetenceViewModelBase, subclasses included, and compares only
    // the delegates.
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultatTravailCompetenceViewModelBase)) return false;
        ResultatTravailCompetenceViewModelBase that = (ResultatTravailCompetenceViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    // Returns whatever the delegate stores under the Meta key, so the non-null promise holds only
    // once a value or a default has been applied.
    @Nonnull
    public LabelViewModel title() {
        return getField(ResultatTravailCompetenceViewModelMeta.title);
    }

    
    // Writes at once through updateField, outside any transaction.
    public void setTitle(@Nonnull LabelViewModel title) {updateField(ResultatTravailCompetenceViewModelMeta.title, title); }

    @Nonnull
    public ImageViewModel icon() {
        return getField(ResultatTravailCompetenceViewModelMeta.icon);
    }

    
    public void setIcon(@Nonnull ImageViewModel icon) {updateField(ResultatTravailCompetenceViewModelMeta.icon, icon); }

    @Nonnull
    public LabelViewModel description() {
        return getField(ResultatTravailCompetenceViewModelMeta.description);
    }

    
    public void setDescription(@Nonnull LabelViewModel description) {updateField(ResultatTravailCompetenceViewModelMeta.description, description); }

    @Nonnull
    public Boolean isHidden() {
        return getField(ResultatTravailCompetenceViewModelMeta.isHidden);
    }

    
    public void setIsHidden(@Nonnull Boolean isHidden) {updateField(ResultatTravailCompetenceViewModelMeta.isHidden, isHidden); }

    // Callbacks are registered with the adapter, which is driven by the observeAll subscription
    // made in the constructor.
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    // Fills only the slots that are still null in the given transaction, so values already put by
    // a builder are kept. For example, if a builder set only title, then icon and description get
    // the hidden providers' values and isHidden gets false. Each provider is created fresh and
    // receives a data map. Only the isHidden provider's map carries an entry ("value" set to
    // false); the others are empty.
    public void applyDefaults(FieldsTransaction _transaction) {
        if (_transaction.get(ResultatTravailCompetenceViewModelMeta.title) == null) {
            DefaultHiddenLabelProvider provider = new DefaultHiddenLabelProvider();
            Map<String, Object> _data = SCRATCHMapBuilder.<String, Object>builder().build();
            LabelViewModel value = provider.provide(LabelViewModel.class, _data);
            _transaction.put(ResultatTravailCompetenceViewModelMeta.title, value);
        }
        if (_transaction.get(ResultatTravailCompetenceViewModelMeta.icon) == null) {
            DefaultHiddenImageProvider provider = new DefaultHiddenImageProvider();
            Map<String, Object> _data = SCRATCHMapBuilder.<String, Object>builder().build();
            ImageViewModel value = provider.provide(ImageViewModel.class, _data);
            _transaction.put(ResultatTravailCompetenceViewModelMeta.icon, value);
        }
        if (_transaction.get(ResultatTravailCompetenceViewModelMeta.description) == null) {
            DefaultHiddenLabelProvider provider = new DefaultHiddenLabelProvider();
            Map<String, Object> _data = SCRATCHMapBuilder.<String, Object>builder().build();
            LabelViewModel value = provider.provide(LabelViewModel.class, _data);
            _transaction.put(ResultatTravailCompetenceViewModelMeta.description, value);
        }
        // The default for isHidden comes from the "value" entry, so a built instance is shown
        // unless the builder asked otherwise.
        if (_transaction.get(ResultatTravailCompetenceViewModelMeta.isHidden) == null) {
            SCRATCHDefaultProviderBoolean provider = new SCRATCHDefaultProviderBoolean();
            Map<String, Object> _data = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", false)
                .build();
            Boolean value = provider.provide(Boolean.class, _data);
            _transaction.put(ResultatTravailCompetenceViewModelMeta.isHidden, value);
        }
    }

    // Opens its own transaction, fills the missing fields and applies them, then returns this for
    // chaining. Use it on an instance that was not made by Builder.
    public ResultatTravailCompetenceViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    // Batches changes to an existing instance, obtained through startTransaction. Unlike Builder
    // it applies no defaults, and nothing is committed until apply is called.
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction _transaction) {
            this._transaction = _transaction;
        }

        
        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(ResultatTravailCompetenceViewModelMeta.title, title);
            return this;
        }

        
        public TransactionBuilder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(ResultatTravailCompetenceViewModelMeta.icon, icon);
            return this;
        }

        
        public TransactionBuilder description(@Nonnull LabelViewModel description) {
            _transaction.put(ResultatTravailCompetenceViewModelMeta.description, description);
            return this;
        }

        
        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatTravailCompetenceViewModelMeta.isHidden, isHidden);
            return this;
        }
        
        public void apply() {
            _transaction.apply();
        }
    }

    // Each call opens a new transaction from updateFields, so separate TransactionBuilders do not
    // share state.
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    
    @SuppressWarnings({"basetype.return.invalid",
"basetype.anonconstructor.invalid"})
    @SCRATCHBuilderCheck({
    
    })
    public static class Builder {

        private final @SuppressWarnings("initialization.fields.uninitialized") ResultatTravailCompetenceViewModelBase _instance;

        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new ResultatTravailCompetenceViewModelBase();
            _transaction = _instance.updateFields();
        }

        
        public Builder title(@Nonnull LabelViewModel title) {
            _transaction.put(ResultatTravailCompetenceViewModelMeta.title, title);
            return this;
        }

        
        public Builder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(ResultatTravailCompetenceViewModelMeta.icon, icon);
            return this;
        }

        
        public Builder description(@Nonnull LabelViewModel description) {
            _transaction.put(ResultatTravailCompetenceViewModelMeta.description, description);
            return this;
        }

        
        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatTravailCompetenceViewModelMeta.isHidden, isHidden);
            return this;
        }
        
        // Defaults are added to the same transaction before the single apply, so the user's values
        // and the defaults are committed together.
        @Nonnull public ResultatTravailCompetenceViewModelBase build() {
            _instance.applyDefaults(_transaction);
            
            _transaction.apply();
            return _instance;
        }
    }

    // Each call yields a new instance with its own builder state.
    @Nonnull public static Builder builder() {
        return new Builder();
    }
}
