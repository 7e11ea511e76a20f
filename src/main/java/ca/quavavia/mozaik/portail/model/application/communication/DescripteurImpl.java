/*
 * Holds a mutable descriptor made of a title and a Categorie, and implements both the read-only
 * Descripteur view and the copy contract. Instances come from the nested Builder, from the copy
 * constructor, or from the package-private no-arg constructor that DescripteurMapper uses. Setters
 * fill the two fields, then applyDefaults, which changes nothing here, and validateNonnull check
 * them. Copying keeps the title reference but rebuilds the category as a new CategorieImpl, so a
 * copy does not share the source's Categorie object.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DescripteurImpl implements Descripteur, SCRATCHMutableCopyable<Descripteur> {

    /**
     * Required, like categorie, but nothing stops it from being null until validateNonnull runs.
     */
    @Nonnull
    String titre;

    @Nonnull
    Categorie categorie;

    @Nonnull
    @Override
    public String titre() {
        return titre;
    }

    @Nonnull
    @Override
    public Categorie categorie() {
        return categorie;
    }

    public void setTitre(@Nonnull String titre) {
        this.titre = titre;
    }

    public void setCategorie(@Nonnull Categorie categorie) {
        this.categorie = categorie;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares runtime classes, a DescripteurImpl never equals another
        // Descripteur implementation or a subclass, even when the fields are equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Descripteur descripteur = (Descripteur) o;

        if (titre() != null ? !titre().equals(descripteur.titre()) : descripteur.titre() != null) {
            return false;
        }
        if (categorie() != null ? !categorie().equals(descripteur.categorie()) : descripteur.categorie() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two fields with multiplier 31, counting nulls as 0. For titre "a" (hash 97)
        // and a null categorie the result is 31 * 97 + 0 = 3007.
        int result = (titre() != null ? titre().hashCode() : 0);
        result = 31 * result + (categorie() != null ? categorie().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Descripteur{" +
                "titre=" + titre +
                ", categorie=" + categorie +
                '}';
    }

    /**
     * Package-private, so code outside the package gets instances from the Builder or the copy
     * constructor.
     */
    DescripteurImpl() {
    }

    public DescripteurImpl(Descripteur object) {
        this();
        copyFrom(object);
    }

    // Throws listing every nonnull field that is still null
    @Nonnull
    public Descripteur validateNonnull() {
        final List<String> nonNullFieldsNull = new ArrayList<String>();
        if (titre() == null) {
           nonNullFieldsNull.add("titre");
        }
        if (categorie() == null) {
           nonNullFieldsNull.add("categorie");
        }
        if (!nonNullFieldsNull.isEmpty()) {
           throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonNullFieldsNull, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public DescripteurImpl newCopy() {
        return new DescripteurImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Descripteur object) {
        this.titre = object.titre();
        // A null source category stays null. Otherwise a new CategorieImpl is built from it
        // instead of sharing the reference.
        this.categorie = (object.categorie() == null ? null : new CategorieImpl(object.categorie()));
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Descripteur object) {
        return new Builder(object);
    }

    @SCRATCHBuilderCheck({
        "titre",
        "categorie"
    })
    public static class Builder {
        private final DescripteurImpl instance;

        public Builder() {
            instance = new DescripteurImpl();
        }

        public Builder(@Nonnull Descripteur object) {
            instance = new DescripteurImpl(object);
        }

        public Builder titre(@Nonnull String titre) {
            instance.setTitre(titre);
            return this;
        }

        public Builder categorie(@Nonnull Categorie categorie) {
            instance.setCategorie(categorie);
            return this;
        }

        // Does not call validateNonnull. It returns the builder's single instance rather than a
        // copy, so later setter calls on this builder change the object already built.
        @Nonnull
        public DescripteurImpl build() {
            return instance.applyDefaults();
        }
    }

    public DescripteurImpl applyDefaults() {
        return this;
    }
}
