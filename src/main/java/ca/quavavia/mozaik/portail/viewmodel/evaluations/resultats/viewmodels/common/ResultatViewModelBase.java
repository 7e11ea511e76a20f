/*
 * Holds one evaluation result's display state (title, mark, detailed mark, success-style flag,
 * cote button and hidden flag) as fields stored in a SimpleViewModel delegate and keyed by the
 * ResultatViewModelMeta constants. Getters read through getField, single setters go through
 * updateField, and batched changes go through a FieldsTransaction from updateFields, either by the
 * chained TransactionBuilder or at creation time by Builder. Builder runs applyDefaults on its
 * transaction before applying it, so fields left unset get default values. Android data-binding
 * callbacks are served by an adapter built on observeAll of the same delegate.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultHiddenButtonProvider;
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
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ResultatViewModelBase implements ResultatViewModel {
    /**
     * All field storage, observation, transactions and attach state live in this delegate. equals
     * and hashCode also rest on it, so two instances are equal exactly when their delegates are.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

     /**
      * Field initializers run before this body, so the delegate already exists when observeAll is
      * called here. The constructor is package-private, so outside code gets instances through
      * builder().
      */
     ResultatViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public ResultatViewModel validateNonnull() {
        // All six fields are checked before anything is thrown, so one exception names every
        // missing field in check order. With mark and coteButton unset, the message lists "mark"
        // then "coteButton" after the "Null nonnull fields: " prefix. When no field is null, this
        // is returned for chaining.
        final List<String> nullFields = new ArrayList<>();
        if (title() == null) {
            nullFields.add("title");
        }

        if (mark() == null) {
            nullFields.add("mark");
        }

        if (detailedMark() == null) {
            nullFields.add("detailedMark");
        }

        if (isSuccessStyle() == null) {
            nullFields.add("isSuccessStyle");
        }

        if (coteButton() == null) {
            nullFields.add("coteButton");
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
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> list) {
        return simpleViewModelDelegate.observe(list);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a transaction on the delegate. Values put into it take effect together when its apply
     * is called, as applyDefaults and both builders do.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T t) {
        simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, t);
    }

    public <T> void updateField(FieldInterface<T> fieldInterface, T t) {
        simpleViewModelDelegate.updateField(fieldInterface, t);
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

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than a class check, so an instance of a subclass can equal a base
        // instance whose delegate matches.
        if (!(o instanceof ResultatViewModelBase)) {
            return false;
        }

        final ResultatViewModelBase that = (ResultatViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel title() {
        return getField(ResultatViewModelMeta.title);
    }

    @Override
    @Nonnull
    public LabelViewModel mark() {
        return getField(ResultatViewModelMeta.mark);
    }

    @Override
    @Nonnull
    public LabelViewModel detailedMark() {
        return getField(ResultatViewModelMeta.detailedMark);
    }

    @Override
    @Nonnull
    public Boolean isSuccessStyle() {
        return getField(ResultatViewModelMeta.isSuccessStyle);
    }

    @Override
    @Nonnull
    public ButtonViewModel coteButton() {
        return getField(ResultatViewModelMeta.coteButton);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(ResultatViewModelMeta.isHidden);
    }

    /**
     * Each setter changes one field through updateField. To change several fields in one step, use
     * startTransaction instead.
     */
    public void setTitle(@Nonnull LabelViewModel title) {
        updateField(ResultatViewModelMeta.title, title);
    }

    public void setMark(@Nonnull LabelViewModel mark) {
        updateField(ResultatViewModelMeta.mark, mark);
    }

    public void setDetailedMark(@Nonnull LabelViewModel detailedMark) {
        updateField(ResultatViewModelMeta.detailedMark, detailedMark);
    }

    public void setIsSuccessStyle(@Nonnull Boolean isSuccessStyle) {
        updateField(ResultatViewModelMeta.isSuccessStyle, isSuccessStyle);
    }

    public void setCoteButton(@Nonnull ButtonViewModel coteButton) {
        updateField(ResultatViewModelMeta.coteButton, coteButton);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(ResultatViewModelMeta.isHidden, isHidden);
    }

    /**
     * Listeners registered here go to the adapter created in the constructor, which follows
     * observeAll on the delegate.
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
     * A default is put only where the transaction returns null for a field, so values already put
     * in the same transaction, such as those from Builder setters, are kept. The three labels get
     * a default hidden label and coteButton gets a default hidden button, all with empty parameter
     * maps. isSuccessStyle and isHidden each get a Boolean provider with a "value" parameter. A
     * fresh provider and map are made for each field.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(ResultatViewModelMeta.title) == null) {
            final Map<String, Object> defaultParameters = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatViewModelMeta.title, new DefaultHiddenLabelProvider().provide(LabelViewModel.class, defaultParameters));
        }

        if (transaction.get(ResultatViewModelMeta.mark) == null) {
            final Map<String, Object> defaultParameters = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatViewModelMeta.mark, new DefaultHiddenLabelProvider().provide(LabelViewModel.class, defaultParameters));
        }

        if (transaction.get(ResultatViewModelMeta.detailedMark) == null) {
            final Map<String, Object> defaultParameters = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatViewModelMeta.detailedMark, new DefaultHiddenLabelProvider().provide(LabelViewModel.class, defaultParameters));
        }

        if (transaction.get(ResultatViewModelMeta.isSuccessStyle) == null) {
            // Here "value" is true, unlike isHidden below, where it is false.
            final Map<String, Object> defaultParameters = SCRATCHMapBuilder.<String, Object>builder().and("value", true).build();
            transaction.put(ResultatViewModelMeta.isSuccessStyle, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultParameters));
        }

        if (transaction.get(ResultatViewModelMeta.coteButton) == null) {
            final Map<String, Object> defaultParameters = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatViewModelMeta.coteButton, new DefaultHiddenButtonProvider().provide(ButtonViewModel.class, defaultParameters));
        }

        if (transaction.get(ResultatViewModelMeta.isHidden) == null) {
            final Map<String, Object> defaultParameters = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
            transaction.put(ResultatViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultParameters));
        }
    }

    /**
     * Convenience form that opens a transaction, fills the null fields and applies it at once,
     * then returns this for chaining.
     */
    public ResultatViewModelBase applyDefaults() {
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Nothing reaches the view model until apply() is called on the returned builder.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Chained setters that only put values into the wrapped transaction. Unlike Builder.build,
     * apply() here does not call applyDefaults.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(ResultatViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder mark(@Nonnull LabelViewModel mark) {
            _transaction.put(ResultatViewModelMeta.mark, mark);
            return this;
        }

        public TransactionBuilder detailedMark(@Nonnull LabelViewModel detailedMark) {
            _transaction.put(ResultatViewModelMeta.detailedMark, detailedMark);
            return this;
        }

        public TransactionBuilder isSuccessStyle(@Nonnull Boolean isSuccessStyle) {
            _transaction.put(ResultatViewModelMeta.isSuccessStyle, isSuccessStyle);
            return this;
        }

        public TransactionBuilder coteButton(@Nonnull ButtonViewModel coteButton) {
            _transaction.put(ResultatViewModelMeta.coteButton, coteButton);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * Commits all values put through this builder in one step.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    @SCRATCHBuilderCheck({
    })
    public static class Builder {
        private final ResultatViewModelBase _instance = new ResultatViewModelBase();
        // This field must stay declared after _instance. Field initializers run in order, and
        // reversing them would call updateFields on a null _instance.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder title(@Nonnull LabelViewModel title) {
            _transaction.put(ResultatViewModelMeta.title, title);
            return this;
        }

        public Builder mark(@Nonnull LabelViewModel mark) {
            _transaction.put(ResultatViewModelMeta.mark, mark);
            return this;
        }

        public Builder detailedMark(@Nonnull LabelViewModel detailedMark) {
            _transaction.put(ResultatViewModelMeta.detailedMark, detailedMark);
            return this;
        }

        public Builder isSuccessStyle(@Nonnull Boolean isSuccessStyle) {
            _transaction.put(ResultatViewModelMeta.isSuccessStyle, isSuccessStyle);
            return this;
        }

        public Builder coteButton(@Nonnull ButtonViewModel coteButton) {
            _transaction.put(ResultatViewModelMeta.coteButton, coteButton);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ResultatViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public ResultatViewModelBase build() {
            // Defaults are put first, so they land in the same transaction as the caller's values
            // and fill only the fields the caller left unset. A single apply then commits
            // everything.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
