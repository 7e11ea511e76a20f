/*
 * Holds one mutable record of nine values, six of them required, with the usual value-object
 * plumbing around it. Values reach the fields through the setters, the nested Builder, copyFrom or
 * the copy constructor. equals and hashCode compare all nine values through the accessors.
 * validateNonnull is the one place the six required values are checked. The Builder wraps a single
 * instance and build hands out that same object unchecked, so later builder calls still change it.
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

public class IndicateurEtatCompteGPIImpl implements IndicateurEtatCompteGPI, SCRATCHMutableCopyable<IndicateurEtatCompteGPI> {
    String typeFich;
    String typeDocCf;
    String typeDocUs;
    @Nonnull IndicateurInteret.Action action;
    @Nonnull String codeOrganisme;
    @Nonnull Integer fiche;
    @Nonnull Integer idNotification;
    @Nonnull IndicateurInteret.TypeNotification typeNotif;
    @Nonnull Boolean vu;

    /**
     * Copies all nine field references from model, including nulls, so a required field that is
     * null in model stays null here.
     */
    public IndicateurEtatCompteGPIImpl(IndicateurEtatCompteGPI model) {
        this();
        this.copyFrom(model);
    }

    /**
     * Package-private and leaves every field null; the Builder and the mapper fill it through the
     * setters afterwards.
     */
    IndicateurEtatCompteGPIImpl() {
    }

    @Override
    public String typeFich() {
        return typeFich;
    }

    @Override
    public String typeDocCf() {
        return typeDocCf;
    }

    @Override
    public String typeDocUs() {
        return typeDocUs;
    }

    @Override
    @Nonnull
    public IndicateurInteret.Action action() {
        return action;
    }

    @Override
    @Nonnull
    public String codeOrganisme() {
        return codeOrganisme;
    }

    @Override
    @Nonnull
    public Integer fiche() {
        return fiche;
    }

    @Override
    @Nonnull
    public Integer idNotification() {
        return idNotification;
    }

    @Override
    @Nonnull
    public IndicateurInteret.TypeNotification typeNotif() {
        return typeNotif;
    }

    @Override
    @Nonnull
    public Boolean vu() {
        return vu;
    }

    public void setTypeFich(String typeFich) {
        this.typeFich = typeFich;
    }

    public void setTypeDocCf(String typeDocCf) {
        this.typeDocCf = typeDocCf;
    }

    public void setTypeDocUs(String typeDocUs) {
        this.typeDocUs = typeDocUs;
    }

    /**
     * Nothing stops a null here at runtime; it is only caught later if validateNonnull is called.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance or another
        // IndicateurEtatCompteGPI implementation never equals this one, even with the same nine
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        // Safe cast because the class check above guarantees o is an IndicateurEtatCompteGPIImpl;
        // comparing through the interface accessors keeps equals in step with hashCode.
        IndicateurEtatCompteGPI that = (IndicateurEtatCompteGPI) o;

        // Each line treats two nulls as equal and null against a value as unequal, the same rule
        // used for all nine fields.
        if (this.typeFich() != null ? !this.typeFich().equals(that.typeFich()) : that.typeFich() != null) return false;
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
        return this.vu() != null ? this.vu().equals(that.vu()) : that.vu() == null;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals, with 0 for a null value; an instance with every
        // field null hashes to 0, and changing only the last field shifts the result by that
        // field's hash alone.
        int result = this.typeFich() != null ? this.typeFich().hashCode() : 0;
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

    @Override
    public String toString() {
        // Nulls print as the text null, so the output also shows which required fields are still
        // unset.
        String typeFich = this.typeFich;
        String typeDocCf = this.typeDocCf;
        String typeDocUs = this.typeDocUs;
        IndicateurInteret.Action action = this.action;
        String codeOrganisme = this.codeOrganisme;
        Integer fiche = this.fiche;
        Integer idNotification = this.idNotification;
        IndicateurInteret.TypeNotification typeNotif = this.typeNotif;
        Boolean vu = this.vu;
        return "IndicateurEtatCompteGPI{" +
                "typeFich=" + typeFich +
                ", typeDocCf=" + typeDocCf +
                ", typeDocUs=" + typeDocUs +
                ", action=" + action +
                ", codeOrganisme=" + codeOrganisme +
                ", fiche=" + fiche +
                ", idNotification=" + idNotification +
                ", typeNotif=" + typeNotif +
                ", vu=" + vu +
                "}";
    }

    @Nonnull
    public IndicateurEtatCompteGPI validateNonnull() {
        // Collects every missing required name before throwing, so one exception reports them all,
        // for example "Null nonnull fields: action, vu" when only those two are null; the three
        // type strings are never checked.
        final List<String> missingNonnullProperties = new ArrayList<String>();
        if (this.action() == null) missingNonnullProperties.add("action");
        if (this.codeOrganisme() == null) missingNonnullProperties.add("codeOrganisme");
        if (this.fiche() == null) missingNonnullProperties.add("fiche");
        if (this.idNotification() == null) missingNonnullProperties.add("idNotification");
        if (this.typeNotif() == null) missingNonnullProperties.add("typeNotif");
        if (this.vu() == null) missingNonnullProperties.add("vu");
        if (!missingNonnullProperties.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingNonnullProperties, ", "));
        }

        // Returns the same instance, which lets callers such as the mapper validate and return in
        // one expression.
        return this;
    }

    @Override
    @Nonnull
    public IndicateurEtatCompteGPIImpl newCopy() {
        // Returns a separate Impl through the copy constructor, so later setter calls on the copy
        // do not change this object.
        return new IndicateurEtatCompteGPIImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull IndicateurEtatCompteGPI model) {
        // Overwrites all nine fields unconditionally, so values missing in model replace existing
        // values here with null.
        typeFich = model.typeFich();
        typeDocCf = model.typeDocCf();
        typeDocUs = model.typeDocUs();
        action = model.action();
        codeOrganisme = model.codeOrganisme();
        fiche = model.fiche();
        idNotification = model.idNotification();
        typeNotif = model.typeNotif();
        vu = model.vu();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull IndicateurEtatCompteGPI model) {
        return new Builder(model);
    }

    /**
     * Changes nothing and returns this; build and the mapper still call it, so defaults added here
     * would reach both paths.
     */
    public IndicateurEtatCompteGPIImpl applyDefaults() {
        return this;
    }

    /**
     * The annotation lists the six names that validateNonnull treats as required; the two lists
     * have to be kept in step by hand.
     */
    @SCRATCHBuilderCheck({ "action",  "codeOrganisme",  "fiche",  "idNotification",  "typeNotif",  "vu" })
    public static class Builder {
        // The one object that every setter call edits and that build returns, so calling build
        // twice yields the same instance.
        private final IndicateurEtatCompteGPIImpl instance;

        public Builder() {
            instance = new IndicateurEtatCompteGPIImpl();
        }

        // Starts from a copy of model, so changing the builder leaves model itself untouched.
        public Builder(@Nonnull IndicateurEtatCompteGPI model) {
            instance = new IndicateurEtatCompteGPIImpl(model);
        }

        public Builder typeFich(String typeFich) {
            instance.setTypeFich(typeFich);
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
        public IndicateurEtatCompteGPIImpl build() {
            // Does not call validateNonnull, so a builder with unset required fields still returns
            // an object; callers that need the check must call validateNonnull themselves.
            return instance.applyDefaults();
        }
    }
}
