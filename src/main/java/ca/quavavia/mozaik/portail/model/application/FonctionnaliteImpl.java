/*
 * Mutable implementation of Fonctionnalite with a Builder, a copy constructor and newCopy. The
 * date is copied on every set and every get, so no caller ever holds the stored Date object; the
 * name and the flag are kept by reference. validateNonnull enforces the two non-null fields, and
 * applyDefaults has nothing to fill. The mapper calls both after reading JSON, whereas build calls
 * only applyDefaults.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FonctionnaliteImpl implements Fonctionnalite, SCRATCHMutableCopyable<Fonctionnalite> {
    @Nonnull
    String nom;
    @Nullable
    Date dateDisponibilite;
    @Nonnull
    Boolean disponible;


    public FonctionnaliteImpl(Fonctionnalite model) {
        this();
        copyFrom(model);
    }

    FonctionnaliteImpl() {
    }


    @Nonnull
    public String nom() {
        return nom;
    }


    /**
     * Returns a fresh Date with the same millisecond value, so changing the result does not change
     * this object; each call allocates a new copy.
     */
    @Nullable
    public Date dateDisponibilite() {
        return dateDisponibilite == null ? null : new Date(dateDisponibilite.getTime());
    }


    @Nonnull
    public Boolean disponible() {
        return disponible;
    }


    public void setNom(@Nonnull String nom) {
        this.nom = nom;
    }

    /**
     * Stores a copy of the argument, so later changes to the caller's Date do not reach this
     * object.
     */
    public void setDateDisponibilite(@Nullable Date dateDisponibilite) {
        this.dateDisponibilite = (dateDisponibilite == null) ? null : new Date(dateDisponibilite.getTime());
    }

    public void setDisponible(@Nonnull Boolean disponible) {
        this.disponible = disponible;
    }


	/**
	 * Only another FonctionnaliteImpl can be equal. Dates compare by millisecond value through
	 * Date.equals, and Boolean flags compare by value.
	 */
	@Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Fonctionnalite that = (Fonctionnalite) o;
        if (nom() != null ? !nom().equals(that.nom()) : that.nom() != null) return false;
        if (dateDisponibilite() != null ? !dateDisponibilite().equals(that.dateDisponibilite()) : that.dateDisponibilite() != null) return false;
        if (disponible() != null ? !disponible().equals(that.disponible()) : that.disponible() != null) return false;


        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (dateDisponibilite() != null ? dateDisponibilite().hashCode() : 0);
        result = 31 * result + (disponible() != null ? disponible().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "Fonctionnalite{" +
            "nom=" + nom +
            ", dateDisponibilite=" + dateDisponibilite +
            ", disponible=" + disponible +
            '}';
    }

    /**
     * Checks nom and then disponible; with both null the message is "Null nonnull fields: nom,
     * disponible". dateDisponibilite may stay null.
     */
    @Nonnull
    public Fonctionnalite validateNonnull() {
        final List<String> nullFields = new ArrayList<>();

        if (nom() == null) {
            nullFields.add("nom");
        }
        if (disponible() == null) {
            nullFields.add("disponible");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public FonctionnaliteImpl newCopy() {
        return new FonctionnaliteImpl(this);
    }


    @Override
    public void copyFrom(@Nonnull final Fonctionnalite input) {
        nom = input.nom();
        dateDisponibilite = input.dateDisponibilite();
        disponible = input.disponible();

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Fonctionnalite input) {
        return new Builder(input);
    }

    /**
     * No field has a default, so this returns the instance unchanged and never replaces a null.
     */
    public FonctionnaliteImpl applyDefaults() {

        return this;
    }

    @SCRATCHBuilderCheck({
        "nom",
        "disponible"
    })
    public static class Builder {
        private final FonctionnaliteImpl instance;

        public Builder() {
            instance = new FonctionnaliteImpl();
        }

        public Builder(@Nonnull Fonctionnalite base) {
            instance = new FonctionnaliteImpl(base);
        }

        public Builder nom(@Nonnull String input) {
            instance.setNom(input);
            return this;
        }
        public Builder dateDisponibilite(@Nullable Date input) {
            instance.setDateDisponibilite(input);
            return this;
        }
        public Builder disponible(@Nonnull Boolean input) {
            instance.setDisponible(input);
            return this;
        }


        // Returns the builder's own instance without validation, so a missing nom or disponible is
        // not reported here, and later builder calls still change the returned object.
        @Nonnull
        public FonctionnaliteImpl build() {
            return instance.applyDefaults();
        }
    }
}
