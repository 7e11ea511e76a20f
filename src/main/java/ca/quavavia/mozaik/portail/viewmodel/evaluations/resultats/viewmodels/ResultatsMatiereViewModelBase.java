/*
 * Concrete ResultatsMatiereViewModel backed by a field store: each property getter reads a
 * ResultatsMatiereViewModelMeta key through getField, and each write goes through a
 * SimpleViewModel delegate. A write is either direct, through a setter, or staged in a
 * FieldsTransaction and committed by apply(). Builder and TransactionBuilder stage several puts in
 * one transaction, and applyDefaults fills the null fields it knows before the commit. Android
 * data binding is served by an adapter built over observeAll(), and validateNonnull checks the
 * @Nonnull properties once values are in place.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultMaintenanceViewProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultOQLFViewProvider;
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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ResultatsMatiereViewModelBase extends ResultatsMatiereViewModel {
    @SuppressWarnings("checkstyle:DesignForExtension")
    public @Nonnull ResultatsMatiereViewModel validateNonnull() {
        List<String> nullMaybeNonNullFields = new ArrayList<>();
        if (pullToRefresh() == null) {
            nullMaybeNonNullFields.add("pullToRefresh");
        }
        if (title() == null) {
            nullMaybeNonNullFields.add("title");
        }
        // applyDefaults has no default for this field or for resultatEtapeTitle, so both stay null
        // unless a caller sets them; these are the same two names listed in @SCRATCHBuilderCheck
        // on Builder.
        if (resultatTravailTitle() == null) {
            nullMaybeNonNullFields.add("resultatTravailTitle");
        }
        if (resultatsTravauxItems() == null) {
            nullMaybeNonNullFields.add("resultatsTravauxItems");
        }
        if (resultatEtapeTitle() == null) {
            nullMaybeNonNullFields.add("resultatEtapeTitle");
        }
        if (resultatsEtapesItems() == null) {
            nullMaybeNonNullFields.add("resultatsEtapesItems");
        }
        if (getMaintenanceView() == null) {
            nullMaybeNonNullFields.add("maintenanceView");
        }
        if (getOQLFView() == null) {
            nullMaybeNonNullFields.add("oQLFView");
        }
        if (getLoading() == null) {
            nullMaybeNonNullFields.add("loading");
        }
        if (getError() == null) {
            nullMaybeNonNullFields.add("error");
        }
        // Throws only after every check has run, so one failure lists all missing fields instead
        // of stopping at the first.
        if (!nullMaybeNonNullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullMaybeNonNullFields, ", "));
        }
        return this;
    }
    /**
     * Holds the field values, observers and attach state; nearly every public method below
     * forwards to it, and equals and hashCode are both defined through it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay declared after simpleViewModelDelegate: field initializers run in text order and
     * observeAll() reads the delegate, so swapping the two would call it on null and throw during
     * construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    /**
     * Same source as equals, so instances that are equal by delegate also share a hash code.
     */
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @SuppressWarnings("checkstyle:DesignForExtension")
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @SuppressWarnings({"checkstyle:DesignForExtension", "unchecked", "rawtypes"})
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @SuppressWarnings("checkstyle:DesignForExtension")
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    @SuppressWarnings("checkstyle:DesignForExtension")
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    @SuppressWarnings("checkstyle:DesignForExtension")
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T newValue) {
        simpleViewModelDelegate.cancelAndReplaceField(field, newValue);
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public <T> void updateField(FieldInterface<T> field, T newValue) {
        simpleViewModelDelegate.updateField(field, newValue);
    }

    @SuppressWarnings("checkstyle:DesignForExtension")
    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @SuppressWarnings("checkstyle:DesignForExtension")
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach and detach are final and only forward to the delegate; per-instance behaviour is
     * handed to it through setAttachRunnable and setDetachRunnable.
     */
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    @SuppressWarnings("checkstyle:HiddenField")
    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses instanceof rather than an exact class check, so a ResultatsMatiereViewModelImpl and
        // a plain base instance compare by their delegates alone.
        if (!(o instanceof ResultatsMatiereViewModelBase)) {
            return false;
        }

        ResultatsMatiereViewModelBase that = (ResultatsMatiereViewModelBase)o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }
    /**
     * Package-private: instances are made through builder() or by subclasses in this package, such
     * as ResultatsMatiereViewModelImpl.
     */
    ResultatsMatiereViewModelBase() {

    }
    @Nonnull
    public PullToRefreshViewModel pullToRefresh() {
        return getField(ResultatsMatiereViewModelMeta.pullToRefresh);
    }

    @Nonnull
    public LabelViewModel title() {
        return getField(ResultatsMatiereViewModelMeta.title);
    }

    @Nonnull
    public LabelViewModel resultatTravailTitle() {
        return getField(ResultatsMatiereViewModelMeta.resultatTravailTitle);
    }

    @Nonnull
    public List<ResultatTravailItemViewModel> resultatsTravauxItems() {
        return getField(ResultatsMatiereViewModelMeta.resultatsTravauxItems);
    }

    @Nonnull
    public LabelViewModel resultatEtapeTitle() {
        return getField(ResultatsMatiereViewModelMeta.resultatEtapeTitle);
    }

    @Nonnull
    public List<ResultatEtapeItemViewModel> resultatsEtapesItems() {
        return getField(ResultatsMatiereViewModelMeta.resultatsEtapesItems);
    }

    /**
     * The only nullable property: applyDefaults gives it no default, and validateNonnull skips it.
     */
    @Nullable
    public CancellableDialogViewModel descriptionCoteDialog() {
        return getField(ResultatsMatiereViewModelMeta.descriptionCoteDialog);
    }

    /**
     * The four loadable-state getters are not declared in ResultatsMatiereViewModel itself; they
     * are implemented here and checked by validateNonnull like the rest.
     */
    @Nonnull
    public MaintenanceViewModel getMaintenanceView() {
        return getField(ResultatsMatiereViewModelMeta.maintenanceView);
    }

    @Nonnull
    public OQLFViewModel getOQLFView() {
        return getField(ResultatsMatiereViewModelMeta.oQLFView);
    }

    @Nonnull
    public LoadingIndicatorViewModel getLoading() {
        return getField(ResultatsMatiereViewModelMeta.loading);
    }

    @Nonnull
    public ErrorViewModel getError() {
        return getField(ResultatsMatiereViewModelMeta.error);
    }

    /**
     * Each setter commits one field on its own through updateField; to change several fields
     * together, use startTransaction() and a single apply().
     */
    public void setPullToRefresh(@Nonnull PullToRefreshViewModel newValue) {
        updateField(ResultatsMatiereViewModelMeta.pullToRefresh, newValue);
    }

    public void setTitle(@Nonnull LabelViewModel newValue) {
        updateField(ResultatsMatiereViewModelMeta.title, newValue);
    }

    public void setResultatTravailTitle(@Nonnull LabelViewModel newValue) {
        updateField(ResultatsMatiereViewModelMeta.resultatTravailTitle, newValue);
    }

    public void setResultatsTravauxItems(@Nonnull List<ResultatTravailItemViewModel> newValue) {
        updateField(ResultatsMatiereViewModelMeta.resultatsTravauxItems, newValue);
    }

    public void setResultatEtapeTitle(@Nonnull LabelViewModel newValue) {
        updateField(ResultatsMatiereViewModelMeta.resultatEtapeTitle, newValue);
    }

    public void setResultatsEtapesItems(@Nonnull List<ResultatEtapeItemViewModel> newValue) {
        updateField(ResultatsMatiereViewModelMeta.resultatsEtapesItems, newValue);
    }

    public void setDescriptionCoteDialog(@Nullable CancellableDialogViewModel newValue) {
        updateField(ResultatsMatiereViewModelMeta.descriptionCoteDialog, newValue);
    }

    public void setMaintenanceView(@Nonnull MaintenanceViewModel newValue) {
        updateField(ResultatsMatiereViewModelMeta.maintenanceView, newValue);
    }

    public void setOQLFView(@Nonnull OQLFViewModel newValue) {
        updateField(ResultatsMatiereViewModelMeta.oQLFView, newValue);
    }

    public void setLoading(@Nonnull LoadingIndicatorViewModel newValue) {
        updateField(ResultatsMatiereViewModelMeta.loading, newValue);
    }

    public void setError(@Nonnull ErrorViewModel newValue) {
        updateField(ResultatsMatiereViewModelMeta.error, newValue);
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
     * Fills only fields whose value read from the transaction is null, so values a Builder already
     * put win over defaults. Eight fields get a default, each from a fresh provider given an empty
     * qualifier map; resultatTravailTitle, resultatEtapeTitle and descriptionCoteDialog get none.
     * This method does not apply the transaction, so the caller must commit it.
     */
    public void applyDefaults(@Nonnull FieldsTransaction transaction) {
        if (transaction.get(ResultatsMatiereViewModelMeta.pullToRefresh) == null) {
            Map<String, Object> qualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatsMatiereViewModelMeta.pullToRefresh, new DefaultPullToRefreshProvider().provide(PullToRefreshViewModel.class, qualifiers));
        }

        if (transaction.get(ResultatsMatiereViewModelMeta.title) == null) {
            Map<String, Object> qualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatsMatiereViewModelMeta.title, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, qualifiers));
        }

        // Both item lists default to an empty list rather than null, so they can be read before
        // any results are set.
        if (transaction.get(ResultatsMatiereViewModelMeta.resultatsTravauxItems) == null) {
            Map<String, Object> qualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatsMatiereViewModelMeta.resultatsTravauxItems, new SCRATCHDefaultProviderEmptyList<ResultatTravailItemViewModel>().provide(List.class, qualifiers));
        }

        if (transaction.get(ResultatsMatiereViewModelMeta.resultatsEtapesItems) == null) {
            Map<String, Object> qualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatsMatiereViewModelMeta.resultatsEtapesItems, new SCRATCHDefaultProviderEmptyList<ResultatEtapeItemViewModel>().provide(List.class, qualifiers));
        }

        if (transaction.get(ResultatsMatiereViewModelMeta.maintenanceView) == null) {
            Map<String, Object> qualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatsMatiereViewModelMeta.maintenanceView, new DefaultMaintenanceViewProvider().provide(MaintenanceViewModel.class, qualifiers));
        }

        if (transaction.get(ResultatsMatiereViewModelMeta.oQLFView) == null) {
            Map<String, Object> qualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatsMatiereViewModelMeta.oQLFView, new DefaultOQLFViewProvider().provide(OQLFViewModel.class, qualifiers));
        }

        if (transaction.get(ResultatsMatiereViewModelMeta.loading) == null) {
            Map<String, Object> qualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatsMatiereViewModelMeta.loading, new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, qualifiers));
        }

        if (transaction.get(ResultatsMatiereViewModelMeta.error) == null) {
            Map<String, Object> qualifiers = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(ResultatsMatiereViewModelMeta.error, new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, qualifiers));
        }

    }
    /**
     * Convenience form: opens its own transaction, fills defaults, commits, and returns this for
     * chaining; the ResultatsMatiereViewModelImpl constructor calls it after setting the two
     * titles.
     */
    public ResultatsMatiereViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }
    /**
     * Each call opens a fresh transaction, and nothing put through the returned builder takes
     * effect until its apply().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }
    /**
     * Fluent wrapper for changing an existing instance; unlike Builder.build, its apply() adds no
     * defaults.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder pullToRefresh(@Nonnull PullToRefreshViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.pullToRefresh, newValue);
            return this;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.title, newValue);
            return this;
        }

        public TransactionBuilder resultatTravailTitle(@Nonnull LabelViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.resultatTravailTitle, newValue);
            return this;
        }

        public TransactionBuilder resultatsTravauxItems(@Nonnull List<ResultatTravailItemViewModel> newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.resultatsTravauxItems, newValue);
            return this;
        }

        public TransactionBuilder resultatEtapeTitle(@Nonnull LabelViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.resultatEtapeTitle, newValue);
            return this;
        }

        public TransactionBuilder resultatsEtapesItems(@Nonnull List<ResultatEtapeItemViewModel> newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.resultatsEtapesItems, newValue);
            return this;
        }

        public TransactionBuilder descriptionCoteDialog(@Nullable CancellableDialogViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.descriptionCoteDialog, newValue);
            return this;
        }

        public TransactionBuilder maintenanceView(@Nonnull MaintenanceViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.maintenanceView, newValue);
            return this;
        }

        public TransactionBuilder oQLFView(@Nonnull OQLFViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.oQLFView, newValue);
            return this;
        }

        public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.loading, newValue);
            return this;
        }

        public TransactionBuilder error(@Nonnull ErrorViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.error, newValue);
            return this;
        }

        /**
         * Commits everything put through this builder; calling startTransaction again opens a new
         * transaction rather than reusing this one.
         */
        @SuppressWarnings("checkstyle:DesignForExtension")
        public void apply() {
            _transaction.apply();
        }
    }
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Names the two non-null fields that applyDefaults cannot supply, so a built instance needs
     * both set by the caller.
     */
    @SCRATCHBuilderCheck({"resultatTravailTitle", "resultatEtapeTitle"})
    public static class Builder {
        // Declared before _transaction because the transaction is opened on this instance during
        // field initialization; reordering would call updateFields on null.
        private final ResultatsMatiereViewModelBase _instance = new ResultatsMatiereViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {

        }

        // Same puts as TransactionBuilder, but on the Builder's own new instance; the values take
        // effect only in build().
        public Builder pullToRefresh(@Nonnull PullToRefreshViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.pullToRefresh, newValue);
            return this;
        }

        public Builder title(@Nonnull LabelViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.title, newValue);
            return this;
        }

        public Builder resultatTravailTitle(@Nonnull LabelViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.resultatTravailTitle, newValue);
            return this;
        }

        public Builder resultatsTravauxItems(@Nonnull List<ResultatTravailItemViewModel> newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.resultatsTravauxItems, newValue);
            return this;
        }

        public Builder resultatEtapeTitle(@Nonnull LabelViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.resultatEtapeTitle, newValue);
            return this;
        }

        public Builder resultatsEtapesItems(@Nonnull List<ResultatEtapeItemViewModel> newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.resultatsEtapesItems, newValue);
            return this;
        }

        public Builder descriptionCoteDialog(@Nullable CancellableDialogViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.descriptionCoteDialog, newValue);
            return this;
        }

        public Builder maintenanceView(@Nonnull MaintenanceViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.maintenanceView, newValue);
            return this;
        }

        public Builder oQLFView(@Nonnull OQLFViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.oQLFView, newValue);
            return this;
        }

        public Builder loading(@Nonnull LoadingIndicatorViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.loading, newValue);
            return this;
        }

        public Builder error(@Nonnull ErrorViewModel newValue) {
            _transaction.put(ResultatsMatiereViewModelMeta.error, newValue);
            return this;
        }

        @SuppressWarnings("checkstyle:DesignForExtension")
        @Nonnull
        public ResultatsMatiereViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
