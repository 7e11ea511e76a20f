/*
 * Mutable value holder for a competence step, with five nullable fields, plain setters, accessors
 * that satisfy EtapeCompetence, and field-by-field equality, hashing and copying. Instances come
 * from the no-arg constructor, the copy constructor, or the nested Builder, which fills one
 * instance and returns it through applyDefaults. The copy constructor and newCopy both route
 * through copyFrom. Adding a field means updating copyFrom, equals, hashCode, toString and the
 * Builder together.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class EtapeCompetenceImpl implements EtapeCompetence, SCRATCHMutableCopyable<EtapeCompetence> {
    /**
     * Fields have package access, so same-package code can write them without the setters; any of
     * them may be null.
     */
    @Nullable
    Boolean planifiee;

    @Nullable
    String code;

    @Nullable
    Integer ponderation;

    @Nullable
    String codeLegende;

    @Nullable
    Boolean editable;

    /**
     * Runs the empty constructor, then copyFrom; a null copy fails with a NullPointerException at
     * the first accessor call.
     */
    public EtapeCompetenceImpl(EtapeCompetence copy) {
        this();
        copyFrom(copy);
    }

    public EtapeCompetenceImpl() {

    }

    @Override
    @Nullable
    public Boolean planifiee() {
        return planifiee;
    }
    @Override
    @Nullable
    public String code() {
        return code;
    }
    @Override
    @Nullable
    public Integer ponderation() {
        return ponderation;
    }
    @Override
    @Nullable
    public String codeLegende() {
        return codeLegende;
    }
    @Override
    @Nullable
    public Boolean editable() {
        return editable;
    }

    public void setPlanifiee(@Nullable Boolean planifiee) {
        this.planifiee = planifiee;
    }
    public void setCode(@Nullable String code) {
        this.code = code;
    }
    public void setPonderation(@Nullable Integer ponderation) {
        this.ponderation = ponderation;
    }
    public void setCodeLegende(@Nullable String codeLegende) {
        this.codeLegende = codeLegende;
    }
    public void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the getClass() comparison requires the same class, an instance only equals
        // another EtapeCompetenceImpl, never an EtapeImpl or another EtapeCompetence
        // implementation holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        EtapeCompetence model = (EtapeCompetence) o;

        // Each field test treats two nulls as equal and a null against a value as different.
        if (planifiee() != null ? !planifiee().equals(model.planifiee()) : model.planifiee() != null) return false;
        if (code() != null ? !code().equals(model.code()) : model.code() != null) return false;
        if (ponderation() != null ? !ponderation().equals(model.ponderation()) : model.ponderation() != null) return false;
        if (codeLegende() != null ? !codeLegende().equals(model.codeLegende()) : model.codeLegende() != null) return false;
        return editable() != null ? editable().equals(model.editable()) : model.editable() == null;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each step multiplies by 31. For example, planifiee TRUE (hash
        // 1231) with all else null gives 1231 × 31^4 = 1,136,854,351, and all-null gives 0.
        int result = planifiee() != null ? planifiee().hashCode() : 0;
        result = 31 * result + (code() != null ? code().hashCode() : 0);
        result = 31 * result + (ponderation() != null ? ponderation().hashCode() : 0);
        result = 31 * result + (codeLegende() != null ? codeLegende().hashCode() : 0);
        result = 31 * result + (editable() != null ? editable().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EtapeCompetence{" +
                "planifiee=" + planifiee +
                ", code=" + code +
                ", ponderation=" + ponderation +
                ", codeLegende=" + codeLegende +
                ", editable=" + editable +
                '}';
    }

    @Nonnull
    public EtapeCompetence validateNonnull() {
        // No field is declared required, so this list stays empty, the exception is never reached,
        // and the method returns this.
        List<String> nonSetProperties = new ArrayList<>();
        if (!nonSetProperties.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonSetProperties, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public EtapeCompetenceImpl newCopy() {
        return new EtapeCompetenceImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull EtapeCompetence copy) {
        // Values are copied by reference; Boolean, String and Integer are immutable, so the copy
        // shares no mutable state with the source.
        planifiee = copy.planifiee();
        code = copy.code();
        ponderation = copy.ponderation();
        codeLegende = copy.codeLegende();
        editable = copy.editable();
    }

    @Nonnull
    public static EtapeCompetenceImpl.Builder builder() {
        return new EtapeCompetenceImpl.Builder();
    }

    @Nonnull
    public static EtapeCompetenceImpl.Builder builder(@Nonnull EtapeCompetence copy) {
        return new EtapeCompetenceImpl.Builder(copy);
    }

    public static class Builder {
        /**
         * The builder mutates this single instance, so setters called after build() also change
         * the object already returned, and repeated build() calls return the same object.
         */
        private final EtapeCompetenceImpl instance;

        public Builder() {
            instance = new EtapeCompetenceImpl();
        }

        public Builder(@Nonnull EtapeCompetence copy) {
            instance = new EtapeCompetenceImpl(copy);
        }

        public EtapeCompetenceImpl.Builder planifiee(@Nullable Boolean planifiee) {
            instance.setPlanifiee(planifiee);
            return this;
        }
        public EtapeCompetenceImpl.Builder code(@Nullable String code) {
            instance.setCode(code);
            return this;
        }
        public EtapeCompetenceImpl.Builder ponderation(@Nullable Integer ponderation) {
            instance.setPonderation(ponderation);
            return this;
        }
        public EtapeCompetenceImpl.Builder codeLegende(@Nullable String codeLegende) {
            instance.setCodeLegende(codeLegende);
            return this;
        }
        public EtapeCompetenceImpl.Builder editable(@Nullable Boolean editable) {
            instance.setEditable(editable);
            return this;
        }

        @Nonnull
        public EtapeCompetenceImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Returns this unchanged; both build() and EtapeCompetenceMapper.toObject call it, so any
     * default placed here applies on both paths.
     */
    public EtapeCompetenceImpl applyDefaults() {
        return this;
    }
}
