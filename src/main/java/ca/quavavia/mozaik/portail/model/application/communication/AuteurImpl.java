/*
 * Mutable implementation of Auteur holding courriel, nom, prenom and an optional codeIntervenant.
 * The nested Builder and the mapper start from the package-private constructor, and other callers
 * copy an existing Auteur. applyDefaults fills the three required strings when they are null, and
 * validateNonnull reports any that remain null. equals, hashCode and toString cover the same four
 * fields.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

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
import javax.annotation.Nullable;

/**
 * Auteur d'une notification
 */
public class AuteurImpl extends Auteur implements SCRATCHMutableCopyable<Auteur> {
    // Property Fields
    @Nonnull
    String courriel;
    @Nonnull
    String nom;
    @Nullable
    String codeIntervenant;
    @Nonnull
    String prenom;

    /**
     * Package-private, so only code in this package, such as the Builder and AuteurMapper, can
     * start from an empty instance whose fields are all null.
     */
    AuteurImpl() {
    }

    public AuteurImpl(Auteur source) {
        this();
        copyFrom(source);
    }

    @Nullable
    @Override
    public String codeIntervenant() {
        return codeIntervenant;
    }

    @Nonnull
    @Override
    public String courriel() {
        return courriel;
    }

    @Nonnull
    @Override
    public String nom() {
        return nom;
    }

    @Nonnull
    @Override
    public String prenom() {
        return prenom;
    }

    public void setCodeIntervenant(@Nullable String codeIntervenant) {
        this.codeIntervenant = codeIntervenant;
    }

    public void setCourriel(@Nonnull String courriel) {
        this.courriel = courriel;
    }

    public void setNom(@Nonnull String nom) {
        this.nom = nom;
    }

    public void setPrenom(@Nonnull String prenom) {
        this.prenom = prenom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an object of another Auteur subclass with
        // identical values is never equal to an AuteurImpl.
        if (o == null || getClass() != o.getClass()) return false;

        Auteur auteur = (Auteur) o;

        if (!(codeIntervenant() != null ? codeIntervenant().equals(auteur.codeIntervenant()) : auteur.codeIntervenant() == null)) return false;
        if (!(courriel() != null ? courriel().equals(auteur.courriel()) : auteur.courriel() == null)) return false;
        if (!(nom() != null ? nom().equals(auteur.nom()) : auteur.nom() == null)) return false;
        if (!(prenom() != null ? prenom().equals(auteur.prenom()) : auteur.prenom() == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, with multiplier 31 and null counting as
        // 0. For example, a null codeIntervenant and three empty strings give 0, since an empty
        // String hashes to 0.
        int result = (codeIntervenant() != null ? codeIntervenant().hashCode() : 0);
        result = 31 * result + (courriel() != null ? courriel().hashCode() : 0);
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (prenom() != null ? prenom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Auteur{" +
                "codeIntervenant=" + codeIntervenant +
                ", courriel=" + courriel +
                ", nom=" + nom +
                ", prenom=" + prenom +
                '}';
    }

    @Nonnull
    public Auteur validateNonnull() {
        // Collects every missing required field before throwing, so one exception names them all,
        // e.g. "Null nonnull fields: nom, prenom". codeIntervenant is nullable and is not checked.
        List<String> nullFieldsNames = new ArrayList<String>();

        if (this.courriel() == null) {
            nullFieldsNames.add("courriel");
        }
        if (this.nom() == null) {
            nullFieldsNames.add("nom");
        }
        if (this.prenom() == null) {
            nullFieldsNames.add("prenom");
        }

        if (!nullFieldsNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsNames, ", "));
        }

        return this;
    }

    /**
     * Each null required field is set from a new empty-string default provider with an empty
     * parameter map. Fields already set are left alone, and codeIntervenant gets no default.
     */
    public AuteurImpl applyDefaults() {
        if (this.courriel() == null) {
            Map params = SCRATCHMapBuilder.builder()
                .build();

            setCourriel(new SCRATCHDefaultProviderEmptyString().provide(String.class, params));
        }
        if (this.nom() == null) {
            Map params = SCRATCHMapBuilder.builder()
                .build();

            setNom(new SCRATCHDefaultProviderEmptyString().provide(String.class, params));
        }
        if (this.prenom() == null) {
            Map params = SCRATCHMapBuilder.builder()
                .build();

            setPrenom(new SCRATCHDefaultProviderEmptyString().provide(String.class, params));
        }

        return this;
    }

    /**
     * Returns a separate AuteurImpl, so setter calls on either object do not affect the other,
     * though both refer to the same String values.
     */
    @Nonnull
    public AuteurImpl newCopy() {
        return new AuteurImpl(this);
    }

    /**
     * Assigns the four fields straight from source's accessors with no defaults or validation, so
     * a null required field in source stays null. A null source throws NullPointerException on the
     * first accessor call.
     */
    public void copyFrom(@Nonnull Auteur source) {
        this.codeIntervenant = source.codeIntervenant();
        this.courriel = source.courriel();
        this.nom = source.nom();
        this.prenom = source.prenom();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Auteur mutableCopyFrom) {
        return new Builder(mutableCopyFrom);
    }

    @SCRATCHBuilderCheck({
    
    })
    public static class Builder {
        private final AuteurImpl instance;

        public Builder() {
            this.instance = new AuteurImpl();
        }

        public Builder(@Nonnull Auteur mutableCopyFrom) {
            this.instance = new AuteurImpl(mutableCopyFrom);
        }

        public Builder codeIntervenant(@Nullable String codeIntervenant) {
            this.instance.setCodeIntervenant(codeIntervenant);
            return this;
        }

        public Builder courriel(@Nonnull String courriel) {
            this.instance.setCourriel(courriel);
            return this;
        }

        public Builder nom(@Nonnull String nom) {
            this.instance.setNom(nom);
            return this;
        }

        public Builder prenom(@Nonnull String prenom) {
            this.instance.setPrenom(prenom);
            return this;
        }

        @Nonnull
        public AuteurImpl build() {
            // Hands out the builder's own instance, not a copy, after filling defaults. Calling
            // build twice returns the same object, and later builder calls change it.
            // validateNonnull is not run.
            return this.instance.applyDefaults();
        }
    }
}
