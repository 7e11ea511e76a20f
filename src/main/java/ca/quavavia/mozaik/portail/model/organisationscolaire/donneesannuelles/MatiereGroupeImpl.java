/*
 * Mutable MatiereGroupe holding two string codes, with value-based equality, a null-field check,
 * default filling and a builder. The builder and the mapper call applyDefaults to replace null
 * codes, and the mapper then calls validateNonnull to confirm none remain. The copy constructor,
 * newCopy and copyFrom copy the two field references as they are, without filling defaults.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class MatiereGroupeImpl implements MatiereGroupe, SCRATCHMutableCopyable<MatiereGroupe> {
    @Nonnull
	String codeMatiere;
    @Nonnull
	String codeGroupe;

    public MatiereGroupeImpl(MatiereGroupe matieregroupe) {
        this();
        copyFrom(matieregroupe);
    }

    /**
     * Package-private. It leaves both codes null, so callers must set them or call applyDefaults
     * before relying on the non-null annotations.
     */
    MatiereGroupeImpl() {
    }

    @Override
    @Nonnull
    public String codeMatiere() {
        return this.codeMatiere;
    }

    @Override
    @Nonnull
    public String codeGroupe() {
        return this.codeGroupe;
    }

    public void setCodeMatiere(@Nonnull String codeMatiere) {
        this.codeMatiere = codeMatiere;
    }

    public void setCodeGroupe(@Nonnull String codeGroupe) {
        this.codeGroupe = codeGroupe;
    }

    /**
     * Because of the getClass check, another MatiereGroupe implementation with the same codes is
     * never equal to this one. Null codes are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

		MatiereGroupe matieregroupe = (MatiereGroupe) o;

        if (codeMatiere() != null ? !codeMatiere().equals(matieregroupe.codeMatiere()) : matieregroupe.codeMatiere() != null) return false;
        if (codeGroupe() != null ? !codeGroupe().equals(matieregroupe.codeGroupe()) : matieregroupe.codeGroupe() != null) return false;

        return true;
    }

    /**
     * Computes 31 * hash(codeMatiere) + hash(codeGroupe), using 0 for a null code, so two
     * instances that are equal under equals share a hash.
     */
    @Override
    public int hashCode() {
        int result = codeMatiere() != null ? codeMatiere().hashCode() : 0;
        result = 31 * result + (codeGroupe() != null ? codeGroupe().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        String codeMatiere = this.codeMatiere;
        String codeGroupe = this.codeGroupe;

        return "MatiereGroupe{" +
                "codeMatiere=" + codeMatiere +
                ", codeGroupe=" + codeGroupe +
                '}';
    }

    /**
     * Collects every null field before throwing, so with both codes null the message is "Null
     * nonnull fields: codeMatiere, codeGroupe". Otherwise it returns this unchanged.
     */
    @Nonnull
    public MatiereGroupe validateNonnull() {
        List<String> nullFields = new ArrayList<String>();

        if (codeMatiere() == null) { nullFields.add("codeMatiere"); }
        if (codeGroupe() == null) { nullFields.add("codeGroupe"); }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
	 }

    /**
     * Touches only null codes, filling each with the value that SCRATCHDefaultProviderEmptyString
     * provides for String.class, given an empty override map. Codes that are already set,
     * including ones set through the builder, are kept.
     */
    public MatiereGroupeImpl applyDefaults() {
        if (codeMatiere() == null) {
            Map<String, SCRATCHDefaultProvider> defaultProviderOverrides = SCRATCHMapBuilder.<String, SCRATCHDefaultProvider>builder().build();
            setCodeMatiere(new SCRATCHDefaultProviderEmptyString().provide(String.class, defaultProviderOverrides));
	    }

        if (codeGroupe() == null) {
            Map<String, SCRATCHDefaultProvider> defaultProviderOverrides = SCRATCHMapBuilder.<String, SCRATCHDefaultProvider>builder().build();
            setCodeGroupe(new SCRATCHDefaultProviderEmptyString().provide(String.class, defaultProviderOverrides));
	    }

        return this;
    }

    @Nonnull
    public MatiereGroupeImpl newCopy() {
        return new MatiereGroupeImpl(this);
    }

    public void copyFrom(@Nonnull MatiereGroupe matieregroupe) {
        this.codeMatiere = matieregroupe.codeMatiere();
        this.codeGroupe = matieregroupe.codeGroupe();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull MatiereGroupe matieregroupe) {
        return new Builder(matieregroupe);
    }

    /**
     * The builder mutates one shared instance, and build returns that same object. Calling build
     * twice therefore yields one instance, and later setter calls change an object already handed
     * out.
     */
    @SCRATCHBuilderCheck({
    })
    public static class Builder {
        private final MatiereGroupeImpl instance;

        public Builder() {
            instance = new MatiereGroupeImpl();
        }

        // Starts from a field copy of the given MatiereGroupe, so setters called here override
        // only the codes passed in.
        public Builder(@Nonnull MatiereGroupe matieregroupe) {
            instance = new MatiereGroupeImpl(matieregroupe);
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
        public MatiereGroupeImpl build() {
            return instance.applyDefaults();
        }
    }
}
