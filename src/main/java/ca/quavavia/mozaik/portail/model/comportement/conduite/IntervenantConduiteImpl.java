/*
 * Holds the mutable data of an IntervenantConduite: one optional identifier, a public-email flag,
 * an email and two names. Instances come from the Builder, from the copy constructor, or from the
 * package-private constructor that IntervenantConduiteMapper uses. applyDefaults fills null
 * required fields, and validateNonnull then rejects any that are still null, so code that reads
 * the values should run after both. equals, hashCode and toString all cover the same five fields.
 */
package ca.quavavia.mozaik.portail.model.comportement.conduite;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IntervenantConduiteImpl extends IntervenantConduite implements SCRATCHMutableCopyable<IntervenantConduite> {
    /**
     * This is the only field left out of validateNonnull and applyDefaults, so it can stay null
     * after building or mapping.
     */
    @Nullable
    String idIntervenant;
    @Nonnull
    Boolean courrielPublic;
    @Nonnull
    String courriel;
    @Nonnull
    String nom;
    @Nonnull
    String prenom;

    /**
     * Starts empty and then takes every field through copyFrom, so the copy holds the same five
     * values as the source.
     */
    public IntervenantConduiteImpl(IntervenantConduite copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    /**
     * Package-private, so outside code goes through the Builder or the copy constructor; all
     * fields stay null until they are set.
     */
    IntervenantConduiteImpl() {
    }

    @Override
    @Nullable
    public String idIntervenant() {
        return idIntervenant;
    }

    @Override
    @Nonnull
    public Boolean courrielPublic() {
        return courrielPublic;
    }

    @Override
    @Nonnull
    public String courriel() {
        return courriel;
    }

    @Override
    @Nonnull
    public String nom() {
        return nom;
    }

    @Override
    @Nonnull
    public String prenom() {
        return prenom;
    }

    public void setIdIntervenant(@Nullable String idIntervenant) {
        this.idIntervenant = idIntervenant;
    }

    public void setCourrielPublic(@Nonnull Boolean courrielPublic) {
        this.courrielPublic = courrielPublic;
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

    @SuppressWarnings({"SimplifiableIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so an instance never equals an object of a subclass,
        // even when the field values match.
        if (o == null || getClass() != o.getClass()) return false;

        // Each field is compared null-safely through its accessor, and the first difference ends
        // the comparison with false.
        IntervenantConduite intervenant = (IntervenantConduite) o;

        if (idIntervenant() != null ? !idIntervenant().equals(intervenant.idIntervenant()) : intervenant.idIntervenant() != null)
            return false;
        if (courrielPublic() != null ? !courrielPublic().equals(intervenant.courrielPublic()) : intervenant.courrielPublic() != null)
            return false;
        if (courriel() != null ? !courriel().equals(intervenant.courriel()) : intervenant.courriel() != null)
            return false;
        if (nom() != null ? !nom().equals(intervenant.nom()) : intervenant.nom() != null)
            return false;
        if (prenom() != null ? !prenom().equals(intervenant.prenom()) : intervenant.prenom() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals, folding each one in with factor 31. For a null
        // id, courrielPublic false and three empty strings, the steps give 0, 1237, 38347, 1188757
        // and 36851467.
        int result = idIntervenant() != null ? idIntervenant().hashCode() : 0;
        result = 31 * result + (courrielPublic() != null ? courrielPublic().hashCode() : 0);
        result = 31 * result + (courriel() != null ? courriel().hashCode() : 0);
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (prenom() != null ? prenom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IntervenantConduite{" +
                "idIntervenant=" + idIntervenant +
                ", courrielPublic=" + courrielPublic +
                ", courriel=" + courriel +
                ", nom=" + nom +
                ", prenom=" + prenom +
                '}';
    }

    @Nonnull
    public IntervenantConduite validateNonnull() {
        // Collects every missing field before throwing, so the message names all of them at once,
        // for example "Null nonnull fields: nom, prenom".
        List<String> nullNonnullProperties = new ArrayList<String>();
        if (courrielPublic() == null) {
            nullNonnullProperties.add("courrielPublic");
        }
        if (courriel() == null) {
            nullNonnullProperties.add("courriel");
        }
        if (nom() == null) {
            nullNonnullProperties.add("nom");
        }
        if (prenom() == null) {
            nullNonnullProperties.add("prenom");
        }
        if (!nullNonnullProperties.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullProperties, ", "));
        }
        return this;
    }

    /**
     * Only fields that are null are replaced, so values already set are kept; courrielPublic comes
     * from a Boolean provider given the option value false, and the three strings come from the
     * empty-string provider.
     */
    public IntervenantConduiteImpl applyDefaults() {
        if (courrielPublic() == null) {
            final Map<String, Object> providerOptions = SCRATCHMapBuilder.builder().and("value", false).build();
            setCourrielPublic(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, providerOptions));
        }
        if (courriel() == null) {
            final Map<String, Object> providerOptions = SCRATCHMapBuilder.builder().build();
            setCourriel(new SCRATCHDefaultProviderEmptyString().provide(String.class, providerOptions));
        }
        if (nom() == null) {
            final Map<String, Object> providerOptions = SCRATCHMapBuilder.builder().build();
            setNom(new SCRATCHDefaultProviderEmptyString().provide(String.class, providerOptions));
        }
        if (prenom() == null) {
            final Map<String, Object> providerOptions = SCRATCHMapBuilder.builder().build();
            setPrenom(new SCRATCHDefaultProviderEmptyString().provide(String.class, providerOptions));
        }
        return this;
    }

    @Nonnull
    @Override
    public IntervenantConduiteImpl newCopy() {
        return new IntervenantConduiteImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull IntervenantConduite from) {
        // Assigns the source's accessor results directly and overwrites every field, including
        // setting idIntervenant to null when the source has none.
        this.idIntervenant = from.idIntervenant();
        this.courrielPublic = from.courrielPublic();
        this.courriel = from.courriel();
        this.nom = from.nom();
        this.prenom = from.prenom();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull IntervenantConduite copyFrom) {
        return new Builder(copyFrom);
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {
        // Every setter call writes straight into this one instance, and build returns it rather
        // than a copy, so building twice yields the same object.
        private final IntervenantConduiteImpl instance;

        public Builder() {
            this.instance = new IntervenantConduiteImpl();
        }

        public Builder(@Nonnull IntervenantConduite copyFrom) {
            this.instance = new IntervenantConduiteImpl(copyFrom);
        }

        public Builder idIntervenant(@Nullable String idIntervenant) {
            instance.setIdIntervenant(idIntervenant);
            return this;
        }

        public Builder courrielPublic(@Nonnull Boolean courrielPublic) {
            instance.setCourrielPublic(courrielPublic);
            return this;
        }

        public Builder courriel(@Nonnull String courriel) {
            instance.setCourriel(courriel);
            return this;
        }

        public Builder nom(@Nonnull String nom) {
            instance.setNom(nom);
            return this;
        }

        public Builder prenom(@Nonnull String prenom) {
            instance.setPrenom(prenom);
            return this;
        }

        @Nonnull
        public IntervenantConduiteImpl build() {
            // Fills defaults without calling validateNonnull, so any required field left unset
            // ends up with whatever its provider returns.
            return this.instance.applyDefaults();
        }
    }
}
