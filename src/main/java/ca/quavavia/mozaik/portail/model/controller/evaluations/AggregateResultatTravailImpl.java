/*
 * Holds one record that pairs an assignment (subject code, step, description, id, date) with a
 * student's and a group's results, as a mutable object behind the AggregateResultatTravail
 * interface. Instances are filled either through the nested Builder, whose setters write into one
 * shared instance and whose build step supplies a default id, or by copying another
 * AggregateResultatTravail with copyFrom. setDate and date() copy the Date, so callers never hold
 * the stored one. validateNonnull is a separate call that reports every required field still null;
 * neither build nor the setters invoke it. equals and hashCode compare all sixteen values through
 * the accessors.
 */
package ca.quavavia.mozaik.portail.model.controller.evaluations;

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

/**
 * This class is responsible to hold information about an assignment combined with the grade of a student
 */
public class AggregateResultatTravailImpl implements AggregateResultatTravail, SCRATCHMutableCopyable<AggregateResultatTravail> {
    @Nullable
    String descriptionEtape;
    @Nonnull
    String key;
    @Nullable
    String eleveResultat;
    @Nullable
    String descriptionCote;
    @Nullable
    Double elevePourcent;
    @Nullable
    Boolean isSuccess;
    @Nullable
    Integer noteMaximale;
    @Nonnull
    String codeEtape;
    @Nullable
    Double groupeResultat;
    @Nonnull
    String descriptionTravail;
    /**
     * Holds its own Date instance, because setDate and date() each build a new Date from the
     * millisecond time. Changing a caller's Date afterwards does not alter this record. The fields
     * have package access, so assigning one directly from this package skips that copy.
     */
    @Nullable
    Date date;
    /**
     * idTravail is the one field applyDefaults fills when it is null, so build can return an
     * instance whose id the caller never set.
     */
    @Nonnull
    Integer idTravail;
    @Nullable
    Double groupePourcent;
    @Nullable
    String groupe;
    @Nullable
    String descriptionCompetence;
    @Nonnull
    String codeMatiere;

    /**
     * Copy constructor
     * @param aggregateResultatTravail
     */
    public AggregateResultatTravailImpl(AggregateResultatTravail aggregateResultatTravail) {
        // this() leaves all fields null, and copyFrom then overwrites all sixteen from the source.
        // A null source makes copyFrom throw NullPointerException on its first accessor call.
        this();
        copyFrom(aggregateResultatTravail);
    }

    /**
     * Package-private constructor, used by the builder
     */
    AggregateResultatTravailImpl() {}

    @Nonnull
    @Override
    public String codeMatiere() {
        return codeMatiere;
    }

    @Nullable
    @Override
    public String groupe() {
        return groupe;
    }

    @Nullable
    @Override
    public Date date() {
        // Returns a fresh Date on each call, so two calls give equal but distinct objects, and
        // changing the result has no effect on the stored value.
        return date == null ? null : new Date(date.getTime());
    }

    @Nonnull
    @Override
    public String descriptionTravail() {
        return descriptionTravail;
    }

    @Nullable
    @Override
    public String descriptionEtape() {
        return descriptionEtape;
    }

    @Nullable
    @Override
    public String descriptionCompetence() {
        return descriptionCompetence;
    }

    @Nonnull
    @Override
    public Integer idTravail() {
        return idTravail;
    }

    @Nonnull
    @Override
    public String codeEtape() {
        return codeEtape;
    }

    @Nullable
    @Override
    public String eleveResultat() {
        return eleveResultat;
    }

    @Nullable
    @Override
    public Double elevePourcent() {
        return elevePourcent;
    }

    @Nullable
    @Override
    public Double groupePourcent() {
        return groupePourcent;
    }

    @Nullable
    @Override
    public Double groupeResultat() {
        return groupeResultat;
    }

    @Nonnull
    @Override
    public String key() {
        return key;
    }

    @Nullable
    @Override
    public Integer noteMaximale() {
        return noteMaximale;
    }

    @Nullable
    @Override
    public Boolean isSuccess() {
        return isSuccess;
    }

    @Nullable
    @Override
    public String descriptionCote() {
        return descriptionCote;
    }

    /**
     * Set the code matiere
     * @param codeMatiere
     */
    public void setCodeMatiere(@Nonnull String codeMatiere) {
        this.codeMatiere = codeMatiere;
    }

    /**
     * Set the groupe
     * @param groupe
     */
    public void setGroupe(@Nullable String groupe) {
        this.groupe = groupe;
    }

    /**
     * Set the date of the assignment
     * @param date
     */
    public void setDate(@Nullable Date date) {
        // Copies the argument's time into a new Date, and null clears the date.
        this.date = date == null ? null : new Date(date.getTime());
    }

    /**
     * Set the description of the assignment
     * @param descriptionTravail
     */
    public void setDescriptionTravail(@Nonnull String descriptionTravail) {
        this.descriptionTravail = descriptionTravail;
    }

    /**
     * Set the description of the assignment step
     * @param descriptionEtape
     */
    public void setDescriptionEtape(@Nullable String descriptionEtape) {
        this.descriptionEtape = descriptionEtape;
    }

    /**
     * Set the description of the competence
     * @param descriptionCompetence
     */
    public void setDescriptionCompetence(@Nullable String descriptionCompetence) {
        this.descriptionCompetence = descriptionCompetence;
    }

    /**
     * Set the id of the assignment
     * @param idTravail
     */
    public void setIdTravail(@Nonnull Integer idTravail) {
        this.idTravail = idTravail;
    }

    /**
     * Set the code of the assignment step
     * @param codeEtape
     */
    public void setCodeEtape(@Nonnull String codeEtape) {
        this.codeEtape = codeEtape;
    }

    /**
     * Set the cote of the student for the assignment
     * @param eleveResultat
     */
    public void setEleveResultat(@Nullable String eleveResultat) {
        this.eleveResultat = eleveResultat;
    }

    /**
     * Set the percentage obtain by the student
     * @param elevePourcent
     */
    public void setElevePourcent(@Nullable Double elevePourcent) {
        this.elevePourcent = elevePourcent;
    }

    /**
     * Set the percentage obtain by the group
     * @param groupePourcent
     */
    public void setGroupePourcent(@Nullable Double groupePourcent) {
        this.groupePourcent = groupePourcent;
    }

    /**
     * Set the result of the group
     * @param groupeResultat
     */
    public void setGroupeResultat(@Nullable Double groupeResultat) {
        this.groupeResultat = groupeResultat;
    }

    /**
     * Set the key of the aggregate assignment
     * @param key
     */
    public void setKey(@Nonnull String key) {
        this.key = key;
    }

    /**
     * Set the maximum cote obtainable by the student
     * @param noteMaximale
     */
    public void setNoteMaximale(@Nullable Integer noteMaximale) {
        this.noteMaximale = noteMaximale;
    }

    /**
     * Set if the student pass the assignment or not
     * @param isSuccess
     */
    public void setIsSuccess(@Nullable Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Set the description of the cote of the student
     * @param descriptionCote
     */
    public void setDescriptionCote(@Nullable String descriptionCote) {
        this.descriptionCote = descriptionCote;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass, only another AggregateResultatTravailImpl can be equal,
        // never a different implementation of the interface holding the same values. This keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        // Each check below is null-safe even for the @Nonnull accessors, because those fields may
        // still be null before validateNonnull runs. Dates are compared with Date.equals on the
        // copies that date() returns, which means by millisecond time.
        AggregateResultatTravail that = (AggregateResultatTravail) o;

        if (codeMatiere() != null ? !codeMatiere().equals(that.codeMatiere()) : that.codeMatiere() != null)
            return false;
        if (groupe() != null ? !groupe().equals(that.groupe()) : that.groupe() != null) return false;
        if (date() != null ? !date().equals(that.date()) : that.date() != null) return false;
        if (descriptionTravail() != null ? !descriptionTravail().equals(that.descriptionTravail()) : that.descriptionTravail() != null)
            return false;
        if (descriptionEtape() != null ? !descriptionEtape().equals(that.descriptionEtape()) : that.descriptionEtape() != null)
            return false;
        if (descriptionCompetence() != null ? !descriptionCompetence().equals(that.descriptionCompetence()) : that.descriptionCompetence() != null)
            return false;
        if (idTravail() != null ? !idTravail().equals(that.idTravail()) : that.idTravail() != null) return false;
        if (codeEtape() != null ? !codeEtape().equals(that.codeEtape()) : that.codeEtape() != null) return false;
        if (eleveResultat() != null ? !eleveResultat().equals(that.eleveResultat()) : that.eleveResultat() != null)
            return false;
        if (elevePourcent() != null ? !elevePourcent().equals(that.elevePourcent()) : that.elevePourcent() != null)
            return false;
        if (groupePourcent() != null ? !groupePourcent().equals(that.groupePourcent()) : that.groupePourcent() != null)
            return false;
        if (groupeResultat() != null ? !groupeResultat().equals(that.groupeResultat()) : that.groupeResultat() != null)
            return false;
        if (key() != null ? !key().equals(that.key()) : that.key() != null) return false;
        if (noteMaximale() != null ? !noteMaximale().equals(that.noteMaximale()) : that.noteMaximale() != null)
            return false;
        if (isSuccess() != null ? !isSuccess().equals(that.isSuccess()) : that.isSuccess() != null)
            return false;
        return descriptionCote() != null ? descriptionCote().equals(that.descriptionCote()) : that.descriptionCote() == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same sixteen accessors in the same order as equals, so equal objects hash
        // equally. Each step multiplies the running value by 31 and then adds the next field's
        // hash, or 0 for null, and int overflow wraps silently. With every field null the result
        // is 0. With only codeMatiere set to "A" (hash 65), the total is 65 times 31 to the
        // fifteenth power, wrapped to int.
        int result = codeMatiere() != null ? codeMatiere().hashCode() : 0;
        result = 31 * result + (groupe() != null ? groupe().hashCode() : 0);
        result = 31 * result + (date() != null ? date().hashCode() : 0);
        result = 31 * result + (descriptionTravail() != null ? descriptionTravail().hashCode() : 0);
        result = 31 * result + (descriptionEtape() != null ? descriptionEtape().hashCode() : 0);
        result = 31 * result + (descriptionCompetence() != null ? descriptionCompetence().hashCode() : 0);
        result = 31 * result + (idTravail() != null ? idTravail().hashCode() : 0);
        result = 31 * result + (codeEtape() != null ? codeEtape().hashCode() : 0);
        result = 31 * result + (eleveResultat() != null ? eleveResultat().hashCode() : 0);
        result = 31 * result + (elevePourcent() != null ? elevePourcent().hashCode() : 0);
        result = 31 * result + (groupePourcent() != null ? groupePourcent().hashCode() : 0);
        result = 31 * result + (groupeResultat() != null ? groupeResultat().hashCode() : 0);
        result = 31 * result + (key() != null ? key().hashCode() : 0);
        result = 31 * result + (noteMaximale() != null ? noteMaximale().hashCode() : 0);
        result = 31 * result + (isSuccess() != null ? isSuccess().hashCode() : 0);
        result = 31 * result + (descriptionCote() != null ? descriptionCote().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors, so the stored Date is
        // printed without the copy that date() would make. Null values print as "null".
        final String codeMatiere = this.codeMatiere;
        final String groupe = this.groupe;
        final Date date = this.date;
        final String descriptionTravail = this.descriptionTravail;
        final String descriptionEtape = this.descriptionEtape;
        final String descriptionCompetence = this.descriptionCompetence;
        final Integer idTravail = this.idTravail;
        final String codeEtape = this.codeEtape;
        final String eleveResultat = this.eleveResultat;
        final Double elevePourcent = this.elevePourcent;
        final Double groupePourcent = this.groupePourcent;
        final Double groupeResultat = this.groupeResultat;
        final String key = this.key;
        final Integer noteMaximale = this.noteMaximale;
        final Boolean isSuccess = this.isSuccess;
        final String descriptionCote = this.descriptionCote;
        return "AggregateResultatTravail{" +
                "codeMatiere=" + codeMatiere +
                ", groupe=" + groupe +
                ", date=" + date +
                ", descriptionTravail=" + descriptionTravail +
                ", descriptionEtape=" + descriptionEtape +
                ", descriptionCompetence=" + descriptionCompetence +
                ", idTravail=" + idTravail +
                ", codeEtape=" + codeEtape +
                ", eleveResultat=" + eleveResultat +
                ", elevePourcent=" + elevePourcent +
                ", groupePourcent=" + groupePourcent +
                ", groupeResultat=" + groupeResultat +
                ", key=" + key +
                ", noteMaximale=" + noteMaximale +
                ", isSuccess=" + isSuccess +
                ", descriptionCote=" + descriptionCote +
                '}';
    }

    @Nonnull
    public AggregateResultatTravail validateNonnull() {
        // Collects the name of every required field that is null, in the order checked, so one
        // call reports all of them instead of stopping at the first. For example, with codeMatiere
        // and key null the message is "Null nonnull fields: codeMatiere, key".
        List<String> errors = new ArrayList<String>();
        if (codeMatiere() == null) {
            errors.add("codeMatiere");
        }
        if (descriptionTravail() == null) {
            errors.add("descriptionTravail");
        }
        if (idTravail() == null) {
            errors.add("idTravail");
        }
        if (codeEtape() == null) {
            errors.add("codeEtape");
        }
        if (key() == null) {
            errors.add("key");
        }
        if (!errors.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errors, ", "));
        }
        // Returns this same instance typed as the interface, so the check can end a chain such as
        // builder().build().validateNonnull().
        return this;
    }

    public AggregateResultatTravailImpl applyDefaults() {
        // Only idTravail gets a default, and the other null fields are left as they are. The value
        // comes from SCRATCHDefaultProviderInteger, given metadata whose "value" entry is -1. An
        // id that is already set is never replaced.
        if (idTravail() == null) {
            final Map<String, Object> metadata = SCRATCHMapBuilder.<String,Object>builder()
                    .and("value", -1)
                    .build();
            setIdTravail(new SCRATCHDefaultProviderInteger().provide(Integer.class, metadata));
        }
        return this;
    }

    @Nonnull
    @Override
    public AggregateResultatTravailImpl newCopy() {
        // Returns a separate instance made by the copy constructor, so later setter calls on
        // either object do not affect the other. The Date is also copied, because copyFrom reads
        // it from this object through date().
        return new AggregateResultatTravailImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull AggregateResultatTravail aggregateResultatTravail) {
        // Reads every value through the source's accessors and assigns the fields directly,
        // without the setters. Any value the source returns as null becomes null here and replaces
        // what was stored.
        this.codeMatiere = aggregateResultatTravail.codeMatiere();
        this.groupe = aggregateResultatTravail.groupe();
        this.date = aggregateResultatTravail.date();
        this.descriptionTravail = aggregateResultatTravail.descriptionTravail();
        this.descriptionEtape = aggregateResultatTravail.descriptionEtape();
        this.descriptionCompetence = aggregateResultatTravail.descriptionCompetence();
        this.idTravail = aggregateResultatTravail.idTravail();
        this.codeEtape = aggregateResultatTravail.codeEtape();
        this.eleveResultat = aggregateResultatTravail.eleveResultat();
        this.elevePourcent = aggregateResultatTravail.elevePourcent();
        this.groupePourcent = aggregateResultatTravail.groupePourcent();
        this.groupeResultat = aggregateResultatTravail.groupeResultat();
        this.key = aggregateResultatTravail.key();
        this.noteMaximale = aggregateResultatTravail.noteMaximale();
        this.isSuccess = aggregateResultatTravail.isSuccess();
        this.descriptionCote = aggregateResultatTravail.descriptionCote();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AggregateResultatTravail aggregateResultatTravail) {
        return new Builder(aggregateResultatTravail);
    }

    @SCRATCHBuilderCheck(value = { "codeMatiere", "descriptionTravail", "codeEtape", "key" })
    public static class Builder {
        // Each Builder creates one instance and every setter writes into it. build returns this
        // same object each time, so setter calls made after build change an instance already
        // handed out.
        private final AggregateResultatTravailImpl instance;

        public Builder() {
            this.instance = new AggregateResultatTravailImpl();
        }

        // Starts from a copy of the given record, so the builder's setters change only that copy
        // and never the source.
        public Builder(@Nonnull AggregateResultatTravail aggregateResultatTravail) {
            this.instance = new AggregateResultatTravailImpl(aggregateResultatTravail);
        }

        // Each setter delegates to the instance's setter and returns the builder for chaining.
        // Calling the same setter twice keeps the last value.
        public Builder codeMatiere(@Nonnull String codeMatiere) {
            instance.setCodeMatiere(codeMatiere);
            return this;
        }

        public Builder groupe(@Nullable String groupe) {
            instance.setGroupe(groupe);
            return this;
        }

        // The Date passes through setDate, so the builder stores its own copy of the caller's
        // Date.
        public Builder date(@Nullable Date date) {
            instance.setDate(date);
            return this;
        }

        public Builder descriptionTravail(@Nonnull String descriptionTravail) {
            instance.setDescriptionTravail(descriptionTravail);
            return this;
        }

        public Builder descriptionEtape(@Nullable String descriptionEtape) {
            instance.setDescriptionEtape(descriptionEtape);
            return this;
        }

        public Builder descriptionCompetence(@Nullable String descriptionCompetence) {
            instance.setDescriptionCompetence(descriptionCompetence);
            return this;
        }

        public Builder idTravail(@Nonnull Integer idTravail) {
            instance.setIdTravail(idTravail);
            return this;
        }

        public Builder codeEtape(@Nonnull String codeEtape) {
            instance.setCodeEtape(codeEtape);
            return this;
        }

        public Builder eleveResultat(@Nullable String eleveResultat) {
            instance.setEleveResultat(eleveResultat);
            return this;
        }

        public Builder elevePourcent(@Nullable Double elevePourcent) {
            instance.setElevePourcent(elevePourcent);
            return this;
        }

        public Builder groupePourcent(@Nullable Double groupePourcent) {
            instance.setGroupePourcent(groupePourcent);
            return this;
        }

        public Builder groupeResultat(@Nullable Double groupeResultat) {
            instance.setGroupeResultat(groupeResultat);
            return this;
        }

        public Builder key(@Nonnull String key) {
            instance.setKey(key);
            return this;
        }

        public Builder noteMaximale(@Nullable Integer noteMaximale) {
            instance.setNoteMaximale(noteMaximale);
            return this;
        }

        public Builder isSuccess(@Nullable Boolean isSuccess) {
            instance.setIsSuccess(isSuccess);
            return this;
        }

        public Builder descriptionCote(@Nullable String descriptionCote) {
            instance.setDescriptionCote(descriptionCote);
            return this;
        }

        @Nonnull
        public AggregateResultatTravailImpl build() {
            // applyDefaults returns the instance itself, so build gives out the live object rather
            // than a snapshot. It does not call validateNonnull, so required fields other than
            // idTravail may still be null after build.
            return this.instance.applyDefaults();
        }
    }
}
