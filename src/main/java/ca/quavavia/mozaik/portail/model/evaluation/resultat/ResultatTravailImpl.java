/*
 * Holds one work result as a mutable value object with twelve fields, three of which (codeMatiere,
 * idMatiereEleve, idTravail) are marked non-null. Instances are filled through the nested Builder,
 * through copyFrom, or field by field by the mapper in the same package using the package-private
 * no-argument constructor. The Date setters and getters copy their values, so those methods
 * neither keep nor hand out the stored Date objects. applyDefaults fills missing ids and
 * validateNonnull rejects non-null fields that are still null. Neither runs when a setter is
 * called, so an instance can hold nulls until one of them is called.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderInteger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ResultatTravailImpl implements ResultatTravail, SCRATCHMutableCopyable<ResultatTravail> {
    @Nullable String codeEtape;
    @Nonnull String codeMatiere;
    @Nullable Date dateHeureMajResultat;
    @Nullable Date dateTravail;
    @Nullable String descriptionMatiere;
    @Nullable String descriptionObjectif;
    @Nullable String descriptionTravail;
    @Nullable String groupe;
    /**
     * Boxed Integer, so it can stay null until a setter or applyDefaults assigns it;
     * validateNonnull reports it if it is still null.
     */
    @Nonnull Integer idMatiereEleve;
    @Nonnull Integer idTravail;
    @Nullable String numeroObjectif;
    /**
     * copyFrom replaces this with a fresh ResultatImpl instead of keeping the source's reference,
     * while setResultat stores exactly the reference it is given.
     */
    @Nullable Resultat resultat;

    /**
     * Starts from the all-null state and overwrites every field through copyFrom; it neither
     * applies defaults nor validates, so a null id in obj stays null here.
     */
    public ResultatTravailImpl(@Nonnull ResultatTravail obj) {
        this();
        copyFrom(obj);
    }

    /**
     * Leaves every field null, including the non-null ones; callers in this package must set
     * codeMatiere and both ids, or call applyDefaults, before validateNonnull will pass.
     */
    ResultatTravailImpl() {
    }

    @Override @Nullable
    public String codeEtape() {
        return codeEtape;
    }

    @Override @Nonnull
    public String codeMatiere() {
        return codeMatiere;
    }

    @Override @Nullable
    public Date dateHeureMajResultat() {
        // Returns a new Date with the same millisecond value on each call, so changing the
        // returned Date leaves this object unchanged; null stays null.
        return dateHeureMajResultat == null ? null : new Date(dateHeureMajResultat.getTime());
    }

    @Override @Nullable
    public Date dateTravail() {
        return dateTravail == null ? null : new Date(dateTravail.getTime());
    }

    @Override @Nullable
    public String descriptionMatiere() {
        return descriptionMatiere;
    }

    @Override @Nullable
    public String descriptionObjectif() {
        return descriptionObjectif;
    }

    @Override @Nullable
    public String descriptionTravail() {
        return descriptionTravail;
    }

    @Override @Nullable
    public String groupe() {
        return groupe;
    }

    @Override @Nonnull
    public Integer idMatiereEleve() {
        return idMatiereEleve;
    }

    @Override @Nonnull
    public Integer idTravail() {
        return idTravail;
    }

    @Override @Nullable
    public String numeroObjectif() {
        return numeroObjectif;
    }

    @Override @Nullable
    public Resultat resultat() {
        return resultat;
    }

    public void setCodeEtape(@Nullable String codeEtape) {
        this.codeEtape = codeEtape;
    }

    public void setCodeMatiere(@Nonnull String codeMatiere) {
        this.codeMatiere = codeMatiere;
    }

    public void setDateHeureMajResultat(@Nullable Date dateHeureMajResultat) {
        // Stores a copy, so later changes to the caller's Date do not reach this object.
        this.dateHeureMajResultat = dateHeureMajResultat == null ? null : new Date(dateHeureMajResultat.getTime());
    }

    public void setDateTravail(@Nullable Date dateTravail) {
        this.dateTravail = dateTravail == null ? null : new Date(dateTravail.getTime());
    }

    public void setDescriptionMatiere(@Nullable String descriptionMatiere) {
        this.descriptionMatiere = descriptionMatiere;
    }

    public void setDescriptionObjectif(@Nullable String descriptionObjectif) {
        this.descriptionObjectif = descriptionObjectif;
    }

    public void setDescriptionTravail(@Nullable String descriptionTravail) {
        this.descriptionTravail = descriptionTravail;
    }

    public void setGroupe(@Nullable String groupe) {
        this.groupe = groupe;
    }

    public void setIdMatiereEleve(@Nonnull Integer idMatiereEleve) {
        this.idMatiereEleve = idMatiereEleve;
    }

    public void setIdTravail(@Nonnull Integer idTravail) {
        this.idTravail = idTravail;
    }

    public void setNumeroObjectif(@Nullable String numeroObjectif) {
        this.numeroObjectif = numeroObjectif;
    }

    public void setResultat(@Nullable Resultat resultat) {
        this.resultat = resultat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so this never equals a subclass or another
        // ResultatTravail implementation, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        ResultatTravail that = (ResultatTravail) o;

        // Each field is compared null-safely through its getter; the Date getters return copies,
        // and Date.equals compares millisecond values, so equal times match.
        if (codeEtape() != null ? !codeEtape().equals(that.codeEtape()) : that.codeEtape() != null) return false;
        if (codeMatiere() != null ? !codeMatiere().equals(that.codeMatiere()) : that.codeMatiere() != null)
            return false;
        if (dateHeureMajResultat() != null ? !dateHeureMajResultat().equals(that.dateHeureMajResultat()) : that.dateHeureMajResultat() != null)
            return false;
        if (dateTravail() != null ? !dateTravail().equals(that.dateTravail()) : that.dateTravail() != null)
            return false;
        if (descriptionMatiere() != null ? !descriptionMatiere().equals(that.descriptionMatiere()) : that.descriptionMatiere() != null)
            return false;
        if (descriptionObjectif() != null ? !descriptionObjectif().equals(that.descriptionObjectif()) : that.descriptionObjectif() != null)
            return false;
        if (descriptionTravail() != null ? !descriptionTravail().equals(that.descriptionTravail()) : that.descriptionTravail() != null)
            return false;
        if (groupe() != null ? !groupe().equals(that.groupe()) : that.groupe() != null) return false;
        if (idMatiereEleve() != null ? !idMatiereEleve().equals(that.idMatiereEleve()) : that.idMatiereEleve() != null)
            return false;
        if (idTravail() != null ? !idTravail().equals(that.idTravail()) : that.idTravail() != null) return false;
        if (numeroObjectif() != null ? !numeroObjectif().equals(that.numeroObjectif()) : that.numeroObjectif() != null)
            return false;
        if (resultat() != null ? !resultat().equals(that.resultat()) : that.resultat() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same twelve getters in the same order as equals with the 31-multiplier
        // scheme, with null contributing 0, so equal objects get equal hashes.
        int result = codeEtape() != null ? codeEtape().hashCode() : 0;
        result = 31 * result + (codeMatiere() != null ? codeMatiere().hashCode() : 0);
        result = 31 * result + (dateHeureMajResultat() != null ? dateHeureMajResultat().hashCode() : 0);
        result = 31 * result + (dateTravail() != null ? dateTravail().hashCode() : 0);
        result = 31 * result + (descriptionMatiere() != null ? descriptionMatiere().hashCode() : 0);
        result = 31 * result + (descriptionObjectif() != null ? descriptionObjectif().hashCode() : 0);
        result = 31 * result + (descriptionTravail() != null ? descriptionTravail().hashCode() : 0);
        result = 31 * result + (groupe() != null ? groupe().hashCode() : 0);
        result = 31 * result + (idMatiereEleve() != null ? idMatiereEleve().hashCode() : 0);
        result = 31 * result + (idTravail() != null ? idTravail().hashCode() : 0);
        result = 31 * result + (numeroObjectif() != null ? numeroObjectif().hashCode() : 0);
        result = 31 * result + (resultat() != null ? resultat().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so no Date copies are made;
        // Date and Resultat print with their own toString.
        String codeEtape = this.codeEtape;
        String codeMatiere = this.codeMatiere;
        Date dateHeureMajResultat = this.dateHeureMajResultat;
        Date dateTravail = this.dateTravail;
        String descriptionMatiere = this.descriptionMatiere;
        String descriptionObjectif = this.descriptionObjectif;
        String descriptionTravail = this.descriptionTravail;
        String groupe = this.groupe;
        Integer idMatiereEleve = this.idMatiereEleve;
        Integer idTravail = this.idTravail;
        String numeroObjectif = this.numeroObjectif;
        Resultat resultat = this.resultat;

        return "ResultatTravail{" +
                "codeEtape=" + codeEtape +
                ", codeMatiere=" + codeMatiere +
                ", dateHeureMajResultat=" + dateHeureMajResultat +
                ", dateTravail=" + dateTravail +
                ", descriptionMatiere=" + descriptionMatiere +
                ", descriptionObjectif=" + descriptionObjectif +
                ", descriptionTravail=" + descriptionTravail +
                ", groupe=" + groupe +
                ", idMatiereEleve=" + idMatiereEleve +
                ", idTravail=" + idTravail +
                ", numeroObjectif=" + numeroObjectif +
                ", resultat=" + resultat +
                '}';
    }

    @Nonnull
    public ResultatTravail validateNonnull() {
        // Collects every missing name before throwing, so one exception reports all of them; with
        // codeMatiere and idTravail null the message is "Null nonnull fields: codeMatiere,
        // idTravail".
        List<String> fields = new ArrayList<>();
        if (codeMatiere() == null) fields.add("codeMatiere");
        if (idMatiereEleve() == null) fields.add("idMatiereEleve");
        if (idTravail() == null) fields.add("idTravail");

        if (!fields.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));

        // Returns this so the call can be chained, as the mapper does with its return value.
        return this;
    }

    /**
     * Fills only idMatiereEleve and idTravail, keeping ids that are already set; codeMatiere gets
     * no default, so it is the one field that can still make validateNonnull throw afterwards.
     */
    public ResultatTravailImpl applyDefaults() {
        // Asks a new SCRATCHDefaultProviderInteger for an Integer, passing a map whose "value"
        // entry is 0.
        if (idMatiereEleve() == null) setIdMatiereEleve(new SCRATCHDefaultProviderInteger().provide(Integer.class, SCRATCHMapBuilder.builder().and("value", 0).build()));
        if (idTravail() == null) setIdTravail(new SCRATCHDefaultProviderInteger().provide(Integer.class, SCRATCHMapBuilder.builder().and("value", 0).build()));

        return this;
    }

    @Nonnull
    @Override
    public ResultatTravailImpl newCopy() {
        // Goes through the copy constructor, so the copy gets its own Date values from the getters
        // and its own ResultatImpl.
        return new ResultatTravailImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull ResultatTravail obj) {
        // Reads through obj's getters; when obj is a ResultatTravailImpl, its two Date getters
        // already return fresh copies, while String and Integer values are immutable and are
        // shared.
        this.codeEtape = obj.codeEtape();
        this.codeMatiere = obj.codeMatiere();
        this.dateHeureMajResultat = obj.dateHeureMajResultat();
        this.dateTravail = obj.dateTravail();
        this.descriptionMatiere = obj.descriptionMatiere();
        this.descriptionObjectif = obj.descriptionObjectif();
        this.descriptionTravail = obj.descriptionTravail();
        this.groupe = obj.groupe();
        this.idMatiereEleve = obj.idMatiereEleve();
        this.idTravail = obj.idTravail();
        this.numeroObjectif = obj.numeroObjectif();
        // Wraps a non-null nested result in a new ResultatImpl so this object does not keep obj's
        // Resultat reference.
        this.resultat = obj.resultat() == null ? null : new ResultatImpl(obj.resultat());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ResultatTravail copy) {
        return new Builder(copy);
    }

    @SCRATCHBuilderCheck(
            value = "codeMatiere"
    )
    public static class Builder {
        /**
         * The single instance that every setter call changes; build hands out this same object, so
         * calling build twice returns one instance, and builder calls made after build alter an
         * object already returned.
         */
        private final ResultatTravailImpl instance = new ResultatTravailImpl();

        public Builder codeEtape(@Nullable String codeEtape) {
            instance.setCodeEtape(codeEtape);

            return this;
        }

        public Builder codeMatiere(@Nonnull String codeMatiere) {
            instance.setCodeMatiere(codeMatiere);

            return this;
        }

        public Builder dateHeureMajResultat(@Nullable Date dateHeureMajResultat) {
            instance.setDateHeureMajResultat(dateHeureMajResultat);

            return this;
        }

        public Builder dateTravail(@Nullable Date dateTravail) {
            instance.setDateTravail(dateTravail);

            return this;
        }

        public Builder descriptionMatiere(@Nullable String descriptionMatiere) {
            instance.setDescriptionMatiere(descriptionMatiere);

            return this;
        }

        public Builder descriptionObjectif(@Nullable String descriptionObjectif) {
            instance.setDescriptionObjectif(descriptionObjectif);

            return this;
        }

        public Builder descriptionTravail(@Nullable String descriptionTravail) {
            instance.setDescriptionTravail(descriptionTravail);

            return this;
        }

        public Builder groupe(@Nullable String groupe) {
            instance.setGroupe(groupe);

            return this;
        }

        public Builder idMatiereEleve(@Nonnull Integer idMatiereEleve) {
            instance.setIdMatiereEleve(idMatiereEleve);

            return this;
        }

        public Builder idTravail(@Nonnull Integer idTravail) {
            instance.setIdTravail(idTravail);

            return this;
        }

        public Builder numeroObjectif(@Nullable String numeroObjectif) {
            instance.setNumeroObjectif(numeroObjectif);

            return this;
        }

        public Builder resultat(@Nullable Resultat resultat) {
            instance.setResultat(resultat);

            return this;
        }

        @Nonnull
        public ResultatTravailImpl build() {
            // Applies the id defaults but does not call validateNonnull, so a builder that never
            // set codeMatiere yields an object whose codeMatiere is null.
            return instance.applyDefaults();
        }

        public Builder() {
            // Empty constructor
        }

        public Builder(@Nonnull ResultatTravail copy) {
            // Seeds the instance from copy, after which the setter methods can override single
            // fields.
            instance.copyFrom(copy);
        }
    }
}
