/*
 * Mutable implementation of MatGrp, built through its nested Builder or copied from another
 * MatGrp. The builder's methods write the two String codes into one wrapped instance, and build()
 * runs applyDefaults, which fills each code left null from a string provider. equals and hashCode
 * both use the two codes, and validateNonnull reports whichever one is null.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class MatGrpImpl implements MatGrp, SCRATCHMutableCopyable<MatGrp> {

    @Nonnull
    String codeMatiere;
    @Nonnull
    String codeGroupe;

    /**
     * Copy constructor: both codes start null and are then taken from the given MatGrp; a null
     * instance fails inside copyFrom.
     */
    public MatGrpImpl(MatGrp instance) {
        this();
        copyFrom(instance);
    }

    MatGrpImpl() {
    }

    @Nonnull
    @Override
    public String codeMatiere() {
        return codeMatiere;
    }

    @Nonnull
    @Override
    public String codeGroupe() {
        return codeGroupe;
    }

    public void setCodeMatiere(@Nonnull String codeMatiere) {
        this.codeMatiere = codeMatiere;
    }

    public void setCodeGroupe(@Nonnull String codeGroupe) {
        this.codeGroupe = codeGroupe;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only another MatGrpImpl can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        MatGrp matGrp = (MatGrp) o;

        // Compared null-safely, so two instances with both codes unset are equal.
        if (codeMatiere() != null ? !codeMatiere().equals(matGrp.codeMatiere()) : matGrp.codeMatiere() != null)
            return false;
        if (codeGroupe() != null ? !codeGroupe().equals(matGrp.codeGroupe()) : matGrp.codeGroupe() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: codes "A" and "B" give 31 * 65 + 66 = 2081, since those strings hash to 65 and
        // 66.
        int result = codeMatiere() != null ? codeMatiere().hashCode() : 0;
        result = 31 * result + (codeGroupe() != null ? codeGroupe().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly; unset codes print as null.
        @Nonnull String _codeMatiere = this.codeMatiere;
        @Nonnull String _codeGroupe = this.codeGroupe;

        StringBuilder sb = new StringBuilder();
        sb.append("MatGrp{");
        sb.append("codeMatiere=").append(_codeMatiere);
        sb.append(", codeGroupe=").append(_codeGroupe);
        sb.append("}");

        return sb.toString();
    }

    @Nonnull
    public MatGrp validateNonnull() {
        // When both codes are null, both names go into one exception message, codeMatiere first.
        List<String> nullFieldsNames = new ArrayList<String>();
        if (codeMatiere() == null) {
            nullFieldsNames.add("codeMatiere");
        }
        if (codeGroupe() == null) {
            nullFieldsNames.add("codeGroupe");
        }
        if (!nullFieldsNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsNames,
                    ", "));
        }

        return this;
    }

    /**
     * Only a null code is replaced, from a provider given an empty annotation map; a code already
     * set is kept.
     */
    public MatGrpImpl applyDefaults() {
        if (codeMatiere() == null) {
            Map<String, Object> annotationData = SCRATCHMapBuilder.<String, Object>builder().build();
            setCodeMatiere(new SCRATCHDefaultProviderEmptyString().provide(String.class, annotationData));
        }
        if (codeGroupe() == null) {
            Map<String, Object> annotationData = SCRATCHMapBuilder.<String, Object>builder().build();
            setCodeGroupe(new SCRATCHDefaultProviderEmptyString().provide(String.class, annotationData));
        }

        return this;
    }

    @Nonnull
    @Override
    public MatGrpImpl newCopy() {
        // Both fields are immutable Strings, so sharing them keeps the copy unaffected by later
        // setter calls on either object.
        return new MatGrpImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull MatGrp instance) {
        this.codeMatiere = instance.codeMatiere();
        this.codeGroupe = instance.codeGroupe();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull MatGrp instance) {
        return new Builder(instance);
    }

    /**
     * Lists no fields; build() defaults both codes instead.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {

        // The single object the setters fill and build() returns without copying.
        private final MatGrpImpl instance;

        public Builder() {
            this.instance = new MatGrpImpl();
        }

        public Builder(@Nonnull MatGrp instance) {
            this.instance = new MatGrpImpl(instance);
        }

        public Builder codeMatiere(@Nonnull String codeMatiere) {
            instance.setCodeMatiere(codeMatiere);
            return this;
        }

        public Builder codeGroupe(@Nonnull String codeGroupe) {
            instance.setCodeGroupe(codeGroupe);
            return this;
        }

        @Nonnull
        public MatGrpImpl build() {
            // Fills any null code and returns the wrapped instance.
            return instance.applyDefaults();
        }

    }

}
