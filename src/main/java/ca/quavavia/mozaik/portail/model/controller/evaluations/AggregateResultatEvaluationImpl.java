/*
 * Mutable implementation of AggregateResultatEvaluation holding nine fields, with setters,
 * value-based equals and hashCode, copying and a fluent Builder. The copy constructor, newCopy and
 * Builder(proto) all route through copyFrom, which reads each field from the source's accessors;
 * since every field is an immutable String, Double, Integer or Boolean, sharing those references
 * leaves the copy independent. The Builder writes straight into a single instance that build
 * returns, and build does not check the Nonnull codeEtape and key; validateNonnull does.
 */
package ca.quavavia.mozaik.portail.model.controller.evaluations;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AggregateResultatEvaluationImpl implements AggregateResultatEvaluation, SCRATCHMutableCopyable<AggregateResultatEvaluation> {
    /**
     * Annotated Nonnull but null after the package-private constructor until a setter runs; key is
     * in the same position, and only validateNonnull rejects either.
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
    AggregateResultatEvaluationImpl() {
    }

    /**
     * A null proto fails with NullPointerException at the first accessor call inside copyFrom.
     */
    public AggregateResultatEvaluationImpl(AggregateResultatEvaluation proto) {
        this();
        copyFrom(proto);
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
     * Value equality over all nine fields through the accessors; the getClass check means an
     * instance equals only another AggregateResultatEvaluationImpl, never a different
     * implementation of the interface with the same values.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AggregateResultatEvaluation that = (AggregateResultatEvaluation) o;

        // Each test treats two nulls as equal and null against non-null as different;
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN values match.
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
     * Folds the same nine fields in the same order as equals, multiplying the running total by 31
     * and adding each field's hash, 0 for null. With only key set to "A" (hash 65), the total is 0
     * until key, becomes 65 there, then is multiplied by 31 for each of the three later fields,
     * giving 65 × 29791 = 1936415; all fields null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = codeEtape() != null ? codeEtape().hashCode() : 0;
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
     * Reads the fields directly; null fields print as "null".
     */
    @Override
    public String toString() {
        return "AggregateResultatEvaluation{" +
                "codeEtape=" + codeEtape +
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
    public AggregateResultatEvaluation validateNonnull() {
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
     * Goes through the copy constructor, so later setters on either object do not affect the
     * other.
     */
    @Nonnull
    public AggregateResultatEvaluationImpl newCopy() {
        return new AggregateResultatEvaluationImpl(this);
    }

    /**
     * Overwrites all nine fields, setting a field to null wherever the source returns null, so
     * nothing of the previous state survives.
     */
    public void copyFrom(@Nonnull AggregateResultatEvaluation copyFrom) {
        this.codeEtape = copyFrom.codeEtape();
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
    public static Builder builder(@Nonnull AggregateResultatEvaluation proto) {
        return new Builder(proto);
    }

    /**
     * Hook run by build; it sets nothing and returns the same instance.
     */
    public AggregateResultatEvaluationImpl applyDefaults() {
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
        private final AggregateResultatEvaluationImpl instance;

        public Builder() {
            this.instance = new AggregateResultatEvaluationImpl();
        }

        public Builder(@Nonnull AggregateResultatEvaluation proto) {
            this.instance = new AggregateResultatEvaluationImpl(proto);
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
        public AggregateResultatEvaluationImpl build() {
            return instance.applyDefaults();
        }
    }
}
