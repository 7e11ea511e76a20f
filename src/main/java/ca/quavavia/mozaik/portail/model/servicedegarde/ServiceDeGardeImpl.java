/*
 * Holds a mutable ServiceDeGarde whose sixteen string fields are filled in one of three ways:
 * through the nested Builder, through the package-private constructor plus setters as
 * ServiceDeGardeMapper does, or by copying another ServiceDeGarde with copyFrom. Nothing is
 * checked on assignment, so an instance may hold nulls until validateNonnull runs; it throws if
 * any of the fourteen required fields is null. equals and hashCode both walk all sixteen
 * properties in the same order, so an instance used as a map key must not be mutated afterwards.
 * The Builder edits one wrapped instance and hands out that same object from build.
 */
package ca.quavavia.mozaik.portail.model.servicedegarde;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ServiceDeGardeImpl implements ServiceDeGarde, SCRATCHMutableCopyable<ServiceDeGarde> {

    @Nonnull
    String nomUsuel;
    @Nonnull
    String nomLegal;
    @Nullable
    String codeOrganisme;
    @Nullable
    String codePatrimonial;
    @Nonnull
    String adresse1;
    @Nonnull
    String adresse2;
    @Nonnull
    String codePostal;
    @Nonnull
    String telephone;
    @Nonnull
    String poste;
    @Nonnull
    String telecopieur;
    @Nonnull
    String courriel;
    @Nonnull
    String langueCorrespondance;
    @Nonnull
    String nomDirecteur;
    @Nonnull
    String prenomDirecteur;
    @Nonnull
    String nomResponsable;
    @Nonnull
    String prenomResponsable;


    /**
     * Leaves every field null; visible only inside the package, so outside code must go through
     * builder() or the copy constructor.
     */
    ServiceDeGardeImpl() {
    }

    /**
     * Delegates to copyFrom, so a null copy fails with a NullPointerException on its first
     * accessor call. String references are shared, which is harmless because String is immutable.
     */
    public ServiceDeGardeImpl(ServiceDeGarde copy) {
        this();
        copyFrom(copy);
    }

    /**
     * Accessors return the field as stored, so they can return null on an instance that has not
     * yet passed validateNonnull.
     */
    @Nonnull
    @Override
    public String nomUsuel() {
        return nomUsuel;
    }

    @Nonnull
    @Override
    public String nomLegal() {
        return nomLegal;
    }

    @Nullable
    @Override
    public String codeOrganisme() {
        return codeOrganisme;
    }

    @Nullable
    @Override
    public String codePatrimonial() {
        return codePatrimonial;
    }

    @Nonnull
    @Override
    public String adresse1() {
        return adresse1;
    }

    @Nonnull
    @Override
    public String adresse2() {
        return adresse2;
    }

    @Nonnull
    @Override
    public String codePostal() {
        return codePostal;
    }

    @Nonnull
    @Override
    public String telephone() {
        return telephone;
    }

    @Nonnull
    @Override
    public String poste() {
        return poste;
    }

    @Nonnull
    @Override
    public String telecopieur() {
        return telecopieur;
    }

    @Nonnull
    @Override
    public String courriel() {
        return courriel;
    }

    @Nonnull
    @Override
    public String langueCorrespondance() {
        return langueCorrespondance;
    }

    @Nonnull
    @Override
    public String nomDirecteur() {
        return nomDirecteur;
    }

    @Nonnull
    @Override
    public String prenomDirecteur() {
        return prenomDirecteur;
    }

    @Nonnull
    @Override
    public String nomResponsable() {
        return nomResponsable;
    }

    @Nonnull
    @Override
    public String prenomResponsable() {
        return prenomResponsable;
    }

    /**
     * Setters assign without any null check; the mapper passes values from getNullableString
     * straight in, and validation happens later in validateNonnull.
     */
    public void setNomUsuel(@Nonnull String nomUsuel) {
        this.nomUsuel = nomUsuel;
    }

    public void setNomLegal(@Nonnull String nomLegal) {
        this.nomLegal = nomLegal;
    }

    /**
     * Null is a legitimate value here and is kept by equals, hashCode and copyFrom without special
     * handling.
     */
    public void setCodeOrganisme(@Nullable String codeOrganisme) {
        this.codeOrganisme = codeOrganisme;
    }

    public void setCodePatrimonial(@Nullable String codePatrimonial) {
        this.codePatrimonial = codePatrimonial;
    }

    public void setAdresse1(@Nonnull String adresse1) {
        this.adresse1 = adresse1;
    }

    public void setAdresse2(@Nonnull String adresse2) {
        this.adresse2 = adresse2;
    }

    public void setCodePostal(@Nonnull String codePostal) {
        this.codePostal = codePostal;
    }

    public void setTelephone(@Nonnull String telephone) {
        this.telephone = telephone;
    }

    public void setPoste(@Nonnull String poste) {
        this.poste = poste;
    }

    public void setTelecopieur(@Nonnull String telecopieur) {
        this.telecopieur = telecopieur;
    }

    public void setCourriel(@Nonnull String courriel) {
        this.courriel = courriel;
    }

    public void setLangueCorrespondance(@Nonnull String langueCorrespondance) {
        this.langueCorrespondance = langueCorrespondance;
    }

    public void setNomDirecteur(@Nonnull String nomDirecteur) {
        this.nomDirecteur = nomDirecteur;
    }

    public void setPrenomDirecteur(@Nonnull String prenomDirecteur) {
        this.prenomDirecteur = prenomDirecteur;
    }

    public void setNomResponsable(@Nonnull String nomResponsable) {
        this.nomResponsable = nomResponsable;
    }

    public void setPrenomResponsable(@Nonnull String prenomResponsable) {
        this.prenomResponsable = prenomResponsable;
    }

    /**
     * Requires the exact same runtime class, so a ServiceDeGardeImpl is never equal to a subclass
     * or to another ServiceDeGarde implementation, even with identical values. The sixteen
     * properties are compared through their accessors and the method returns false at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The cast cannot fail because the class test above already guaranteed o is a
        // ServiceDeGardeImpl.
        final ServiceDeGarde that = (ServiceDeGarde) o;

        {
            // Null-safe comparison used for every property: if this value is null the other must
            // also be null, otherwise equals decides; for example, null against null continues,
            // while null against "" returns false.
            if (nomUsuel() != null ? !nomUsuel().equals(that.nomUsuel()) : that.nomUsuel() != null) {
                return false;
            }
        }
        {
            if (nomLegal() != null ? !nomLegal().equals(that.nomLegal()) : that.nomLegal() != null) {
                return false;
            }
        }
        {
            // The nullable properties use the same null-safe form, so two instances both lacking
            // codeOrganisme still compare equal.
            if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) {
                return false;
            }
        }
        {
            if (codePatrimonial() != null ? !codePatrimonial().equals(that.codePatrimonial()) : that.codePatrimonial() != null) {
                return false;
            }
        }
        {
            if (adresse1() != null ? !adresse1().equals(that.adresse1()) : that.adresse1() != null) {
                return false;
            }
        }
        {
            if (adresse2() != null ? !adresse2().equals(that.adresse2()) : that.adresse2() != null) {
                return false;
            }
        }
        {
            if (codePostal() != null ? !codePostal().equals(that.codePostal()) : that.codePostal() != null) {
                return false;
            }
        }
        {
            if (telephone() != null ? !telephone().equals(that.telephone()) : that.telephone() != null) {
                return false;
            }
        }
        {
            if (poste() != null ? !poste().equals(that.poste()) : that.poste() != null) {
                return false;
            }
        }
        {
            if (telecopieur() != null ? !telecopieur().equals(that.telecopieur()) : that.telecopieur() != null) {
                return false;
            }
        }
        {
            if (courriel() != null ? !courriel().equals(that.courriel()) : that.courriel() != null) {
                return false;
            }
        }
        {
            if (langueCorrespondance() != null ? !langueCorrespondance().equals(that.langueCorrespondance()) : that.langueCorrespondance() != null) {
                return false;
            }
        }
        {
            if (nomDirecteur() != null ? !nomDirecteur().equals(that.nomDirecteur()) : that.nomDirecteur() != null) {
                return false;
            }
        }
        {
            if (prenomDirecteur() != null ? !prenomDirecteur().equals(that.prenomDirecteur()) : that.prenomDirecteur() != null) {
                return false;
            }
        }
        {
            if (nomResponsable() != null ? !nomResponsable().equals(that.nomResponsable()) : that.nomResponsable() != null) {
                return false;
            }
        }
        {
            if (prenomResponsable() != null ? !prenomResponsable().equals(that.prenomResponsable()) : that.prenomResponsable() != null) {
                return false;
            }
        }
        // Reached only when all sixteen properties matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same sixteen accessors as equals, so equal objects
        // get equal hashes. A null contributes 0; with all fields null the result is 0. With
        // nomUsuel "a" (hash 97) and nomLegal "b" (hash 98), the value after the second line is
        // 31*97+98 = 3105; each later null field only multiplies by 31, and int overflow simply
        // wraps.
        int result = nomUsuel() != null ? nomUsuel().hashCode() : 0;
        result = 31 * result + (nomLegal() != null ? nomLegal().hashCode() : 0);
        result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
        result = 31 * result + (codePatrimonial() != null ? codePatrimonial().hashCode() : 0);
        result = 31 * result + (adresse1() != null ? adresse1().hashCode() : 0);
        result = 31 * result + (adresse2() != null ? adresse2().hashCode() : 0);
        result = 31 * result + (codePostal() != null ? codePostal().hashCode() : 0);
        result = 31 * result + (telephone() != null ? telephone().hashCode() : 0);
        result = 31 * result + (poste() != null ? poste().hashCode() : 0);
        result = 31 * result + (telecopieur() != null ? telecopieur().hashCode() : 0);
        result = 31 * result + (courriel() != null ? courriel().hashCode() : 0);
        result = 31 * result + (langueCorrespondance() != null ? langueCorrespondance().hashCode() : 0);
        result = 31 * result + (nomDirecteur() != null ? nomDirecteur().hashCode() : 0);
        result = 31 * result + (prenomDirecteur() != null ? prenomDirecteur().hashCode() : 0);
        result = 31 * result + (nomResponsable() != null ? nomResponsable().hashCode() : 0);
        result = 31 * result + (prenomResponsable() != null ? prenomResponsable().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors and labels the output with
        // the interface name. A null field prints as the text null, for example
        // ServiceDeGarde{nomUsuel=null, ...}.
        final StringBuilder sb = new StringBuilder("ServiceDeGarde{");
        sb.append("nomUsuel=").append(nomUsuel);
        sb.append(", nomLegal=").append(nomLegal);
        sb.append(", codeOrganisme=").append(codeOrganisme);
        sb.append(", codePatrimonial=").append(codePatrimonial);
        sb.append(", adresse1=").append(adresse1);
        sb.append(", adresse2=").append(adresse2);
        sb.append(", codePostal=").append(codePostal);
        sb.append(", telephone=").append(telephone);
        sb.append(", poste=").append(poste);
        sb.append(", telecopieur=").append(telecopieur);
        sb.append(", courriel=").append(courriel);
        sb.append(", langueCorrespondance=").append(langueCorrespondance);
        sb.append(", nomDirecteur=").append(nomDirecteur);
        sb.append(", prenomDirecteur=").append(prenomDirecteur);
        sb.append(", nomResponsable=").append(nomResponsable);
        sb.append(", prenomResponsable=").append(prenomResponsable);
        sb.append('}');
        return sb.toString();
    }

    @Nonnull
    public ServiceDeGarde validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();
        if (nomUsuel() == null) {
            nullFields.add("nomUsuel");
        }
        if (nomLegal() == null) {
            nullFields.add("nomLegal");
        }
        if (adresse1() == null) {
            nullFields.add("adresse1");
        }
        if (adresse2() == null) {
            nullFields.add("adresse2");
        }
        if (codePostal() == null) {
            nullFields.add("codePostal");
        }
        if (telephone() == null) {
            nullFields.add("telephone");
        }
        if (poste() == null) {
            nullFields.add("poste");
        }
        if (telecopieur() == null) {
            nullFields.add("telecopieur");
        }
        if (courriel() == null) {
            nullFields.add("courriel");
        }
        if (langueCorrespondance() == null) {
            nullFields.add("langueCorrespondance");
        }
        if (nomDirecteur() == null) {
            nullFields.add("nomDirecteur");
        }
        if (prenomDirecteur() == null) {
            nullFields.add("prenomDirecteur");
        }
        if (nomResponsable() == null) {
            nullFields.add("nomResponsable");
        }
        if (prenomResponsable() == null) {
            nullFields.add("prenomResponsable");
        }
        // All checks run before throwing, so a single exception names every missing field, e.g.
        // both nomUsuel and courriel, instead of only the first one found.
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Produces a distinct object through the copy constructor, so later setters on either copy
     * leave the other untouched.
     */
    @Nonnull
    @Override
    public ServiceDeGardeImpl newCopy() {
        return new ServiceDeGardeImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final ServiceDeGarde instance) {
        nomUsuel = instance.nomUsuel();
        nomLegal = instance.nomLegal();
        codeOrganisme = instance.codeOrganisme();
        codePatrimonial = instance.codePatrimonial();
        adresse1 = instance.adresse1();
        adresse2 = instance.adresse2();
        codePostal = instance.codePostal();
        telephone = instance.telephone();
        poste = instance.poste();
        telecopieur = instance.telecopieur();
        courriel = instance.courriel();
        langueCorrespondance = instance.langueCorrespondance();
        nomDirecteur = instance.nomDirecteur();
        prenomDirecteur = instance.prenomDirecteur();
        nomResponsable = instance.nomResponsable();
        prenomResponsable = instance.prenomResponsable();
    }

    /**
     * Starts from an empty instance whose fields are all null until set.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts from a copy of instance, so builder calls never change the source object.
     */
    @Nonnull
    public static Builder builder(@Nonnull final ServiceDeGarde instance) {
        return new Builder(instance);
    }

    /**
     * The listed names are exactly the fourteen fields validateNonnull checks; a new required
     * field has to be added both here and there.
     */
    @SCRATCHBuilderCheck(
            {"nomUsuel", "nomLegal", "adresse1", "adresse2", "codePostal", "telephone", "poste", "telecopieur", "courriel", "langueCorrespondance", "nomDirecteur", "prenomDirecteur", "nomResponsable", "prenomResponsable"}
    )
    public static class Builder {

        // The single object every setter edits and build returns; it is created once per Builder.
        private final ServiceDeGardeImpl instance;

        public Builder() {
            instance = new ServiceDeGardeImpl();
        }

        public Builder(@Nonnull final ServiceDeGarde copy) {
            instance = new ServiceDeGardeImpl(copy);
        }

        // Each builder method forwards to the matching setter and returns this for chaining,
        // without validating the value.
        public Builder nomUsuel(@Nonnull String nomUsuel) {
            instance.setNomUsuel(nomUsuel);
            return this;
        }

        public Builder nomLegal(@Nonnull String nomLegal) {
            instance.setNomLegal(nomLegal);
            return this;
        }

        public Builder codeOrganisme(@Nullable String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder codePatrimonial(@Nullable String codePatrimonial) {
            instance.setCodePatrimonial(codePatrimonial);
            return this;
        }

        public Builder adresse1(@Nonnull String adresse1) {
            instance.setAdresse1(adresse1);
            return this;
        }

        public Builder adresse2(@Nonnull String adresse2) {
            instance.setAdresse2(adresse2);
            return this;
        }

        public Builder codePostal(@Nonnull String codePostal) {
            instance.setCodePostal(codePostal);
            return this;
        }

        public Builder telephone(@Nonnull String telephone) {
            instance.setTelephone(telephone);
            return this;
        }

        public Builder poste(@Nonnull String poste) {
            instance.setPoste(poste);
            return this;
        }

        public Builder telecopieur(@Nonnull String telecopieur) {
            instance.setTelecopieur(telecopieur);
            return this;
        }

        public Builder courriel(@Nonnull String courriel) {
            instance.setCourriel(courriel);
            return this;
        }

        public Builder langueCorrespondance(@Nonnull String langueCorrespondance) {
            instance.setLangueCorrespondance(langueCorrespondance);
            return this;
        }

        public Builder nomDirecteur(@Nonnull String nomDirecteur) {
            instance.setNomDirecteur(nomDirecteur);
            return this;
        }

        public Builder prenomDirecteur(@Nonnull String prenomDirecteur) {
            instance.setPrenomDirecteur(prenomDirecteur);
            return this;
        }

        public Builder nomResponsable(@Nonnull String nomResponsable) {
            instance.setNomResponsable(nomResponsable);
            return this;
        }

        public Builder prenomResponsable(@Nonnull String prenomResponsable) {
            instance.setPrenomResponsable(prenomResponsable);
            return this;
        }

        // Returns the wrapped instance itself rather than a copy, so calling build twice yields
        // the same object, and further builder calls mutate an object already handed out.
        // validateNonnull is not called here, so required fields may still be null.
        @Nonnull
        public ServiceDeGardeImpl build() {
            return instance.applyDefaults();
        }

    }

    /**
     * Returns this unchanged. It is the shared step that both Builder.build and
     * ServiceDeGardeMapper.toObject go through before handing out an instance.
     */
    public ServiceDeGardeImpl applyDefaults() {
        return this;
    }

}
