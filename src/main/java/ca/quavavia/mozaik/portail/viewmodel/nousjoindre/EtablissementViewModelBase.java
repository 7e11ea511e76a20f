/*
 * Stores the Etablissement fields in a SimpleViewModel delegate, keyed by
 * EtablissementViewModelMeta, so every getter, setter, observer and lifecycle call is forwarded to
 * that one object. Each setter writes a single field, while TransactionBuilder and Builder put
 * several fields into one FieldsTransaction and apply them together. Builder creates a fresh
 * instance, fills the interlocuteurs default, then applies; TransactionBuilder changes an existing
 * instance and adds no defaults. An Android data-binding adapter is built over observeAll, so
 * binding callbacks follow field changes.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import androidx.databinding.Observable;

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
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public class EtablissementViewModelBase implements EtablissementViewModel {
    /**
     * All field values, observers and lifecycle state live here; equals and hashCode also depend
     * only on it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay declared after simpleViewModelDelegate. Field initializers run in declaration
     * order, and this one calls observeAll, which reads that field; swapping the two would throw
     * NullPointerException at construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package creates instances through builder().
     */
    EtablissementViewModelBase() {
    }

    @Nonnull
    public EtablissementViewModel validateNonnull() {
        // Collects every null field before throwing, so a single failure names them all: for
        // example "Null nonnull fields: nom, contact" when only those two are null. The @Nonnull
        // annotations are not enforced at runtime, so this is the runtime check; on success it
        // returns this for chaining.
        List<String> nullFields = new ArrayList<>();
        if (icon() == null) nullFields.add("icon");
        if (nom() == null) nullFields.add("nom");
        if (adresseIcon() == null) nullFields.add("adresseIcon");
        if (adresse() == null) nullFields.add("adresse");
        if (codePostal() == null) nullFields.add("codePostal");
        if (telephone() == null) nullFields.add("telephone");
        if (poste() == null) nullFields.add("poste");
        if (contact() == null) nullFields.add("contact");
        if (interlocuteurs() == null) nullFields.add("interlocuteurs");
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, which also compares only the delegates.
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
     * Synchronized on this instance, as cancel is; the other forwarding methods take no lock.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T fieldValue) {
        simpleViewModelDelegate.updateField(field, fieldValue);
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
        // attach and detach are final; subclasses add behaviour through setAttachRunnable and
        // setDetachRunnable instead.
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets a subclass instance compare equal to this class when their delegates are
        // equal.
        if (obj instanceof EtablissementViewModelBase) {
            EtablissementViewModelBase that = (EtablissementViewModelBase) obj;

            return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
        }
        return false;
    }

    @Override
    @Nonnull
    public ImageViewModel icon() {
        // Each getter reads its Meta key from the delegate and returns whatever value is stored
        // there.
        return getField(EtablissementViewModelMeta.icon);
    }

    @Override
    @Nonnull
    public LabelViewModel nom() {
        return getField(EtablissementViewModelMeta.nom);
    }

    @Override
    @Nonnull
    public ImageViewModel adresseIcon() {
        return getField(EtablissementViewModelMeta.adresseIcon);
    }

    @Override
    @Nonnull
    public LabelViewModel adresse() {
        return getField(EtablissementViewModelMeta.adresse);
    }

    @Override
    @Nonnull
    public LabelViewModel codePostal() {
        return getField(EtablissementViewModelMeta.codePostal);
    }

    @Override
    @Nonnull
    public ButtonViewModel telephone() {
        return getField(EtablissementViewModelMeta.telephone);
    }

    @Override
    @Nonnull
    public LabelViewModel poste() {
        return getField(EtablissementViewModelMeta.poste);
    }

    @Override
    @Nonnull
    public ButtonViewModel contact() {
        return getField(EtablissementViewModelMeta.contact);
    }

    @Override
    @Nonnull
    public List<InterlocuteurViewModel> interlocuteurs() {
        return getField(EtablissementViewModelMeta.interlocuteurs);
    }

    public void setIcon(@Nonnull ImageViewModel icon) {
        // Each setter writes one field on its own; to change several fields together, use
        // startTransaction.
        updateField(EtablissementViewModelMeta.icon, icon);
    }

    public void setNom(@Nonnull LabelViewModel nom) {
        updateField(EtablissementViewModelMeta.nom, nom);
    }

    public void setAdresseIcon(@Nonnull ImageViewModel adresseIcon) {
        updateField(EtablissementViewModelMeta.adresseIcon, adresseIcon);
    }

    public void setAdresse(@Nonnull LabelViewModel adresse) {
        updateField(EtablissementViewModelMeta.adresse, adresse);
    }

    public void setCodePostal(@Nonnull LabelViewModel codePostal) {
        updateField(EtablissementViewModelMeta.codePostal, codePostal);
    }

    public void setTelephone(@Nonnull ButtonViewModel telephone) {
        updateField(EtablissementViewModelMeta.telephone, telephone);
    }

    public void setPoste(@Nonnull LabelViewModel poste) {
        updateField(EtablissementViewModelMeta.poste, poste);
    }

    public void setContact(@Nonnull ButtonViewModel contact) {
        updateField(EtablissementViewModelMeta.contact, contact);
    }

    public void setInterlocuteurs(@Nonnull List<InterlocuteurViewModel> interlocuteurs) {
        updateField(EtablissementViewModelMeta.interlocuteurs, interlocuteurs);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        // Callbacks are registered on the adapter, which was built over observeAll, the stream
        // that covers all fields.
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Fills interlocuteurs with an empty list only when the transaction holds no list for it, so a
     * list put earlier through a builder is kept. No other field has a default, which is why the
     * Builder's check annotation lists the other eight fields but not interlocuteurs.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        // List field defaults
        if (transaction.get(EtablissementViewModelMeta.interlocuteurs) == null) {
            // An empty list needs no initializer entries, so the map is empty.
            Map<String, Object> initializers = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(EtablissementViewModelMeta.interlocuteurs, new SCRATCHDefaultProviderEmptyList().provide(List.class, initializers));
        }
    }

    public EtablissementViewModelBase applyDefaults() {
        // Runs the defaults as a standalone transaction, then returns this for chaining.
        FieldsTransaction fieldsTransaction = updateFields();
        applyDefaults(fieldsTransaction);
        fieldsTransaction.apply();
        return this;
    }

    public EtablissementViewModelBase.TransactionBuilder startTransaction() {
        // Wraps a transaction on this existing instance; unlike Builder.build, no defaults are
        // added.
        return new TransactionBuilder(updateFields());
    }

    /**
     * Chains puts into one FieldsTransaction; each setter-style method returns this same builder.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public EtablissementViewModelBase.TransactionBuilder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(EtablissementViewModelMeta.icon, icon);
            return this;
        }

        public EtablissementViewModelBase.TransactionBuilder nom(@Nonnull LabelViewModel nom) {
            _transaction.put(EtablissementViewModelMeta.nom, nom);
            return this;
        }

        public EtablissementViewModelBase.TransactionBuilder adresseIcon(@Nonnull ImageViewModel adresseIcon) {
            _transaction.put(EtablissementViewModelMeta.adresseIcon, adresseIcon);
            return this;
        }

        public EtablissementViewModelBase.TransactionBuilder adresse(@Nonnull LabelViewModel adresse) {
            _transaction.put(EtablissementViewModelMeta.adresse, adresse);
            return this;
        }

        public EtablissementViewModelBase.TransactionBuilder codePostal(@Nonnull LabelViewModel codePostal) {
            _transaction.put(EtablissementViewModelMeta.codePostal, codePostal);
            return this;
        }

        public EtablissementViewModelBase.TransactionBuilder telephone(@Nonnull ButtonViewModel telephone) {
            _transaction.put(EtablissementViewModelMeta.telephone, telephone);
            return this;
        }

        public EtablissementViewModelBase.TransactionBuilder poste(@Nonnull LabelViewModel poste) {
            _transaction.put(EtablissementViewModelMeta.poste, poste);
            return this;
        }

        public EtablissementViewModelBase.TransactionBuilder contact(@Nonnull ButtonViewModel contact) {
            _transaction.put(EtablissementViewModelMeta.contact, contact);
            return this;
        }

        public EtablissementViewModelBase.TransactionBuilder interlocuteurs(@Nonnull List<InterlocuteurViewModel> interlocuteurs) {
            _transaction.put(EtablissementViewModelMeta.interlocuteurs, interlocuteurs);
            return this;
        }

        public void apply() {
            // The puts above are applied together only by this call; a builder that is never
            // applied changes nothing.
            _transaction.apply();
        }
    }

    /**
     * The listed names mark the fields a build must set; interlocuteurs is absent because build
     * fills in an empty list when it is left out.
     */
    @SCRATCHBuilderCheck({
            "icon", "nom", "adresseIcon", "adresse", "codePostal", "telephone", "poste", "contact"
    })
    public static class Builder {
        // Declared before _transaction, whose initializer opens the transaction on this instance.
        private final EtablissementViewModelBase _instance = new EtablissementViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        // Package-private; callers use the static builder() factory.
        Builder() {
        }

        public EtablissementViewModelBase.Builder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(EtablissementViewModelMeta.icon, icon);
            return this;
        }

        public EtablissementViewModelBase.Builder nom(@Nonnull LabelViewModel nom) {
            _transaction.put(EtablissementViewModelMeta.nom, nom);
            return this;
        }

        public EtablissementViewModelBase.Builder adresseIcon(@Nonnull ImageViewModel adresseIcon) {
            _transaction.put(EtablissementViewModelMeta.adresseIcon, adresseIcon);
            return this;
        }

        public EtablissementViewModelBase.Builder adresse(@Nonnull LabelViewModel adresse) {
            _transaction.put(EtablissementViewModelMeta.adresse, adresse);
            return this;
        }

        public EtablissementViewModelBase.Builder codePostal(@Nonnull LabelViewModel codePostal) {
            _transaction.put(EtablissementViewModelMeta.codePostal, codePostal);
            return this;
        }

        public EtablissementViewModelBase.Builder telephone(@Nonnull ButtonViewModel telephone) {
            _transaction.put(EtablissementViewModelMeta.telephone, telephone);
            return this;
        }

        public EtablissementViewModelBase.Builder poste(@Nonnull LabelViewModel poste) {
            _transaction.put(EtablissementViewModelMeta.poste, poste);
            return this;
        }

        public EtablissementViewModelBase.Builder contact(@Nonnull ButtonViewModel contact) {
            _transaction.put(EtablissementViewModelMeta.contact, contact);
            return this;
        }

        public EtablissementViewModelBase.Builder interlocuteurs(@Nonnull List<InterlocuteurViewModel> interlocuteurs) {
            _transaction.put(EtablissementViewModelMeta.interlocuteurs, interlocuteurs);
            return this;
        }

        @Nonnull
        public EtablissementViewModelBase build() {
            // Defaults go into the same transaction before apply, so an omitted interlocuteurs
            // list arrives as empty in the same single application.
            _instance.applyDefaults(_transaction);

            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Each call returns a Builder bound to its own new instance.
     */
    @Nonnull
    public static EtablissementViewModelBase.Builder builder() {
        return new EtablissementViewModelBase.Builder();
    }
}
