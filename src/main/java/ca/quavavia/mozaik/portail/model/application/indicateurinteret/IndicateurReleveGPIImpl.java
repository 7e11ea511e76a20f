/*
 * Mutable model object holding nine notification values: three optional document type strings and
 * six required fields, with copying, equality and a fluent builder. An object starts empty through
 * the package-private constructor, is copied from another IndicateurReleveGPI, or is filled by the
 * Builder, which writes into one instance through the setters. Required fields are not enforced on
 * assignment; validateNonnull is the separate check a caller runs once filling is done. equals,
 * hashCode, toString, copyFrom, the Builder and validateNonnull each list the fields one by one,
 * so adding a field means updating all of them together.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class IndicateurReleveGPIImpl implements IndicateurReleveGPI, SCRATCHMutableCopyable<IndicateurReleveGPI> {

    /**
     * Package-private, so other classes in this package can read and write these fields directly;
     * the three document type strings are optional and may stay null.
     */
    String typeDoc;
    String typeDocCf;
    String typeDocUs;
    @Nonnull
    Action action;
    @Nonnull
    String codeOrganisme;
    @Nonnull
    Integer fiche;
    @Nonnull
    Integer idNotification;
    @Nonnull
    TypeNotification typeNotif;
    @Nonnull
    Boolean vu;

    /**
     * Starts empty, then copyFrom overwrites all nine fields; a null source throws
     * NullPointerException on its first accessor call.
     */
    public IndicateurReleveGPIImpl(IndicateurReleveGPI source) {
        this();
        copyFrom(source);
    }

    /**
     * Every field starts null; the Builder and the mapper create instances this way before filling
     * them through the setters.
     */
    IndicateurReleveGPIImpl() {
    }

    @Override
    public String typeDoc() {
        return typeDoc;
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
    public Action action() {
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
    public TypeNotification typeNotif() {
        return typeNotif;
    }

    @Override
    @Nonnull
    public Boolean vu() {
        return vu;
    }

    public void setTypeDoc(String typeDoc) {
        this.typeDoc = typeDoc;
    }

    public void setTypeDocCf(String typeDocCf) {
        this.typeDocCf = typeDocCf;
    }

    public void setTypeDocUs(String typeDocUs) {
        this.typeDocUs = typeDocUs;
    }

    /**
     * Setters store whatever they are given, null included, because only validateNonnull checks
     * the required fields.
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
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass instead of using instanceof means only objects of this exact class
        // can be equal, even when another IndicateurReleveGPI implementation holds the same
        // values; this keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) return false;

        IndicateurReleveGPI that = (IndicateurReleveGPI) other;

        // Each field uses the same null-safe test: two nulls match, a null against a value does
        // not, and otherwise the field type's equals decides.
        if (typeDoc() != null ? !typeDoc().equals(that.typeDoc()) : that.typeDoc() != null) return false;
        if (typeDocCf() != null ? !typeDocCf().equals(that.typeDocCf()) : that.typeDocCf() != null) return false;
        if (typeDocUs() != null ? !typeDocUs().equals(that.typeDocUs()) : that.typeDocUs() != null) return false;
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
        int result;
        // Fields are folded with a multiplier of 31, in the same order as equals, and a null
        // counts as 0. For example, if only vu is set to Boolean.TRUE, every earlier step stays 0
        // and the result is its hash, 1231. Integer overflow simply wraps.
        result = (typeDoc() != null ? typeDoc().hashCode() : 0);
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
        // Reads the fields directly, so null values print as the text null.
        return "IndicateurReleveGPI{" +
                "typeDoc=" + typeDoc +
                ", typeDocCf=" + typeDocCf +
                ", typeDocUs=" + typeDocUs +
                ", action=" + action +
                ", codeOrganisme=" + codeOrganisme +
                ", fiche=" + fiche +
                ", idNotification=" + idNotification +
                ", typeNotif=" + typeNotif +
                ", vu=" + vu +
                '}';
    }

    @Nonnull
    public IndicateurReleveGPI validateNonnull() {
        // Collects every missing name before throwing, so one SCRATCHModelNullFieldException
        // reports all absent required fields, for example both fiche and vu, not just the first.
        // It returns this so the call can be chained after filling.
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
        return this;
    }

    @Nonnull
    @Override
    public IndicateurReleveGPIImpl newCopy() {
        // Fresh instance through the copy constructor; the field values are shared references,
        // which for the String, Integer and Boolean fields is harmless because those types are
        // immutable.
        return new IndicateurReleveGPIImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull IndicateurReleveGPI source) {
        // Replaces all nine fields, nulls from the source included, so this is a full overwrite
        // rather than a merge.
        typeDoc = source.typeDoc();
        typeDocCf = source.typeDocCf();
        typeDocUs = source.typeDocUs();
        action = source.action();
        codeOrganisme = source.codeOrganisme();
        fiche = source.fiche();
        idNotification = source.idNotification();
        typeNotif = source.typeNotif();
        vu = source.vu();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull IndicateurReleveGPI source) {
        return new Builder(source);
    }

    /**
     * No field has a default, so the instance comes back unchanged; both build and the mapper call
     * this, so any default added here applies on both paths.
     */
    public IndicateurReleveGPIImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({ "action", "codeOrganisme", "fiche", "idNotification", "typeNotif", "vu" })
    public static class Builder {

        private final IndicateurReleveGPIImpl instance;

        public Builder() {
            instance = new IndicateurReleveGPIImpl();
        }

        // Starts from a copy of source, so changes made through this builder never touch source.
        public Builder(@Nonnull IndicateurReleveGPI source) {
            instance = new IndicateurReleveGPIImpl(source);
        }

        // Each builder method forwards to the matching setter and returns this for chaining.
        public Builder typeDoc(String typeDoc) {
            instance.setTypeDoc(typeDoc);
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

        @Nonnull
        public IndicateurReleveGPIImpl build() {
            return instance.applyDefaults();
        }
    }

}
