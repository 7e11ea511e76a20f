/*
 * Mutable implementation of IntervenantDonneesAnnuelles holding seven values. fonction, categorie
 * and idIntervenant may be null, while courrielPublic, courriel, nom and prenom are meant to be
 * non-null. Values arrive through the setters, usually from the mapper or the Builder.
 * applyDefaults then fills any of the four non-null fields that is null, and validateNonnull
 * throws if any of them is still null. equals, hashCode and toString cover the same seven values,
 * and copying goes through copyFrom from the copy constructor, newCopy and Builder(source).
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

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

public class IntervenantDonneesAnnuellesImpl extends IntervenantDonneesAnnuelles implements SCRATCHMutableCopyable<IntervenantDonneesAnnuelles> {
    /**
     * Optional values: neither applyDefaults nor validateNonnull touches these three, so they may
     * stay null after build or mapping.
     */
    @Nullable
    String fonction;

    @Nullable
    String categorie;

    @Nullable
    String idIntervenant;

    /**
     * This field and the next three get defaults in applyDefaults and are checked by
     * validateNonnull.
     */
    @Nonnull
    Boolean courrielPublic;

    @Nonnull
    String courriel;

    @Nonnull
    String nom;

    @Nonnull
    String prenom;

    public IntervenantDonneesAnnuellesImpl(final IntervenantDonneesAnnuelles copy) {
        this();
        copyFrom(copy);
    }

    /**
     * Leaves every field null; the Builder and the mapper fill it and then apply defaults.
     */
    IntervenantDonneesAnnuellesImpl() {
    }

    @Override
    @Nullable
    public String fonction() {
        return fonction;
    }

    @Override
    @Nullable
    public String categorie() {
        return categorie;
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

    public void setFonction(@Nullable final String fonction) {
        this.fonction = fonction;
    }

    public void setCategorie(@Nullable final String categorie) {
        this.categorie = categorie;
    }

    public void setIdIntervenant(@Nullable final String idIntervenant) {
        this.idIntervenant = idIntervenant;
    }

    public void setCourrielPublic(@Nonnull final Boolean courrielPublic) {
        this.courrielPublic = courrielPublic;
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
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same class, so a different subclass of IntervenantDonneesAnnuelles
        // with equal values is not equal. Each accessor pair is then compared null-safely.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final IntervenantDonneesAnnuelles that = (IntervenantDonneesAnnuelles) o;

        if (fonction() != null ? !fonction().equals(that.fonction()) : that.fonction() != null) {
            return false;
        }
        if (categorie() != null ? !categorie().equals(that.categorie()) : that.categorie() != null) {
            return false;
        }
        if (idIntervenant() != null ? !idIntervenant().equals(that.idIntervenant()) : that.idIntervenant() != null) {
            return false;
        }
        if (courrielPublic() != null ? !courrielPublic().equals(that.courrielPublic()) : that.courrielPublic() != null) {
            return false;
        }
        if (courriel() != null ? !courriel().equals(that.courriel()) : that.courriel() != null) {
            return false;
        }
        if (nom() != null ? !nom().equals(that.nom()) : that.nom() != null) {
            return false;
        }
        if (prenom() != null ? !prenom().equals(that.prenom()) : that.prenom() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven values in equals' order with multiplier 31 and 0 for null. For example,
        // all null except prenom "a" stays 0 through six steps, then gives 31*0 + 97 = 97.
        int result = fonction() != null ? fonction().hashCode() : 0;
        result = 31 * result + (categorie() != null ? categorie().hashCode() : 0);
        result = 31 * result + (idIntervenant() != null ? idIntervenant().hashCode() : 0);
        result = 31 * result + (courrielPublic() != null ? courrielPublic().hashCode() : 0);
        result = 31 * result + (courriel() != null ? courriel().hashCode() : 0);
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (prenom() != null ? prenom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IntervenantDonneesAnnuelles{" +
                "fonction=" + this.fonction +
                ", categorie=" + this.categorie +
                ", idIntervenant=" + this.idIntervenant +
                ", courrielPublic=" + this.courrielPublic +
                ", courriel=" + this.courriel +
                ", nom=" + this.nom +
                ", prenom=" + this.prenom +
                '}';
    }

    @Nonnull
    public IntervenantDonneesAnnuelles validateNonnull() {
        // Collects every missing name before throwing, so a single exception reports them all,
        // e.g. "Null nonnull fields: courriel, nom".
        final List<String> nullFieldNames = new ArrayList<>();
        if (this.courrielPublic() == null) {
            nullFieldNames.add("courrielPublic");
        }
        if (this.courriel() == null) {
            nullFieldNames.add("courriel");
        }
        if (this.nom() == null) {
            nullFieldNames.add("nom");
        }
        if (this.prenom() == null) {
            nullFieldNames.add("prenom");
        }
        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }
        return this;
    }

    public IntervenantDonneesAnnuellesImpl applyDefaults() {
        if (courrielPublic() == null) {
            // Passes value=false to the Boolean default provider. This field and each one below is
            // set only while still null, so explicit values are kept.
            final Map<String, Object> params = SCRATCHMapBuilder.builder().and("value", false).build();
            setCourrielPublic(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }
        if (courriel() == null) {
            // courriel, nom and prenom each take the empty-string provider's default, built with
            // an empty parameter map.
            final Map<String, Object> params = SCRATCHMapBuilder.builder().build();
            setCourriel(new SCRATCHDefaultProviderEmptyString().provide(String.class, params));
        }
        if (nom() == null) {
            final Map<String, Object> params = SCRATCHMapBuilder.builder().build();
            setNom(new SCRATCHDefaultProviderEmptyString().provide(String.class, params));
        }
        if (prenom() == null) {
            final Map<String, Object> params = SCRATCHMapBuilder.builder().build();
            setPrenom(new SCRATCHDefaultProviderEmptyString().provide(String.class, params));
        }
        return this;
    }

    @Nonnull
    @Override
    public IntervenantDonneesAnnuellesImpl newCopy() {
        return new IntervenantDonneesAnnuellesImpl(this);
    }

    /**
     * Plain assignment of all seven fields, nulls included; String and Boolean are immutable, so
     * sharing them with source still gives an independent copy.
     */
    @Override
    public void copyFrom(@Nonnull final IntervenantDonneesAnnuelles source) {
        fonction = source.fonction();
        categorie = source.categorie();
        idIntervenant = source.idIntervenant();
        courrielPublic = source.courrielPublic();
        courriel = source.courriel();
        nom = source.nom();
        prenom = source.prenom();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final IntervenantDonneesAnnuelles source) {
        return new Builder(source);
    }

    /**
     * The annotation lists no fields here, unlike InterlocuteursResponseImpl.Builder, which lists
     * paging.
     */
    @SCRATCHBuilderCheck({
    })
    public static class Builder {
        // One instance per builder; build() returns it directly, so builder calls made afterwards
        // still modify the built object.
        private final IntervenantDonneesAnnuellesImpl instance;

        public Builder() {
            instance = new IntervenantDonneesAnnuellesImpl();
        }

        public Builder(@Nonnull final IntervenantDonneesAnnuelles source) {
            instance = new IntervenantDonneesAnnuellesImpl(source);
        }

        public Builder fonction(@Nullable final String fonction) {
            instance.setFonction(fonction);
            return this;
        }

        public Builder categorie(@Nullable final String categorie) {
            instance.setCategorie(categorie);
            return this;
        }

        public Builder idIntervenant(@Nullable final String idIntervenant) {
            instance.setIdIntervenant(idIntervenant);
            return this;
        }

        // This method and the courriel, nom and prenom setters do not reject null; a null is
        // replaced by the default when build() runs applyDefaults.
        public Builder courrielPublic(@Nonnull final Boolean courrielPublic) {
            instance.setCourrielPublic(courrielPublic);
            return this;
        }

        public Builder courriel(@Nonnull final String courriel) {
            instance.setCourriel(courriel);
            return this;
        }

        public Builder nom(@Nonnull final String nom) {
            instance.setNom(nom);
            return this;
        }

        public Builder prenom(@Nonnull final String prenom) {
            instance.setPrenom(prenom);
            return this;
        }

        @Nonnull
        public IntervenantDonneesAnnuellesImpl build() {
            // Fills defaults for the four non-null fields but does not call validateNonnull.
            return instance.applyDefaults();
        }
    }
}
