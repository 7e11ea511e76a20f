/*
 * Mutable HomeContext holding the children, the schools and the Fonctionnalites, with a builder,
 * deep copying, value equality and a null check. Copying through the constructor, newCopy or
 * copyFrom rebuilds each list and wraps each element in a new EnfantImpl, EcoleImpl or
 * FonctionnalitesImpl, while the setters and builder methods store the given references as they
 * are. Builder.build does not validate; validateNonnull must be called to enforce that all three
 * fields are set, as HomeContextMapper.toObject does.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesImpl;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.individu.EnfantImpl;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.model.organisationscolaire.EcoleImpl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HomeContextImpl implements HomeContext, SCRATCHMutableCopyable<HomeContext> {
    /**
     * Package-private and marked Nonnull, yet null until set: the no-arg constructor leaves all
     * three fields null.
     */
    @Nonnull
    List<Enfant> enfants;
    @Nonnull
    List<Ecole> ecoles;
    @Nonnull
    Fonctionnalites fonctionnalites;

    /**
     * Deep copy, so later changes to the source's lists do not show up in this instance.
     */
    public HomeContextImpl(HomeContext source) {
        this();
        copyFrom(source);
    }

    HomeContextImpl() {
    }

    @Nonnull
    public List<Enfant> enfants() {
        return this.enfants;
    }

    @Nonnull
    public List<Ecole> ecoles() {
        return this.ecoles;
    }

    @Nonnull
    public Fonctionnalites fonctionnalites() {
        return this.fonctionnalites;
    }

    /**
     * Stores the list reference itself, so later changes the caller makes to that list are seen
     * here.
     */
    public void setEnfants(@Nonnull List<Enfant> enfants) {
        this.enfants = enfants;
    }

    public void setEcoles(@Nonnull List<Ecole> ecoles) {
        this.ecoles = ecoles;
    }

    public void setFonctionnalites(@Nonnull Fonctionnalites fonctionnalites) {
        this.fonctionnalites = fonctionnalites;
    }

    /**
     * Requires the exact same runtime class, so a HomeContextImpl never equals another HomeContext
     * implementation even when the fields match; the lists compare element by element through
     * List.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HomeContext that = (HomeContext) o;

        if (this.enfants() != null ? !this.enfants().equals(that.enfants()) : that.enfants() != null) return false;
        if (this.ecoles() != null ? !this.ecoles().equals(that.ecoles()) : that.ecoles() != null) return false;
        return this.fonctionnalites() != null ? this.fonctionnalites().equals(that.fonctionnalites()) : that.fonctionnalites() == null;
    }

    /**
     * Combines the three field hashes with the multiplier 31, using 0 for null, so it stays
     * consistent with equals.
     */
    public int hashCode() {
        int result = this.enfants() != null ? this.enfants().hashCode() : 0;
        result = 31 * result + (this.ecoles() != null ? this.ecoles().hashCode() : 0);
        result = 31 * result + (this.fonctionnalites() != null ? this.fonctionnalites().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "HomeContext{enfants=" + this.enfants + ", ecoles=" + this.ecoles + ", fonctionnalites=" + this.fonctionnalites + "}";
    }

    /**
     * Collects every missing field before throwing, so one exception names them all; for example,
     * when only ecoles is set the message is Null nonnull fields: enfants, fonctionnalites.
     * Returns this so it can be chained after applyDefaults.
     */
    @Nonnull
    public HomeContext validateNonnull() {
        List<String> fields = new ArrayList<>();

        if (this.enfants() == null) {
            fields.add("enfants");
        }
        if (this.ecoles() == null) {
            fields.add("ecoles");
        }
        if (this.fonctionnalites() == null) {
            fields.add("fonctionnalites");
        }

        if (!fields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));
        }
        return this;
    }

    @Nonnull
    public HomeContextImpl newCopy() {
        return new HomeContextImpl(this);
    }

    /**
     * A null list stays null and null elements stay null; every other element becomes a new
     * EnfantImpl.
     */
    private List<Enfant> deepCopyEnfants(List<Enfant> source) {
        if (source == null) {
            return null;
        }

        List<Enfant> object = new ArrayList<>();
        for (Enfant o : source) {
            object.add(o == null ? null : new EnfantImpl(o));
        }
        return object;
    }

    private List<Ecole> deepCopyEcoles(List<Ecole> source) {
        if (source == null) {
            return null;
        }

        List<Ecole> object = new ArrayList<>();
        for (Ecole o : source) {
            object.add(o == null ? null : new EcoleImpl(o));
        }
        return object;
    }

    /**
     * Overwrites all three fields with copies, or with null where the source has null.
     */
    public void copyFrom(@Nonnull HomeContext source) {
        this.enfants = deepCopyEnfants(source.enfants());
        this.ecoles = deepCopyEcoles(source.ecoles());
        this.fonctionnalites = source.fonctionnalites() == null ? null : new FonctionnalitesImpl(source.fonctionnalites());
    }

    @Nonnull
    public static HomeContextImpl.Builder builder() {
        return new HomeContextImpl.Builder();
    }

    @Nonnull
    public static HomeContextImpl.Builder builder(@Nonnull HomeContext instance) {
        return new HomeContextImpl.Builder(instance);
    }

    /**
     * No defaults are defined, so the instance is returned unchanged.
     */
    public HomeContextImpl applyDefaults() {
        return this;
    }

    /**
     * Writes straight into one HomeContextImpl; build returns that same instance, so builder calls
     * made after build change the built object.
     */
    @SCRATCHBuilderCheck({"enfants", "ecoles", "fonctionnalites"})
    public static class Builder {
        private final HomeContextImpl instance;

        public Builder() {
            this.instance = new HomeContextImpl();
        }

        public Builder(@Nonnull HomeContext source) {
            this.instance = new HomeContextImpl(source);
        }

        public HomeContextImpl.Builder enfants(@Nonnull List<Enfant> enfants) {
            this.instance.setEnfants(enfants);
            return this;
        }

        // Builds a fresh list on each call by copying the current one and appending, so a list
        // passed earlier to enfants is not modified; with no list yet, the result holds just the
        // element.
        public HomeContextImpl.Builder addEnfantsElement(@Nonnull Enfant element) {
            List<Enfant> list = new ArrayList<>();
            if (this.instance.enfants() != null) {
                list.addAll(this.instance.enfants());
            }
            list.add(element);
            this.instance.setEnfants(list);
            return this;
        }

        public HomeContextImpl.Builder ecoles(@Nonnull List<Ecole> ecoles) {
            this.instance.setEcoles(ecoles);
            return this;
        }

        // Same append-by-copy approach as addEnfantsElement.
        public HomeContextImpl.Builder addEcolesElement(@Nonnull Ecole element) {
            List<Ecole> list = new ArrayList<>();
            if (this.instance.ecoles() != null) {
                list.addAll(this.instance.ecoles());
            }
            list.add(element);
            this.instance.setEcoles(list);
            return this;
        }

        public HomeContextImpl.Builder fonctionnalites(@Nonnull Fonctionnalites fonctionnalites) {
            this.instance.setFonctionnalites(fonctionnalites);
            return this;
        }

        // Runs applyDefaults but not validateNonnull, so a context with missing fields can still
        // be built.
        @Nonnull
        public HomeContextImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
