/*
 * Concrete period view model that keeps every property in a SimpleViewModel delegate and reads and
 * writes it through the PeriodeViewModelMeta field keys. Values reach the delegate in three ways:
 * single setters through updateField, a TransactionBuilder from startTransaction that puts several
 * values on one FieldsTransaction before apply(), and the static Builder. The Builder opens a
 * transaction on a new instance, takes the caller's puts, runs the applyDefaults hook and applies.
 * Observation, lifecycle, equals and hashCode are forwarded to the same delegate, and an Android
 * data-binding adapter over observeAll() carries the binding callbacks. validateNonnull reports
 * every required property that is still null in a single exception.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.model.controller.horaires.TypeAssiduite;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypePeriode;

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

import javax.annotation.Nonnull;

public class PeriodeViewModelBase extends PeriodeViewModel {
    /**
     * Holds all field values plus the observation and attach state. It must be declared before
     * androidObservableAdapter, because that initializer calls observeAll(), which reads this
     * field; if it were declared later it would still be null at that point and the call would
     * throw NullPointerException.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Built once per instance from this object and the all-fields stream. The two data-binding
     * callback methods further down go through it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package obtains instances through builder().
     */
    PeriodeViewModelBase() {
    }

    @Nonnull
    public PeriodeViewModel validateNonnull() {
        // Names of null properties are collected instead of throwing at the first one, so one
        // exception lists them all. For example, a null key and a null more give "Null nonnull
        // fields: key, more", in the order of the checks below.
        List<String> nonnullFieldList = new ArrayList<>();

        // The getters are @Nonnull only by annotation, which does not stop the delegate from
        // handing back null. These fourteen checks are what actually enforce the requirement.
        if (getKey() == null) {
            nonnullFieldList.add("key");
        }

        if (getDescription() == null) {
            nonnullFieldList.add("description");
        }

        if (getTimePeriod() == null) {
            nonnullFieldList.add("timePeriod");
        }

        if (getClassroomPrefix() == null) {
            nonnullFieldList.add("classroomPrefix");
        }

        if (getClassRoom() == null) {
            nonnullFieldList.add("classRoom");
        }

        if (getMore() == null) {
            nonnullFieldList.add("more");
        }

        if (getPeriodeDetailsViewModel() == null) {
            nonnullFieldList.add("periodeDetailsViewModel");
        }

        if (getHomeworkIcon() == null) {
            nonnullFieldList.add("homeworkIcon");
        }

        if (getEvaluationIcon() == null) {
            nonnullFieldList.add("evaluationIcon");
        }

        if (getAccompanyingNoteIcon() == null) {
            nonnullFieldList.add("accompanyingNoteIcon");
        }

        if (getDetentionIcon() == null) {
            nonnullFieldList.add("detentionIcon");
        }

        if (getAssiduiteIcon() == null) {
            nonnullFieldList.add("assiduiteIcon");
        }

        if (getTypePeriode() == null) {
            nonnullFieldList.add("typePeriode");
        }

        if (getTypeAssiduite() == null) {
            nonnullFieldList.add("typeAssiduite");
        }

        if (!nonnullFieldList.isEmpty()){
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullFieldList, ", "));
        }
        // Returns this, so the check can be chained after build() and the result used as a
        // PeriodeViewModel.
        return this;
    }

    @Override
    public int hashCode() {
        // Both hashCode and equals go to the delegate, so they stay consistent with each other as
        // long as the delegate's own pair does.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        // All three observe methods return the delegate's streams; this class keeps no observable
        // state of its own.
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

    // Field Manipulation

    public synchronized FieldsTransaction updateFields() {
        // Synchronized on this instance, like cancel(), while the other field methods here take no
        // lock of their own. startTransaction(), applyDefaults() and the Builder all open their
        // transaction through this method.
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
        // attach and detach are final, so subclasses cannot override them. The two runnable
        // setters below are the hooks this class exposes for that instead.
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

    // Equals
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PeriodeViewModelBase)) return false;

        PeriodeViewModelBase that = (PeriodeViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public String getKey() {
        // Each getter reads the delegate with the matching PeriodeViewModelMeta key. A getter and
        // its setter must use the same key, or writes would not be seen by reads.
        return getField(PeriodeViewModelMeta.key);
    }

    @Nonnull
    @Override
    public LabelViewModel getDescription() {
        return getField(PeriodeViewModelMeta.description);
    }

    @Nonnull
    @Override
    public LabelViewModel getTimePeriod() {
        return getField(PeriodeViewModelMeta.timePeriod);
    }

    @Nonnull
    @Override
    public LabelViewModel getClassroomPrefix() {
        return getField(PeriodeViewModelMeta.classroomPrefix);
    }

    @Nonnull
    @Override
    public LabelViewModel getClassRoom() {
        return getField(PeriodeViewModelMeta.classRoom);
    }

    @Nonnull
    @Override
    public ButtonViewModel getMore() {
        return getField(PeriodeViewModelMeta.more);
    }

    @Nonnull
    @Override
    public PeriodeDetailsViewModel getPeriodeDetailsViewModel() {
        return getField(PeriodeViewModelMeta.periodeDetailsViewModel);
    }

    @Nonnull
    @Override
    public ImageViewModel getHomeworkIcon() {
        return getField(PeriodeViewModelMeta.homeworkIcon);
    }

    @Nonnull
    @Override
    public ImageViewModel getEvaluationIcon() {
        return getField(PeriodeViewModelMeta.evaluationIcon);
    }

    @Nonnull
    @Override
    public ImageViewModel getAccompanyingNoteIcon() {
        return getField(PeriodeViewModelMeta.accompanyingNoteIcon);
    }

    @Nonnull
    @Override
    public ImageViewModel getDetentionIcon() {
        return getField(PeriodeViewModelMeta.detentionIcon);
    }

    @Nonnull
    @Override
    public ImageViewModel getAssiduiteIcon() {
        return getField(PeriodeViewModelMeta.assiduiteIcon);
    }

    @Nonnull
    @Override
    public TypePeriode getTypePeriode() {
        return getField(PeriodeViewModelMeta.typePeriode);
    }

    @Nonnull
    @Override
    public TypeAssiduite getTypeAssiduite() {
        return getField(PeriodeViewModelMeta.typeAssiduite);
    }

    public void setKey(@Nonnull String value) {
        // Setters write straight away through updateField, one field per call. To set several
        // properties through a single transaction, use startTransaction() instead.
        updateField(PeriodeViewModelMeta.key, value);
    }

    public void setDescription(@Nonnull LabelViewModel value) {
        updateField(PeriodeViewModelMeta.description, value);
    }

    public void setTimePeriod(@Nonnull LabelViewModel value) {
        updateField(PeriodeViewModelMeta.timePeriod, value);
    }

    public void setClassroomPrefix(@Nonnull LabelViewModel value) {
        updateField(PeriodeViewModelMeta.classroomPrefix, value);
    }

    public void setClassRoom(@Nonnull LabelViewModel value) {
        updateField(PeriodeViewModelMeta.classRoom, value);
    }

    public void setMore(@Nonnull ButtonViewModel value) {
        updateField(PeriodeViewModelMeta.more, value);
    }

    public void setPeriodeDetailsViewModel(@Nonnull PeriodeDetailsViewModel value) {
        updateField(PeriodeViewModelMeta.periodeDetailsViewModel, value);
    }

    public void setHomeworkIcon(@Nonnull ImageViewModel value) {
        updateField(PeriodeViewModelMeta.homeworkIcon, value);
    }

    public void setEvaluationIcon(@Nonnull ImageViewModel value) {
        updateField(PeriodeViewModelMeta.evaluationIcon, value);
    }

    public void setAccompanyingNoteIcon(@Nonnull ImageViewModel value) {
        updateField(PeriodeViewModelMeta.accompanyingNoteIcon, value);
    }

    public void setDetentionIcon(@Nonnull ImageViewModel value) {
        updateField(PeriodeViewModelMeta.detentionIcon, value);
    }

    public void setAssiduiteIcon(@Nonnull ImageViewModel value) {
        updateField(PeriodeViewModelMeta.assiduiteIcon, value);
    }

    public void setTypePeriode(@Nonnull TypePeriode value) {
        updateField(PeriodeViewModelMeta.typePeriode, value);
    }

    public void setTypeAssiduite(@Nonnull TypeAssiduite value) {
        updateField(PeriodeViewModelMeta.typeAssiduite, value);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Data-binding callbacks are registered on the adapter built over observeAll(), not on the
        // delegate itself.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    public PeriodeViewModelBase applyDefaults() {
        // Follows the same order as Builder.build(): open a transaction, let the hook put default
        // values, then apply them in one step. Returns this for chaining. With this class's empty
        // hook, the applied transaction has nothing put on it.
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();

        return this;
    }

    public TransactionBuilder startTransaction() {
        // Each call opens a new FieldsTransaction. The returned builder only calls put on it, and
        // the transaction's apply() is called only from TransactionBuilder.apply().
        return new TransactionBuilder(updateFields());
    }

    /**
     * Chainable wrapper over one FieldsTransaction. It has the same fourteen property methods as
     * Builder but works on an instance that already exists.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction _transaction) {
            this._transaction = _transaction;
        }

        public TransactionBuilder key(@Nonnull String value) {
            // Every method returns this so calls chain, for example
            // startTransaction().key(k).typePeriode(t).apply().
            _transaction.put(PeriodeViewModelMeta.key, value);

            return this;
        }

        public TransactionBuilder description(@Nonnull LabelViewModel value) {
            _transaction.put(PeriodeViewModelMeta.description, value);

            return this;
        }

        public TransactionBuilder timePeriod(@Nonnull LabelViewModel value) {
            _transaction.put(PeriodeViewModelMeta.timePeriod, value);

            return this;
        }

        public TransactionBuilder classroomPrefix(@Nonnull LabelViewModel value) {
            _transaction.put(PeriodeViewModelMeta.classroomPrefix, value);

            return this;
        }

        public TransactionBuilder classRoom(@Nonnull LabelViewModel value) {
            _transaction.put(PeriodeViewModelMeta.classRoom, value);

            return this;
        }

        public TransactionBuilder more(@Nonnull ButtonViewModel value) {
            _transaction.put(PeriodeViewModelMeta.more, value);

            return this;
        }

        public TransactionBuilder periodeDetailsViewModel(@Nonnull PeriodeDetailsViewModel value) {
            _transaction.put(PeriodeViewModelMeta.periodeDetailsViewModel, value);

            return this;
        }

        public TransactionBuilder homeworkIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.homeworkIcon, value);

            return this;
        }

        public TransactionBuilder evaluationIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.evaluationIcon, value);

            return this;
        }

        public TransactionBuilder accompanyingNoteIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.accompanyingNoteIcon, value);

            return this;
        }

        public TransactionBuilder detentionIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.detentionIcon, value);

            return this;
        }

        public TransactionBuilder assiduiteIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.assiduiteIcon, value);

            return this;
        }

        public TransactionBuilder typePeriode(@Nonnull TypePeriode value) {
            _transaction.put(PeriodeViewModelMeta.typePeriode, value);

            return this;
        }

        public TransactionBuilder typeAssiduite(@Nonnull TypeAssiduite value) {
            _transaction.put(PeriodeViewModelMeta.typeAssiduite, value);

            return this;
        }

        public void apply() {
            // The only place this builder calls the transaction's apply(); if it is never called,
            // the puts above are never applied.
            _transaction.apply();
        }
    }

    @Nonnull
    public static Builder builder() {
        // Each call gives a fresh Builder, which creates its own new instance.
        return new Builder();
    }

    /**
     * The fourteen names listed match the properties checked in validateNonnull.
     */
    @SCRATCHBuilderCheck({
        "key",
        "description",
        "timePeriod",
        "classroomPrefix",
        "classRoom",
        "more",
        "periodeDetailsViewModel",
        "homeworkIcon",
        "evaluationIcon",
        "accompanyingNoteIcon",
        "detentionIcon",
        "assiduiteIcon",
        "typePeriode",
        "typeAssiduite"
    })
    public static class Builder {
        // Created together with the Builder, and the transaction below is opened on it straight
        // away. _instance must be declared first because the next initializer reads it.
        private final PeriodeViewModelBase _instance = new PeriodeViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder key(@Nonnull String value) {
            // As in TransactionBuilder, each method only puts on the transaction and returns this;
            // no required property is enforced at this stage.
            _transaction.put(PeriodeViewModelMeta.key, value);

            return this;
        }

        public Builder description(@Nonnull LabelViewModel value) {
            _transaction.put(PeriodeViewModelMeta.description, value);

            return this;
        }

        public Builder timePeriod(@Nonnull LabelViewModel value) {
            _transaction.put(PeriodeViewModelMeta.timePeriod, value);

            return this;
        }

        public Builder classroomPrefix(@Nonnull LabelViewModel value) {
            _transaction.put(PeriodeViewModelMeta.classroomPrefix, value);

            return this;
        }

        public Builder classRoom(@Nonnull LabelViewModel value) {
            _transaction.put(PeriodeViewModelMeta.classRoom, value);

            return this;
        }

        public Builder more(@Nonnull ButtonViewModel value) {
            _transaction.put(PeriodeViewModelMeta.more, value);

            return this;
        }

        public Builder periodeDetailsViewModel(@Nonnull PeriodeDetailsViewModel value) {
            _transaction.put(PeriodeViewModelMeta.periodeDetailsViewModel, value);

            return this;
        }

        public Builder homeworkIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.homeworkIcon, value);

            return this;
        }

        public Builder evaluationIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.evaluationIcon, value);

            return this;
        }

        public Builder accompanyingNoteIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.accompanyingNoteIcon, value);

            return this;
        }

        public Builder detentionIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.detentionIcon, value);

            return this;
        }

        public Builder assiduiteIcon(@Nonnull ImageViewModel value) {
            _transaction.put(PeriodeViewModelMeta.assiduiteIcon, value);

            return this;
        }

        public Builder typePeriode(@Nonnull TypePeriode value) {
            _transaction.put(PeriodeViewModelMeta.typePeriode, value);

            return this;
        }

        public Builder typeAssiduite(@Nonnull TypeAssiduite value) {
            _transaction.put(PeriodeViewModelMeta.typeAssiduite, value);

            return this;
        }

        @Nonnull
        public PeriodeViewModelBase build() {
            // Defaults are put after the caller's values on the same transaction, then everything
            // is applied in one step. _instance is a plain PeriodeViewModelBase, so the hook that
            // runs is this class's empty one. Required properties are checked only if the caller
            // chains validateNonnull(). _instance is final, so calling build() again returns the
            // same object.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Hook for default values. applyDefaults() and Builder.build() both call it with an open
     * transaction just before applying that transaction. Its body is empty here, so no defaults
     * are set.
     */
    public void applyDefaults(FieldsTransaction transaction) {

    }
}
