/*
 * Mutable implementation of ValidationEnfant holding seven optional values, six strings and an
 * integer fiche. Values come in through public setters, copyFrom, or the nested Builder, which
 * wraps one instance and returns that same instance from build(). Because every field is nullable,
 * an object with all fields null passes validateNonnull unchanged. equals and hashCode cover all
 * seven fields, so an instance used as a hash key keeps its place only while no setter runs on it.
 */
package ca.quavavia.mozaik.portail.model.individu;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ValidationEnfantImpl implements ValidationEnfant, SCRATCHMutableCopyable<ValidationEnfant> {
    @Nullable
    String nom;
    @Nullable
    String prenom;
    @Nullable
    String dateNaissance;
    @Nullable
    String courriel;
    @Nullable
    String nip;
    @Nullable
    String codePermanent;
    @Nullable
    Integer fiche;

    /**
     * Copy constructor: starts empty and pulls each value through copyFrom, which reads the
     * source's accessors.
     */
    public ValidationEnfantImpl(final ValidationEnfant copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    /**
     * Public, unlike PhotoEnfantImpl's no-argument constructor, so any package may create an empty
     * instance directly.
     */
    public ValidationEnfantImpl() {
    }

    @Override
    @Nullable
    public String nom() {
        return nom;
    }

    @Override
    @Nullable
    public String prenom() {
        return prenom;
    }

    @Override
    @Nullable
    public String dateNaissance() {
        return dateNaissance;
    }

    @Override
    @Nullable
    public String courriel() {
        return courriel;
    }

    @Override
    @Nullable
    public String nip() {
        return nip;
    }

    @Override
    @Nullable
    public String codePermanent() {
        return codePermanent;
    }

    @Override
    @Nullable
    public Integer fiche() {
        return fiche;
    }

    public void setNom(@Nullable final String nom) {
        this.nom = nom;
    }

    public void setPrenom(@Nullable final String prenom) {
        this.prenom = prenom;
    }

    public void setDateNaissance(@Nullable final String dateNaissance) {
        this.dateNaissance = dateNaissance;
    }

    public void setCourriel(@Nullable final String courriel) {
        this.courriel = courriel;
    }

    public void setNip(@Nullable final String nip) {
        this.nip = nip;
    }

    public void setCodePermanent(@Nullable final String codePermanent) {
        this.codePermanent = codePermanent;
    }

    public void setFiche(@Nullable final Integer fiche) {
        this.fiche = fiche;
    }

    @Override
    public boolean equals(final Object ooo) {
        if (this == ooo) {
            return true;
        }
        // Requires an exact class match, so a subclass or another ValidationEnfant implementation
        // is never equal, even with the same values.
        if (ooo == null || getClass() != ooo.getClass()) {
            return false;
        }

        ValidationEnfant that = (ValidationEnfant) ooo;

        // Compares each field null-safely, so two nulls match and a null against a value does not;
        // it returns false at the first field that differs.
        if (this.nom() != null ? !this.nom().equals(that.nom()) : that.nom() != null) {
            return false;
        }
        if (this.prenom() != null ? !this.prenom().equals(that.prenom()) : that.prenom() != null) {
            return false;
        }
        if (this.dateNaissance() != null ? !this.dateNaissance().equals(that.dateNaissance()) : that.dateNaissance() != null) {
            return false;
        }
        if (this.courriel() != null ? !this.courriel().equals(that.courriel()) : that.courriel() != null) {
            return false;
        }
        if (this.nip() != null ? !this.nip().equals(that.nip()) : that.nip() != null) {
            return false;
        }
        if (this.codePermanent() != null ? !this.codePermanent().equals(that.codePermanent()) : that.codePermanent() != null) {
            return false;
        }
        if (this.fiche() != null ? !this.fiche().equals(that.fiche()) : that.fiche() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields and order as equals, with null counting as 0; for example, with
        // only fiche=5 set, the six strings each leave 0 and the last step gives 31*0+5 = 5.
        int result = (this.nom() != null ? this.nom().hashCode() : 0);
        result = 31 * result + (this.prenom() != null ? this.prenom().hashCode() : 0);
        result = 31 * result + (this.dateNaissance() != null ? this.dateNaissance().hashCode() : 0);
        result = 31 * result + (this.courriel() != null ? this.courriel().hashCode() : 0);
        result = 31 * result + (this.nip() != null ? this.nip().hashCode() : 0);
        result = 31 * result + (this.codePermanent() != null ? this.codePermanent().hashCode() : 0);
        result = 31 * result + (this.fiche() != null ? this.fiche().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, and null values print as the text null.
        return "ValidationEnfant{" +
                "nom=" + this.nom +
                ", prenom=" + this.prenom +
                ", dateNaissance=" + this.dateNaissance +
                ", courriel=" + this.courriel +
                ", nip=" + this.nip +
                ", codePermanent=" + this.codePermanent +
                ", fiche=" + this.fiche +
                '}';
    }

    /**
     * No field is required here, so the list stays empty and the instance comes back unchanged.
     */
    @Nonnull
    public ValidationEnfant validateNonnull() {
        final List<String> nullFieldNames = new ArrayList<>();
        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public ValidationEnfantImpl newCopy() {
        // The new instance shares only String and Integer references, which are immutable, so
        // later changes to either object do not affect the other.
        return new ValidationEnfantImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final ValidationEnfant copyFrom) {
        this.nom = copyFrom.nom();
        this.prenom = copyFrom.prenom();
        this.dateNaissance = copyFrom.dateNaissance();
        this.courriel = copyFrom.courriel();
        this.nip = copyFrom.nip();
        this.codePermanent = copyFrom.codePermanent();
        this.fiche = copyFrom.fiche();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final ValidationEnfant sourceObjectToCopy) {
        return new Builder(sourceObjectToCopy);
    }

    /**
     * Each setter returns the builder for chaining. build() hands back the wrapped instance
     * itself, so later builder calls still modify it.
     */
    public static class Builder {
        private final ValidationEnfantImpl instance;

        public Builder() {
            this.instance = new ValidationEnfantImpl();
        }

        public Builder(@Nonnull final ValidationEnfant sourceObjectToCopy) {
            this.instance  = new ValidationEnfantImpl(sourceObjectToCopy);
        }

        public Builder nom(@Nullable final String nom) {
            instance.setNom(nom);
            return this;
        }

        public Builder prenom(@Nullable final String prenom) {
            instance.setPrenom(prenom);
            return this;
        }

        public Builder dateNaissance(@Nullable final String dateNaissance) {
            instance.setDateNaissance(dateNaissance);
            return this;
        }

        public Builder courriel(@Nullable final String courriel) {
            instance.setCourriel(courriel);
            return this;
        }

        public Builder nip(@Nullable final String nip) {
            instance.setNip(nip);
            return this;
        }

        public Builder codePermanent(@Nullable final String codePermanent) {
            instance.setCodePermanent(codePermanent);
            return this;
        }

        public Builder fiche(@Nullable final Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        @Nonnull
        public ValidationEnfantImpl build() {
            // applyDefaults sets nothing, so the result holds exactly the values given, and any
            // field never set stays null.
            return instance.applyDefaults();
        }
    }

    /**
     * Returns this without touching any field; both build() and ValidationEnfantMapper.toObject
     * call it.
     */
    public ValidationEnfantImpl applyDefaults() {

        return this;
    }
}
