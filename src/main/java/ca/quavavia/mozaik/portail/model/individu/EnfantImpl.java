/*
 * Mutable implementation of Enfant plus its fluent Builder. Values flow in through setters,
 * copyFrom or the Builder, then applyDefaults fills sexe, nom and prenom when they are still null,
 * and validateNonnull rejects any remaining nulls in required fields. The setters never check
 * their arguments, so the @Nonnull marks on fields hold only after validateNonnull succeeds. Birth
 * dates are copied on the way in and on the way out, so no caller shares the stored Date.
 */
package ca.quavavia.mozaik.portail.model.individu;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderInteger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Keeps the thirteen values in package-visible fields; nom and prenom override accessors inherited
 * from Personne rather than ones declared in Enfant.
 */
public class EnfantImpl extends Enfant implements SCRATCHMutableCopyable<Enfant> {

    @Nonnull
    String id;

    @Nonnull
    Integer anneeScolaire;

    @Nonnull
    String codeOrganisme;

    @Nonnull
    String codeOrganisationScolaire;

    @Nonnull
    String nomOrganisationScolaire;

    @Nonnull
    String codeEcole;

    @Nonnull
    Integer fiche;

    @Nullable
    String base64Photo;

    @Nonnull
    Date dateNaissance;

    @Nonnull
    Integer sexe;

    @Nonnull
    String tenantId;

    @Nonnull
    String nom;

    @Nonnull
    String prenom;

    /**
     * Copy constructor: starts empty, then takes every value through copyFrom, so the birth date
     * is copied rather than shared.
     */
    public EnfantImpl(Enfant enfant) {
        this();
        copyFrom(enfant);
    }

    /**
     * Package-private so that only the Builder, the mapper and other code in this package can
     * start from an empty, unvalidated instance.
     */
    EnfantImpl() {}

    @Override
    @Nonnull
    public String id() {
        return id;
    }

    @Override
    @Nonnull
    public Integer anneeScolaire() {
        return anneeScolaire;
    }

    @Override
    @Nonnull
    public String codeOrganisme() {
        return codeOrganisme;
    }

    @Override
    @Nonnull
    public String codeOrganisationScolaire() {
        return codeOrganisationScolaire;
    }

    @Override
    @Nonnull
    public String nomOrganisationScolaire() {
        return nomOrganisationScolaire;
    }

    @Override
    @Nonnull
    public String codeEcole() {
        return codeEcole;
    }

    @Override
    @Nonnull
    public Integer fiche() {
        return fiche;
    }

    @Override
    @Nullable
    public String base64Photo() {
        return base64Photo;
    }

    // Date is mutable: hand out a copy
    @Override
    @Nonnull
    public Date dateNaissance() {
        // The field can still be null before validation because setDateNaissance accepts null
        // despite its annotation.
        if (dateNaissance == null) {
            return null;
        }
        // Returns a new Date with the same milliseconds so that a caller mutating the result
        // cannot change this object.
        return new Date(dateNaissance.getTime());
    }

    @Override
    @Nonnull
    public Integer sexe() {
        return sexe;
    }

    @Override
    @Nonnull
    public String tenantId() {
        return tenantId;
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

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setAnneeScolaire(@Nonnull Integer anneeScolaire) {
        this.anneeScolaire = anneeScolaire;
    }

    public void setCodeOrganisme(@Nonnull String codeOrganisme) {
        this.codeOrganisme = codeOrganisme;
    }

    public void setCodeOrganisationScolaire(@Nonnull String codeOrganisationScolaire) {
        this.codeOrganisationScolaire = codeOrganisationScolaire;
    }

    public void setNomOrganisationScolaire(@Nonnull String nomOrganisationScolaire) {
        this.nomOrganisationScolaire = nomOrganisationScolaire;
    }

    public void setCodeEcole(@Nonnull String codeEcole) {
        this.codeEcole = codeEcole;
    }

    public void setFiche(@Nonnull Integer fiche) {
        this.fiche = fiche;
    }

    public void setBase64Photo(@Nullable String base64Photo) {
        this.base64Photo = base64Photo;
    }

    public void setDateNaissance(@Nonnull Date date) {
        // Copies the incoming Date so that later changes to the caller's object do not leak in;
        // null is stored as null.
        dateNaissance = date == null ? null : new Date(date.getTime());
    }

    public void setSexe(@Nonnull Integer sexe) {
        this.sexe = sexe;
    }

    public void setTenantId(@Nonnull String tenantId) {
        this.tenantId = tenantId;
    }

    public void setNom(@Nonnull String nom) {
        this.nom = nom;
    }

    public void setPrenom(@Nonnull String prenom) {
        this.prenom = prenom;
    }

    /**
     * Compares all thirteen accessors with null-safe equality; the getClass check means a subclass
     * instance never equals an EnfantImpl even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            Enfant enfant = (Enfant) o;
            if (id() != null ? !id().equals(enfant.id()) : enfant.id() != null) {
                return false;
            }
            if (anneeScolaire() != null ? !anneeScolaire().equals(enfant.anneeScolaire())
                    : enfant.anneeScolaire() != null) {
                return false;
            }
            if (codeOrganisme() != null ? !codeOrganisme().equals(enfant.codeOrganisme())
                    : enfant.codeOrganisme() != null) {
                return false;
            }
            if (codeOrganisationScolaire() != null
                    ? !codeOrganisationScolaire().equals(enfant.codeOrganisationScolaire())
                    : enfant.codeOrganisationScolaire() != null) {
                return false;
            }
            if (nomOrganisationScolaire() != null ? !nomOrganisationScolaire().equals(enfant.nomOrganisationScolaire())
                    : enfant.nomOrganisationScolaire() != null) {
                return false;
            }
            if (codeEcole() != null ? !codeEcole().equals(enfant.codeEcole()) : enfant.codeEcole() != null) {
                return false;
            }
            if (fiche() != null ? !fiche().equals(enfant.fiche()) : enfant.fiche() != null) {
                return false;
            }
            if (base64Photo() != null ? !base64Photo().equals(enfant.base64Photo()) : enfant.base64Photo() != null) {
                return false;
            }
            // Both sides return fresh Date copies, and Date.equals compares their millisecond
            // values, so the copying does not affect the result.
            if (dateNaissance() != null ? !dateNaissance().equals(enfant.dateNaissance())
                    : enfant.dateNaissance() != null) {
                return false;
            }
            if (sexe() != null ? !sexe().equals(enfant.sexe()) : enfant.sexe() != null) {
                return false;
            }
            if (tenantId() != null ? !tenantId().equals(enfant.tenantId()) : enfant.tenantId() != null) {
                return false;
            }
            if (nom() != null ? !nom().equals(enfant.nom()) : enfant.nom() != null) {
                return false;
            }
            if (prenom() != null ? !prenom().equals(enfant.prenom()) : enfant.prenom() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the thirteen accessor hashes in the same order as equals, multiplying by 31 after
        // each, with null counting as 0. If only id is set, with hash h, the result is h times 31
        // to the power 12, wrapped to int. All null gives 0.
        return ((((((((((((id() != null ? id().hashCode() : 0) * 31
                + (anneeScolaire() != null ? anneeScolaire().hashCode() : 0)) * 31
                + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0)) * 31
                + (codeOrganisationScolaire() != null ? codeOrganisationScolaire().hashCode() : 0)) * 31
                + (nomOrganisationScolaire() != null ? nomOrganisationScolaire().hashCode() : 0)) * 31
                + (codeEcole() != null ? codeEcole().hashCode() : 0)) * 31 + (fiche() != null ? fiche().hashCode() : 0))
                * 31 + (base64Photo() != null ? base64Photo().hashCode() : 0)) * 31
                + (dateNaissance() != null ? dateNaissance().hashCode() : 0)) * 31
                + (sexe() != null ? sexe().hashCode() : 0)) * 31 + (tenantId() != null ? tenantId().hashCode() : 0))
                * 31 + (nom() != null ? nom().hashCode() : 0)) * 31 + (prenom() != null ? prenom().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the raw fields, including the full base64Photo string and the Date's default text
        // form.
        return "Enfant{id=" + id + ", anneeScolaire=" + anneeScolaire + ", codeOrganisme=" + codeOrganisme
                + ", codeOrganisationScolaire=" + codeOrganisationScolaire + ", nomOrganisationScolaire="
                + nomOrganisationScolaire + ", codeEcole=" + codeEcole + ", fiche=" + fiche + ", base64Photo="
                + base64Photo + ", dateNaissance=" + dateNaissance + ", sexe=" + sexe + ", tenantId=" + tenantId
                + ", nom=" + nom + ", prenom=" + prenom + "}";
    }

    /**
     * Gathers the name of every required field that is null before failing, so a single exception
     * reports all of them. For example, with id and fiche missing the message lists "id, fiche".
     * base64Photo is the only field not checked.
     */
    @Nonnull
    public Enfant validateNonnull() {
        List<String> list = new ArrayList<>();
        if (id() == null) {
            list.add("id");
        }
        if (anneeScolaire() == null) {
            list.add("anneeScolaire");
        }
        if (codeOrganisme() == null) {
            list.add("codeOrganisme");
        }
        if (codeOrganisationScolaire() == null) {
            list.add("codeOrganisationScolaire");
        }
        if (nomOrganisationScolaire() == null) {
            list.add("nomOrganisationScolaire");
        }
        if (codeEcole() == null) {
            list.add("codeEcole");
        }
        if (fiche() == null) {
            list.add("fiche");
        }
        if (dateNaissance() == null) {
            list.add("dateNaissance");
        }
        if (sexe() == null) {
            list.add("sexe");
        }
        if (tenantId() == null) {
            list.add("tenantId");
        }
        if (nom() == null) {
            list.add("nom");
        }
        if (prenom() == null) {
            list.add("prenom");
        }
        if (!list.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(list, ", "));
        }
        return this;
    }

    // Fills only fields that are still null
    public EnfantImpl applyDefaults() {
        // Passes a value of 0 to the integer default provider; fields that are already set are
        // left untouched.
        if (sexe() == null) {
            Map map = SCRATCHMapBuilder.builder().and("value", 0).build();
            setSexe(new SCRATCHDefaultProviderInteger().provide(Integer.class, map));
        }
        // nom and prenom use the empty-string provider with an empty options map.
        if (nom() == null) {
            Map map = SCRATCHMapBuilder.builder().build();
            setNom(new SCRATCHDefaultProviderEmptyString().provide(String.class, map));
        }
        if (prenom() == null) {
            Map map = SCRATCHMapBuilder.builder().build();
            setPrenom(new SCRATCHDefaultProviderEmptyString().provide(String.class, map));
        }
        return this;
    }

    /**
     * Goes through the copy constructor, so the copy holds its own birth Date.
     */
    @Override
    @Nonnull
    public EnfantImpl newCopy() {
        return new EnfantImpl(this);
    }

    /**
     * Plain field copy of all thirteen values; only dateNaissance gets a new object, through the
     * source's accessor. Neither defaults nor validation are run here.
     */
    @Override
    public void copyFrom(@Nonnull Enfant enfant) {
        id = enfant.id();
        anneeScolaire = enfant.anneeScolaire();
        codeOrganisme = enfant.codeOrganisme();
        codeOrganisationScolaire = enfant.codeOrganisationScolaire();
        nomOrganisationScolaire = enfant.nomOrganisationScolaire();
        codeEcole = enfant.codeEcole();
        fiche = enfant.fiche();
        base64Photo = enfant.base64Photo();
        dateNaissance = enfant.dateNaissance();
        sexe = enfant.sexe();
        tenantId = enfant.tenantId();
        nom = enfant.nom();
        prenom = enfant.prenom();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts the builder from a copy of an existing child, so changes made through it never touch
     * the source.
     */
    @Nonnull
    public static Builder builder(@Nonnull Enfant enfant) {
        return new Builder(enfant);
    }

    /**
     * The names listed are the required fields minus sexe, nom and prenom, which applyDefaults
     * supplies; base64Photo is also absent because it is optional.
     */
    @SCRATCHBuilderCheck({"id", "anneeScolaire", "codeOrganisme", "codeOrganisationScolaire", "nomOrganisationScolaire",
            "codeEcole", "fiche", "dateNaissance", "tenantId"})
    public static class Builder {
        // A single instance that every setter call mutates; build returns this same object each
        // time, so calls made after build also change objects already returned.
        private final EnfantImpl instance;

        public Builder() {
            instance = new EnfantImpl();
        }

        public Builder(@Nonnull Enfant enfant) {
            instance = new EnfantImpl(enfant);
        }

        public Builder id(@Nonnull String id) {
            instance.setId(id);
            return this;
        }

        public Builder anneeScolaire(@Nonnull Integer anneeScolaire) {
            instance.setAnneeScolaire(anneeScolaire);
            return this;
        }

        public Builder codeOrganisme(@Nonnull String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder codeOrganisationScolaire(@Nonnull String codeOrganisationScolaire) {
            instance.setCodeOrganisationScolaire(codeOrganisationScolaire);
            return this;
        }

        public Builder nomOrganisationScolaire(@Nonnull String nomOrganisationScolaire) {
            instance.setNomOrganisationScolaire(nomOrganisationScolaire);
            return this;
        }

        public Builder codeEcole(@Nonnull String codeEcole) {
            instance.setCodeEcole(codeEcole);
            return this;
        }

        public Builder fiche(@Nonnull Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        public Builder base64Photo(@Nullable String base64Photo) {
            instance.setBase64Photo(base64Photo);
            return this;
        }

        public Builder dateNaissance(@Nonnull Date dateNaissance) {
            instance.setDateNaissance(dateNaissance);
            return this;
        }

        public Builder sexe(@Nonnull Integer sexe) {
            instance.setSexe(sexe);
            return this;
        }

        public Builder tenantId(@Nonnull String tenantId) {
            instance.setTenantId(tenantId);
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
        public EnfantImpl build() {
            // Fills defaults but does not run validateNonnull, so missing required fields pass
            // through unreported.
            return instance.applyDefaults();
        }
    }
}
