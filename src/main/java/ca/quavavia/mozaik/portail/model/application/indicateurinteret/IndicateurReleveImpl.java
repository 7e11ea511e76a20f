/*
 * Holds one mutable record of eleven values. Callers read it through the IndicateurReleve
 * accessors and write it through setters, a Builder or copyFrom. Six reference fields are marked
 * nonnull, but nothing enforces this until validateNonnull runs, and that method reports every
 * null one in a single exception. equals, hashCode, toString and copyFrom each cover all eleven
 * values, so newCopy and the copying constructor give an object equal to its source. The Builder
 * wraps one instance and returns that same instance from build after applyDefaults, without
 * validating it.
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

public class IndicateurReleveImpl implements IndicateurReleve, SCRATCHMutableCopyable<IndicateurReleve> {

    @Nonnull
    IndicateurInteret.Action action;
    @Nonnull
    String codeOrganisme;
    @Nonnull
    Integer fiche;
    /**
     * Primitive, so an unset value reads as 0 and can never be null; this is why validateNonnull
     * and the Builder check leave it out.
     */
    int idDocument;
    @Nonnull
    Integer idNotification;
    /**
     * Also primitive and 0 when unset, so like idDocument it is left out of the nonnull checks.
     */
    int typeContact;
    /**
     * typeDoc, typeDocCf and typeDocUs carry no nonnull mark and may stay null. equals treats null
     * as matching only null, and hashCode counts it as 0.
     */
    String typeDoc;
    String typeDocCf;
    String typeDocUs;
    @Nonnull
    IndicateurInteret.TypeNotification typeNotif;
    @Nonnull
    Boolean vu;


    /**
     * Copies every value through copyFrom, so source may be any IndicateurReleve implementation. A
     * null source throws NullPointerException at its first accessor call.
     */
    public IndicateurReleveImpl(IndicateurReleve source) {
        this();
        copyFrom(source);
    }

    /**
     * Package-private, so code outside this package creates instances through builder() or the
     * copying constructor. Every reference field starts null and every int starts at 0.
     */
    IndicateurReleveImpl() {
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

    /**
     * The nonnull mark is not checked on any of these setters, so a null passed in stays in place
     * until validateNonnull reports it.
     */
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




    /**
     * Requires the exact same runtime class, so a subclass or another IndicateurReleve
     * implementation is never equal, even with identical values. It then compares ints by value
     * and objects with equals.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        IndicateurReleve that = (IndicateurReleve)other;

        if (this.idDocument() != that.idDocument()) return false;
        if (this.typeDoc() != null ? !this.typeDoc().equals(that.typeDoc()) : that.typeDoc() != null) return false;
        if (this.typeContact() != that.typeContact()) return false;
        if (this.typeDocCf() != null ? !this.typeDocCf().equals(that.typeDocCf()) : that.typeDocCf() != null)
            return false;
        if (this.typeDocUs() != null ? !this.typeDocUs().equals(that.typeDocUs()) : that.typeDocUs() != null)
            return false;
        if (this.action() != null ? !this.action().equals(that.action()) : that.action() != null) return false;
        if (this.codeOrganisme() != null ? !this.codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null)
            return false;
        if (this.fiche() != null ? !this.fiche().equals(that.fiche()) : that.fiche() != null) return false;
        if (this.idNotification() != null ? !this.idNotification().equals(that.idNotification()) : that.idNotification() != null)
            return false;
        if (this.typeNotif() != null ? !this.typeNotif().equals(that.typeNotif()) : that.typeNotif() != null)
            return false;
        if (this.vu() != null ? !this.vu().equals(that.vu()) : that.vu() != null) return false;

        return true;
    }

    /**
     * Folds the values in the same order as equals, multiplying the running total by 31 before
     * each addition, with null counting as 0. For example, idDocument 2, a null typeDoc and
     * typeContact 3 give 2, then 31*2+0 = 62, then 31*62+3 = 1925, before the remaining fields;
     * int overflow simply wraps.
     */
    @SuppressWarnings("PointlessArithmeticExpression")
    @Override
    public int hashCode() {
        int result = this.idDocument();
        result = 31 * result + (this.typeDoc() != null ? this.typeDoc().hashCode() : 0);
        result = 31 * result + this.typeContact();
        result = 31 * result + (this.typeDocCf() != null ? this.typeDocCf().hashCode() : 0);
        result = 31 * result + (this.typeDocUs() != null ? this.typeDocUs().hashCode() : 0);
        result = 31 * result + (this.action() != null ? this.action().hashCode() : 0);
        result = 31 * result + (this.codeOrganisme() != null ? this.codeOrganisme().hashCode() : 0);
        result = 31 * result + (this.fiche() != null ? this.fiche().hashCode() : 0);
        result = 31 * result + (this.idNotification() != null ? this.idNotification().hashCode() : 0);
        result = 31 * result + (this.typeNotif() != null ? this.typeNotif().hashCode() : 0);
        result = 31 * result + (this.vu() != null ? this.vu().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly rather than through the accessors, printing null for unset
     * references and 0 for unset ints.
     */
    @Override
    public String toString() {
        return "IndicateurReleve{" +
                "idDocument=" + this.idDocument +
                ", typeDoc=" + this.typeDoc +
                ", typeContact=" + this.typeContact +
                ", typeDocCf=" + this.typeDocCf +
                ", typeDocUs=" + this.typeDocUs +
                ", action=" + this.action +
                ", codeOrganisme=" + this.codeOrganisme +
                ", fiche=" + this.fiche +
                ", idNotification=" + this.idNotification +
                ", typeNotif=" + this.typeNotif +
                ", vu=" + this.vu +
                "}";
    }

    /**
     * Checks all six nonnull fields before throwing, so one SCRATCHModelNullFieldException names
     * every null field in declaration order; for instance, a null codeOrganisme and a null vu
     * appear together in the message. When none are null it returns this unchanged, so callers can
     * chain it.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Nonnull
    public IndicateurReleve validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (this.action() == null) {
            nullFields.add("action");
        }
        if (this.codeOrganisme() == null) {
            nullFields.add("codeOrganisme");
        }
        if (this.fiche() == null) {
            nullFields.add("fiche");
        }
        if (this.idNotification() == null) {
            nullFields.add("idNotification");
        }
        if (this.typeNotif() == null) {
            nullFields.add("typeNotif");
        }
        if (this.vu() == null) {
            nullFields.add("vu");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Gives a separate instance with the same eleven values, so later setter calls on either
     * object leave the other unchanged.
     */
    @Nonnull
    @Override
    public IndicateurReleveImpl newCopy() {
        return new IndicateurReleveImpl(this);
    }

    /**
     * Overwrites every field, nulls included, with the source's accessor results. No value is
     * checked, so copying from a source with null nonnull fields gives a target that
     * validateNonnull will reject.
     */
    @Override
    public void copyFrom(@Nonnull IndicateurReleve source) {
        this.idDocument = source.idDocument();
        this.typeDoc = source.typeDoc();
        this.typeContact = source.typeContact();
        this.typeDocCf = source.typeDocCf();
        this.typeDocUs = source.typeDocUs();
        this.action = source.action();
        this.codeOrganisme = source.codeOrganisme();
        this.fiche = source.fiche();
        this.idNotification = source.idNotification();
        this.typeNotif = source.typeNotif();
        this.vu = source.vu();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull IndicateurReleve source) {
        return new Builder(source);
    }

    /**
     * Returns this with no field changed; both Builder.build and IndicateurReleveMapper.toObject
     * pass through it before handing the object out.
     */
    public IndicateurReleveImpl applyDefaults() {
        return this;
    }


    /**
     * The annotation names the same six fields that carry the nonnull mark. Each builder setter
     * writes straight into the one owned instance and returns the builder for chaining.
     */
    @SCRATCHBuilderCheck({"action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu"})
    public static class Builder {
        private final IndicateurReleveImpl instance;

        public Builder() {
            instance = new IndicateurReleveImpl();
        }

        // Starts from a copy of source, so setters on this builder leave source untouched.
        public Builder(@Nonnull IndicateurReleve source) {
            instance = new IndicateurReleveImpl(source);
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

        // Returns the builder's own instance rather than a copy, and does not call
        // validateNonnull. A build with missing fields therefore succeeds, and setters called on
        // the builder afterwards change the object already returned.
        @Nonnull
        public IndicateurReleveImpl build() {
            return instance.applyDefaults();
        }
    }
}
