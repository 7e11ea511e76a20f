/*
 * Mutable implementation of AbsenceContext holding one AbsencesJournee, with value equality,
 * copying and a builder. Instances come from the Builder, from the copy constructor, or from
 * AbsenceContextMapper, which calls the package-private constructor and the setter directly.
 * copyFrom gives each copy its own AbsencesJourneeImpl rather than the source's object.
 * validateNonnull is the step that turns a missing field into an exception.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.model.comportement.AbsencesJournee;
import ca.quavavia.mozaik.portail.model.comportement.AbsencesJourneeImpl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AbsenceContextImpl implements AbsenceContext, SCRATCHMutableCopyable<AbsenceContext> {
    /**
     * The no-argument constructor leaves this null, despite the annotation, until a setter,
     * copyFrom or the builder fills it; only validateNonnull enforces it.
     */
    @Nonnull AbsencesJournee absencesJournee;

    /**
     * Goes through copyFrom, so this instance holds a new AbsencesJourneeImpl built from the
     * descriptor's value, not the descriptor's own object.
     */
    public AbsenceContextImpl(AbsenceContext descriptor) {
        this();
        copyFrom(descriptor);
    }

    AbsenceContextImpl() {
    }

    @Nonnull
    public AbsencesJournee absencesJournee() {
        return absencesJournee;
    }

    public void setAbsencesJournee(@Nonnull AbsencesJournee absencesJournee) {
        this.absencesJournee = absencesJournee;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass or another AbsenceContext
        // implementation is never equal to this one, even with an equal field.
        if (!(o != null && this.getClass() == o.getClass())) return false;

        AbsenceContext that = (AbsenceContext) o;

        if (absencesJournee() != null ? !absencesJournee().equals(that.absencesJournee()) : that.absencesJournee() != null) return false;

        return true;
    }

    public int hashCode() {
        int result;

        // Uses 0 for a null field, matching equals, which treats two null fields as equal.
        result = (absencesJournee() != null ? absencesJournee().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "AbsenceContext{" +
                "absencesJournee=" + absencesJournee +
                '}';
    }

    @Nonnull
    public AbsenceContext validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<String>();
        // Collects the names of all null required fields before throwing, so one exception reports
        // them all; here the message would read "Null nonnull fields: absencesJournee".
        if (absencesJournee() == null) nullNonnullFields.add("absencesJournee");

        if (!nullNonnullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        return this;
    }

    @Nonnull
    public AbsenceContextImpl newCopy() {
        return new AbsenceContextImpl(this);
    }

    @Override
     public void copyFrom(@Nonnull AbsenceContext o) {
		 // A null source field stays null instead of being passed to the AbsencesJourneeImpl
		 // constructor.
		 this.absencesJournee = o.absencesJournee() == null ? null : new AbsencesJourneeImpl(o.absencesJournee());
    }


    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AbsenceContext original) {
        return new Builder(original);
    }

    @SCRATCHBuilderCheck("absencesJournee")
    public static class Builder {
        /**
         * Every setter call mutates this one instance; build returns it directly, not a copy, and
         * does not call validateNonnull.
         */
        private final AbsenceContextImpl instance;

        public Builder() {
            instance = new AbsenceContextImpl();
        }

        public Builder(@Nonnull AbsenceContext original) {
            instance = new AbsenceContextImpl(original);
        }


        public Builder absencesJournee(@Nonnull AbsencesJournee absencesJournee) {
            instance.setAbsencesJournee(absencesJournee);
            return this;
        }

        
        @Nonnull
        public AbsenceContextImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * There are no defaults, so this returns the instance unchanged; build and the mapper still
     * call it before validation.
     */
    public AbsenceContextImpl applyDefaults() {
        return this;
    }
}
