/*
 * Holds a mutable response made of two lists, absences and absence notices, plus one flag, behind
 * the read-only AbsencesAndAvisAbsencesResponse interface. Instances come from Builder, whose
 * build() fills null fields with defaults, or from copying another response, which rebuilds each
 * list element as a new Impl object. The JSON mapper sets fields directly, then calls
 * applyDefaults and then validateNonnull, so defaults run before fields are checked. equals,
 * hashCode and toString all cover the same three fields.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AbsencesAndAvisAbsencesResponseImpl implements AbsencesAndAvisAbsencesResponse, SCRATCHMutableCopyable<AbsencesAndAvisAbsencesResponse> {

    @Nonnull
    List<Absence> listeAbsences;

    @Nonnull
    List<AvisAbsence> listeAvisAbsences;

    @Nonnull
    Boolean parentPeutAviser;

    /**
     * The no-arg constructor runs first, then copyFrom replaces every field with copies of the
     * source's values, so later changes to source do not reach this object.
     */
    public AbsencesAndAvisAbsencesResponseImpl(AbsencesAndAvisAbsencesResponse source) {
        this();
        copyFrom(source);
    }

    /**
     * Package-private and leaves every field null; Builder and the mapper start from it and must
     * set or default the fields themselves.
     */
    AbsencesAndAvisAbsencesResponseImpl() {
    }

    @Nonnull
    @Override
    public List<Absence> listeAbsences() {
        return listeAbsences;
    }

    @Nonnull
    @Override
    public List<AvisAbsence> listeAvisAbsences() {
        return listeAvisAbsences;
    }

    @Nonnull
    @Override
    public Boolean parentPeutAviser() {
        return parentPeutAviser;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show through this object.
     */
    public void setListeAbsences(@Nonnull List<Absence> listeAbsences) {
        this.listeAbsences = listeAbsences;
    }

    public void setListeAvisAbsences(@Nonnull List<AvisAbsence> listeAvisAbsences) {
        this.listeAvisAbsences = listeAvisAbsences;
    }

    public void setParentPeutAviser(@Nonnull Boolean parentPeutAviser) {
        this.parentPeutAviser = parentPeutAviser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance is never equal to an instance of this
        // class, even with the same three fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AbsencesAndAvisAbsencesResponse that = (AbsencesAndAvisAbsencesResponse) o;

        if (listeAbsences() != null ? !listeAbsences().equals(that.listeAbsences()) : that.listeAbsences() != null) {
            return false;
        }
        if (listeAvisAbsences() != null ? !listeAvisAbsences().equals(that.listeAvisAbsences()) : that.listeAvisAbsences() != null) {
            return false;
        }
        if (parentPeutAviser() != null ? !parentPeutAviser().equals(that.parentPeutAviser()) : that.parentPeutAviser() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with a 31 multiplier and counts null as 0, over the same
        // fields equals compares, so equal objects get equal hashes.
        int result = listeAbsences() != null ? listeAbsences().hashCode() : 0;
        result = 31 * result + (listeAvisAbsences() != null ? listeAvisAbsences().hashCode() : 0);
        result = 31 * result + (parentPeutAviser() != null ? parentPeutAviser().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AbsencesAndAvisAbsencesResponse{" +
                "listeAbsences=" + listeAbsences +
                ", listeAvisAbsences=" + listeAvisAbsences +
                ", parentPeutAviser=" + parentPeutAviser +
                '}';
    }

    /**
     * Checks all three fields before throwing, so one message names every null field, e.g. "Null
     * nonnull fields: listeAbsences, parentPeutAviser"; returns this when none are null, which
     * allows chaining.
     */
    @Nonnull
    public AbsencesAndAvisAbsencesResponse validateNonnull() {
        // Validation of null values
        List<String> nullFieldNames = new ArrayList<String>();
        if (listeAbsences() == null) {
            nullFieldNames.add("listeAbsences");
        }
        if (listeAvisAbsences() == null) {
            nullFieldNames.add("listeAvisAbsences");
        }
        if (parentPeutAviser() == null) {
            nullFieldNames.add("parentPeutAviser");
        }
        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }

        return this;
    }

    /**
     * Replaces only fields that are still null, so values already set are kept; each default comes
     * from a provider given the field's raw type and a parameter map.
     */
    public AbsencesAndAvisAbsencesResponseImpl applyDefaults() {
        if (listeAbsences() == null) {
            final Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            setListeAbsences(new SCRATCHDefaultProviderEmptyList<Absence>().provide(List.class, parameters));
        }
        if (listeAvisAbsences() == null) {
            final Map<String, Object> parameters = SCRATCHMapBuilder.builder().build();
            setListeAvisAbsences(new SCRATCHDefaultProviderEmptyList<AvisAbsence>().provide(List.class, parameters));
        }
        if (parentPeutAviser() == null) {
            // The "value" entry passes true to the Boolean provider, and that is the value used
            // when parentPeutAviser is missing.
            final Map<String, Object> parameters = SCRATCHMapBuilder.builder().and("value", true).build();
            setParentPeutAviser(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parameters));
        }

        return this;
    }

    @Nonnull
    @Override
    public AbsencesAndAvisAbsencesResponseImpl newCopy() {
        return new AbsencesAndAvisAbsencesResponseImpl(this);
    }

    /**
     * Returns null for a null list. Otherwise it returns a new ArrayList in which each non-null
     * item is rebuilt with the AbsenceImpl copy constructor and null items stay null, so the copy
     * shares neither list nor elements with the source.
     */
    private List<Absence> deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_comportement_Absence_(final List<Absence> source) {
        if (source == null) return null;
        List<Absence> copy = new ArrayList<Absence>();
        for (final Absence item : source) {
            copy.add(item == null ? null : new AbsenceImpl(item));
        }
        return copy;
    }

    /**
     * Same scheme as the Absence copy, rebuilding each non-null item with the AvisAbsenceImpl copy
     * constructor.
     */
    private List<AvisAbsence> deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_comportement_AvisAbsence_(final List<AvisAbsence> source) {
        if (source == null) return null;
        List<AvisAbsence> copy = new ArrayList<AvisAbsence>();
        for (final AvisAbsence item : source) {
            copy.add(item == null ? null : new AvisAbsenceImpl(item));
        }
        return copy;
    }

    /**
     * Assigns the fields directly rather than through the setters; the Boolean is shared as is,
     * since Boolean values are immutable.
     */
    @Override
    public void copyFrom(@Nonnull AbsencesAndAvisAbsencesResponse source) {
        this.listeAbsences = deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_comportement_Absence_(source.listeAbsences());
        this.listeAvisAbsences = deepCopyjava_util_List_ca_quavavia_mozaik_portail_model_comportement_AvisAbsence_(source.listeAvisAbsences());
        this.parentPeutAviser = source.parentPeutAviser();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AbsencesAndAvisAbsencesResponse source) {
        return new Builder(source);
    }

    /**
     * Wraps a single instance that every method changes in place; build() returns that same
     * instance, so calling the builder after build() changes the object already returned.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {

        private final AbsencesAndAvisAbsencesResponseImpl instance;

        public Builder() {
            instance = new AbsencesAndAvisAbsencesResponseImpl();
        }

        // Starts from a deep copy of source, so nothing done through this builder changes source.
        public Builder(@Nonnull AbsencesAndAvisAbsencesResponse source) {
            instance = new AbsencesAndAvisAbsencesResponseImpl(source);
        }

        public Builder listeAbsences(@Nonnull List<Absence> listeAbsences) {
            instance.setListeAbsences(listeAbsences);
            return this;
        }

        // Makes a fresh ArrayList of the current elements plus oneElement, e.g. a held [a, b] plus
        // c gives a new [a, b, c]; the list held before is never changed, and a null list starts
        // empty.
        public Builder addListeAbsencesElement(@Nonnull Absence oneElement) {
            List<Absence> listeAbsences = new ArrayList<Absence>();
            if (instance.listeAbsences() != null) {
                listeAbsences.addAll(instance.listeAbsences());
            }

            listeAbsences.add(oneElement);
            instance.setListeAbsences(listeAbsences);
            return this;
        }

        public Builder listeAvisAbsences(@Nonnull List<AvisAbsence> listeAvisAbsences) {
            instance.setListeAvisAbsences(listeAvisAbsences);
            return this;
        }

        public Builder addListeAvisAbsencesElement(@Nonnull AvisAbsence oneElement) {
            List<AvisAbsence> listeAvisAbsences = new ArrayList<AvisAbsence>();
            if (instance.listeAvisAbsences() != null) {
                listeAvisAbsences.addAll(instance.listeAvisAbsences());
            }

            listeAvisAbsences.add(oneElement);
            instance.setListeAvisAbsences(listeAvisAbsences);
            return this;
        }

        public Builder parentPeutAviser(@Nonnull Boolean parentPeutAviser) {
            instance.setParentPeutAviser(parentPeutAviser);
            return this;
        }

        @Nonnull
        public AbsencesAndAvisAbsencesResponseImpl build() {
            // Defaults fill only fields still null, and validateNonnull is not called here.
            instance.applyDefaults();
            return instance;
        }
    }

}
