/*
 * Mutable implementation of InformationEtape with two fields marked nonnull, code and
 * resultatDisponibleParentEleve, and four nullable ones. Each Date field is copied on every set
 * and every get, so a Date passed in or handed out through those methods is a separate object.
 * Instances come from the package-private constructor that the mapper uses, from the copy
 * constructor or from the nested Builder. Both build and the mapper call applyDefaults, which
 * fills resultatDisponibleParentEleve when it is null. validateNonnull then throws
 * SCRATCHModelNullFieldException if any nonnull field is still missing.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class InformationEtapeImpl implements InformationEtape, SCRATCHMutableCopyable<InformationEtape> {
    @Nonnull
    String code;
    @Nullable
    Boolean peutInscrireAuBulletin;
    @Nullable
    Date dateDebut;
    @Nullable
    Date dateFin;
    @Nonnull
    Boolean resultatDisponibleParentEleve;
    @Nullable
    Date dateDisponibiliteResultatParentEleve;

    public InformationEtapeImpl(InformationEtape originalObject) {
        this();
        copyFrom(originalObject);
    }

    /**
     * Package-private, so code outside the package gets instances from the copy constructor or the
     * Builder; every field starts as null.
     */
    InformationEtapeImpl() {
    }

    @Override
    @Nonnull
    public String code() {
        return code;
    }

    @Override
    @Nullable
    public Boolean peutInscrireAuBulletin() {
        return peutInscrireAuBulletin;
    }

    @Override
    @Nullable
    public Date dateDebut() {
        // Returns a fresh copy, so a caller that changes the returned Date cannot change this
        // object's state.
        return dateDebut == null ? null : new Date(dateDebut.getTime());
    }

    @Override
    @Nullable
    public Date dateFin() {
        return dateFin == null ? null : new Date(dateFin.getTime());
    }

    @Override
    @Nonnull
    public Boolean resultatDisponibleParentEleve() {
        return resultatDisponibleParentEleve;
    }

    @Override
    @Nullable
    public Date dateDisponibiliteResultatParentEleve() {
        return dateDisponibiliteResultatParentEleve == null ? null : new Date(dateDisponibiliteResultatParentEleve.getTime());
    }

    public void setCode(@Nonnull String code) {
        this.code = code;
    }

    public void setPeutInscrireAuBulletin(@Nullable Boolean peutInscrireAuBulletin) {
        this.peutInscrireAuBulletin = peutInscrireAuBulletin;
    }

    public void setDateDebut(@Nullable Date dateDebut) {
        // Copies the argument, so later changes to the caller's Date do not reach this object.
        this.dateDebut = dateDebut == null ? null : new Date(dateDebut.getTime());
    }

    public void setDateFin(@Nullable Date dateFin) {
        this.dateFin = dateFin == null ? null : new Date(dateFin.getTime());
    }

    /**
     * The value is not checked for null here; a null flag stays until applyDefaults or
     * validateNonnull deals with it.
     */
    public void setResultatDisponibleParentEleve(@Nonnull Boolean resultatDisponibleParentEleve) {
        this.resultatDisponibleParentEleve = resultatDisponibleParentEleve;
    }

    public void setDateDisponibiliteResultatParentEleve(@Nullable Date dateDisponibiliteResultatParentEleve) {
        this.dateDisponibiliteResultatParentEleve = dateDisponibiliteResultatParentEleve == null ? null : new Date(dateDisponibiliteResultatParentEleve.getTime());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another InformationEtapeImpl can compare equal. The Date fields compare by their
        // millisecond value through Date.equals.
        if (o == null || getClass() != o.getClass()) return false;

        InformationEtape that = (InformationEtape) o;

        if (code() != null ? !code().equals(that.code()) : that.code() != null) return false;
        if (peutInscrireAuBulletin() != null ? !peutInscrireAuBulletin().equals(that.peutInscrireAuBulletin()) : that.peutInscrireAuBulletin() != null)
            return false;
        if (dateDebut() != null ? !dateDebut().equals(that.dateDebut()) : that.dateDebut() != null) return false;
        if (dateFin() != null ? !dateFin().equals(that.dateFin()) : that.dateFin() != null) return false;
        if (resultatDisponibleParentEleve() != null ? !resultatDisponibleParentEleve().equals(that.resultatDisponibleParentEleve()) : that.resultatDisponibleParentEleve() != null)
            return false;
        if (dateDisponibiliteResultatParentEleve() != null ? !dateDisponibiliteResultatParentEleve().equals(that.dateDisponibiliteResultatParentEleve()) : that.dateDisponibiliteResultatParentEleve() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the six fields in declaration order with a multiplier of 31 and uses 0 for
        // null. Each date getter makes a copy, but the copy has the same hash as the stored Date.
        int result = code() != null ? code().hashCode() : 0;
        result = 31 * result + (peutInscrireAuBulletin() != null ? peutInscrireAuBulletin().hashCode() : 0);
        result = 31 * result + (dateDebut() != null ? dateDebut().hashCode() : 0);
        result = 31 * result + (dateFin() != null ? dateFin().hashCode() : 0);
        result = 31 * result + (resultatDisponibleParentEleve() != null ? resultatDisponibleParentEleve().hashCode() : 0);
        result = 31 * result + (dateDisponibiliteResultatParentEleve() != null ? dateDisponibiliteResultatParentEleve().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InformationEtape{" +
                "code=" + code +
                ", peutInscrireAuBulletin=" + peutInscrireAuBulletin +
                ", dateDebut=" + dateDebut +
                ", dateFin=" + dateFin +
                ", resultatDisponibleParentEleve=" + resultatDisponibleParentEleve +
                ", dateDisponibiliteResultatParentEleve=" + dateDisponibiliteResultatParentEleve +
                '}';
    }

    /**
     * Checks only the two nonnull fields and gathers every missing one before throwing, so the
     * message names all of them, joined by ", ".
     */
    @Nonnull
    public InformationEtape validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (code() == null) {
            nullFields.add("code");
        }
        if (resultatDisponibleParentEleve() == null) {
            nullFields.add("resultatDisponibleParentEleve");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    public InformationEtapeImpl applyDefaults() {
        // Only a null flag is replaced; an explicit true or false from the builder or the JSON is
        // kept.
        if (resultatDisponibleParentEleve() == null) {
            // The attribute map passes value=false to the default provider, which supplies the
            // Boolean stored in the flag.
            Map attributes = SCRATCHMapBuilder.builder()
                .and("value", false)
            .build();
            setResultatDisponibleParentEleve(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, attributes));
        }

        return this;
    }

    @Override
    @Nonnull
    public InformationEtapeImpl newCopy() {
        return new InformationEtapeImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull InformationEtape otherObj) {
        // Fields are assigned directly rather than through the setters, so the Dates are not
        // copied again here; with an InformationEtapeImpl source, its getters already return fresh
        // copies.
        this.code = otherObj.code();
        this.peutInscrireAuBulletin = otherObj.peutInscrireAuBulletin();
        this.dateDebut = otherObj.dateDebut();
        this.dateFin = otherObj.dateFin();
        this.resultatDisponibleParentEleve = otherObj.resultatDisponibleParentEleve();
        this.dateDisponibiliteResultatParentEleve = otherObj.dateDisponibiliteResultatParentEleve();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull InformationEtape source) {
        return new Builder(source);
    }

    /**
     * The annotation lists code, the one nonnull field that has no default.
     */
    @SCRATCHBuilderCheck({"code"})
    public static class Builder {
        // Every call changes this one instance, and build returns the same object, so setter calls
        // made after build change a value that was already built.
        private final InformationEtapeImpl instance;

        public Builder() {
            this.instance = new InformationEtapeImpl();
        }

        public Builder(@Nonnull InformationEtape originalObject) {
            // Starts from a copy of the source, so setter calls on this builder replace fields of
            // the new instance and leave the source as it was.
            this.instance = new InformationEtapeImpl(originalObject);
        }

        public Builder code(@Nonnull String code) {
            instance.setCode(code);
            return this;
        }

        public Builder peutInscrireAuBulletin(@Nullable Boolean peutInscrireAuBulletin) {
            instance.setPeutInscrireAuBulletin(peutInscrireAuBulletin);
            return this;
        }

        public Builder dateDebut(@Nullable Date dateDebut) {
            instance.setDateDebut(dateDebut);
            return this;
        }

        public Builder dateFin(@Nullable Date dateFin) {
            instance.setDateFin(dateFin);
            return this;
        }

        public Builder resultatDisponibleParentEleve(@Nonnull Boolean resultatDisponibleParentEleve) {
            instance.setResultatDisponibleParentEleve(resultatDisponibleParentEleve);
            return this;
        }

        public Builder dateDisponibiliteResultatParentEleve(@Nullable Date dateDisponibiliteResultatParentEleve) {
            instance.setDateDisponibiliteResultatParentEleve(dateDisponibiliteResultatParentEleve);
            return this;
        }

        @Nonnull
        public InformationEtapeImpl build() {
            return instance.applyDefaults();
        }
    }
}
