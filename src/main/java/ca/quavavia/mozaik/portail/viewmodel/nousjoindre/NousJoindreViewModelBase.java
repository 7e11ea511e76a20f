/*
 * Implements NousJoindreViewModel by storing five values in a SimpleViewModel delegate keyed by
 * NousJoindreViewModelMeta fields: the establishment list plus maintenance, OQLF, loading and
 * error view models. The Builder opens one FieldsTransaction on a fresh instance and collects the
 * caller's values. applyDefaults then fills each field the caller left null from a default
 * provider, and the transaction is applied. Later changes go through the one-field setters or a
 * TransactionBuilder from startTransaction. Observation, lifecycle and equality are forwarded to
 * the delegate, and Android data-binding callbacks go to an adapter over observeAll().
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.maintenanceScreen.MaintenanceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.oqlf.OQLFViewModel;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultErrorViewModelProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultLoadingIndicatorProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultMaintenanceViewProvider;
import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultOQLFViewProvider;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Both constructors are package-private, so outside this package instances come only from
 * builder().
 */
@SuppressWarnings({"unchecked", "ConstantConditions", "RedundantCast", "deprecation", "UnnecessaryLocalVariable"})
public class NousJoindreViewModelBase implements NousJoindreViewModel {
    // Single store for all five fields; the getters, setters, transactions, lifecycle calls,
    // equals and hashCode all go through it.
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    NousJoindreViewModelBase() {
        // The delegate field is initialized before this body runs, so observeAll() already has a
        // delegate to read; the adapter relays that stream to data-binding callbacks.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    // Gathers every null field before throwing, in the order etablissements, maintenanceView,
    // oQLFView, loading, error. For example, with only loading and error missing the message is
    // "Null nonnull fields: loading, error"; with none missing it returns this.
    @Nonnull
    public NousJoindreViewModel validateNonnull() {
        List<Object> nullNonnullFields = new ArrayList<>();
        if (etablissements() == null) {
            nullNonnullFields.add("etablissements");
        }
        if (getMaintenanceView() == null) {
            nullNonnullFields.add("maintenanceView");
        }
        if (getOQLFView() == null) {
            nullNonnullFields.add("oQLFView");
        }
        if (getLoading() == null) {
            nullNonnullFields.add("loading");
        }
        if (getError() == null) {
            nullNonnullFields.add("error");
        }
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }

    // Hash comes from the delegate only, consistent with equals below.
    @Override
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

    // updateFields and cancel are synchronized on this instance, so two threads cannot run either
    // of them on the same view model at once.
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

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    public final void attach() {
        simpleViewModelDelegate.attach();
    }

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

    // Accepts this class or a subclass, and equality is decided entirely by SimpleViewModel.equals
    // on the two delegates.
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NousJoindreViewModelBase)) return false;
        NousJoindreViewModelBase that = (NousJoindreViewModelBase)obj;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    // When the Builder was given no list, this holds the one that applyDefaults obtained from
    // SCRATCHDefaultProviderEmptyList.
    @Nonnull
    public List<EtablissementViewModel> etablissements() {
        return getField(NousJoindreViewModelMeta.etablissements);
    }

    @Nonnull
    public MaintenanceViewModel getMaintenanceView() {
        return getField(NousJoindreViewModelMeta.maintenanceView);
    }

    @Nonnull
    public OQLFViewModel getOQLFView() {
        return getField(NousJoindreViewModelMeta.oQLFView);
    }

    @Nonnull
    public LoadingIndicatorViewModel getLoading() {
        return getField(NousJoindreViewModelMeta.loading);
    }

    @Nonnull
    public ErrorViewModel getError() {
        return getField(NousJoindreViewModelMeta.error);
    }

    // Each setter writes its field with a separate updateField call; use startTransaction to
    // change several fields in one transaction.
    public void setEtablissements(@Nonnull List<EtablissementViewModel> etablissements) {
        updateField(NousJoindreViewModelMeta.etablissements, etablissements);
    }

    public void setMaintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
        updateField(NousJoindreViewModelMeta.maintenanceView, maintenanceView);
    }

    public void setOQLFView(@Nonnull OQLFViewModel oQLFView) {
        updateField(NousJoindreViewModelMeta.oQLFView, oQLFView);
    }

    public void setLoading(@Nonnull LoadingIndicatorViewModel loading) {
        updateField(NousJoindreViewModelMeta.loading, loading);
    }

    public void setError(@Nonnull ErrorViewModel error) {
        updateField(NousJoindreViewModelMeta.error, error);
    }

    // Callbacks register with the adapter built in the constructor, and removal below uses the
    // same adapter.
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    // Fills only fields that the given transaction reports as null, so values the caller already
    // put are kept. Each missing field gets a new provider instance called with its type and an
    // empty context map. Example: builder().loading(l).build() keeps l and takes the other four
    // values from their providers.
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(NousJoindreViewModelMeta.etablissements) == null) {
            Map<String, Object> providerContext = SCRATCHMapBuilder.<String, Object>builder().build();
            // The provider result is raw, so the double cast through raw List yields
            // List<EtablissementViewModel>; the unchecked warning is covered by the class-level
            // suppression.
            List<EtablissementViewModel> etablissements = (List<EtablissementViewModel>)(List)new SCRATCHDefaultProviderEmptyList().provide(List.class, providerContext);
            transaction.put(NousJoindreViewModelMeta.etablissements, etablissements);
        }
        // The remaining four branches repeat the same check-provide-put pattern, each with its own
        // default provider and its own empty context.
        if (transaction.get(NousJoindreViewModelMeta.maintenanceView) == null) {
            Map<String, Object> providerContext = SCRATCHMapBuilder.<String, Object>builder().build();
            MaintenanceViewModel maintenanceView = new DefaultMaintenanceViewProvider().provide(MaintenanceViewModel.class, providerContext);
            transaction.put(NousJoindreViewModelMeta.maintenanceView, maintenanceView);
        }
        if (transaction.get(NousJoindreViewModelMeta.oQLFView) == null) {
            Map<String, Object> providerContext = SCRATCHMapBuilder.<String, Object>builder().build();
            OQLFViewModel oQLFView = new DefaultOQLFViewProvider().provide(OQLFViewModel.class, providerContext);
            transaction.put(NousJoindreViewModelMeta.oQLFView, oQLFView);
        }
        if (transaction.get(NousJoindreViewModelMeta.loading) == null) {
            Map<String, Object> providerContext = SCRATCHMapBuilder.<String, Object>builder().build();
            LoadingIndicatorViewModel loading = new DefaultLoadingIndicatorProvider().provide(LoadingIndicatorViewModel.class, providerContext);
            transaction.put(NousJoindreViewModelMeta.loading, loading);
        }
        if (transaction.get(NousJoindreViewModelMeta.error) == null) {
            Map<String, Object> providerContext = SCRATCHMapBuilder.<String, Object>builder().build();
            ErrorViewModel error = new DefaultErrorViewModelProvider().provide(ErrorViewModel.class, providerContext);
            transaction.put(NousJoindreViewModelMeta.error, error);
        }
    }

    // Runs the same default filling on a fresh transaction from updateFields() for an existing
    // instance, applies it and returns this.
    public NousJoindreViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    // The returned builder is bound to a new transaction; its puts are held there until its
    // apply() runs.
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    // Offers the same chained put methods as Builder, but for an existing instance, and apply()
    // here does not run applyDefaults.
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder etablissements(@Nonnull List<EtablissementViewModel> etablissements) {
            _transaction.put(NousJoindreViewModelMeta.etablissements, etablissements);
            return this;
        }

        public TransactionBuilder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
            _transaction.put(NousJoindreViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }

        public TransactionBuilder oQLFView(@Nonnull OQLFViewModel oQLFView) {
            _transaction.put(NousJoindreViewModelMeta.oQLFView, oQLFView);
            return this;
        }

        public TransactionBuilder loading(@Nonnull LoadingIndicatorViewModel loading) {
            _transaction.put(NousJoindreViewModelMeta.loading, loading);
            return this;
        }

        public TransactionBuilder error(@Nonnull ErrorViewModel error) {
            _transaction.put(NousJoindreViewModelMeta.error, error);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    // Its check annotation lists no fields, since applyDefaults can supply a value for each of the
    // five.
    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final NousJoindreViewModelBase _instance;

        private final FieldsTransaction _transaction;

        // The transaction is opened here, so every fluent call before build() adds to this one
        // transaction.
        Builder() {
            _instance = new NousJoindreViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder etablissements(@Nonnull List<EtablissementViewModel> etablissements) {
            _transaction.put(NousJoindreViewModelMeta.etablissements, etablissements);
            return this;
        }

        public Builder maintenanceView(@Nonnull MaintenanceViewModel maintenanceView) {
            _transaction.put(NousJoindreViewModelMeta.maintenanceView, maintenanceView);
            return this;
        }

        public Builder oQLFView(@Nonnull OQLFViewModel oQLFView) {
            _transaction.put(NousJoindreViewModelMeta.oQLFView, oQLFView);
            return this;
        }

        public Builder loading(@Nonnull LoadingIndicatorViewModel loading) {
            _transaction.put(NousJoindreViewModelMeta.loading, loading);
            return this;
        }

        public Builder error(@Nonnull ErrorViewModel error) {
            _transaction.put(NousJoindreViewModelMeta.error, error);
            return this;
        }

        @Nonnull
        public NousJoindreViewModelBase build() {
            // Defaults join the same transaction before it is applied, and because applyDefaults
            // only fills nulls, every value the caller supplied is kept.
            _instance.applyDefaults(_transaction);
            _transaction.apply();

            return _instance;
        }
    }
}
