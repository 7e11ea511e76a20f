/*
 * Mutable implementation of Interlocuteur holding six string fields; courriel, nom and prenom are
 * expected to be non-null, and the other three may be null. Instances are filled either through
 * the package-private constructor and the setters, as InterlocuteurMapper does, or through the
 * nested Builder. applyDefaults then fills any of the three required fields that is null, and
 * validateNonnull throws if one is still null. equals and hashCode compare all six values, and
 * copyFrom, the copy constructor and newCopy copy them field by field.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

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

public class InterlocuteurImpl extends Interlocuteur implements SCRATCHMutableCopyable<Interlocuteur> {

    @Nullable
    String idIntervenant;
    @Nullable
    String fonction;
    @Nullable
    String categorie;
    @Nonnull
    String courriel;
    @Nonnull
    String nom;
    @Nonnull
    String prenom;

    /**
     * Copies the six field references from any Interlocuteur, not only from another
     * InterlocuteurImpl; newCopy and Builder(of) both use it.
     */
    public InterlocuteurImpl(final Interlocuteur of) {
        this();
        copyFrom(of);
    }

    /**
     * Package-private, so code outside the package gets new instances from the Builder or the copy
     * constructor; every field starts as null until it is set.
     */
    InterlocuteurImpl() {
    }

    @Nullable
    @Override
    public String idIntervenant() {
        return idIntervenant;
    }

    @Nullable
    @Override
    public String fonction() {
        return fonction;
    }

    @Nullable
    @Override
    public String categorie() {
        return categorie;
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


    public void setIdIntervenant(@Nullable final String idIntervenant) {
        this.idIntervenant = idIntervenant;
    }

    public void setFonction(@Nullable final String fonction) {
        this.fonction = fonction;
    }

    public void setCategorie(@Nullable final String categorie) {
        this.categorie = categorie;
    }

    public void setCourriel(@Nonnull final String courriel) {
        this.courriel = courriel;
    }

    public void setNom(@Nonnull final String nom) {
        this.nom = nom;
    }

    public void setPrenom(@Nonnull final String prenom) {
        this.prenom = prenom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because it compares getClass(), an instance can equal only another object of exactly
        // this class, never a subclass.
        if (o == null || getClass() != o.getClass()) return false;

        Interlocuteur that = (Interlocuteur) o;

        // Each comparison handles null: two nulls count as equal, while a null and a non-null
        // value do not.
        if (idIntervenant() != null ? !idIntervenant().equals(that.idIntervenant()) : that.idIntervenant() != null)
            return false;
        if (fonction() != null ? !fonction().equals(that.fonction()) : that.fonction() != null) return false;
        if (categorie() != null ? !categorie().equals(that.categorie()) : that.categorie() != null) return false;
        if (courriel() != null ? !courriel().equals(that.courriel()) : that.courriel() != null) return false;
        if (nom() != null ? !nom().equals(that.nom()) : that.nom() != null) return false;
        if (prenom() != null ? !prenom().equals(that.prenom()) : that.prenom() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same six values as equals, so equal objects get equal hashes. A null field
        // counts as 0, so an instance with every field null hashes to 0.
        int result = idIntervenant() != null ? idIntervenant().hashCode() : 0;
        result = 31 * result + (fonction() != null ? fonction().hashCode() : 0);
        result = 31 * result + (categorie() != null ? categorie().hashCode() : 0);
        result = 31 * result + (courriel() != null ? courriel().hashCode() : 0);
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (prenom() != null ? prenom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Interlocuteur{");
        sb.append("idIntervenant=").append(idIntervenant);
        sb.append(", fonction=").append(fonction);
        sb.append(", categorie=").append(categorie);
        sb.append(", courriel=").append(courriel);
        sb.append(", nom=").append(nom);
        sb.append(", prenom=").append(prenom);
        sb.append('}');
        return sb.toString();
    }

    @Nonnull
    public Interlocuteur validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();
        if (courriel() == null) {
            nullFields.add("courriel");
        }
        if (nom() == null) {
            nullFields.add("nom");
        }
        if (prenom() == null) {
            nullFields.add("prenom");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Fills only courriel, nom and prenom, and only when they are null, using the value
     * SCRATCHDefaultProviderEmptyString returns for an empty argument map. Values already set are
     * never overwritten, and the optional fields stay null. Returns this so that build can return
     * its result directly.
     */
    public InterlocuteurImpl applyDefaults() {
        if (courriel() == null) {
            final Map<String, Object> values_courriel = SCRATCHMapBuilder.<String, Object>builder().build();
            setCourriel((new SCRATCHDefaultProviderEmptyString()).provide(String.class, values_courriel));
        }
        if (nom() == null) {
            final Map<String, Object> values_nom = SCRATCHMapBuilder.<String, Object>builder().build();
            setNom((new SCRATCHDefaultProviderEmptyString()).provide(String.class, values_nom));
        }
        if (prenom() == null) {
            final Map<String, Object> values_prenom = SCRATCHMapBuilder.<String, Object>builder().build();
            setPrenom((new SCRATCHDefaultProviderEmptyString()).provide(String.class, values_prenom));
        }
        return this;
    }

    @Nonnull
    public InterlocuteurImpl newCopy() {
        return new InterlocuteurImpl(this);
    }

    /**
     * Overwrites all six fields, even with nulls from the source, and runs neither applyDefaults
     * nor validateNonnull. The String references are shared, not duplicated.
     */
    public void copyFrom(@Nonnull final Interlocuteur of) {
        this.idIntervenant = of.idIntervenant();
        this.fonction = of.fonction();
        this.categorie = of.categorie();
        this.courriel = of.courriel();
        this.nom = of.nom();
        this.prenom = of.prenom();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final Interlocuteur of) {
        return new Builder(of);
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final InterlocuteurImpl instance;

        public Builder() {
            this.instance = new InterlocuteurImpl();
        }

        public Builder(@Nonnull final Interlocuteur of) {
            this.instance = new InterlocuteurImpl(of);
        }

        public Builder idIntervenant(@Nullable String idIntervenant) {
            this.instance.setIdIntervenant(idIntervenant);
            return this;
        }

        public Builder fonction(@Nullable String fonction) {
            this.instance.setFonction(fonction);
            return this;
        }

        public Builder categorie(@Nullable String categorie) {
            this.instance.setCategorie(categorie);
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
        public InterlocuteurImpl build() {
            return this.instance.applyDefaults();
        }
    }

}
