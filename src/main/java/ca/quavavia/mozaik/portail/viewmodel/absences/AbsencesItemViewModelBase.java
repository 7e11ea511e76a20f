/*
 * Concrete absence row view model whose properties all live in a SimpleViewModel delegate, read
 * and written through the field keys of AbsencesItemViewModelMeta. Fields change one at a time
 * through the setters or as a batch in a FieldsTransaction, which TransactionBuilder and Builder
 * wrap and which apply commits. Builder opens a transaction on a fresh instance, stages the given
 * fields, fills defaults for unset ones and commits. Observation, attach and detach, equality and
 * hashing are forwarded to the delegate, and an adapter relays its change stream to Android data
 * binding callbacks.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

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
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AbsencesItemViewModelBase extends AbsencesItemViewModel {

    /**
     * Holds all field values; it must be declared before androidObservableAdapter, whose
     * initializer calls observeAll() on it and would otherwise find the delegate still null.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Built once per instance from the stream of all field changes, so registered callbacks follow
     * every property.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code in other packages creates rows through builder().
     */
    AbsencesItemViewModelBase() {
    }

    /**
     * Gathers every missing required field before throwing, so one exception names them all, e.g.
     * Null nonnull fields: typeLabel, disclosureIndicator; tapAction is left out because it may be
     * null. Returns this for chaining when nothing is missing.
     */
    @Nonnull
    public AbsencesItemViewModel validateNonnull() {
        List<String> emptyFields = new ArrayList<>();
        if (typeLabel() == null) {
            emptyFields.add("typeLabel");
        }
        if (periods() == null) {
            emptyFields.add("periods");
        }
        if (disclosureIndicator() == null) {
            emptyFields.add("disclosureIndicator");
        }
        if (isEnabled() == null) {
            emptyFields.add("isEnabled");
        }
        if (isHidden() == null) {
            emptyFields.add("isHidden");
        }

        if (!emptyFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(emptyFields, ", "));
        }
        return this;
    }

    /**
     * Hash and equality both come from the delegate, which keeps them consistent with each other.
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
     * Opens a batch of field changes on the delegate; synchronized on this row, as cancel is.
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
     * Declared final so a subclass cannot replace the delegate's attach and detach.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    /**
     * Stored on the delegate for its attach and detach steps.
     */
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
        // Rejects null and other types; only the delegates are compared, not the adapter.
        if (!(obj instanceof AbsencesItemViewModelBase)) {
            return false;
        }
        AbsencesItemViewModelBase other = (AbsencesItemViewModelBase)obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    /**
     * Each getter reads the delegate by its Meta key; validateNonnull relies on these returning
     * null for required fields that were never set.
     */
    @Nonnull
    @Override
    public LabelViewModel typeLabel() {
        return getField(AbsencesItemViewModelMeta.typeLabel);
    }

    @Nonnull
    @Override
    public List<AbsencesItemPeriodViewModel> periods() {
        return getField(AbsencesItemViewModelMeta.periods);
    }

    @Nonnull
    @Override
    public ImageViewModel disclosureIndicator() {
        return getField(AbsencesItemViewModelMeta.disclosureIndicator);
    }

    @Nullable
    @Override
    public Action getTapAction() {
        return getField(AbsencesItemViewModelMeta.tapAction);
    }

    @Nonnull
    @Override
    public Boolean isEnabled() {
        return getField(AbsencesItemViewModelMeta.isEnabled);
    }

    @Nonnull
    @Override
    public Boolean isHidden() {
        return getField(AbsencesItemViewModelMeta.isHidden);
    }

    /**
     * Each setter changes one field through updateField; startTransaction groups several changes
     * into one commit.
     */
    public void setTypeLabel(@Nonnull LabelViewModel typeLabel) {
        updateField(AbsencesItemViewModelMeta.typeLabel, typeLabel);
    }

    public void setPeriods(@Nonnull List<AbsencesItemPeriodViewModel> periods) {
        updateField(AbsencesItemViewModelMeta.periods, periods);
    }

    public void setDisclosureIndicator(@Nonnull ImageViewModel disclosureIndicator) {
        updateField(AbsencesItemViewModelMeta.disclosureIndicator, disclosureIndicator);
    }

    public void setTapAction(@Nullable Action tapAction) {
        updateField(AbsencesItemViewModelMeta.tapAction, tapAction);
    }

    public void setIsEnabled(@Nonnull Boolean isEnabled) {
        updateField(AbsencesItemViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(AbsencesItemViewModelMeta.isHidden, isHidden);
    }

    /**
     * Callbacks are handed to the adapter, which relays the observeAll stream to Android data
     * binding.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Fills only fields the transaction reads as null, so values already put are kept: typeLabel
     * gets an empty label, periods an empty list, isEnabled true and isHidden false.
     * disclosureIndicator and tapAction get no default, so a row built without a disclosure
     * indicator still fails validateNonnull.
     */
    public void applyDefaults(FieldsTransaction transaction) {
         if (transaction.get(AbsencesItemViewModelMeta.typeLabel) == null) {
           Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder().build();
           LabelViewModel defaultValue = new DefaultEmptyLabelProvider().provide(LabelViewModel.class, params);
           transaction.put(AbsencesItemViewModelMeta.typeLabel, defaultValue);
         }
         if (transaction.get(AbsencesItemViewModelMeta.periods) == null) {
           Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder().build();
           // Unchecked cast, because the provider is asked for a raw List.
           List<AbsencesItemPeriodViewModel> defaultValue = (List<AbsencesItemPeriodViewModel>)new SCRATCHDefaultProviderEmptyList().provide(List.class, params);
           transaction.put(AbsencesItemViewModelMeta.periods, defaultValue);
         }
         if (transaction.get(AbsencesItemViewModelMeta.isEnabled) == null) {
           Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder()
           .and("value", true)
           .build();
           Boolean defaultValue = new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params);
           transaction.put(AbsencesItemViewModelMeta.isEnabled, defaultValue);
         }
         if (transaction.get(AbsencesItemViewModelMeta.isHidden) == null) {
           Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder()
           .and("value", false)
           .build();
           Boolean defaultValue = new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params);
           transaction.put(AbsencesItemViewModelMeta.isHidden, defaultValue);
         }
    }

    /**
     * Standalone form: opens its own transaction, fills defaults into it, commits it and returns
     * this.
     */
    public AbsencesItemViewModelBase applyDefaults() {
        FieldsTransaction tx = updateFields();
        applyDefaults(tx);
        tx.apply();
        return this;
    }

    /**
     * Each call opens a new transaction; the returned builder's changes are committed by its
     * apply().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Chains puts into one transaction without filling defaults; each setter returns this for
     * chaining.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder typeLabel(@Nonnull LabelViewModel typeLabel) {
            _transaction.put(AbsencesItemViewModelMeta.typeLabel, typeLabel);
            return this;
        }

        public TransactionBuilder periods(@Nonnull List<AbsencesItemPeriodViewModel> periods) {
            _transaction.put(AbsencesItemViewModelMeta.periods, periods);
            return this;
        }

        public TransactionBuilder disclosureIndicator(@Nonnull ImageViewModel disclosureIndicator) {
            _transaction.put(AbsencesItemViewModelMeta.disclosureIndicator, disclosureIndicator);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable Action tapAction) {
            _transaction.put(AbsencesItemViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(AbsencesItemViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(AbsencesItemViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * The annotation names disclosureIndicator, the required field that applyDefaults leaves
     * unset.
     */
    @SCRATCHBuilderCheck("disclosureIndicator")
    public static class Builder {
        private final AbsencesItemViewModelBase _instance;
        private final FieldsTransaction _transaction;

        /**
         * Creates the instance and its transaction up front, so every setter below stages into
         * that one transaction.
         */
        Builder() {
            _instance = new AbsencesItemViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder typeLabel(@Nonnull LabelViewModel typeLabel) {
            _transaction.put(AbsencesItemViewModelMeta.typeLabel, typeLabel);
            return this;
        }

        public Builder periods(@Nonnull List<AbsencesItemPeriodViewModel> periods) {
            _transaction.put(AbsencesItemViewModelMeta.periods, periods);
            return this;
        }

        public Builder disclosureIndicator(@Nonnull ImageViewModel disclosureIndicator) {
            _transaction.put(AbsencesItemViewModelMeta.disclosureIndicator, disclosureIndicator);
            return this;
        }

        public Builder tapAction(@Nullable Action tapAction) {
            _transaction.put(AbsencesItemViewModelMeta.tapAction, tapAction);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(AbsencesItemViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(AbsencesItemViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public AbsencesItemViewModelBase build() {
            // Defaults go into the same transaction before apply so the commit carries them; a
            // field put as null also gets its default here, e.g. isEnabled(null) ends up true.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
    /**
     * Entry point for creating a row from outside the package.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
}
