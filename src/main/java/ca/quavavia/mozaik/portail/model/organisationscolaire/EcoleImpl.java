/*
 * A mutable implementation of Ecole that holds eleven string fields, five declared non-null and
 * six nullable. It is filled through setters, through the nested Builder, or by copying another
 * Ecole. applyDefaults supplies values only for telephone and courriel. validateNonnull then
 * rejects a null id, telephone, courriel, langue or codeOrganisme, listing all of them in a single
 * exception. Builder.build applies defaults but does not validate, so callers that need the
 * non-null guarantee must call validateNonnull themselves. equals and hashCode cover all eleven
 * fields.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire;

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

public class EcoleImpl implements Ecole, SCRATCHMutableCopyable<Ecole> {

    @Nonnull
    @Override
    public String id() {
        return this.id;
    }

    @Nullable
    @Override
    public String nom() {
        return this.nom;
    }

    @Nullable
    @Override
    public String adresse() {
        return this.adresse;
    }

    @Nullable
    @Override
    public String codePostal() {
        return this.codePostal;
    }

    @Nonnull
    @Override
    public String telephone() {
        return this.telephone;
    }

    @Nullable
    @Override
    public String telecopieur() {
        return this.telecopieur;
    }

    @Nonnull
    @Override
    public String courriel() {
        return this.courriel;
    }

    @Nonnull
    @Override
    public String langue() {
        return this.langue;
    }

    @Nonnull
    @Override
    public String codeOrganisme() {
        return this.codeOrganisme;
    }

    @Nullable
    @Override
    public String nomDirecteur() {
        return this.nomDirecteur;
    }

    @Nullable
    @Override
    public String prenomDirecteur() {
        return this.prenomDirecteur;
    }

    /**
     * Chains to the empty constructor, then copies every field through the interface accessors, so
     * any Ecole implementation works as a source; string references are shared.
     */
    public EcoleImpl(Ecole ecole) {
        this();
        copyFrom(ecole);
    }

    /**
     * Package-private and leaves every field null, so outside this package objects come from the
     * Builder or the copy constructor.
     */
    EcoleImpl() {

    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setNom(@Nullable String nom) {
        this.nom = nom;
    }

    public void setAdresse(@Nullable String adresse) {
        this.adresse = adresse;
    }

    public void setCodePostal(@Nullable String codePostal) {
        this.codePostal = codePostal;
    }

    public void setTelephone(@Nonnull String telephone) {
        this.telephone = telephone;
    }

    public void setTelecopieur(@Nullable String telecopieur) {
        this.telecopieur = telecopieur;
    }

    public void setCourriel(@Nonnull String courriel) {
        this.courriel = courriel;
    }

    public void setLangue(@Nonnull String langue) {
        this.langue = langue;
    }

    public void setCodeOrganisme(@Nonnull String codeOrganisme) {
        this.codeOrganisme = codeOrganisme;
    }

    public void setNomDirecteur(@Nullable String nomDirecteur) {
        this.nomDirecteur = nomDirecteur;
    }

    public void setPrenomDirecteur(@Nullable String prenomDirecteur) {
        this.prenomDirecteur = prenomDirecteur;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so another Ecole implementation with identical values is
        // never equal; fields are compared null-safely, and null equals only null.
        if (o == null || getClass() != o.getClass()) return false;

        Ecole that = (Ecole) o;

        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (nom() != null ? !nom().equals(that.nom()) : that.nom() != null) return false;
        if (adresse() != null ? !adresse().equals(that.adresse()) : that.adresse() != null) return false;
        if (codePostal() != null ? !codePostal().equals(that.codePostal()) : that.codePostal() != null) return false;
        if (telephone() != null ? !telephone().equals(that.telephone()) : that.telephone() != null) return false;
        if (telecopieur() != null ? !telecopieur().equals(that.telecopieur()) : that.telecopieur() != null) return false;
        if (courriel() != null ? !courriel().equals(that.courriel()) : that.courriel() != null) return false;
        if (langue() != null ? !langue().equals(that.langue()) : that.langue() != null) return false;
        if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) return false;
        if (nomDirecteur() != null ? !nomDirecteur().equals(that.nomDirecteur()) : that.nomDirecteur() != null) return false;
        if (prenomDirecteur() != null ? !prenomDirecteur().equals(that.prenomDirecteur()) : that.prenomDirecteur() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id, then for each of the ten remaining fields multiplies by 31 and adds that
        // field's hash or 0 when null. The int arithmetic silently wraps on overflow, and the
        // field order matches equals.
        int result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (adresse() != null ? adresse().hashCode() : 0);
        result = 31 * result + (codePostal() != null ? codePostal().hashCode() : 0);
        result = 31 * result + (telephone() != null ? telephone().hashCode() : 0);
        result = 31 * result + (telecopieur() != null ? telecopieur().hashCode() : 0);
        result = 31 * result + (courriel() != null ? courriel().hashCode() : 0);
        result = 31 * result + (langue() != null ? langue().hashCode() : 0);
        result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
        result = 31 * result + (nomDirecteur() != null ? nomDirecteur().hashCode() : 0);
        result = 31 * result + (prenomDirecteur() != null ? prenomDirecteur().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so null values print as "null".
        return "Ecole{" +
                "id=" + this.id +
                ", nom=" + this.nom +
                ", adresse=" + this.adresse +
                ", codePostal=" + this.codePostal +
                ", telephone=" + this.telephone +
                ", telecopieur=" + this.telecopieur +
                ", courriel=" + this.courriel +
                ", langue=" + this.langue +
                ", codeOrganisme=" + this.codeOrganisme +
                ", nomDirecteur=" + this.nomDirecteur +
                ", prenomDirecteur=" + this.prenomDirecteur +
                '}';
    }

    @Nonnull
    public Ecole validateNonnull() {
        // Checks only the five non-null fields; the six nullable ones may stay null. The check
        // runs after applyDefaults in practice, so telephone and courriel normally pass and id,
        // langue and codeOrganisme are the ones that can fail.
        List<String> invalidFields = new ArrayList<String>();

        if (id() == null) {
            invalidFields.add("id");
        }

        if (telephone() == null) {
            invalidFields.add("telephone");
        }

        if (courriel() == null) {
            invalidFields.add("courriel");
        }

        if (langue() == null) {
            invalidFields.add("langue");
        }

        if (codeOrganisme() == null) {
            invalidFields.add("codeOrganisme");
        }

        if (!invalidFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(invalidFields, ", "));
        }

        return this;
    }

    public EcoleImpl applyDefaults() {
        // telephone and courriel are the only non-null fields given defaults; id, langue and
        // codeOrganisme have none, which is why those three are exactly the names listed on the
        // Builder check annotation.
        if (telephone() == null) {
            // The provider receives an empty parameter map and the String class; unlike the enum
            // default in the notification model, no "value" entry is passed.
            Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder().build();
            setTelephone(new SCRATCHDefaultProviderEmptyString().provide(String.class, params));
        }

        if (courriel() == null) {
            Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder().build();
            setCourriel(new SCRATCHDefaultProviderEmptyString().provide(String.class, params));
        }

        return this;
    }

    @Nonnull
    @Override
    public EcoleImpl newCopy() {
        return new EcoleImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Ecole ecole) {
        // Assigns all eleven fields unconditionally, so a null in the source replaces any existing
        // value.
        this.id = ecole.id();
        this.nom = ecole.nom();
        this.adresse = ecole.adresse();
        this.codePostal = ecole.codePostal();
        this.telephone = ecole.telephone();
        this.telecopieur = ecole.telecopieur();
        this.courriel = ecole.courriel();
        this.langue = ecole.langue();
        this.codeOrganisme = ecole.codeOrganisme();
        this.nomDirecteur = ecole.nomDirecteur();
        this.prenomDirecteur = ecole.prenomDirecteur();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Ecole ecole) {
        return new Builder(ecole);
    }

    /**
     * Lists id, langue and codeOrganisme, the non-null fields without a default; telephone and
     * courriel are omitted because applyDefaults fills them.
     */
    @SCRATCHBuilderCheck({"id", "langue", "codeOrganisme"})
    public static class Builder {

        // Every builder call mutates this one instance, created at construction time.
        private final EcoleImpl instance;

        public Builder() {
            this.instance = new EcoleImpl();
        }

        // Starts from a copy of the given Ecole, so only the fields set afterwards differ from it.
        public Builder(@Nonnull Ecole ecole) {
            this.instance = new EcoleImpl(ecole);
        }

        public Builder id(@Nonnull String id) {
            instance.setId(id);
            return this;
        }

        public Builder nom(@Nullable String nom) {
            instance.setNom(nom);
            return this;
        }

        public Builder adresse(@Nullable String adresse) {
            instance.setAdresse(adresse);
            return this;
        }

        public Builder codePostal(@Nullable String codePostal) {
            instance.setCodePostal(codePostal);
            return this;
        }

        public Builder telephone(@Nonnull String telephone) {
            instance.setTelephone(telephone);
            return this;
        }

        public Builder telecopieur(@Nullable String telecopieur) {
            instance.setTelecopieur(telecopieur);
            return this;
        }

        public Builder courriel(@Nonnull String courriel) {
            instance.setCourriel(courriel);
            return this;
        }

        public Builder langue(@Nonnull String langue) {
            instance.setLangue(langue);
            return this;
        }

        public Builder codeOrganisme(@Nonnull String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder nomDirecteur(@Nullable String nomDirecteur) {
            instance.setNomDirecteur(nomDirecteur);
            return this;
        }

        public Builder prenomDirecteur(@Nullable String prenomDirecteur) {
            instance.setPrenomDirecteur(prenomDirecteur);
            return this;
        }

        @Nonnull
        public EcoleImpl build() {
            // Returns the same instance on each call after filling defaults; it does not call
            // validateNonnull, and later builder calls still mutate the object already returned.
            return instance.applyDefaults();
        }
    }

    @Nonnull
    String id;
    @Nullable
    String nom;
    @Nullable
    String adresse;
    @Nullable
    String codePostal;
    @Nonnull
    String telephone;
    @Nullable
    String telecopieur;
    @Nonnull
    String courriel;
    @Nonnull
    String langue;
    @Nonnull
    String codeOrganisme;
    @Nullable
    String nomDirecteur;
    @Nullable
    String prenomDirecteur;


}
