package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implementation of the {@link Competence} model.
 * 
 * @see Competence
 */
public class CompetenceImpl implements Competence, SCRATCHMutableCopyable<Competence> {
    /**
     * Every field is package-private so that the mapper and meta classes in this package can read
     * and write it directly, without going through the setters.
     */
    @Nullable
    /* package */ String code;

    @Nullable
    /* package */ Integer ponderationGlobale;

    @Nullable
    /* package */ Base competenceFinal;

    /**
     * Declared non-null, but the setters and the package constructor leave it null until
     * applyDefaults or copyFrom runs.
     */
    @Nonnull
    /* package */ List<EtapeCompetence> etapes;

    /**
     * Creates a copy of a {@link Competence}.
     *
     * @param competence the {@link Competence} source.
     */
    public CompetenceImpl(Competence competence) {
        // The fields start at their Java defaults before copyFrom overwrites every one of them, so
        // no value from a previous state survives.
        this();
        copyFrom(competence);
    }

    /* package */ CompetenceImpl() {
    }

    @Nullable
    @Override
    public String code() {
        return code;
    }

    @Nullable
    @Override
    public Integer ponderationGlobale() {
        return ponderationGlobale;
    }

    @Nullable
    @Override
    public Base competenceFinal() {
        return competenceFinal;
    }

    @Nonnull
    @Override
    public List<EtapeCompetence> etapes() {
        // Returns the stored list itself, not a copy, so changes made through it show up in this
        // object.
        return etapes;
    }

    /**
     * Sets the <code>code</code> member variable.
     *
     * @see Competence#code()
     */
    public void setCode(@Nullable String code) {
        this.code = code;
    }

    /**
     * Sets the <code>ponderationGlobale</code> member variable.
     *
     * @see Competence#ponderationGlobale()
     */
    public void setPonderationGlobale(@Nullable Integer ponderationGlobale) {
        this.ponderationGlobale = ponderationGlobale;
    }

    /**
     * Sets the <code>competenceFinal</code> member variable.
     *
     * @see Competence#competenceFinal()
     */
    public void setCompetenceFinal(@Nullable Base competenceFinal) {
        this.competenceFinal = competenceFinal;
    }

    /**
     * Sets the <code>etapes</code> member variable.
     *
     * @see Competence#etapes()
     */
    public void setEtapes(@Nonnull List<EtapeCompetence> etapes) {
        // Stores the list reference as given. A later change to the caller's list also changes
        // this object.
        this.etapes = etapes;
    }

    /**
     * Indicates if two objects are equal. Standard {@link Object#equals(Object)} implementation.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Comparing getClass means a different Competence implementation with the same values is
        // never equal to this one.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        Competence that = (Competence) other;
        if (this.code() != null ? !this.code().equals(that.code()) : that.code() != null) {
            return false;
        }
        if (this.ponderationGlobale() != null ? !this.ponderationGlobale().equals(that.ponderationGlobale()) : that.ponderationGlobale() != null) {
            return false;
        }
        if (this.competenceFinal() != null ? !this.competenceFinal().equals(that.competenceFinal()) : that.competenceFinal() != null) {
            return false;
        }
        // This null branch is still needed because etapes can be null before applyDefaults runs.
        if (this.etapes() != null ? !this.etapes().equals(that.etapes()) : that.etapes() != null) {
            return false;
        }

        return true;
    }

    /**
     * Calculates the hashcode. Standard {@link Object#hashCode} implementation.
     */
    @Override
    public int hashCode() {
        // Fields are hashed in the same order that equals compares them. Null fields add 0, so an
        // empty instance hashes to 0.
        int result = 0;
        result = 31 * result + (this.code() != null ? this.code().hashCode() : 0);
        result = 31 * result + (this.ponderationGlobale() != null ? this.ponderationGlobale().hashCode() : 0);
        result = 31 * result + (this.competenceFinal() != null ? this.competenceFinal().hashCode() : 0);
        result = 31 * result + (this.etapes() != null ? this.etapes().hashCode() : 0);
        return result;
    }

    /**
     * Converts the value to a string.
     */
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder("Competence{");
        buffer.append("code=").append(this.code);
        buffer.append(", ponderationGlobale=").append(this.ponderationGlobale);
        buffer.append(", competenceFinal=").append(this.competenceFinal);
        buffer.append(", etapes=").append(this.etapes);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Validates the fields annotated with {@link Nonnull}.
     *
     * @return the current object.
     * @throws SCRATCHModelNullFieldException if any field that is annotated with {@link Nonnull} is null.
     */
    public @Nonnull Competence validateNonnull() {
        // Every missing field is collected first so that one exception can name them all. Only
        // etapes is checked, because it is the only field marked Nonnull.
        List<String> nullMembers = new ArrayList<>();

        if (this.etapes() == null) {
            nullMembers.add("etapes");
        }

        if (!nullMembers.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullMembers, ", "));
        }

        return this;
    }

    /**
     * Applies the default values to all properties.
     *
     * @return the current object.
     */
    public CompetenceImpl applyDefaults() {
        // Only fills a null list. An existing list, even an empty one, is kept as it is.
        if (this.etapes() == null) {
            this.setEtapes(new SCRATCHDefaultProviderEmptyList().<List>provide(List.class, SCRATCHMapBuilder.builder().build()));
        }

        return this;
    }

    @Nonnull
    @Override
    public CompetenceImpl newCopy() {
        return new CompetenceImpl(this);
    }

    /**
     * A null source stays null instead of becoming an empty list, so validateNonnull still sees
     * the missing field. Null entries are kept in their positions.
     */
    private List<EtapeCompetence> deepCopyEtapes(List<EtapeCompetence> source) {
        if (source == null) {
            return null;
        }

        List<EtapeCompetence> result = new ArrayList<>();
        for (EtapeCompetence entry : source) {
            result.add((entry == null) ? null : new EtapeCompetenceImpl(entry));
        }

        return result;
    }

    @Override
    public void copyFrom(@Nonnull Competence source) {
        this.code = source.code();
        this.ponderationGlobale = source.ponderationGlobale();
        // Base and each etape are copied into new Impl instances, so changes to the source graph
        // do not reach this copy. The String and Integer values are immutable and are shared.
        this.competenceFinal = source.competenceFinal() == null ? null : new BaseImpl(source.competenceFinal());
        this.etapes = deepCopyEtapes(source.etapes());
    }

    /* Static methods */

    /**
     * Creates a new {@link Builder} for {@link CompetenceImpl}.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new {@link Builder} for {@link CompetenceImpl} based on a {@link Competence}.
     */
    @Nonnull
    public static Builder builder(@Nonnull Competence source) {
        return new Builder(source);
    }

    /**
     * {@link CompetenceImpl} builder static inner class.
     */
    @SCRATCHBuilderCheck(
                    value = {
                    }
    )
    public static class Builder {
        // The builder changes this one instance directly, so calling build twice returns the same
        // object.
        private final CompetenceImpl instance;

        public Builder() {
            instance = new CompetenceImpl();
        }

        public Builder(@Nonnull Competence source) {
            instance = new CompetenceImpl(source);
        }

        /**
         * Sets the {@code code} and returns a reference to this {@link Builder} so that the method can be chained.
         *
         * @param value the {@code code} to set.
         * @return a reference to this {@link Builder} instance for method chaining.
         */
        public Builder code(@Nullable String value) {
            instance.setCode(value);
            return this;
        }

        /**
         * Sets the {@code ponderationGlobale} and returns a reference to this {@link Builder} so that the method can be chained.
         *
         * @param value the {@code ponderationGlobale} to set.
         * @return a reference to this {@link Builder} instance for method chaining.
         */
        public Builder ponderationGlobale(@Nullable Integer value) {
            instance.setPonderationGlobale(value);
            return this;
        }

        /**
         * Sets the {@code competenceFinal} and returns a reference to this {@link Builder} so that the method can be chained.
         *
         * @param value the {@code competenceFinal} to set.
         * @return a reference to this {@link Builder} instance for method chaining.
         */
        public Builder competenceFinal(@Nullable Base value) {
            instance.setCompetenceFinal(value);
            return this;
        }

        /**
         * Sets the {@code etapes} and returns a reference to this {@link Builder} so that the method can be chained.
         *
         * @param values the {@code etapes} to set.
         * @return a reference to this {@link Builder} instance for method chaining.
         */
        public Builder etapes(@Nonnull List<EtapeCompetence> values) {
            instance.setEtapes(values);
            return this;
        }

        /**
         * Adds an element to the {@code etapes} and returns a reference to this {@link Builder} so that the method can be chained.
         *
         * @param value the element to add to {@code etapes}.
         * @return a reference to this {@link Builder} instance for method chaining.
         */
        public Builder addEtapesElement(@Nonnull EtapeCompetence value) {
            // Builds a new list each time because the current list might be unmodifiable, for
            // example one that came from a mapper. Adding one element costs a full copy of the
            // list.
            List<EtapeCompetence> valueList = new ArrayList<>();
            if (instance.etapes() != null) {
                valueList.addAll(instance.etapes());
            }
            valueList.add(value);
            instance.setEtapes(valueList);
            return this;
        }

        /**
         * Returns a {@code CompetenceImpl} built from the parameters previously set.
         *
         * @return a {@code CompetenceImpl} built with parameters of this {@link Builder} instance
         */
        @Nonnull
        public CompetenceImpl build() {
            // Fills in defaults but does not call validateNonnull.
            return instance.applyDefaults();
        }
    }
}
