/*
 * Abstract base for the more screen view model that keeps each property as a field in a
 * SimpleViewModel delegate. Values are read with getField and written with single setters or
 * through a TransactionBuilder that holds puts until apply. applyDefaults gives the two name
 * labels empty labels and the two item lists empty lists, leaving versionLabel and both buttons
 * without defaults. validateNonnull lists whichever of the seven properties are null. There is no
 * Builder, so a concrete subclass in this package creates the instance and sets its fields.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import androidx.databinding.Observable;

import ca.quavavia.mozaik.portail.viewmodel.utilities.defaultprovider.DefaultEmptyLabelProvider;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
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

/**
 * Base implementation of ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModel; the name labels and
 * both item lists default to empty.
 */
public abstract class MoreViewModelBase implements MoreViewModel {
    /**
     * Delegate holding the field values and transactions; equals and hashCode compare it, and
     * subclasses inherit that equality.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Declared after the delegate, because observeAll() reads it while this field is set up.
     */
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    MoreViewModelBase() {
    }

    @Nonnull
    public MoreViewModel validateNonnull() {
        // Checks all seven nonnull properties and reports every null name in one exception. If
        // only applyDefaults has run and none of the other three was set, the message is "Null
        // nonnull fields: versionLabel, logoutButton, nousJoindreButton".
        final List<String> nullFields = new ArrayList<>();
        if (nomCompletEnfant() == null) {
            nullFields.add("nomCompletEnfant");
        }
        if (nomEcole() == null) {
            nullFields.add("nomEcole");
        }
        if (sectionItems() == null) {
            nullFields.add("sectionItems");
        }
        if (rowItems() == null) {
            nullFields.add("rowItems");
        }
        if (versionLabel() == null) {
            nullFields.add("versionLabel");
        }
        if (logoutButton() == null) {
            nullFields.add("logoutButton");
        }
        if (nousJoindreButton() == null) {
            nullFields.add("nousJoindreButton");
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
     * Synchronized on this instance, the same lock cancel uses; getField and updateField take no
     * lock.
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
     * Final, so subclasses cannot override attach or detach and every call reaches the delegate.
     */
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
        // The check is against the abstract base, so instances of two different subclasses compare
        // equal when their delegates do.
        if (!(o instanceof MoreViewModelBase)) {
            return false;
        }
        return simpleViewModelDelegate.equals(((MoreViewModelBase) o).simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel nomCompletEnfant() {
        return getField(MoreViewModelMeta.nomCompletEnfant);
    }

    @Override
    @Nonnull
    public LabelViewModel nomEcole() {
        return getField(MoreViewModelMeta.nomEcole);
    }

    @Override
    @Nonnull
    public List<MoreSectionItemViewModel> sectionItems() {
        // Returned as stored, with no copy made here; if no list was given, applyDefaults leaves
        // the provider's empty list.
        return getField(MoreViewModelMeta.sectionItems);
    }

    @Override
    @Nonnull
    public List<MoreRowItemViewModel> rowItems() {
        return getField(MoreViewModelMeta.rowItems);
    }

    @Override
    @Nonnull
    public LabelViewModel versionLabel() {
        return getField(MoreViewModelMeta.versionLabel);
    }

    @Override
    @Nonnull
    public ButtonViewModel logoutButton() {
        return getField(MoreViewModelMeta.logoutButton);
    }

    @Override
    @Nonnull
    public ButtonViewModel nousJoindreButton() {
        return getField(MoreViewModelMeta.nousJoindreButton);
    }

    /**
     * Single-field setters; to change several properties in one step, go through startTransaction.
     */
    public void setNomCompletEnfant(@Nonnull LabelViewModel value) {
        updateField(MoreViewModelMeta.nomCompletEnfant, value);
    }

    public void setNomEcole(@Nonnull LabelViewModel value) {
        updateField(MoreViewModelMeta.nomEcole, value);
    }

    /**
     * Replaces the whole sectionItems value in one field update rather than editing the current
     * list.
     */
    public void setSectionItems(@Nonnull List<MoreSectionItemViewModel> value) {
        updateField(MoreViewModelMeta.sectionItems, value);
    }

    public void setRowItems(@Nonnull List<MoreRowItemViewModel> value) {
        updateField(MoreViewModelMeta.rowItems, value);
    }

    public void setVersionLabel(@Nonnull LabelViewModel value) {
        updateField(MoreViewModelMeta.versionLabel, value);
    }

    public void setLogoutButton(@Nonnull ButtonViewModel value) {
        updateField(MoreViewModelMeta.logoutButton, value);
    }

    public void setNousJoindreButton(@Nonnull ButtonViewModel value) {
        updateField(MoreViewModelMeta.nousJoindreButton, value);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The adapter fires these callbacks from the observeAll stream it received at
        // construction.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only the fields still null in the transaction; values already put there are kept.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        // Only a null value is replaced. For example, a transaction holding a nomEcole label but
        // no nomCompletEnfant keeps that nomEcole, and nomCompletEnfant gets a label from
        // DefaultEmptyLabelProvider.
        if (transaction.get(MoreViewModelMeta.nomCompletEnfant) == null) {
            // No parameters are passed to this provider, unlike the Boolean defaults in the item
            // classes, which read a "value" entry.
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(MoreViewModelMeta.nomCompletEnfant, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, parameters));
        }
        if (transaction.get(MoreViewModelMeta.nomEcole) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(MoreViewModelMeta.nomEcole, new DefaultEmptyLabelProvider().provide(LabelViewModel.class, parameters));
        }
        if (transaction.get(MoreViewModelMeta.sectionItems) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().build();
            // The raw List.class is passed, so the empty list fits either item list type; rowItems
            // below uses the same provider.
            transaction.put(MoreViewModelMeta.sectionItems, new SCRATCHDefaultProviderEmptyList().provide(List.class, parameters));
        }
        if (transaction.get(MoreViewModelMeta.rowItems) == null) {
            Map<String, Object> parameters = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(MoreViewModelMeta.rowItems, new SCRATCHDefaultProviderEmptyList().provide(List.class, parameters));
        }
    }

    /**
     * Opens one transaction, fills the four defaults into it, applies it and returns this for
     * chaining.
     */
    public MoreViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Values put here become visible together when apply() is called.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder nomCompletEnfant(@Nonnull LabelViewModel value) {
            _transaction.put(MoreViewModelMeta.nomCompletEnfant, value);
            return this;
        }

        public TransactionBuilder nomEcole(@Nonnull LabelViewModel value) {
            _transaction.put(MoreViewModelMeta.nomEcole, value);
            return this;
        }

        public TransactionBuilder sectionItems(@Nonnull List<MoreSectionItemViewModel> value) {
            _transaction.put(MoreViewModelMeta.sectionItems, value);
            return this;
        }

        public TransactionBuilder rowItems(@Nonnull List<MoreRowItemViewModel> value) {
            _transaction.put(MoreViewModelMeta.rowItems, value);
            return this;
        }

        /**
         * versionLabel, logoutButton and nousJoindreButton have no default, so they are filled
         * only here or through their setters.
         */
        public TransactionBuilder versionLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MoreViewModelMeta.versionLabel, value);
            return this;
        }

        public TransactionBuilder logoutButton(@Nonnull ButtonViewModel value) {
            _transaction.put(MoreViewModelMeta.logoutButton, value);
            return this;
        }

        public TransactionBuilder nousJoindreButton(@Nonnull ButtonViewModel value) {
            _transaction.put(MoreViewModelMeta.nousJoindreButton, value);
            return this;
        }

        /**
         * Applies the puts exactly as given; no defaults are added on this path.
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Each call opens a new transaction through the synchronized updateFields.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }
}
