/*
 * Mutable implementation of Categorie holding a titre and a Nature. Only nature has a default,
 * NEUTRE from the enum default provider, so titre must be supplied or validateNonnull throws. The
 * Builder and CategorieMapper create instances through the package-private constructor and fill
 * defaults. equals, hashCode and toString cover both fields.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Catégorie d'une notification.
 */
public class CategorieImpl implements Categorie, SCRATCHMutableCopyable<Categorie> {
    // Property Fields
    @Nonnull
    Nature nature;
    @Nonnull
    String titre;

    /**
     * Package-private; both fields start null until they are set or defaulted.
     */
    CategorieImpl() {
    }

    public CategorieImpl(Categorie source) {
        this();
        copyFrom(source);
    }

    @Nonnull
    @Override
    public String titre() {
        return titre;
    }

    @Nonnull
    @Override
    public Nature nature() {
        return nature;
    }

    public void setTitre(@Nonnull String titre) {
        this.titre = titre;
    }

    public void setNature(@Nonnull Nature nature) {
        this.nature = nature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so another Categorie implementation with the same titre and
        // nature is not equal.
        if (o == null || getClass() != o.getClass()) return false;

        Categorie categorie = (Categorie) o;

        if (!(titre() != null ? titre().equals(categorie.titre()) : categorie.titre() == null)) return false;
        if (!(nature() != null ? nature().equals(categorie.nature()) : categorie.nature() == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals: result = 31 * hash(titre) +
        // hash(nature), with null counting as 0. An empty titre and a null nature give 0.
        int result = (titre() != null ? titre().hashCode() : 0);
        result = 31 * result + (nature() != null ? nature().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Categorie{" +
                "titre=" + titre +
                ", nature=" + nature +
                '}';
    }

    @Nonnull
    public Categorie validateNonnull() {
        // Both missing fields are gathered first, so an empty instance fails with "Null nonnull
        // fields: titre, nature".
        List<String> nullFieldsNames = new ArrayList<String>();

        if (this.titre() == null) {
            nullFieldsNames.add("titre");
        }
        if (this.nature() == null) {
            nullFieldsNames.add("nature");
        }

        if (!nullFieldsNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsNames, ", "));
        }

        return this;
    }

    public CategorieImpl applyDefaults() {
        // Only nature is defaulted, from an enum provider given the value NEUTRE. titre is left
        // null, so a Categorie without a titre still fails validateNonnull.
        if (this.nature() == null) {
            Map params = SCRATCHMapBuilder.builder()
                .and("value", "NEUTRE")
                .build();

            setNature(new SCRATCHDefaultProviderEnum().provide(Nature.class, params));
        }

        return this;
    }

    @Nonnull
    public CategorieImpl newCopy() {
        return new CategorieImpl(this);
    }

    public void copyFrom(@Nonnull Categorie source) {
        // Direct copy with no defaults or validation; a null source throws NullPointerException.
        this.titre = source.titre();
        this.nature = source.nature();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Categorie mutableCopyFrom) {
        return new Builder(mutableCopyFrom);
    }

    @SCRATCHBuilderCheck({
        "titre"
    })
    public static class Builder {
        private final CategorieImpl instance;

        public Builder() {
            this.instance = new CategorieImpl();
        }

        public Builder(@Nonnull Categorie mutableCopyFrom) {
            this.instance = new CategorieImpl(mutableCopyFrom);
        }

        public Builder titre(@Nonnull String titre) {
            this.instance.setTitre(titre);
            return this;
        }

        public Builder nature(@Nonnull Nature nature) {
            this.instance.setNature(nature);
            return this;
        }

        @Nonnull
        public CategorieImpl build() {
            // Returns the builder's own instance with nature defaulted, but without calling
            // validateNonnull, so a missing titre is not reported here.
            return this.instance.applyDefaults();
        }
    }
}
