/*
 * Mutable holder for a single Fonctionnalites value, with value-based equals and hashCode, copying
 * and a builder. Both the copy constructor and newCopy go through copyFrom, which wraps the
 * source's value in a new FonctionnalitesImpl. The field is annotated nonnull but can stay null
 * until validateNonnull is called, and that method throws when it is. The builder fills the same
 * single instance it later returns from build.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesImpl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AbsencesContextImpl implements AbsencesContext, SCRATCHMutableCopyable<AbsencesContext> {


    /**
     * Starts as null after the no-argument constructor; only validateNonnull enforces the
     * annotation.
     */
    @Nonnull
    Fonctionnalites fonctionnalites;


    public AbsencesContextImpl(final AbsencesContext other) {
        // Runs the empty constructor first, then copies other's single field through copyFrom.
        this();
        copyFrom(other);
    }

    /**
     * Package-private, so code outside the package creates instances through the builder or the
     * copy constructor.
     */
    AbsencesContextImpl() {
    }


    @Nonnull
    @Override
    public Fonctionnalites fonctionnalites() {
        return fonctionnalites;
    }

    public void setFonctionnalites(@Nonnull Fonctionnalites fonctionnalites) {
	    this.fonctionnalites = fonctionnalites;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so another AbsencesContext implementation holding an
        // equal value never equals this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final AbsencesContext that = (AbsencesContext) o;
        // Comparison tolerates null: two contexts whose fonctionnalites are both null compare
        // equal.
        if (fonctionnalites() != null ? !fonctionnalites().equals(that.fonctionnalites()) : that.fonctionnalites() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null value hashes to 0.
        return fonctionnalites() != null ? fonctionnalites().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AbsencesContext{" +
                "fonctionnalites=" + fonctionnalites +
                '}';
    }

	@Nonnull
    public AbsencesContext validateNonnull() {
        // Every null field name is gathered before throwing; with one field, the message names at
        // most fonctionnalites.
        final List<String> nullFieldsNames = new ArrayList<String>();

        if (fonctionnalites() == null) {
            nullFieldsNames.add("fonctionnalites");
        }

        if (!nullFieldsNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsNames, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public AbsencesContextImpl newCopy() {
        return new AbsencesContextImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final AbsencesContext other) {
        // A null source value stays null; otherwise the value is wrapped in a new
        // FonctionnalitesImpl instead of keeping the source's reference.
        this.fonctionnalites = other.fonctionnalites() == null ? null : new FonctionnalitesImpl(other.fonctionnalites());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AbsencesContext other) {
        return new Builder(other);
    }


    /**
     * The model has no defaults, so this returns the same instance unchanged.
     */
    public AbsencesContextImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
            "fonctionnalites"
    })
    public static class Builder {
        private final AbsencesContextImpl instance;

        public Builder() {
            this.instance = new AbsencesContextImpl();
        }

        public Builder(@Nonnull AbsencesContext other) {
            this.instance = new AbsencesContextImpl(other);
        }


		public Builder fonctionnalites(@Nonnull Fonctionnalites fonctionnalites) {
			instance.setFonctionnalites(fonctionnalites);
		    return this;
        }


        @Nonnull
        public AbsencesContextImpl build() {
            // Returns the builder's single instance without calling validateNonnull. An unset
            // field therefore comes back null, and calling fonctionnalites on the builder after
            // build changes the object already returned.
            final AbsencesContextImpl instance = this.instance.applyDefaults();

            return instance;
        }
    }

}
