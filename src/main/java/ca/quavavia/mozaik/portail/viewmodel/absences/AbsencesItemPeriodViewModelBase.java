/*
 * Concrete absence period row that stores its six labels as fields of a SimpleViewModel delegate.
 * Reads, writes, observation, attach, detach and equality all forward to that delegate. Labels are
 * written through FieldsTransaction objects. The Builder opens one on a fresh instance, stages
 * label values, fills labels still null with DefaultEmptyLabelProvider results and applies it.
 * startTransaction and applyDefaults open transactions on an existing row. An Android data-binding
 * adapter built over observeAll exposes the row to layout bindings.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;

import com.dralanor.itch.core.qualifier.ItchQualifierValues;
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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AbsencesItemPeriodViewModelBase extends AbsencesItemPeriodViewModel
{

    /**
     * Holds every field value of this row; no label is stored anywhere else.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Field initializers run in declaration order, and observeAll reads the delegate. Declaring
     * this before simpleViewModelDelegate would call observeAll on a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside the package creates rows through builder().
     */
    AbsencesItemPeriodViewModelBase() {
    }

    /**
     * The Builder never calls this; callers that need the nonnull contract checked call it
     * themselves after building.
     */
    @Nonnull
    public AbsencesItemPeriodViewModel validateNonnull() {
        final List<String> nullFieldsNames = new ArrayList<String>();

        // Each getter reads the delegate's field, so a label never put and never defaulted is null
        // here.
        if (dateLabel() == null) {
            nullFieldsNames.add("dateLabel");
        }
        if (courseLabel() == null) {
            nullFieldsNames.add("courseLabel");
        }
        if (periodLabel() == null) {
            nullFieldsNames.add("periodLabel");
        }
        if (timeframeLabel() == null) {
            nullFieldsNames.add("timeframeLabel");
        }
        if (motivationLabel() == null) {
            nullFieldsNames.add("motivationLabel");
        }
        if (motivationValueLabel() == null) {
            nullFieldsNames.add("motivationValueLabel");
        }

        // Names are collected first, so a row missing three labels reports all three in one
        // exception.
        if (!nullFieldsNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsNames, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Hash comes from the delegate, matching equals below.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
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
     * Synchronized on this row, as cancel is, so opening a transaction and cancelling never run at
     * the same time on one instance.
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
     * Final, so subclasses cannot change how attach and detach forward to the delegate.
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof and delegate equality, unlike comparableId and areContentsTheSame, which
        // compare only label text.
        if (!(o instanceof AbsencesItemPeriodViewModelBase)) {
            return false;
        }
        AbsencesItemPeriodViewModelBase that = (AbsencesItemPeriodViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public LabelViewModel dateLabel()
    {
        // Returns the delegate's current value; the nonnull annotation holds only once a value or
        // a default has been applied.
        return getField(AbsencesItemPeriodViewModelMeta.dateLabel);
    }

    @Nonnull
    @Override
    public LabelViewModel courseLabel()
    {
        return getField(AbsencesItemPeriodViewModelMeta.courseLabel);
    }

    @Nonnull
    @Override
    public LabelViewModel periodLabel()
    {
        return getField(AbsencesItemPeriodViewModelMeta.periodLabel);
    }

    @Nonnull
    @Override
    public LabelViewModel timeframeLabel()
    {
        return getField(AbsencesItemPeriodViewModelMeta.timeframeLabel);
    }

    @Nonnull
    @Override
    public LabelViewModel motivationLabel()
    {
        return getField(AbsencesItemPeriodViewModelMeta.motivationLabel);
    }

    @Nonnull
    @Override
    public LabelViewModel motivationValueLabel()
    {
        return getField(AbsencesItemPeriodViewModelMeta.motivationValueLabel);
    }

    /**
     * Each setter writes one field directly through updateField, outside any transaction. To stage
     * several labels before one apply, use startTransaction.
     */
    public void setDateLabel(@Nonnull LabelViewModel value)
    {
        updateField(AbsencesItemPeriodViewModelMeta.dateLabel, value);
    }

    public void setCourseLabel(@Nonnull LabelViewModel value)
    {
        updateField(AbsencesItemPeriodViewModelMeta.courseLabel, value);
    }

    public void setPeriodLabel(@Nonnull LabelViewModel value)
    {
        updateField(AbsencesItemPeriodViewModelMeta.periodLabel, value);
    }

    public void setTimeframeLabel(@Nonnull LabelViewModel value)
    {
        updateField(AbsencesItemPeriodViewModelMeta.timeframeLabel, value);
    }

    public void setMotivationLabel(@Nonnull LabelViewModel value)
    {
        updateField(AbsencesItemPeriodViewModelMeta.motivationLabel, value);
    }

    public void setMotivationValueLabel(@Nonnull LabelViewModel value)
    {
        updateField(AbsencesItemPeriodViewModelMeta.motivationValueLabel, value);
    }

/**
 * Data-binding callback registration is forwarded to the adapter built over observeAll().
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
     * Fills a label only when the transaction's get returns null for it, so values already put are
     * kept. Each filled label comes from a new DefaultEmptyLabelProvider called with
     * LabelViewModel.class.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(AbsencesItemPeriodViewModelMeta.dateLabel) == null) {
            // Empty qualifier map: the provider receives no extra qualifiers for this label.
            final Map<String, Object> fieldsQualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            final DefaultEmptyLabelProvider provider = new DefaultEmptyLabelProvider();
            transaction.put(AbsencesItemPeriodViewModelMeta.dateLabel, provider.provide(LabelViewModel.class, fieldsQualifiers));
        }
        if (transaction.get(AbsencesItemPeriodViewModelMeta.courseLabel) == null) {
            final Map<String, Object> fieldsQualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            final DefaultEmptyLabelProvider provider = new DefaultEmptyLabelProvider();
            transaction.put(AbsencesItemPeriodViewModelMeta.courseLabel, provider.provide(LabelViewModel.class, fieldsQualifiers));
        }
        if (transaction.get(AbsencesItemPeriodViewModelMeta.periodLabel) == null) {
            final Map<String, Object> fieldsQualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            final DefaultEmptyLabelProvider provider = new DefaultEmptyLabelProvider();
            transaction.put(AbsencesItemPeriodViewModelMeta.periodLabel, provider.provide(LabelViewModel.class, fieldsQualifiers));
        }
        if (transaction.get(AbsencesItemPeriodViewModelMeta.timeframeLabel) == null) {
            final Map<String, Object> fieldsQualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            final DefaultEmptyLabelProvider provider = new DefaultEmptyLabelProvider();
            transaction.put(AbsencesItemPeriodViewModelMeta.timeframeLabel, provider.provide(LabelViewModel.class, fieldsQualifiers));
        }
        if (transaction.get(AbsencesItemPeriodViewModelMeta.motivationLabel) == null) {
            final Map<String, Object> fieldsQualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            final DefaultEmptyLabelProvider provider = new DefaultEmptyLabelProvider();
            transaction.put(AbsencesItemPeriodViewModelMeta.motivationLabel, provider.provide(LabelViewModel.class, fieldsQualifiers));
        }
        if (transaction.get(AbsencesItemPeriodViewModelMeta.motivationValueLabel) == null) {
            final Map<String, Object> fieldsQualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            final DefaultEmptyLabelProvider provider = new DefaultEmptyLabelProvider();
            transaction.put(AbsencesItemPeriodViewModelMeta.motivationValueLabel, provider.provide(LabelViewModel.class, fieldsQualifiers));
        }
    }

    /**
     * Opens its own transaction, fills missing labels and applies it before returning this row.
     */
    public AbsencesItemPeriodViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();

        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Nothing reaches the row until the caller calls apply on the returned builder.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wraps a transaction on an existing row. Unlike Builder, it never applies defaults, so only
     * the labels passed in are written.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        /**
         * Puts the value into the transaction only; the row keeps its old value until apply.
         */
        public TransactionBuilder dateLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.dateLabel, value);
            return this;
        }

        public TransactionBuilder courseLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.courseLabel, value);
            return this;
        }

        public TransactionBuilder periodLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.periodLabel, value);
            return this;
        }

        public TransactionBuilder timeframeLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.timeframeLabel, value);
            return this;
        }

        public TransactionBuilder motivationLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.motivationLabel, value);
            return this;
        }

        public TransactionBuilder motivationValueLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.motivationValueLabel, value);
            return this;
        }
        /**
         * Applies every put made since startTransaction opened this transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    @SCRATCHBuilderCheck({
        
    })
    public static class Builder {
        @SuppressWarnings("squid:S1581")
        private final AbsencesItemPeriodViewModelBase _instance = new AbsencesItemPeriodViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {}

        // Stages the value in the transaction on the builder's private row; the row does not show
        // it until build applies the transaction.
        public Builder dateLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.dateLabel, value);
            return this;
        }

        public Builder courseLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.courseLabel, value);
            return this;
        }

        public Builder periodLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.periodLabel, value);
            return this;
        }

        public Builder timeframeLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.timeframeLabel, value);
            return this;
        }

        public Builder motivationLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.motivationLabel, value);
            return this;
        }

        public Builder motivationValueLabel(@Nonnull LabelViewModel value) {
            _transaction.put(AbsencesItemPeriodViewModelMeta.motivationValueLabel, value);
            return this;
        }

        @Nonnull
        public AbsencesItemPeriodViewModelBase build() {
            // Defaults go into the same transaction, so a single apply writes both the given
            // labels and the filled-in ones. The builder's own row is then returned.
            _instance.applyDefaults(_transaction);
            _transaction.apply();

            return _instance;
        }
    }

}
