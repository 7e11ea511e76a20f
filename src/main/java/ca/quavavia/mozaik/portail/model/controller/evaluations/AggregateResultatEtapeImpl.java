/*
 * Mutable implementation of AggregateResultatEtape that stores twelve result fields and offers
 * setters, value-based equals and hashCode, copying and a fluent Builder. The copy constructor,
 * newCopy and Builder(proto) all go through copyFrom, which rebuilds the competencesEvaluees list
 * element by element and reads every other field through the source's accessors. The Date setters
 * and getters copy their values, whereas the competencesEvaluees list is stored and returned by
 * reference. The Builder writes straight into a single instance that build returns, and build does
 * not check the Nonnull fields; validateNonnull reports codeEtape and key when they are null.
 */
package ca.quavavia.mozaik.portail.model.controller.evaluations;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AggregateResultatEtapeImpl implements AggregateResultatEtape, SCRATCHMutableCopyable<AggregateResultatEtape> {
    /**
     * Held by reference: setCompetencesEvaluees and the getter neither copy nor wrap it, so a
     * caller that changes its own list changes this object; copyFrom and the Builder's add method
     * are the places that build fresh lists.
     */
    @Nullable
    List<AggregateCompetenceEvaluee> competencesEvaluees;

    /**
     * Kept as a private Date: setDateDebut and dateDebut() each make a new Date from getTime(), so
     * neither the argument nor the returned object aliases this field; dateFin works the same way.
     */
    @Nullable
    Date dateDebut;

    @Nullable
    Date dateFin;

    /**
     * Annotated Nonnull but null after the package-private constructor until a setter runs; equals
     * and hashCode still handle null, and only validateNonnull rejects it, as it does key.
     */
    @Nonnull
    String codeEtape;

    @Nullable
    String eleveResultat;

    @Nullable
    Double elevePourcent;

    @Nullable
    Double groupePourcent;

    @Nullable
    Double groupeResultat;

    @Nonnull
    String key;

    @Nullable
    Integer noteMaximale;

    @Nullable
    Boolean isSuccess;

    @Nullable
    String descriptionCote;

    /**
     * Leaves every field null; the Builder and the copy constructor fill it afterwards.
     */
    AggregateResultatEtapeImpl() {
    }

    /**
     * A null proto fails with NullPointerException at the first accessor call inside copyFrom.
     */
    public AggregateResultatEtapeImpl(AggregateResultatEtape proto) {
        this();
        copyFrom(proto);
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object's equals
     * and hashCode.
     */
    @Nullable
    public List<AggregateCompetenceEvaluee> competencesEvaluees() {
        return this.competencesEvaluees;
    }

    /**
     * A new Date per call: mutating the result, for example with setTime, leaves the stored date
     * unchanged.
     */
    @Nullable
    public Date dateDebut() {
        return this.dateDebut == null ? null : new Date(this.dateDebut.getTime());
    }

    @Nullable
    public Date dateFin() {
        return this.dateFin == null ? null : new Date(this.dateFin.getTime());
    }

    @Nonnull
    public String codeEtape() {
        return this.codeEtape;
    }

    @Nullable
    public String eleveResultat() {
        return this.eleveResultat;
    }

    @Nullable
    public Double elevePourcent() {
        return this.elevePourcent;
    }

    @Nullable
    public Double groupePourcent() {
        return this.groupePourcent;
    }

    @Nullable
    public Double groupeResultat() {
        return this.groupeResultat;
    }

    @Nonnull
    public String key() {
        return this.key;
    }

    @Nullable
    public Integer noteMaximale() {
        return this.noteMaximale;
    }

    @Nullable
    public Boolean isSuccess() {
        return this.isSuccess;
    }

    @Nullable
    public String descriptionCote() {
        return this.descriptionCote;
    }

    public void setCompetencesEvaluees(@Nullable List<AggregateCompetenceEvaluee> competencesEvaluees) {
        this.competencesEvaluees = competencesEvaluees;
    }

    /**
     * Copies by epoch milliseconds, so a later change to the argument does not reach this field;
     * null clears it.
     */
    public void setDateDebut(@Nullable Date dateDebut) {
        this.dateDebut = dateDebut == null ? null : new Date(dateDebut.getTime());
    }

    public void setDateFin(@Nullable Date dateFin) {
        this.dateFin = dateFin == null ? null : new Date(dateFin.getTime());
    }

    public void setCodeEtape(@Nonnull String codeEtape) {
        this.codeEtape = codeEtape;
    }

    public void setEleveResultat(@Nullable String eleveResultat) {
        this.eleveResultat = eleveResultat;
    }

    public void setElevePourcent(@Nullable Double elevePourcent) {
        this.elevePourcent = elevePourcent;
    }

    public void setGroupePourcent(@Nullable Double groupePourcent) {
        this.groupePourcent = groupePourcent;
    }

    public void setGroupeResultat(@Nullable Double groupeResultat) {
        this.groupeResultat = groupeResultat;
    }

    public void setKey(@Nonnull String key) {
        this.key = key;
    }

    public void setNoteMaximale(@Nullable Integer noteMaximale) {
        this.noteMaximale = noteMaximale;
    }

    public void setIsSuccess(@Nullable Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setDescriptionCote(@Nullable String descriptionCote) {
        this.descriptionCote = descriptionCote;
    }

    /**
     * Value equality over all twelve fields through the accessors; the getClass check means an
     * instance equals only another AggregateResultatEtapeImpl, never a different implementation of
     * the interface with the same values.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AggregateResultatEtape that = (AggregateResultatEtape) o;

        // Each test treats two nulls as equal and null against non-null as different; the list
        // test uses List.equals, so element order and each element's equals matter.
        if (competencesEvaluees() != null ? !competencesEvaluees().equals(that.competencesEvaluees()) : that.competencesEvaluees() != null)
            return false;
        // Both sides return fresh Date copies here, and Date.equals compares their millisecond
        // values.
        if (dateDebut() != null ? !dateDebut().equals(that.dateDebut()) : that.dateDebut() != null) return false;
        if (dateFin() != null ? !dateFin().equals(that.dateFin()) : that.dateFin() != null) return false;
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
        if (isSuccess() != null ? !isSuccess().equals(that.isSuccess()) : that.isSuccess() != null) return false;
        if (descriptionCote() != null ? !descriptionCote().equals(that.descriptionCote()) : that.descriptionCote() != null)
            return false;

        return true;
    }

    /**
     * Folds the same twelve fields in the same order as equals, so equal objects hash alike: each
     * step multiplies the running total by 31 and adds the field's hash, 0 for null. With only key
     * set to "A" (hash 65), the total stays 0 through the first eight fields, becomes 65 at key,
     * then is multiplied by 31 for each of the three later fields, giving 65 × 29791 = 1936415.
     */
    @Override
    public int hashCode() {
        int result = competencesEvaluees() != null ? competencesEvaluees().hashCode() : 0;
        result = 31 * result + (dateDebut() != null ? dateDebut().hashCode() : 0);
        result = 31 * result + (dateFin() != null ? dateFin().hashCode() : 0);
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

    /**
     * Reads the fields directly rather than through the getters, so no Date copies are made for
     * printing.
     */
    @Override
    public String toString() {
        return "AggregateResultatEtape{" +
                "competencesEvaluees=" + competencesEvaluees +
                ", dateDebut=" + dateDebut +
                ", dateFin=" + dateFin +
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

    /**
     * Gathers every missing Nonnull field before throwing, so one exception names both when both
     * are null, codeEtape first and then key, joined with ", "; on success it returns this so it
     * can end a call chain.
     */
    @Nonnull
    public AggregateResultatEtape validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (codeEtape() == null) {
            nullFields.add("codeEtape");
        }
        if (key() == null) {
            nullFields.add("key");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Goes through the copy constructor, so the result shares neither its list nor its Dates with
     * this instance.
     */
    @Nonnull
    public AggregateResultatEtapeImpl newCopy() {
        return new AggregateResultatEtapeImpl(this);
    }

    /**
     * Returns null for a null source, otherwise a new ArrayList in the same order in which each
     * non-null element is rebuilt through the AggregateCompetenceEvalueeImpl constructor and null
     * elements stay null; [a, null] becomes [rebuilt a, null].
     */
    private List<AggregateCompetenceEvaluee> deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_controller_evaluations_AggregateCompetenceEvaluee_(List<AggregateCompetenceEvaluee> copyOf) {
        if (copyOf == null) return null;
        List<AggregateCompetenceEvaluee> deepCopy = new ArrayList<AggregateCompetenceEvaluee>();
        for (AggregateCompetenceEvaluee v : copyOf) {
            deepCopy.add(v == null ? null : new AggregateCompetenceEvalueeImpl(v));
        }
        return deepCopy;
    }

    /**
     * Overwrites all twelve fields, setting a field to null wherever the source returns null, so
     * nothing of the previous state survives.
     */
    public void copyFrom(@Nonnull AggregateResultatEtape copyFrom) {
        this.competencesEvaluees = deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_controller_evaluations_AggregateCompetenceEvaluee_(copyFrom.competencesEvaluees());
        // The source's getter supplies the value; for a source of this class that getter already
        // returns a new Date.
        this.dateDebut = copyFrom.dateDebut();
        this.dateFin = copyFrom.dateFin();
        this.codeEtape = copyFrom.codeEtape();
        // String, Double, Integer and Boolean are immutable JDK types, so sharing these references
        // with the source keeps the copy independent.
        this.eleveResultat = copyFrom.eleveResultat();
        this.elevePourcent = copyFrom.elevePourcent();
        this.groupePourcent = copyFrom.groupePourcent();
        this.groupeResultat = copyFrom.groupeResultat();
        this.key = copyFrom.key();
        this.noteMaximale = copyFrom.noteMaximale();
        this.isSuccess = copyFrom.isSuccess();
        this.descriptionCote = copyFrom.descriptionCote();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Builder starts from a copy of proto, so its setters never touch proto.
     */
    @Nonnull
    public static Builder builder(@Nonnull AggregateResultatEtape proto) {
        return new Builder(proto);
    }

    public AggregateResultatEtapeImpl applyDefaults() {
        return this;
    }

    /**
     * Every setter writes into the one held instance and build returns that instance, so calling
     * build twice yields the same object and setters called after build change it.
     */
    @SCRATCHBuilderCheck({
            "codeEtape",
            "key"
    })
    public static class Builder {
        private final AggregateResultatEtapeImpl instance;

        public Builder() {
            this.instance = new AggregateResultatEtapeImpl();
        }

        public Builder(@Nonnull AggregateResultatEtape proto) {
            this.instance = new AggregateResultatEtapeImpl(proto);
        }

        public Builder competencesEvaluees(@Nullable List<AggregateCompetenceEvaluee> competencesEvaluees) {
            this.instance.setCompetencesEvaluees(competencesEvaluees);
            return this;
        }

        // Builds a new list holding the current elements plus element at the end and swaps it in,
        // so a list passed earlier through competencesEvaluees(...) is never modified; starting
        // from [a], adding b stores a new [a, b], and a null current list starts from empty.
        public Builder addCompetencesEvalueesElement(@Nonnull AggregateCompetenceEvaluee element) {
            List initial = new ArrayList();
            if (this.instance.competencesEvaluees() != null) {
                initial.addAll(this.instance.competencesEvaluees());
            }
            initial.add(element);
            this.instance.setCompetencesEvaluees(initial);
            return this;
        }

        public Builder dateDebut(@Nullable Date dateDebut) {
            this.instance.setDateDebut(dateDebut);
            return this;
        }

        public Builder dateFin(@Nullable Date dateFin) {
            this.instance.setDateFin(dateFin);
            return this;
        }

        public Builder codeEtape(@Nonnull String codeEtape) {
            this.instance.setCodeEtape(codeEtape);
            return this;
        }

        public Builder eleveResultat(@Nullable String eleveResultat) {
            this.instance.setEleveResultat(eleveResultat);
            return this;
        }

        public Builder elevePourcent(@Nullable Double elevePourcent) {
            this.instance.setElevePourcent(elevePourcent);
            return this;
        }

        public Builder groupePourcent(@Nullable Double groupePourcent) {
            this.instance.setGroupePourcent(groupePourcent);
            return this;
        }

        public Builder groupeResultat(@Nullable Double groupeResultat) {
            this.instance.setGroupeResultat(groupeResultat);
            return this;
        }

        public Builder key(@Nonnull String key) {
            this.instance.setKey(key);
            return this;
        }

        public Builder noteMaximale(@Nullable Integer noteMaximale) {
            this.instance.setNoteMaximale(noteMaximale);
            return this;
        }

        public Builder isSuccess(@Nullable Boolean isSuccess) {
            this.instance.setIsSuccess(isSuccess);
            return this;
        }

        public Builder descriptionCote(@Nullable String descriptionCote) {
            this.instance.setDescriptionCote(descriptionCote);
            return this;
        }

        // Does not call validateNonnull, so a missing codeEtape or key passes through; call
        // validateNonnull on the result to reject it.
        @Nonnull
        public AggregateResultatEtapeImpl build() {
            return instance.applyDefaults();
        }
    }
}
