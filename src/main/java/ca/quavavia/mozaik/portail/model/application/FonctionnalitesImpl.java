/*
 * Mutable implementation of Fonctionnalites that holds the list of per-organisation settings. Data
 * enters through setters, through a Builder or through copyFrom. copyFrom deep-copies each list
 * element into a new FonctionnalitesOrganismeImpl, so copies share no element objects with their
 * source. applyDefaults replaces a null list, and validateNonnull throws while it is still null;
 * the mapper calls the first and then the second, which makes a missing list pass validation.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class FonctionnalitesImpl extends Fonctionnalites implements SCRATCHMutableCopyable<Fonctionnalites> {
    @Nonnull
    List<FonctionnalitesOrganisme> fonctionnalitesOrganismes;

    /**
     * Copy constructor: the no-argument constructor leaves the list null, then copyFrom replaces
     * it with a deep copy of the source's list.
     */
    public FonctionnalitesImpl(Fonctionnalites fonctionnalites) {
        this();
        copyFrom(fonctionnalites);
    }

    /**
     * Package-private, so outside callers reach an empty instance only through the Builder, whose
     * build step applies defaults.
     */
    FonctionnalitesImpl() {
    }

    @Nonnull
    @Override
    public List<FonctionnalitesOrganisme> fonctionnalitesOrganismes() {
        return fonctionnalitesOrganismes;
    }

    public void setFonctionnalitesOrganismes(@Nonnull List<FonctionnalitesOrganisme> fonctionnalitesOrganismes) {
        this.fonctionnalitesOrganismes = fonctionnalitesOrganismes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means only another FonctionnalitesImpl can be equal; a different
        // subclass of Fonctionnalites holding the same list compares unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Fonctionnalites that = (Fonctionnalites) o;
        // Null-tolerant list comparison: two null lists are equal, and a null list never equals a
        // non-null one.
        if (fonctionnalitesOrganismes() != null
                ? !fonctionnalitesOrganismes().equals(that.fonctionnalitesOrganismes())
                : that.fonctionnalitesOrganismes() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return fonctionnalitesOrganismes() != null ? fonctionnalitesOrganismes().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Fonctionnalites{fonctionnalitesOrganismes=" + fonctionnalitesOrganismes + "}";
    }

    /**
     * Collects the name of every null required field before throwing, so a single exception lists
     * them all, for example "Null nonnull fields: fonctionnalitesOrganismes"; returns this when
     * nothing is null.
     */
    @Nonnull
    public Fonctionnalites validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (fonctionnalitesOrganismes() == null) {
            nullFields.add("fonctionnalitesOrganismes");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * A list that is already set, even an empty one, is left untouched; only null is replaced,
     * using the empty-list default provider with an empty parameter map.
     */
    public FonctionnalitesImpl applyDefaults() {
        if (fonctionnalitesOrganismes() == null) {
            Map params = SCRATCHMapBuilder.builder().build();
            setFonctionnalitesOrganismes(new SCRATCHDefaultProviderEmptyList().provide(List.class, params));
        }
        return this;
    }

    @Nonnull
    @Override
    public FonctionnalitesImpl newCopy() {
        return new FonctionnalitesImpl(this);
    }

    /**
     * Returns a new ArrayList holding a new FonctionnalitesOrganismeImpl for each source element.
     * A null source gives null, and null elements stay null at the same position.
     */
    private List<FonctionnalitesOrganisme> deepCopyFonctionnalitesOrganismes(List<FonctionnalitesOrganisme> source) {
        if (source == null) {
            return null;
        }
        List<FonctionnalitesOrganisme> copy = new ArrayList<>();
        for (FonctionnalitesOrganisme fonctionnalitesOrganisme : source) {
            copy.add(fonctionnalitesOrganisme == null ? null : new FonctionnalitesOrganismeImpl(fonctionnalitesOrganisme));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull Fonctionnalites fonctionnalites) {
        // The list is rebuilt rather than shared, so later changes to the source's list or its
        // elements do not reach this instance.
        fonctionnalitesOrganismes = deepCopyFonctionnalitesOrganismes(fonctionnalites.fonctionnalitesOrganismes());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Fonctionnalites fonctionnalites) {
        return new Builder(fonctionnalites);
    }

    /**
     * Each setter writes straight into the single instance that the builder owns.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        private final FonctionnalitesImpl instance;

        public Builder() {
            instance = new FonctionnalitesImpl();
        }

        // Starts from a deep copy of the given object, so building does not change that object.
        public Builder(@Nonnull Fonctionnalites fonctionnalites) {
            instance = new FonctionnalitesImpl(fonctionnalites);
        }

        public Builder fonctionnalitesOrganismes(@Nonnull List<FonctionnalitesOrganisme> fonctionnalitesOrganismes) {
            instance.setFonctionnalitesOrganismes(fonctionnalitesOrganismes);
            return this;
        }

        // Copies the current list into a new ArrayList before appending, so a list the caller
        // passed earlier is never mutated. Starting from null and adding A then B gives [A, B].
        public Builder addFonctionnalitesOrganismesElement(@Nonnull FonctionnalitesOrganisme fonctionnalitesOrganismesElement) {
            List<FonctionnalitesOrganisme> list = new ArrayList<>();
            if (instance.fonctionnalitesOrganismes() != null) {
                list.addAll(instance.fonctionnalitesOrganismes());
            }
            list.add(fonctionnalitesOrganismesElement);
            instance.setFonctionnalitesOrganismes(list);
            return this;
        }

        @Nonnull
        public FonctionnalitesImpl build() {
            return instance.applyDefaults();
        }
    }
}
