/*
 * Mutable implementation of AvisAbsenceBody holding six plain strings, filled through setters, the
 * copy constructor or the Builder. No field is required: applyDefaults and validateNonnull both
 * return the object untouched, and every value, null included, is stored and returned as given.
 * Copies share the string values, and since strings are immutable that is a full copy.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AvisAbsenceBodyImpl implements  AvisAbsenceBody, SCRATCHMutableCopyable<AvisAbsenceBody> {
    /**
     * All six fields are package-private with no null rules, so any of them may be null.
     */
    String dateAbsence;

    String motif;

    String explication;

    String courrielDemandeur;

    String heureDebut;

    String heureFin;


    /**
     * Starts empty and then takes all six values from source; a null source fails on the first
     * getter call.
     */
    public AvisAbsenceBodyImpl(AvisAbsenceBody source) {
        this();
        this.copyFrom(source);
    }

    /**
     * Public, unlike the no-arg constructor of AbsencesJourneeImpl, so callers may create one
     * directly and set fields afterwards.
     */
    public AvisAbsenceBodyImpl() {

    }

    @Override
    public String dateAbsence() {
        return dateAbsence;
    }

    @Override
    public String motif() {
        return motif;
    }

    @Override
    public String explication() {
        return explication;
    }

    @Override
    public String courrielDemandeur() {
        return courrielDemandeur;
    }

    @Override
    public String heureDebut() {
        return heureDebut;
    }

    @Override
    public String heureFin() {
        return heureFin;
    }

    public void setDateAbsence(String dateAbsence) {
        this.dateAbsence = dateAbsence;
    }

    public void setMotif(String motif) {
        this.motif = motif;
    }

    public void setExplication(String explication) {
        this.explication = explication;
    }

    public void setCourrielDemandeur(String courrielDemandeur) {
        this.courrielDemandeur = courrielDemandeur;
    }

    public void setHeureDebut(String heureDebut) {
        this.heureDebut = heureDebut;
    }

    public void setHeureFin(String heureFin) {
        this.heureFin = heureFin;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class is required, so another AvisAbsenceBody implementation with the
        // same values compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        AvisAbsenceBody that = (AvisAbsenceBody) o;

        // A field counts as equal when both sides are null or the strings are equal; the first
        // mismatch returns false.
        if (dateAbsence() != null ? !dateAbsence().equals(that.dateAbsence()) : that.dateAbsence() != null)
            return false;
        if (motif() != null ? !motif().equals(that.motif()) : that.motif() != null) return false;
        if(explication() != null ? !explication().equals(that.explication()) : that.explication() != null) return false;
        if(courrielDemandeur() != null ? !courrielDemandeur().equals(that.courrielDemandeur()) : that.courrielDemandeur() != null) return false;
        if(heureDebut() != null ? !heureDebut().equals(that.heureDebut()) : that.heureDebut() != null) return false;
        if(heureFin() != null ? !heureFin().equals(that.heureFin()) : that.heureFin() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, with null counting as 0 and each step
        // multiplying the running total by 31.
        int result = dateAbsence() != null ? dateAbsence().hashCode() : 0;
        result = 31 * result + (motif() != null ? motif().hashCode() : 0);
        result = 31 * result + (explication() != null ? explication().hashCode() : 0);
        result = 31 * result + (courrielDemandeur() != null ? courrielDemandeur().hashCode() : 0);
        result = 31 * result + (heureDebut() != null ? heureDebut().hashCode() : 0);
        result = 31 * result + (heureFin() != null ? heureFin().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "AvisAbsenceBody{" +
                "dateAbsence=" + dateAbsence +
                ", motif=" + motif +
                ", explication=" + explication +
                ", courrielDemandeur=" + courrielDemandeur +
                ", heureDebut=" + heureDebut +
                ", heureFin=" + heureFin +
                '}';
    }

    @Nonnull
    public AvisAbsenceBody validateNonnull() {
        // Nothing is ever added to this list, so the check below never throws and the method
        // always returns this.
        List<String> missingKeys = new ArrayList<String>();

        if (!missingKeys.isEmpty()){
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingKeys, ", "));
        }
        return this;
    }

    /**
     * No field has a default, so this only returns the same object for chaining.
     */
    public AvisAbsenceBodyImpl applyDefaults(){

        return this;
    }

    @Nonnull
    @Override
    public AvisAbsenceBodyImpl newCopy() {
        // The copy holds the same string references; later setter calls on either object don't
        // affect the other.
        return new AvisAbsenceBodyImpl(this);
    }


    @Override
    public void copyFrom(@Nonnull AvisAbsenceBody source) {

        this.dateAbsence = source.dateAbsence();
        this.motif = source.motif();
        this.explication = source.explication();
        this.courrielDemandeur = source.courrielDemandeur();
        this.heureDebut = source.heureDebut();
        this.heureFin = source.heureFin();

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AvisAbsenceBody source) {
        return new Builder(source);
    }


    public static class Builder {

        /**
         * The single object each setter writes to; build returns it rather than a copy, so
         * changing the Builder after build also changes the built object.
         */
        private final AvisAbsenceBodyImpl instance;

        public Builder() {

            this.instance = new AvisAbsenceBodyImpl();
        }

        /**
         * Starts from a copy of source, so editing through the Builder leaves source unchanged.
         */
        public Builder(@Nonnull AvisAbsenceBody source) {

            this.instance = new AvisAbsenceBodyImpl(source);
        }

        public Builder dateAbsence(String dateAbsence) {

            this.instance.setDateAbsence(dateAbsence);
            return this;
        }

        public Builder motif(String motif) {

            this.instance.setMotif(motif);
            return this;
        }

        public Builder explication(String explication){

            this.instance.setExplication(explication);
            return this;
        }

        public Builder courrielDemandeur(String courrielDemandeur){

            this.instance.setCourrielDemandeur(courrielDemandeur);
            return this;
        }

        public Builder heureDebut(String heureDebut) {

            this.instance.setHeureDebut(heureDebut);
            return this;
        }

        public Builder heureFin(String heureFin) {

            this.instance.setHeureFin(heureFin);
            return this;
        }

        @Nonnull
        public AvisAbsenceBodyImpl build() {
            // applyDefaults does nothing here, so the result carries exactly the values set, nulls
            // included, and is not validated.
            return this.instance.applyDefaults();
        }
    }
}
