/*
 * Holds one IndicateurEtatCompteAG record as eleven mutable fields, with accessors, setters, value
 * equality and a fluent Builder. Callers fill an instance through the Builder or the setters, and
 * the mapper in this package does the same. Then validateNonnull checks that the six required
 * reference fields were actually set. The copy constructor, newCopy and Builder(object) all go
 * through copyFrom, which carries every field over. equals and hashCode walk the same eleven
 * fields in the same order, so they stay consistent with each other.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class IndicateurEtatCompteAGImpl implements IndicateurEtatCompteAG, SCRATCHMutableCopyable<IndicateurEtatCompteAG> {

    /**
     * idDocument and typeContact are primitives, so a value that was never set reads as 0 rather
     * than null, and validateNonnull never checks them.
     */
    int idDocument;
    String typeDoc;
    int typeContact;
    String typeDocCf;
    String typeDocUs;
    @Nonnull
    IndicateurInteret.Action action;
    @Nonnull
    String codeOrganisme;
    @Nonnull
    Integer fiche;
    @Nonnull
    Integer idNotification;
    @Nonnull
    IndicateurInteret.TypeNotification typeNotif;
    @Nonnull
    Boolean vu;

    /**
     * Runs the empty constructor, then takes every field from copy through copyFrom, so passing a
     * null copy fails on its first accessor call.
     */
    public IndicateurEtatCompteAGImpl(IndicateurEtatCompteAG copy) {
        this();
        copyFrom(copy);
    }

    /**
     * Package-private, so code outside this package obtains instances through builder(), the copy
     * constructor or newCopy.
     */
    IndicateurEtatCompteAGImpl() {
    }

    @Override
    public int idDocument() {
        return idDocument;
    }

    @Override
    public String typeDoc() {
        return typeDoc;
    }

    @Override
    public int typeContact() {
        return typeContact;
    }

    @Override
    public String typeDocCf() {
        return typeDocCf;
    }

    @Override
    public String typeDocUs() {
        return typeDocUs;
    }

    @Nonnull
    @Override
    public IndicateurInteret.Action action() {
        return action;
    }

    @Nonnull
    @Override
    public String codeOrganisme() {
        return codeOrganisme;
    }

    @Nonnull
    @Override
    public Integer fiche() {
        return fiche;
    }

    @Nonnull
    @Override
    public Integer idNotification() {
        return idNotification;
    }

    @Nonnull
    @Override
    public IndicateurInteret.TypeNotification typeNotif() {
        return typeNotif;
    }

    @Nonnull
    @Override
    public Boolean vu() {
        return vu;
    }

    public void setIdDocument(int idDocument) {
        this.idDocument = idDocument;
    }

    public void setTypeDoc(String typeDoc) {
        this.typeDoc = typeDoc;
    }

    public void setTypeContact(int typeContact) {
        this.typeContact = typeContact;
    }

    public void setTypeDocCf(String typeDocCf) {
        this.typeDocCf = typeDocCf;
    }

    public void setTypeDocUs(String typeDocUs) {
        this.typeDocUs = typeDocUs;
    }

    public void setAction(@Nonnull IndicateurInteret.Action action) {
        this.action = action;
    }

    public void setCodeOrganisme(@Nonnull String codeOrganisme) {
        this.codeOrganisme = codeOrganisme;
    }

    public void setFiche(@Nonnull Integer fiche) {
        this.fiche = fiche;
    }

    public void setIdNotification(@Nonnull Integer idNotification) {
        this.idNotification = idNotification;
    }

    public void setTypeNotif(@Nonnull IndicateurInteret.TypeNotification typeNotif) {
        this.typeNotif = typeNotif;
    }

    public void setVu(@Nonnull Boolean vu) {
        this.vu = vu;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares the exact runtime class, so a subclass instance never equals a plain instance,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        IndicateurEtatCompteAG that = (IndicateurEtatCompteAG) o;
        if (idDocument() != that.idDocument()) return false;
        if (typeDoc() != null ? !typeDoc().equals(that.typeDoc()) : that.typeDoc() != null) return false;
        if (typeContact() != that.typeContact()) return false;
        if (typeDocCf() != null ? !typeDocCf().equals(that.typeDocCf()) : that.typeDocCf() != null) return false;
        if (typeDocUs() != null ? !typeDocUs().equals(that.typeDocUs()) : that.typeDocUs() != null) return false;
        // The @Nonnull fields are still compared null-safely, because an instance that has not
        // been validated yet can hold nulls there.
        if (action() != null ? !action().equals(that.action()) : that.action() != null) return false;
        if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) return false;
        if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null) return false;
        if (idNotification() != null ? !idNotification().equals(that.idNotification()) : that.idNotification() != null) return false;
        if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null) return false;
        if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step
        // and counting a null as 0; for example, idDocument 2 with typeDoc null gives 2 and then
        // 62, and later steps wrap on int overflow.
        int result = idDocument();
        result = 31 * result + (typeDoc() != null ? typeDoc().hashCode() : 0);
        result = 31 * result + typeContact();
        result = 31 * result + (typeDocCf() != null ? typeDocCf().hashCode() : 0);
        result = 31 * result + (typeDocUs() != null ? typeDocUs().hashCode() : 0);
        result = 31 * result + (action() != null ? action().hashCode() : 0);
        result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
        result = 31 * result + (fiche() != null ? fiche().hashCode() : 0);
        result = 31 * result + (idNotification() != null ? idNotification().hashCode() : 0);
        result = 31 * result + (typeNotif() != null ? typeNotif().hashCode() : 0);
        result = 31 * result + (vu() != null ? vu().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors; a null field prints as
        // "null".
        final int idDocument = this.idDocument;
        final String typeDoc = this.typeDoc;
        final int typeContact = this.typeContact;
        final String typeDocCf = this.typeDocCf;
        final String typeDocUs = this.typeDocUs;
        final IndicateurInteret.Action action = this.action;
        final String codeOrganisme = this.codeOrganisme;
        final Integer fiche = this.fiche;
        final Integer idNotification = this.idNotification;
        final IndicateurInteret.TypeNotification typeNotif = this.typeNotif;
        final Boolean vu = this.vu;
        return "IndicateurEtatCompteAG{" + "idDocument=" + idDocument + ", typeDoc=" + typeDoc + ", typeContact=" + typeContact + ", typeDocCf=" + typeDocCf + ", typeDocUs=" + typeDocUs + ", action=" + action + ", codeOrganisme=" + codeOrganisme + ", fiche=" + fiche + ", idNotification=" + idNotification + ", typeNotif=" + typeNotif + ", vu=" + vu + '}';
    }

    @Nonnull
    public IndicateurEtatCompteAG validateNonnull() {
        // Collects every missing name before throwing, so one exception reports them all; for
        // example, with fiche and vu both null, the list holds "fiche" then "vu".
        final List<String> nonnullMissingFields = new ArrayList<>();
        if (action() == null) {
            nonnullMissingFields.add("action");
        }

        if (codeOrganisme() == null) {
            nonnullMissingFields.add("codeOrganisme");
        }

        if (fiche() == null) {
            nonnullMissingFields.add("fiche");
        }

        if (idNotification() == null) {
            nonnullMissingFields.add("idNotification");
        }

        if (typeNotif() == null) {
            nonnullMissingFields.add("typeNotif");
        }

        if (vu() == null) {
            nonnullMissingFields.add("vu");
        }

        if (!nonnullMissingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullMissingFields, ", "));
        }

        // Returns this so the check can be chained right after build(), as the mapper does.
        return this;
    }

    @Nonnull
    @Override
    public IndicateurEtatCompteAGImpl newCopy() {
        // The new instance shares the field values of this one; later setter calls on either
        // object do not affect the other.
        return new IndicateurEtatCompteAGImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull IndicateurEtatCompteAG object) {
        // Assigns each accessor result directly and does no validation, so nulls in the source are
        // carried over unchanged.
        idDocument = object.idDocument();
        typeDoc = object.typeDoc();
        typeContact = object.typeContact();
        typeDocCf = object.typeDocCf();
        typeDocUs = object.typeDocUs();
        action = object.action();
        codeOrganisme = object.codeOrganisme();
        fiche = object.fiche();
        idNotification = object.idNotification();
        typeNotif = object.typeNotif();
        vu = object.vu();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull IndicateurEtatCompteAG object) {
        return new Builder(object);
    }

    /**
     * The annotation lists the same six fields that validateNonnull checks. The builder keeps one
     * instance for its whole life, so build returns that same object every time, and setter calls
     * made after build still change it.
     */
    @SCRATCHBuilderCheck({"action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu"})
    public static class Builder {
        @Nonnull
        private final IndicateurEtatCompteAGImpl instance;

        public Builder() {
            instance = new IndicateurEtatCompteAGImpl();
        }

        // Starts from a copy made through copyFrom, so building never alters the fields of object.
        public Builder(@Nonnull IndicateurEtatCompteAG object) {
            instance = new IndicateurEtatCompteAGImpl(object);
        }

        public Builder idDocument(int idDocument) {
            instance.setIdDocument(idDocument);
            return this;
        }

        public Builder typeDoc(String typeDoc) {
            instance.setTypeDoc(typeDoc);
            return this;
        }

        public Builder typeContact(int typeContact) {
            instance.setTypeContact(typeContact);
            return this;
        }

        public Builder typeDocCf(String typeDocCf) {
            instance.setTypeDocCf(typeDocCf);
            return this;
        }

        public Builder typeDocUs(String typeDocUs) {
            instance.setTypeDocUs(typeDocUs);
            return this;
        }

        public Builder action(@Nonnull IndicateurInteret.Action action) {
            instance.setAction(action);
            return this;
        }

        public Builder codeOrganisme(@Nonnull String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder fiche(@Nonnull Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        public Builder idNotification(@Nonnull Integer idNotification) {
            instance.setIdNotification(idNotification);
            return this;
        }

        public Builder typeNotif(@Nonnull IndicateurInteret.TypeNotification typeNotif) {
            instance.setTypeNotif(typeNotif);
            return this;
        }

        public Builder vu(@Nonnull Boolean vu) {
            instance.setVu(vu);
            return this;
        }

        @Nonnull
        public IndicateurEtatCompteAGImpl build() {
            // Passes through applyDefaults but does not validate; callers that need the required
            // fields guaranteed must call validateNonnull themselves.
            return instance.applyDefaults();
        }
    }

    /**
     * Sets nothing and returns this; it is the single step that build passes through.
     */
    public IndicateurEtatCompteAGImpl applyDefaults() {
        return this;
    }
}
