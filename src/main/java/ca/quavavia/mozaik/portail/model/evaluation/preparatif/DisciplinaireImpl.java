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
 * Implementation of the {@link Disciplinaire} model.
 * 
 * @see Disciplinaire
 */
public class DisciplinaireImpl implements Disciplinaire, SCRATCHMutableCopyable<Disciplinaire> {
    /**
     * Package-private so that the mapper and meta classes in this package can set it directly.
     */
    @Nullable
    /* package */ Base disciplinaireFinal;

    /**
     * Declared non-null, but stays null until applyDefaults or copyFrom runs.
     */
    @Nonnull
    /* package */ List<Etape> etapes;

    /**
     * Creates a copy of a {@link Disciplinaire}.
     *
     * @param disciplinaire the {@link Disciplinaire} source.
     */
    public DisciplinaireImpl(Disciplinaire disciplinaire) {
        this();
        copyFrom(disciplinaire);
    }

    /* package */ DisciplinaireImpl() {
    }

    @Nullable
    @Override
    public Base disciplinaireFinal() {
        return disciplinaireFinal;
    }

    @Nonnull
    @Override
    public List<Etape> etapes() {
        // Returns the stored list itself, so changes made through it show up in this object.
        return etapes;
    }

    /**
     * Sets the <code>disciplinaireFinal</code> member variable.
     *
     * @see Disciplinaire#disciplinaireFinal()
     */
    public void setDisciplinaireFinal(@Nullable Base disciplinaireFinal) {
        this.disciplinaireFinal = disciplinaireFinal;
    }

    /**
     * Sets the <code>etapes</code> member variable.
     *
     * @see Disciplinaire#etapes()
     */
    public void setEtapes(@Nonnull List<Etape> etapes) {
        // Stores the list reference as given, without copying it.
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

        // Comparing getClass means other Disciplinaire implementations are never equal to this
        // one.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        Disciplinaire that = (Disciplinaire) other;
        if (this.disciplinaireFinal() != null ? !this.disciplinaireFinal().equals(that.disciplinaireFinal()) : that.disciplinaireFinal() != null) {
            return false;
        }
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
        // Fields are hashed in the order that equals compares them. Null fields add 0.
        int result = 0;
        result = 31 * result + (this.disciplinaireFinal() != null ? this.disciplinaireFinal().hashCode() : 0);
        result = 31 * result + (this.etapes() != null ? this.etapes().hashCode() : 0);
        return result;
    }

    /**
     * Converts the value to a string.
     */
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder("Disciplinaire{");
        buffer.append("disciplinaireFinal=").append(this.disciplinaireFinal);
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
    public @Nonnull Disciplinaire validateNonnull() {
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
    public DisciplinaireImpl applyDefaults() {
        // Replaces only a null list and keeps any existing list.
        if (this.etapes() == null) {
            this.setEtapes(new SCRATCHDefaultProviderEmptyList().<List>provide(List.class, SCRATCHMapBuilder.builder().build()));
        }

        return this;
    }

    @Nonnull
    @Override
    public DisciplinaireImpl newCopy() {
        return new DisciplinaireImpl(this);
    }

    /**
     * A null source stays null and null entries are kept, so the copy matches the source one for
     * one.
     */
    private List<Etape> deepCopyEtapes(List<Etape> source) {
        if (source == null) {
            return null;
        }

        List<Etape> result = new ArrayList<>();
        for (Etape entry : source) {
            result.add((entry == null) ? null : new EtapeImpl(entry));
        }

        return result;
    }

    @Override
    public void copyFrom(@Nonnull Disciplinaire source) {
        // Makes a deep copy: new BaseImpl and EtapeImpl instances, so the copy does not share
        // nested objects with the source.
        this.disciplinaireFinal = source.disciplinaireFinal() == null ? null : new BaseImpl(source.disciplinaireFinal());
        this.etapes = deepCopyEtapes(source.etapes());
    }

    /* Static methods */

    /**
     * Creates a new {@link Builder} for {@link DisciplinaireImpl}.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new {@link Builder} for {@link DisciplinaireImpl} based on a {@link Disciplinaire}.
     */
    @Nonnull
    public static Builder builder(@Nonnull Disciplinaire source) {
        return new Builder(source);
    }

    /**
     * {@link DisciplinaireImpl} builder static inner class.
     */
    @SCRATCHBuilderCheck(
                    value = {
                    }
    )
    public static class Builder {
        private final DisciplinaireImpl instance;

        public Builder() {
            instance = new DisciplinaireImpl();
        }

        public Builder(@Nonnull Disciplinaire source) {
            instance = new DisciplinaireImpl(source);
        }

        /**
         * Sets the {@code disciplinaireFinal} and returns a reference to this {@link Builder} so that the method can be chained.
         *
         * @param value the {@code disciplinaireFinal} to set.
         * @return a reference to this {@link Builder} instance for method chaining.
         */
        public Builder disciplinaireFinal(@Nullable Base value) {
            instance.setDisciplinaireFinal(value);
            return this;
        }

        /**
         * Sets the {@code etapes} and returns a reference to this {@link Builder} so that the method can be chained.
         *
         * @param values the {@code etapes} to set.
         * @return a reference to this {@link Builder} instance for method chaining.
         */
        public Builder etapes(@Nonnull List<Etape> values) {
            instance.setEtapes(values);
            return this;
        }

        /**
         * Adds an element to the {@code etapes} and returns a reference to this {@link Builder} so that the method can be chained.
         *
         * @param value the element to add to {@code etapes}.
         * @return a reference to this {@link Builder} instance for method chaining.
         */
        public Builder addEtapesElement(@Nonnull Etape value) {
            // Copies into a new list because the current list might be unmodifiable.
            List<Etape> valueList = new ArrayList<>();
            if (instance.etapes() != null) {
                valueList.addAll(instance.etapes());
            }
            valueList.add(value);
            instance.setEtapes(valueList);
            return this;
        }

        /**
         * Returns a {@code DisciplinaireImpl} built from the parameters previously set.
         *
         * @return a {@code DisciplinaireImpl} built with parameters of this {@link Builder} instance
         */
        @Nonnull
        public DisciplinaireImpl build() {
            // Applies defaults but does not validate. The same instance is returned on every call.
            return instance.applyDefaults();
        }
    }
}
