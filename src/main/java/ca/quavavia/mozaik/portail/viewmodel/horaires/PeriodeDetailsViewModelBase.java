/*
 * Holds a periode details component's state (two intervener details, a list of activites, an
 * assiduite icon and legend, and a hidden flag) as fields of a SimpleViewModel delegate. Every
 * accessor, setter, observer and lifecycle call forwards to that delegate. builder() creates an
 * instance, opens one transaction on it, collects values, fills a missing activites list and
 * hidden flag with defaults, and applies the transaction. Later changes go through single-field
 * setters or a grouped startTransaction(). An adapter built on observeAll() of the same delegate
 * serves Android data-binding callbacks.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public class PeriodeDetailsViewModelBase implements PeriodeDetailsViewModel {

    /*package*/ PeriodeDetailsViewModelBase() {

    }

    /**
     * Checks all six fields declared non-null and collects every null one before failing, so a
     * single call reports them all. A model built without both intervener details throws with
     * "Null nonnull fields: firstIntervenerDetail, secondIntervenerDetail". An empty activites
     * list passes, since only null is counted. Returns this when nothing is missing.
     */
    @Nonnull
    public PeriodeDetailsViewModel validateNonnull() {
        final List<String> nonnullDiagnostics = new java.util.ArrayList<>();

        if (firstIntervenerDetail() == null) {
            nonnullDiagnostics.add("firstIntervenerDetail");
        }

        if (secondIntervenerDetail() == null) {
            nonnullDiagnostics.add("secondIntervenerDetail");
        }

        if (activites() == null) {
            nonnullDiagnostics.add("activites");
        }

        if (assiduiteIcon() == null) {
            nonnullDiagnostics.add("assiduiteIcon");
        }

        if (assiduiteLegend() == null) {
            nonnullDiagnostics.add("assiduiteLegend");
        }

        if (isHidden() == null) {
            nonnullDiagnostics.add("isHidden");
        }


        if (!nonnullDiagnostics.isEmpty()) {
            throw new com.dralanor.scratch.model.SCRATCHModelNullFieldException("Null nonnull fields: " + com.dralanor.scratch.core.SCRATCHStringUtils.join(nonnullDiagnostics, ", "));
        }

        return this;
    }

    /**
     * Holds all field values, observers and transactions. It must be declared above
     * androidObservableAdapter, whose initializer calls observeAll() on it, because instance field
     * initializers run in textual order and a later delegate would still be null.
     */
    private final com.dralanor.scratch.viewmodel.SimpleViewModel simpleViewModelDelegate = new com.dralanor.scratch.viewmodel.SimpleViewModel();
    /**
     * Delegate-based, matching equals, which compares only the delegates.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> com.dralanor.scratch.core.event.SCRATCHObservable<T> observeOne(final com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
    }

    @Override
    public com.dralanor.scratch.core.event.SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observe(final List<? extends com.dralanor.scratch.viewmodel.FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    @Override
    public com.dralanor.scratch.core.event.SCRATCHObservable<com.dralanor.scratch.viewmodel.Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Starts a transaction on the delegate. applyDefaults(), Builder and TransactionBuilder put
     * values into it and then call apply(). Synchronized on this instance, like cancel().
     */
    public synchronized com.dralanor.scratch.viewmodel.FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(final com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface, final T value) {
        simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, value);
    }

    /**
     * Each setter changes one field through this call, without a caller-held transaction; use
     * startTransaction() to change several fields in one transaction.
     */
    public <T> void updateField(final com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface, final T value) {
        simpleViewModelDelegate.updateField(fieldInterface, value);
    }

    public <T> T getField(final com.dralanor.scratch.viewmodel.FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.getField(fieldInterface);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, as is detach(), so a subclass cannot replace the forwarding to the delegate.
     * setAttachRunnable and setDetachRunnable pass runnables to the delegate instead.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(final Runnable onAttachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(onAttachRunnable);
    }

    public void setDetachRunnable(final Runnable onDetachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(onDetachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Passes for a subclass instance too, through instanceof, and depends only on the delegates,
     * not on androidObservableAdapter.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;


        if (!(other instanceof PeriodeDetailsViewModelBase)) return false;
        PeriodeDetailsViewModelBase that = (PeriodeDetailsViewModelBase) other;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);

    }

    @Nonnull
    public IntervenerDetailsViewModel firstIntervenerDetail() {
        return getField(PeriodeDetailsViewModelMeta.firstIntervenerDetail);
    }

    @Nonnull
    public IntervenerDetailsViewModel secondIntervenerDetail() {
        return getField(PeriodeDetailsViewModelMeta.secondIntervenerDetail);
    }

    @Nonnull
    public List<ActiviteViewModel> activites() {
        return getField(PeriodeDetailsViewModelMeta.activites);
    }

    @Nonnull
    public ImageViewModel assiduiteIcon() {
        return getField(PeriodeDetailsViewModelMeta.assiduiteIcon);
    }

    @Nonnull
    public LabelViewModel assiduiteLegend() {
        return getField(PeriodeDetailsViewModelMeta.assiduiteLegend);
    }

    /**
     * Not among the methods declared in PeriodeDetailsViewModel. applyDefaults gives it a default
     * built from value false.
     */
    @Nonnull
    public Boolean isHidden() {
        return getField(PeriodeDetailsViewModelMeta.isHidden);
    }


    public void setFirstIntervenerDetail(@Nonnull final IntervenerDetailsViewModel firstIntervenerDetail) {
        updateField(PeriodeDetailsViewModelMeta.firstIntervenerDetail, firstIntervenerDetail);
    }

    public void setSecondIntervenerDetail(@Nonnull final IntervenerDetailsViewModel secondIntervenerDetail) {
        updateField(PeriodeDetailsViewModelMeta.secondIntervenerDetail, secondIntervenerDetail);
    }

    public void setActivites(@Nonnull final List<ActiviteViewModel> activites) {
        updateField(PeriodeDetailsViewModelMeta.activites, activites);
    }

    public void setAssiduiteIcon(@Nonnull final ImageViewModel assiduiteIcon) {
        updateField(PeriodeDetailsViewModelMeta.assiduiteIcon, assiduiteIcon);
    }

    public void setAssiduiteLegend(@Nonnull final LabelViewModel assiduiteLegend) {
        updateField(PeriodeDetailsViewModelMeta.assiduiteLegend, assiduiteLegend);
    }

    public void setIsHidden(@Nonnull final Boolean isHidden) {
        updateField(PeriodeDetailsViewModelMeta.isHidden, isHidden);
    }

    /**
     * Created once per instance from observeAll(). The two callback methods below only forward to
     * it.
     */
    private com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    @Override
    public void addOnPropertyChangedCallback(final androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(final androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Adds values only for fields the transaction reports as null. activites gets the list from
     * the empty-list provider, built with an empty params map, and isHidden gets the Boolean the
     * provider builds from value false. The four other non-null fields have no default, so they
     * must be supplied for validateNonnull() to pass. The transaction is not applied here; the
     * caller applies it.
     */
    public void applyDefaults(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {

        if (transaction.get(PeriodeDetailsViewModelMeta.activites) == null) {
            final java.util.Map<String, Object> params = com.dralanor.scratch.core.SCRATCHMapBuilder.builder()
                    .build();
            transaction.put(PeriodeDetailsViewModelMeta.activites, new com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList<ActiviteViewModel>().provide(List.class, params));
        }

        if (transaction.get(PeriodeDetailsViewModelMeta.isHidden) == null) {
            final java.util.Map<String, Object> params = com.dralanor.scratch.core.SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(PeriodeDetailsViewModelMeta.isHidden, new com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }
    }

    /**
     * Wraps the method above in its own transaction, applies it, and returns this for chaining.
     */
    public PeriodeDetailsViewModelBase applyDefaults() {
        final com.dralanor.scratch.viewmodel.FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Chained wrapper over one transaction from startTransaction(). Each method puts one field and
     * returns this builder, and apply() forwards to the transaction. Unlike Builder.build(), no
     * defaults are added.
     */
    public static class TransactionBuilder {
        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;

        TransactionBuilder(com.dralanor.scratch.viewmodel.FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder firstIntervenerDetail(@Nonnull final IntervenerDetailsViewModel firstIntervenerDetail) {
            _transaction.put(PeriodeDetailsViewModelMeta.firstIntervenerDetail, firstIntervenerDetail);
            return this;
        }

        public TransactionBuilder secondIntervenerDetail(@Nonnull final IntervenerDetailsViewModel secondIntervenerDetail) {
            _transaction.put(PeriodeDetailsViewModelMeta.secondIntervenerDetail, secondIntervenerDetail);
            return this;
        }

        public TransactionBuilder activites(@Nonnull final List<ActiviteViewModel> activites) {
            _transaction.put(PeriodeDetailsViewModelMeta.activites, activites);
            return this;
        }

        public TransactionBuilder assiduiteIcon(@Nonnull final ImageViewModel assiduiteIcon) {
            _transaction.put(PeriodeDetailsViewModelMeta.assiduiteIcon, assiduiteIcon);
            return this;
        }

        public TransactionBuilder assiduiteLegend(@Nonnull final LabelViewModel assiduiteLegend) {
            _transaction.put(PeriodeDetailsViewModelMeta.assiduiteLegend, assiduiteLegend);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull final Boolean isHidden) {
            _transaction.put(PeriodeDetailsViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Example: startTransaction().activites(list).isHidden(false).apply() places both fields in
     * one transaction instead of two setter calls.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }


    /**
     * The annotation lists the four non-null fields that applyDefaults leaves without a default.
     * The builder owns a new instance and a transaction opened on it at construction. Its setters
     * only put into that transaction, and build() is the step that applies it.
     */
    @SCRATCHBuilderCheck({"firstIntervenerDetail", "secondIntervenerDetail", "assiduiteIcon", "assiduiteLegend"})
    public static class Builder {
        private final PeriodeDetailsViewModelBase _instance;
        private final com.dralanor.scratch.viewmodel.FieldsTransaction _transaction;

         /*package*/ Builder() {
            this._instance = new PeriodeDetailsViewModelBase();
            this._transaction = _instance.updateFields();
        }

        public Builder firstIntervenerDetail(@Nonnull final IntervenerDetailsViewModel firstIntervenerDetail) {
            _transaction.put(PeriodeDetailsViewModelMeta.firstIntervenerDetail, firstIntervenerDetail);
            return this;
        }

        public Builder secondIntervenerDetail(@Nonnull final IntervenerDetailsViewModel secondIntervenerDetail) {
            _transaction.put(PeriodeDetailsViewModelMeta.secondIntervenerDetail, secondIntervenerDetail);
            return this;
        }

        public Builder activites(@Nonnull final List<ActiviteViewModel> activites) {
            _transaction.put(PeriodeDetailsViewModelMeta.activites, activites);
            return this;
        }

        public Builder assiduiteIcon(@Nonnull final ImageViewModel assiduiteIcon) {
            _transaction.put(PeriodeDetailsViewModelMeta.assiduiteIcon, assiduiteIcon);
            return this;
        }

        public Builder assiduiteLegend(@Nonnull final LabelViewModel assiduiteLegend) {
            _transaction.put(PeriodeDetailsViewModelMeta.assiduiteLegend, assiduiteLegend);
            return this;
        }

        public Builder isHidden(@Nonnull final Boolean isHidden) {
            _transaction.put(PeriodeDetailsViewModelMeta.isHidden, isHidden);
            return this;
        }
        
        // Defaults go into the same transaction the setters filled, before it is applied. For
        // example, a build that sets the four listed fields but not activites or isHidden ends
        // with the provider's empty list and a hidden flag built from value false.
        @Nonnull
        public PeriodeDetailsViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

}
