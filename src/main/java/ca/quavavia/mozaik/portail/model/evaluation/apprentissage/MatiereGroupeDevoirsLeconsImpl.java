/*
 * Holds one entry made of three optional strings, two required strings and a list of DevoirLecon
 * items, as a mutable model exposed read-only through MatiereGroupeDevoirsLecons. Instances come
 * from the Builder, the copy constructor or direct setters. build() and the mapper call
 * applyDefaults to fill a null matiere, groupe or list, and validateNonnull then rejects a
 * required string that is still null. Copies rebuild the list and each non-null item, so a copy
 * never shares its list or items with its origin.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MatiereGroupeDevoirsLeconsImpl implements MatiereGroupeDevoirsLecons, SCRATCHMutableCopyable<MatiereGroupeDevoirsLecons> {
    /**
     * The three optional strings have no default and may stay null through build and validation.
     */
    @Nullable String sujet;
    @Nullable String groupeRepere;
    @Nullable String idGroupe;
    /**
     * matiere and groupe are required, but the package-private constructor leaves them null until
     * a setter, copyFrom or applyDefaults fills them.
     */
    @Nonnull String matiere;
    @Nonnull String groupe;
    /**
     * May be null between construction and applyDefaults; copyFrom keeps a null origin list as
     * null.
     */
    List<DevoirLecon> devoirsLecons;

    /**
     * Copy constructor: the no-argument constructor runs first, then copyFrom replaces every
     * field, so no defaults are applied and null fields of the origin stay null.
     */
    public MatiereGroupeDevoirsLeconsImpl(MatiereGroupeDevoirsLecons origin) {
        this();
        copyFrom(origin);
    }

    /**
     * Package-private: outside the package, new instances come from the Builder or the copy
     * constructor.
     */
    MatiereGroupeDevoirsLeconsImpl() {

    }

    @Override
    public @Nullable String sujet() {
        return this.sujet;
    }

    @Override
    public @Nullable String groupeRepere() {
        return this.groupeRepere;
    }

    @Override
    public @Nullable String idGroupe() {
        return this.idGroupe;
    }

    @Override
    public @Nonnull String matiere() {
        return this.matiere;
    }

    @Override
    public @Nonnull String groupe() {
        return this.groupe;
    }

    @Override
    public List<DevoirLecon> devoirsLecons() {
        return this.devoirsLecons;
    }

    public void setSujet(@Nullable String sujet) {
        this.sujet = sujet;
    }

    public void setGroupeRepere(@Nullable String groupeRepere) {
        this.groupeRepere = groupeRepere;
    }

    public void setIdGroupe(@Nullable String idGroupe) {
        this.idGroupe = idGroupe;
    }

    public void setMatiere(@Nonnull String matiere) {
        this.matiere = matiere;
    }

    public void setGroupe(@Nonnull String groupe) {
        this.groupe = groupe;
    }

    /**
     * Stores the given list as is, so later changes to the caller's list show through this object.
     */
    public void setDevoirsLecons(List<DevoirLecon> devoirsLecons) {
        this.devoirsLecons = devoirsLecons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, objects of a different runtime class are never equal, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        MatiereGroupeDevoirsLecons that = (MatiereGroupeDevoirsLecons) o;

        if (sujet() != null ? !sujet().equals(that.sujet()) : that.sujet() != null) return false;
        if (groupeRepere() != null ? !groupeRepere().equals(that.groupeRepere()) : that.groupeRepere() != null) return false;
        if (idGroupe() != null ? !idGroupe().equals(that.idGroupe()) : that.idGroupe() != null) return false;
        if (matiere() != null ? !matiere().equals(that.matiere()) : that.matiere() != null) return false;
        if (groupe() != null ? !groupe().equals(that.groupe()) : that.groupe() != null) return false;
        // List equality is element by element in order and relies on DevoirLecon's equals.
        if (devoirsLecons() != null ? !devoirsLecons().equals(that.devoirsLecons()) : that.devoirsLecons() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal objects hash alike. For
        // example, with only sujet set to a string whose hash is h, each of the five later steps
        // multiplies by 31 and adds 0, giving h times 31 to the fifth power, with int overflow
        // wrapping.
        int result = sujet() != null ? sujet().hashCode() : 0;
        result = 31 * result + (groupeRepere() != null ? groupeRepere().hashCode() : 0);
        result = 31 * result + (idGroupe() != null ? idGroupe().hashCode() : 0);
        result = 31 * result + (matiere() != null ? matiere().hashCode() : 0);
        result = 31 * result + (groupe() != null ? groupe().hashCode() : 0);
        result = 31 * result + (devoirsLecons() != null ? devoirsLecons().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MatiereGroupeDevoirsLecons{" +
                "sujet=" + sujet +
                ", groupeRepere=" + groupeRepere +
                ", idGroupe=" + idGroupe +
                ", matiere=" + matiere +
                ", groupe=" + groupe +
                ", devoirsLecons=" + devoirsLecons +
                "}";
    }

    /**
     * Collects every required string that is null before throwing, so one exception names them
     * all, as in "Null nonnull fields: matiere, groupe". The list is not checked here, so a null
     * list passes. When both strings are set, it returns this unchanged.
     */
    public @Nonnull MatiereGroupeDevoirsLecons validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (matiere() == null) {
            nullFields.add("matiere");
        }
        if (groupe() == null) {
            nullFields.add("groupe");
        }

        if(!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException(String.format("Null nonnull fields: %s", SCRATCHStringUtils.join(nullFields, ", ")));
        }

        return this;
    }

    /**
     * Fills only fields that are null and leaves set values alone, each from a default provider
     * given an empty options map. The optional strings are never touched, and the method returns
     * this so calls can chain.
     */
    public MatiereGroupeDevoirsLeconsImpl applyDefaults() {
        if (matiere() == null) {
            Map<String, String> options = SCRATCHMapBuilder.<String, String>builder().build();
            setMatiere(new SCRATCHDefaultProviderEmptyString().provide(String.class, options));
        }
        if (groupe() == null) {
            Map<String, String> options = SCRATCHMapBuilder.<String, String>builder().build();
            setGroupe(new SCRATCHDefaultProviderEmptyString().provide(String.class, options));
        }
        if (devoirsLecons() == null) {
            Map<String, String> options = SCRATCHMapBuilder.<String, String>builder().build();
            // Raw List.class is passed as the requested type, and the provider's list is stored as
            // returned.
            setDevoirsLecons(new SCRATCHDefaultProviderEmptyList<DevoirLecon>().provide(List.class, options));
        }

        return this;
    }

    @Nonnull
    @Override
    public MatiereGroupeDevoirsLeconsImpl newCopy() {
        // The copy goes through copyFrom, so its list and items are new objects.
        return new MatiereGroupeDevoirsLeconsImpl(this);
    }

    /**
     * Returns null for a null list. Otherwise it returns a new ArrayList with the same order,
     * where null entries stay null and every other entry becomes a new DevoirLeconImpl built from
     * it.
     */
    private List<DevoirLecon> deepCopyDevoirsLecons(List<DevoirLecon> devoirsLecons) {
        if(devoirsLecons == null) {
            return null;
        }

        List<DevoirLecon> devoirsLeconsCopy = new ArrayList<>();

        for (DevoirLecon element : devoirsLecons) {
            devoirsLeconsCopy.add(element == null ? null : new DevoirLeconImpl(element));
        }

        return devoirsLeconsCopy;
    }

    @Override
    public void copyFrom(@Nonnull final MatiereGroupeDevoirsLecons origin) {
        this.sujet = origin.sujet();
        this.groupeRepere = origin.groupeRepere();
        this.idGroupe = origin.idGroupe();
        this.matiere = origin.matiere();
        this.groupe = origin.groupe();
        this.devoirsLecons = deepCopyDevoirsLecons(origin.devoirsLecons());
    }

    public static @Nonnull Builder builder() {
        return new Builder();
    }

    public static @Nonnull Builder builder(@Nonnull MatiereGroupeDevoirsLecons origin) {
        return new Builder(origin);
    }

    /**
     * Mutates one held instance in place, and build returns that same instance, so setter calls
     * made on the builder after build still change the returned object.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final MatiereGroupeDevoirsLeconsImpl instance;

        public Builder() {
            instance = new MatiereGroupeDevoirsLeconsImpl();
        }

        // Starts from a copy of origin, so building never alters origin.
        public Builder(@Nonnull MatiereGroupeDevoirsLecons origin) {
            instance = new MatiereGroupeDevoirsLeconsImpl(origin);
        }

        public MatiereGroupeDevoirsLeconsImpl.Builder sujet(@Nullable String sujet) {
            instance.setSujet(sujet);
            return this;
        }

        public MatiereGroupeDevoirsLeconsImpl.Builder groupeRepere(@Nullable String groupeRepere) {
            instance.setGroupeRepere(groupeRepere);
            return this;
        }

        public MatiereGroupeDevoirsLeconsImpl.Builder idGroupe(@Nullable String idGroupe) {
            instance.setIdGroupe(idGroupe);
            return this;
        }

        public MatiereGroupeDevoirsLeconsImpl.Builder matiere(@Nonnull String matiere) {
            instance.setMatiere(matiere);
            return this;
        }

        public MatiereGroupeDevoirsLeconsImpl.Builder groupe(@Nonnull String groupe) {
            instance.setGroupe(groupe);
            return this;
        }

        // Stores the caller's list itself; a later addDevoirsLeconsElement swaps in a new list
        // rather than adding to this one.
        public MatiereGroupeDevoirsLeconsImpl.Builder devoirsLecons(List<DevoirLecon> devoirsLecons) {
            instance.setDevoirsLecons(devoirsLecons);
            return this;
        }

        // Copies the current list into a new ArrayList, appends element and stores the copy, so
        // this works even when the held list cannot be modified. With two items held, the new list
        // has three and the old one keeps two. A null held list starts the copy empty, and each
        // call copies the whole list.
        public MatiereGroupeDevoirsLeconsImpl.Builder addDevoirsLeconsElement(@Nonnull DevoirLecon element) {
            List<DevoirLecon> list = new ArrayList<>();
            if(instance.devoirsLecons() != null) {
                list.addAll(instance.devoirsLecons());
            }
            list.add(element);
            instance.setDevoirsLecons(list);
            return this;
        }

        // Fills defaults, so a never-set matiere, groupe or list is filled from its provider, but
        // validateNonnull is not called.
        public @Nonnull MatiereGroupeDevoirsLeconsImpl build() {
            return instance.applyDefaults();
        }
    }
}
