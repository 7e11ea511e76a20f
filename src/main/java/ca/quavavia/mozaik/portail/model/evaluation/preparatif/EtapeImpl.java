/*
 * Mutable value holder for a step, with four nullable fields (code, ponderation, codeLegende,
 * editable), accessors for Etape, setters, field-wise equality and hashing, and copying. The copy
 * constructor and newCopy both go through copyFrom, and the nested Builder fills one instance and
 * returns it through applyDefaults. It carries the same four fields as EtapeCompetenceImpl but has
 * no planifiee.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class EtapeImpl implements Etape, SCRATCHMutableCopyable<Etape> {
    @Nullable
    String code;

    @Nullable
    Integer ponderation;

    @Nullable
    String codeLegende;

    @Nullable
    Boolean editable;

    /**
     * Copies only the four Etape accessors, so an EtapeCompetence passed in loses its planifiee
     * value.
     */
    public EtapeImpl(Etape copy) {
        this();
        copyFrom(copy);
    }

    public EtapeImpl() {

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
        // Because the classes must match, an EtapeImpl never equals an EtapeCompetenceImpl, even
        // when the four shared fields agree.
        if (o == null || getClass() != o.getClass()) return false;

        Etape model = (Etape) o;

        // Two nulls compare equal; a null against a value does not.
        if (code() != null ? !code().equals(model.code()) : model.code() != null) return false;
        if (ponderation() != null ? !ponderation().equals(model.ponderation()) : model.ponderation() != null) return false;
        if (codeLegende() != null ? !codeLegende().equals(model.codeLegende()) : model.codeLegende() != null) return false;
        return editable() != null ? editable().equals(model.editable()) : model.editable() == null;
    }

    @Override
    public int hashCode() {
        // Nulls hash to 0, and each later field is folded in with a factor of 31. For example,
        // code "A" (hash 65) with the rest null gives 65 × 31^3 = 1,936,415.
        int result = code() != null ? code().hashCode() : 0;
        result = 31 * result + (ponderation() != null ? ponderation().hashCode() : 0);
        result = 31 * result + (codeLegende() != null ? codeLegende().hashCode() : 0);
        result = 31 * result + (editable() != null ? editable().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Etape{" +
                "code=" + code +
                ", ponderation=" + ponderation +
                ", codeLegende=" + codeLegende +
                ", editable=" + editable +
                '}';
    }

    @Nonnull
    public Etape validateNonnull() {
        // No property is required, so nothing is collected and the method returns this without
        // throwing.
        List<String> nonSetProperties = new ArrayList<>();
        if (!nonSetProperties.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonSetProperties, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public EtapeImpl newCopy() {
        // Returns a separate instance via the copy constructor, so later setter calls on either
        // object do not affect the other.
        return new EtapeImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Etape copy) {
        // Reference copies are enough because String, Integer and Boolean are immutable.
        code = copy.code();
        ponderation = copy.ponderation();
        codeLegende = copy.codeLegende();
        editable = copy.editable();
    }

    @Nonnull
    public static EtapeImpl.Builder builder() {
        return new EtapeImpl.Builder();
    }

    @Nonnull
    public static EtapeImpl.Builder builder(@Nonnull Etape copy) {
        return new EtapeImpl.Builder(copy);
    }

    public static class Builder {
        /**
         * Shared by every setter and returned by build(), so setter calls made after build() also
         * change the object already built.
         */
        private final EtapeImpl instance;

        public Builder() {
            instance = new EtapeImpl();
        }

        public Builder(@Nonnull Etape copy) {
            instance = new EtapeImpl(copy);
        }

        public EtapeImpl.Builder code(@Nullable String code) {
            instance.setCode(code);
            return this;
        }
        public EtapeImpl.Builder ponderation(@Nullable Integer ponderation) {
            instance.setPonderation(ponderation);
            return this;
        }
        public EtapeImpl.Builder codeLegende(@Nullable String codeLegende) {
            instance.setCodeLegende(codeLegende);
            return this;
        }
        public EtapeImpl.Builder editable(@Nullable Boolean editable) {
            instance.setEditable(editable);
            return this;
        }

        @Nonnull
        public EtapeImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Returns this with no change; build() and EtapeMapper.toObject both call it.
     */
    public EtapeImpl applyDefaults() {
        return this;
    }
}
