/*
 * Holds a mutable group record with id, nom, description and the complet flag, and implements both
 * the Groupe view and the copy contract. GroupeMapper fills it through setters, then calls
 * applyDefaults, which changes nothing, and validateNonnull. The nested Builder fills it the same
 * way, but build skips validation. Copies take all four values by reference; since String and
 * Boolean are immutable, a copy and its source never affect each other through these fields.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GroupeImpl implements Groupe, SCRATCHMutableCopyable<Groupe> {

    @Nonnull
    String id;

    @Nonnull
    String nom;

    /**
     * The only optional field. validateNonnull does not check it, and equals and hashCode treat
     * null as an ordinary value.
     */
    @Nullable
    String description;

    @Nonnull
    Boolean complet;

    @Nonnull
    @Override
    public String id() {
        return id;
    }

    @Nonnull
    @Override
    public String nom() {
        return nom;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Nonnull
    @Override
    public Boolean complet() {
        return complet;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setNom(@Nonnull String nom) {
        this.nom = nom;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public void setComplet(@Nonnull Boolean complet) {
        this.complet = complet;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Same-class check: a GroupeImpl never equals another Groupe implementation or a subclass
        // of GroupeImpl.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Groupe groupe = (Groupe) o;

        // Each field is compared null-safely, and two nulls count as equal.
        if (id() != null ? !id().equals(groupe.id()) : groupe.id() != null) {
            return false;
        }
        if (nom() != null ? !nom().equals(groupe.nom()) : groupe.nom() != null) {
            return false;
        }
        if (description() != null ? !description().equals(groupe.description()) : groupe.description() != null) {
            return false;
        }
        if (complet() != null ? !complet().equals(groupe.complet()) : groupe.complet() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four fields left to right with multiplier 31, counting null as 0. With only
        // complet set to TRUE (hash 1231), the result is 31*(31*(31*0+0)+0)+1231 = 1231.
        int result = (id() != null ? id().hashCode() : 0);
        result = 31 * result + (nom() != null ? nom().hashCode() : 0);
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        result = 31 * result + (complet() != null ? complet().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Groupe{" +
                "id=" + id +
                ", nom=" + nom +
                ", description=" + description +
                ", complet=" + complet +
                '}';
    }

    /**
     * Package-private, so other packages get instances from the Builder or the copy constructor.
     */
    GroupeImpl() {
    }

    public GroupeImpl(Groupe object) {
        this();
        copyFrom(object);
    }

    // Throws listing every nonnull field that is still null
    @Nonnull
    public Groupe validateNonnull() {
        // Checks id, nom and complet but not description. With id and complet null, the message
        // reads "Null nonnull fields: id, complet".
        final List<String> nonNullFieldsNull = new ArrayList<String>();
        if (id() == null) {
           nonNullFieldsNull.add("id");
        }
        if (nom() == null) {
           nonNullFieldsNull.add("nom");
        }
        if (complet() == null) {
           nonNullFieldsNull.add("complet");
        }
        if (!nonNullFieldsNull.isEmpty()) {
           throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonNullFieldsNull, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public GroupeImpl newCopy() {
        return new GroupeImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Groupe object) {
        this.id = object.id();
        this.nom = object.nom();
        this.description = object.description();
        this.complet = object.complet();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Groupe object) {
        return new Builder(object);
    }

    @SCRATCHBuilderCheck({
        "id",
        "nom",
        "complet"
    })
    public static class Builder {
        private final GroupeImpl instance;

        public Builder() {
            instance = new GroupeImpl();
        }

        public Builder(@Nonnull Groupe object) {
            instance = new GroupeImpl(object);
        }

        public Builder id(@Nonnull String id) {
            instance.setId(id);
            return this;
        }

        public Builder nom(@Nonnull String nom) {
            instance.setNom(nom);
            return this;
        }

        public Builder description(@Nullable String description) {
            instance.setDescription(description);
            return this;
        }

        public Builder complet(@Nonnull Boolean complet) {
            instance.setComplet(complet);
            return this;
        }

        // Returns the builder's one instance without calling validateNonnull, so required fields
        // may still be null, and later builder calls change the returned object.
        @Nonnull
        public GroupeImpl build() {
            return instance.applyDefaults();
        }
    }

    public GroupeImpl applyDefaults() {
        return this;
    }
}
