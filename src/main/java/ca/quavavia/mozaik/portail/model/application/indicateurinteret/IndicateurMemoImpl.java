/*
 * Mutable holder for ten memo-indicator values, implementing IndicateurMemo with plain getters and
 * setters over package-visible fields. Instances start with every field null and are filled
 * through setters, copyFrom, the nested Builder, or IndicateurMemoMapper; nothing checks the
 * @Nonnull marks until validateNonnull is called. equals, hashCode and copyFrom all cover the same
 * ten fields, so a copy made by newCopy or the copying constructor compares equal to its source.
 * Builder wraps a single instance and returns it from build after applyDefaults, which returns it
 * unchanged.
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
import javax.annotation.Nullable;

/**
 * Fields stay null until set; the Nonnull marks only document which eight values validateNonnull
 * requires, since the annotations themselves enforce nothing at run time.
 */
public class IndicateurMemoImpl
        implements IndicateurMemo, SCRATCHMutableCopyable<IndicateurMemo> {

    @Nonnull
    IndicateurInteret.Action action;

    @Nonnull
    Integer fiche;

    @Nonnull
    IndicateurInteret.TypeNotification typeNotif;

    @Nonnull
    Boolean vu;

    @Nonnull
    Integer idNotification;

    @Nonnull
    String codeOrganisme;

    @Nonnull
    Integer idEcole;

    /**
     * One of the two fields allowed to stay null; validateNonnull and the Builder check list both
     * skip it and usDescrCatMemo.
     */
    @Nullable
    String cfDescrCatMemo;

    @Nullable
    String usDescrCatMemo;

    @Nonnull
    Integer codeInterne;

    /**
     * Package-private, so only code in this package, such as Builder and IndicateurMemoMapper, can
     * create an empty instance with all ten fields null.
     */
    IndicateurMemoImpl() {
    }

    /**
     * Copies field by field through copyFrom, so later setter calls on either object leave the
     * other unchanged; a null other fails on its first accessor call inside copyFrom.
     */
    public IndicateurMemoImpl(IndicateurMemo other) {
        this();
        copyFrom(other);
    }

    @Nonnull
    public Integer idEcole() {
        return idEcole;
    }

    @Nonnull
    public Integer codeInterne() {
        return codeInterne;
    }

    @Nullable
    public String cfDescrCatMemo() {
        return cfDescrCatMemo;
    }

    @Nullable
    public String usDescrCatMemo() {
        return usDescrCatMemo;
    }

    @Nonnull
    public IndicateurInteret.Action action() {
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
    public IndicateurInteret.TypeNotification typeNotif() {
        return typeNotif;
    }

    @Nonnull
    public Boolean vu() {
        return vu;
    }

    /**
     * Setters store the value as given; a null passed despite the annotation is accepted here and
     * only caught later by validateNonnull.
     */
    public void setIdEcole(@Nonnull Integer idEcole) {
        this.idEcole = idEcole;
    }

    public void setCodeInterne(@Nonnull Integer codeInterne) {
        this.codeInterne = codeInterne;
    }

    public void setCfDescrCatMemo(@Nullable String cfDescrCatMemo) {
        this.cfDescrCatMemo = cfDescrCatMemo;
    }

    public void setUsDescrCatMemo(@Nullable String usDescrCatMemo) {
        this.usDescrCatMemo = usDescrCatMemo;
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
        if (this == o) {
            return true;
        }
        // Comparing getClass means only objects of exactly this class can be equal; another
        // IndicateurMemo implementation or a subclass holding the same values returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IndicateurMemo that = (IndicateurMemo) o;

        // Each field check treats two nulls as equal and null against non-null as different; the
        // first mismatch returns false, otherwise control falls through to the next field.
        if (idEcole() != null ? !idEcole().equals(that.idEcole()) : that.idEcole() != null) {
            return false;
        }
        if (codeInterne() != null ? !codeInterne().equals(that.codeInterne()) : that.codeInterne() != null) {
            return false;
        }
        if (cfDescrCatMemo() != null ? !cfDescrCatMemo().equals(that.cfDescrCatMemo()) : that.cfDescrCatMemo() != null) {
            return false;
        }
        if (usDescrCatMemo() != null ? !usDescrCatMemo().equals(that.usDescrCatMemo()) : that.usDescrCatMemo() != null) {
            return false;
        }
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
        // Uses the same ten fields as equals, multiplying the running result by 31 before each
        // addition and counting null as 0, so equal objects hash equally; with every field null
        // except vu set to TRUE the result is 1231, Boolean.TRUE's hash code, because every
        // earlier step yields 0.
        int result = idEcole() != null ? idEcole().hashCode() : 0;
        result = 31 * result + (codeInterne() != null ? codeInterne().hashCode() : 0);
        result = 31 * result + (cfDescrCatMemo() != null ? cfDescrCatMemo().hashCode() : 0);
        result = 31 * result + (usDescrCatMemo() != null ? usDescrCatMemo().hashCode() : 0);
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
        // Reads the fields directly rather than through the getters, and string concatenation
        // prints any unset field as null.
        return "IndicateurMemo{" +
                "idEcole=" + idEcole +
                ", codeInterne=" + codeInterne +
                ", cfDescrCatMemo=" + cfDescrCatMemo +
                ", usDescrCatMemo=" + usDescrCatMemo +
                ", action=" + action +
                ", codeOrganisme=" + codeOrganisme +
                ", fiche=" + fiche +
                ", idNotification=" + idNotification +
                ", typeNotif=" + typeNotif +
                ", vu=" + vu +
                '}';
    }

    /**
     * Checks the eight required fields and collects every missing name before throwing, so one
     * exception reports them all; with idEcole and vu unset the message is "Null nonnull fields:
     * idEcole, vu" in this check order. Returns this on success so it can be chained after
     * applyDefaults, as the mapper does.
     */
    @Nonnull
    public IndicateurMemo validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (this.idEcole() == null) {
            nullFields.add("idEcole");
        }
        if (this.codeInterne() == null) {
            nullFields.add("codeInterne");
        }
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
     * Returns a separate instance equal to this one under equals; the field values themselves are
     * shared, not cloned.
     */
    @Nonnull
    public IndicateurMemoImpl newCopy() {
        return new IndicateurMemoImpl(this);
    }

    /**
     * Overwrites all ten fields, including the nullable descriptions, so a null in other clears
     * the value here; it never merges only the non-null values.
     */
    public void copyFrom(@Nonnull IndicateurMemo other) {
        this.idEcole = other.idEcole();
        this.codeInterne = other.codeInterne();
        this.cfDescrCatMemo = other.cfDescrCatMemo();
        this.usDescrCatMemo = other.usDescrCatMemo();
        this.action = other.action();
        this.codeOrganisme = other.codeOrganisme();
        this.fiche = other.fiche();
        this.idNotification = other.idNotification();
        this.typeNotif = other.typeNotif();
        this.vu = other.vu();
    }

    /**
     * Starts from an empty instance with every field null.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds the builder with a copy of instance, so setting and building never touch the object
     * passed in.
     */
    @Nonnull
    public static Builder builder(@Nonnull IndicateurMemo instance) {
        return new Builder(instance);
    }

    /**
     * Lists the same eight required names that validateNonnull checks.
     */
    @SCRATCHBuilderCheck({"idEcole", "codeInterne", "action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu"})
    public static class Builder {

        // The single instance that every builder setter mutates and build hands out.
        private final IndicateurMemoImpl instance;

        public Builder() {
            instance = new IndicateurMemoImpl();
        }

        public Builder(@Nonnull IndicateurMemo instance) {
            this.instance = new IndicateurMemoImpl(instance);
        }

        public Builder idEcole(@Nonnull Integer idEcole) {
            this.instance.setIdEcole(idEcole);
            return this;
        }

        public Builder codeInterne(@Nonnull Integer codeInterne) {
            this.instance.setCodeInterne(codeInterne);
            return this;
        }

        public Builder cfDescrCatMemo(@Nullable String cfDescrCatMemo) {
            this.instance.setCfDescrCatMemo(cfDescrCatMemo);
            return this;
        }

        public Builder usDescrCatMemo(@Nullable String usDescrCatMemo) {
            this.instance.setUsDescrCatMemo(usDescrCatMemo);
            return this;
        }

        public Builder action(@Nonnull IndicateurInteret.Action action) {
            this.instance.setAction(action);
            return this;
        }

        public Builder codeOrganisme(@Nonnull String codeOrganisme) {
            this.instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder fiche(@Nonnull Integer fiche) {
            this.instance.setFiche(fiche);
            return this;
        }

        public Builder idNotification(@Nonnull Integer idNotification) {
            this.instance.setIdNotification(idNotification);
            return this;
        }

        public Builder typeNotif(@Nonnull IndicateurInteret.TypeNotification typeNotif) {
            this.instance.setTypeNotif(typeNotif);
            return this;
        }

        public Builder vu(@Nonnull Boolean vu) {
            this.instance.setVu(vu);
            return this;
        }

        // Returns the builder's own instance rather than a copy, so setter calls made on this
        // Builder after build also change the returned object; no null validation runs here.
        @Nonnull
        public IndicateurMemoImpl build() {
            return instance.applyDefaults();
        }

    }

    /**
     * Hook run by build and by IndicateurMemoMapper.toObject before an object is returned; it
     * returns this with no field changed.
     */
    public IndicateurMemoImpl applyDefaults() {
        return this;
    }

}
