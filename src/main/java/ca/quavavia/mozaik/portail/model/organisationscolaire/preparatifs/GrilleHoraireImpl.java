/*
 * Mutable GrilleHoraire holding a nullable code and two nested lists, with value equality, a null
 * check on the lists, default filling, deep copying and a builder. The copy path (copy
 * constructor, newCopy, copyFrom) rebuilds both lists element by element through the
 * JourCalendrierImpl and PlagesFormatEleveImpl copy constructors, so a copy never shares list
 * objects with its source. The builder and the mapper rely on applyDefaults to replace null lists;
 * code is never defaulted or checked.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GrilleHoraireImpl implements GrilleHoraire, SCRATCHMutableCopyable<GrilleHoraire> {
    @Nullable
	String code;
    @Nonnull
	List<JourCalendrier> joursCalendrier;
    @Nonnull
	List<PlagesFormatEleve> plagesFormatEleve;

    public GrilleHoraireImpl(GrilleHoraire grillehoraire) {
        this();
        copyFrom(grillehoraire);
    }

    /**
     * Package-private. It leaves all three fields null until they are set or until applyDefaults
     * fills the two lists.
     */
    GrilleHoraireImpl() {
    }

    @Override
    @Nullable
    public String code() {
        return this.code;
    }

    @Override
    @Nonnull
    public List<JourCalendrier> joursCalendrier() {
        return this.joursCalendrier;
    }

    @Override
    @Nonnull
    public List<PlagesFormatEleve> plagesFormatEleve() {
        return this.plagesFormatEleve;
    }

    public void setCode(@Nullable String code) {
        this.code = code;
    }

    public void setJoursCalendrier(@Nonnull List<JourCalendrier> joursCalendrier) {
        this.joursCalendrier = joursCalendrier;
    }

    public void setPlagesFormatEleve(@Nonnull List<PlagesFormatEleve> plagesFormatEleve) {
        this.plagesFormatEleve = plagesFormatEleve;
    }

    /**
     * The lists are compared with List.equals, element by element and in order, so equality
     * depends on the equals of the JourCalendrier and PlagesFormatEleve elements. Because of the
     * getClass check, a different GrilleHoraire class is never equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

		GrilleHoraire grillehoraire = (GrilleHoraire) o;

        if (code() != null ? !code().equals(grillehoraire.code()) : grillehoraire.code() != null) return false;
        if (joursCalendrier() != null ? !joursCalendrier().equals(grillehoraire.joursCalendrier()) : grillehoraire.joursCalendrier() != null) return false;
        if (plagesFormatEleve() != null ? !plagesFormatEleve().equals(grillehoraire.plagesFormatEleve()) : grillehoraire.plagesFormatEleve() != null) return false;

        return true;
    }

    /**
     * Folds code, joursCalendrier and plagesFormatEleve together with the multiplier 31, using 0
     * for nulls. An instance with all three fields null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = code() != null ? code().hashCode() : 0;
        result = 31 * result + (joursCalendrier() != null ? joursCalendrier().hashCode() : 0);
        result = 31 * result + (plagesFormatEleve() != null ? plagesFormatEleve().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        String code = this.code;
        List<JourCalendrier> joursCalendrier = this.joursCalendrier;
        List<PlagesFormatEleve> plagesFormatEleve = this.plagesFormatEleve;

        return "GrilleHoraire{" +
                "code=" + code +
                ", joursCalendrier=" + joursCalendrier +
                ", plagesFormatEleve=" + plagesFormatEleve +
                '}';
    }

    /**
     * Only the two lists are checked, so a null code passes. With both lists null, the message
     * names joursCalendrier and then plagesFormatEleve.
     */
    @Nonnull
    public GrilleHoraire validateNonnull() {
        List<String> nullFields = new ArrayList<String>();

        if (joursCalendrier() == null) { nullFields.add("joursCalendrier"); }
        if (plagesFormatEleve() == null) { nullFields.add("plagesFormatEleve"); }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
	 }

    /**
     * Replaces each null list with what SCRATCHDefaultProviderEmptyList provides for List.class
     * with no overrides. Lists that are already set, including empty ones, are kept as they are.
     */
    public GrilleHoraireImpl applyDefaults() {
        if (joursCalendrier() == null) {
            Map<String, SCRATCHDefaultProvider> defaultProviderOverrides = SCRATCHMapBuilder.<String, SCRATCHDefaultProvider>builder().build();
            setJoursCalendrier(new SCRATCHDefaultProviderEmptyList().provide(List.class, defaultProviderOverrides));
	    }

        if (plagesFormatEleve() == null) {
            Map<String, SCRATCHDefaultProvider> defaultProviderOverrides = SCRATCHMapBuilder.<String, SCRATCHDefaultProvider>builder().build();
            setPlagesFormatEleve(new SCRATCHDefaultProviderEmptyList().provide(List.class, defaultProviderOverrides));
	    }

        return this;
    }

    @Nonnull
    public GrilleHoraireImpl newCopy() {
        return new GrilleHoraireImpl(this);
    }

    /**
     * Returns null for a null source. Otherwise it builds a new ArrayList in which each non-null
     * element is rebuilt with the JourCalendrierImpl copy constructor and null elements stay null,
     * so the result is mutable even when the source list is not.
     */
    private List<JourCalendrier> deepCopyJoursCalendrier(List<JourCalendrier> source) {
        if (source == null) {
            return null;
        }

        List<JourCalendrier> result = new ArrayList<JourCalendrier>();

        for (JourCalendrier item : source) {
            result.add(item == null ? null : new JourCalendrierImpl(item));
        }

        return result;
    }

    /**
     * Uses the same scheme as deepCopyJoursCalendrier, with the PlagesFormatEleveImpl copy
     * constructor.
     */
    private List<PlagesFormatEleve> deepCopyPlagesFormatEleve(List<PlagesFormatEleve> source) {
        if (source == null) {
            return null;
        }

        List<PlagesFormatEleve> result = new ArrayList<PlagesFormatEleve>();

        for (PlagesFormatEleve item : source) {
            result.add(item == null ? null : new PlagesFormatEleveImpl(item));
        }

        return result;
    }

    /**
     * code is copied as a reference, while both lists go through the deep-copy helpers. A null
     * list in the source stays null here and is not defaulted.
     */
    public void copyFrom(@Nonnull GrilleHoraire grillehoraire) {
        this.code = grillehoraire.code();
        this.joursCalendrier = deepCopyJoursCalendrier(grillehoraire.joursCalendrier());
        this.plagesFormatEleve = deepCopyPlagesFormatEleve(grillehoraire.plagesFormatEleve());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull GrilleHoraire grillehoraire) {
        return new Builder(grillehoraire);
    }

    /**
     * Like the MatiereGroupeImpl builder, this one mutates a single instance, and build returns
     * that same object after applyDefaults.
     */
    @SCRATCHBuilderCheck({
    })
    public static class Builder {
        private final GrilleHoraireImpl instance;

        public Builder() {
            instance = new GrilleHoraireImpl();
        }

        public Builder(@Nonnull GrilleHoraire grillehoraire) {
            instance = new GrilleHoraireImpl(grillehoraire);
        }

        public Builder code(@Nullable String code) {
            instance.setCode(code);
            return this;
        }

        // Stores the given list itself, not a copy, so later changes to the caller's list show
        // through in the built object.
        public Builder joursCalendrier(@Nonnull List<JourCalendrier> joursCalendrier) {
            instance.setJoursCalendrier(joursCalendrier);
            return this;
        }

        // Copies the current list into a new ArrayList, appends the element and swaps the new list
        // in, so a list passed earlier through joursCalendrier is never modified and may be
        // unmodifiable. For example, after joursCalendrier([a]) followed by this call with b, the
        // instance holds a new list [a, b] and the caller's [a] is unchanged.
        public Builder addJoursCalendrierElement(@Nonnull JourCalendrier element) {
            List<JourCalendrier> elements = new ArrayList<JourCalendrier>();

            if (instance.joursCalendrier() != null) {
                elements.addAll(instance.joursCalendrier());
            }

            elements.add(element);

            instance.setJoursCalendrier(elements);

            return this;
        }

        public Builder plagesFormatEleve(@Nonnull List<PlagesFormatEleve> plagesFormatEleve) {
            instance.setPlagesFormatEleve(plagesFormatEleve);
            return this;
        }

        // Uses the same copy-then-append approach as addJoursCalendrierElement.
        public Builder addPlagesFormatEleveElement(@Nonnull PlagesFormatEleve element) {
            List<PlagesFormatEleve> elements = new ArrayList<PlagesFormatEleve>();

            if (instance.plagesFormatEleve() != null) {
                elements.addAll(instance.plagesFormatEleve());
            }

            elements.add(element);

            instance.setPlagesFormatEleve(elements);

            return this;
        }

        @Nonnull
        public GrilleHoraireImpl build() {
            return instance.applyDefaults();
        }
    }
}
