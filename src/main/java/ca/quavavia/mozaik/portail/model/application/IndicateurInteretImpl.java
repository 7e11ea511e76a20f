/*
 * Mutable implementation of IndicateurInteret with six fields, filled by public setters (as the
 * mapper does), by copying another instance, or through the nested Builder. Nothing checks the
 * @Nonnull marks when a field is set; validateNonnull is the step that rejects nulls and reports
 * every missing name in one exception. equals and hashCode compare all six fields and treat null
 * safely. newCopy and copyFrom copy field by field, and applyDefaults returns the instance
 * unchanged.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class IndicateurInteretImpl implements IndicateurInteret, SCRATCHMutableCopyable<IndicateurInteret> {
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
     * Runs the empty constructor and then copies every field; other must be non-null because
     * copyFrom calls its accessors.
     */
    public IndicateurInteretImpl(IndicateurInteret other) {
        this();
        copyFrom(other);
    }

    /**
     * Package-private, so outside this package instances come from the copy constructor or from
     * the Builder.
     */
    IndicateurInteretImpl() {
    }

    @Nonnull
    public Action action() {
        return action;
    }

    @Nonnull
    public String codeOrganisme() {
        return codeOrganisme;
    }

    @Nonnull
    public Integer fiche() {
        return fiche;
    }

    @Nonnull
    public Integer idNotification() {
        return idNotification;
    }

    @Nonnull
    public TypeNotification typeNotif() {
        return typeNotif;
    }

    @Nonnull
    public Boolean vu() {
        return vu;
    }

    /**
     * The setters store the value without a null check; a null shows up only when validateNonnull
     * runs.
     */
    public void setAction(@Nonnull Action action) {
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
    public void setTypeNotif(@Nonnull TypeNotification typeNotif) {
        this.typeNotif = typeNotif;
    }
    public void setVu(@Nonnull Boolean vu) {
        this.vu = vu;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class matching means a subclass, or another IndicateurInteret implementation with
        // the same values, is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IndicateurInteret that = (IndicateurInteret) o;

        // Each field check treats two nulls as equal and a single null as a difference.
        if (action() != null ? !action().equals(that.action()) : that.action() != null) {
            return false;
        }
        if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) {
            return false;
        }
        if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null) {
            return false;
        }
        if (idNotification() != null ? !idNotification().equals(that.idNotification()) : that.idNotification() != null) {
            return false;
        }
        if (typeNotif() != null ? !typeNotif().equals(that.typeNotif()) : that.typeNotif() != null) {
            return false;
        }
        if (vu() != null ? !vu().equals(that.vu()) : that.vu() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, and each step multiplies by 31. For example, hashes h1 and h2 of the
        // first two fields give 31*h1 + h2. The same six fields as equals are used, so equal
        // objects hash alike.
        int result = action() != null ? action().hashCode() : 0;
        result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
        result = 31 * result + (fiche() != null ? fiche().hashCode() : 0);
        result = 31 * result + (idNotification() != null ? idNotification().hashCode() : 0);
        result = 31 * result + (typeNotif() != null ? typeNotif().hashCode() : 0);
        result = 31 * result + (vu() != null ? vu().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly; typeNotif prints its key through its toString, while action
        // prints the constant name.
        return "IndicateurInteret{" +
                "action=" + action +
                ", codeOrganisme=" + codeOrganisme +
                ", fiche=" + fiche +
                ", idNotification=" + idNotification +
                ", typeNotif=" + typeNotif +
                ", vu=" + vu +
                '}';
    }

    @Nonnull
    public IndicateurInteret validateNonnull() {
        // Every field is checked instead of stopping at the first null. For example, with fiche
        // and vu null, the message reads "Null nonnull fields: fiche, vu".
        List<String> nullFields = new ArrayList<String>();

        if (action() == null) {
            nullFields.add("action");
        }
        if (codeOrganisme() == null) {
            nullFields.add("codeOrganisme");
        }
        if (fiche() == null) {
            nullFields.add("fiche");
        }
        if (idNotification() == null) {
            nullFields.add("idNotification");
        }
        if (typeNotif() == null) {
            nullFields.add("typeNotif");
        }
        if (vu() == null) {
            nullFields.add("vu");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        // Returning this lets the mapper validate and return the instance in one expression.
        return this;
    }

    @Nonnull
    public IndicateurInteretImpl newCopy() {
        return new IndicateurInteretImpl(this);
    }

    /**
     * All six field types are immutable (String, Integer, Boolean and enums), so the copy shares
     * no mutable state with other.
     */
    public void copyFrom(@Nonnull IndicateurInteret other) {
        this.action = other.action();
        this.codeOrganisme = other.codeOrganisme();
        this.fiche = other.fiche();
        this.idNotification = other.idNotification();
        this.typeNotif = other.typeNotif();
        this.vu = other.vu();

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull IndicateurInteret other) {
        return new Builder(other);
    }

    /**
     * No field gets a default value; the method exists so that build and the mapper can call it
     * the same way for every model.
     */
    public IndicateurInteretImpl applyDefaults() {
        return this;
    }


    /**
     * Lists the same six fields that validateNonnull checks.
     */
    @SCRATCHBuilderCheck({
            "action",
            "codeOrganisme",
            "fiche",
            "idNotification",
            "typeNotif",
            "vu",
    })
    public static class Builder {

        // The builder writes into a single instance, and build returns that same object, so
        // builder calls made after build change the object already returned.
        private final IndicateurInteretImpl instance;

        public Builder() {
            instance = new IndicateurInteretImpl();
        }

        public Builder(@Nonnull IndicateurInteret other) {
            instance = new IndicateurInteretImpl(other);
        }

        public Builder action(@Nonnull Action action) {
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

        public Builder typeNotif(@Nonnull TypeNotification typeNotif) {
            instance.setTypeNotif(typeNotif);
            return this;
        }

        public Builder vu(@Nonnull Boolean vu) {
            instance.setVu(vu);
            return this;
        }

        // build does not call validateNonnull, so a built object can still have null fields until
        // a caller runs that check.
        @Nonnull
        public IndicateurInteretImpl build() {
            return instance.applyDefaults();
        }
    }

}
