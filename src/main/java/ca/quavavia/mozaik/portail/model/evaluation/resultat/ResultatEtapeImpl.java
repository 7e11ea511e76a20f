/*
 * Mutable implementation of ResultatEtape. Instances come from the package-private constructor,
 * the copy constructor or the Builder. copyFrom is the single place that fills all three fields
 * from another ResultatEtape, and both the copy constructor and newCopy go through it, so the
 * nested Resultat is rebuilt as a ResultatImpl rather than shared. equals and hashCode cover the
 * same three fields. validateNonnull enforces the two sequence numbers that the annotations mark
 * as required.
 */
package ca.quavavia.mozaik.portail.model.evaluation.resultat;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("all")
public class ResultatEtapeImpl implements ResultatEtape,SCRATCHMutableCopyable<ResultatEtape> {

    @Nonnull
    Integer sequenceEtapeCycle;

    @Nonnull
    Integer sequenceEtapeAnnee;

    @Nullable
    Resultat resultat;

    /**
     * Calls this() and then copyFrom, so value must be non-null; the copy takes value's fields,
     * with the nested resultat rebuilt as a ResultatImpl.
     */
    public ResultatEtapeImpl(ResultatEtape value) {
        this();
        copyFrom(value);
    }

    /**
     * Package-private, so empty instances, whose sequence fields start out null, can only be made
     * inside this package, for example by the Builder and ResultatEtapeMapper.
     */
    ResultatEtapeImpl() { }

    @Nonnull
    @Override
    public Integer sequenceEtapeCycle() {
        return sequenceEtapeCycle;
    }

    @Nonnull
    @Override
    public Integer sequenceEtapeAnnee() {
        return sequenceEtapeAnnee;
    }

    @Nullable
    @Override
    public Resultat resultat() {
        return resultat;
    }

    public void setSequenceEtapeCycle(@Nonnull Integer sequenceEtapeCycle) {
        this.sequenceEtapeCycle = sequenceEtapeCycle;
    }

    public void setSequenceEtapeAnnee(@Nonnull Integer sequenceEtapeAnnee) {
        this.sequenceEtapeAnnee = sequenceEtapeAnnee;
    }

    public void setResultat(@Nullable Resultat resultat) {
        this.resultat = resultat;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Because of the getClass comparison, only another ResultatEtapeImpl can be equal; a
        // different ResultatEtape implementation with the same values is not.
        if (object == null || getClass() != object.getClass()) return false;

        ResultatEtape that = (ResultatEtape) object;

        if (sequenceEtapeCycle() != null ? !sequenceEtapeCycle().equals(that.sequenceEtapeCycle()) : that.sequenceEtapeCycle() != null) return false;
        if (sequenceEtapeAnnee() != null ? !sequenceEtapeAnnee().equals(that.sequenceEtapeAnnee()) : that.sequenceEtapeAnnee() != null) return false;
        if (resultat() != null ? !resultat().equals(that.resultat()) : that.resultat() != null) return false;
        return true;
    }

    /**
     * Combines the same three fields as equals with the 31-multiplier scheme, counting null as 0;
     * for example cycle 1, annee 2 and no resultat give 1, then 31*1+2=33, then 31*33+0=1023.
     */
    @Override
    public int hashCode() {
        int result;
        result = (sequenceEtapeCycle() != null ? sequenceEtapeCycle().hashCode() : 0);
        result = 31 * result + (sequenceEtapeAnnee() != null ? sequenceEtapeAnnee().hashCode() : 0);
        result = 31 * result + (resultat() != null ? resultat().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ResultatEtape{" +
                "sequenceEtapeCycle=" + sequenceEtapeCycle +
                ", sequenceEtapeAnnee=" + sequenceEtapeAnnee +
                ", resultat=" + resultat +
            "}";
    }

    /**
     * Collects every required field that is null before throwing, so when both are missing one
     * exception names both; otherwise it returns this for chaining.
     */
    @Nonnull
    public ResultatEtape validateNonnull() {
        List<String> nonnullFields = new ArrayList<String>();
        if (sequenceEtapeCycle() == null) {
            nonnullFields.add("sequenceEtapeCycle");
        }
        if (sequenceEtapeAnnee() == null) {
            nonnullFields.add("sequenceEtapeAnnee");
        }
        if (!nonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullFields, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public ResultatEtapeImpl newCopy() {
        return new ResultatEtapeImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull ResultatEtape from) {
        this.sequenceEtapeCycle = from.sequenceEtapeCycle();
        this.sequenceEtapeAnnee = from.sequenceEtapeAnnee();
        // A non-null resultat is copied field by field into a new ResultatImpl, so later setter
        // calls on the source's ResultatImpl do not reach this instance; null stays null.
        this.resultat = from.resultat() != null ? new ResultatImpl(from.resultat()) : null;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ResultatEtape defaultInstance) {
        return new Builder(defaultInstance);
    }

    /**
     * Leaves every field unchanged and returns this; the Builder and ResultatEtapeMapper still
     * call it before handing an instance out.
     */
    public ResultatEtapeImpl applyDefaults() {
        return this;
    }

    /**
     * The annotation lists the same two fields that validateNonnull requires; build itself
     * performs no null check.
     */
    @SCRATCHBuilderCheck({ "sequenceEtapeCycle", "sequenceEtapeAnnee" })
    public static class Builder {
        // Each Builder holds one instance: every setter writes straight into it and build returns
        // that same object, so calls on the Builder after build keep changing the returned
        // instance.
        private final ResultatEtapeImpl instance;

        public Builder() {
            this.instance = new ResultatEtapeImpl();
        }

        // Starts from a copy of defaultInstance made by the copy constructor, so the setters never
        // modify the default itself.
        public Builder(@Nonnull ResultatEtape defaultInstance) {
            this.instance = new ResultatEtapeImpl(defaultInstance);
        }

        public Builder sequenceEtapeCycle(@Nonnull Integer sequenceEtapeCycle) {
            this.instance.setSequenceEtapeCycle(sequenceEtapeCycle);
            return this;
        }

        public Builder sequenceEtapeAnnee(@Nonnull Integer sequenceEtapeAnnee) {
            this.instance.setSequenceEtapeAnnee(sequenceEtapeAnnee);
            return this;
        }

        public Builder resultat(@Nullable Resultat resultat) {
            this.instance.setResultat(resultat);
            return this;
        }

        @Nonnull
        public ResultatEtapeImpl build() {
            return this.instance.applyDefaults();
        }
    }

}
