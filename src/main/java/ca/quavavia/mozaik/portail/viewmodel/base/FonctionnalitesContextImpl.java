/*
 * Mutable implementation of FonctionnalitesContext that holds a single Fonctionnalites value. It
 * can be built through its Builder, copied through copyFrom or newCopy, or filled field by field
 * through the setter. Equality and hashing depend only on that one value. Non-null checking is not
 * done on construction and happens only when validateNonnull is called; the mapper calls it after
 * reading JSON.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesImpl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"unused", "WeakerAccess"})
public class FonctionnalitesContextImpl implements FonctionnalitesContext, SCRATCHMutableCopyable<FonctionnalitesContext> {
    // The annotation is not enforced: the no-argument constructor leaves this field null until a
    // setter, copyFrom or the builder assigns it.
    @Nonnull
    Fonctionnalites fonctionnalites;

    // Delegates to copyFrom, so the new context gets its own FonctionnalitesImpl instead of
    // sharing the other context's object.
    public FonctionnalitesContextImpl(final FonctionnalitesContext other) {
        this();
        copyFrom(other);
    }

    /* package */ FonctionnalitesContextImpl() {
    }

    @Nonnull
    @Override
    public Fonctionnalites fonctionnalites() {
        return fonctionnalites;
    }

    public void setFonctionnalites(@Nonnull final Fonctionnalites fonctionnalites) {
        this.fonctionnalites = fonctionnalites;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, only objects of exactly the same runtime class can
        // be equal, and subclasses never equal this class.
        if (o == null || getClass() != o.getClass()) return false;

        final FonctionnalitesContext that = (FonctionnalitesContext) o;

        // This is a null-safe comparison: two contexts whose values are both null are equal, and a
        // null value never equals a non-null one.
        return  !(fonctionnalites() != null ? !fonctionnalites().equals(that.fonctionnalites()) : that.fonctionnalites() != null);
    }

    @Override
    public int hashCode() {
        // Uses the same single value as equals, so equal contexts hash alike; a null value hashes
        // to 0.
        return fonctionnalites() != null ? fonctionnalites().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FonctionnalitesContext{" +
                "fonctionnalites=" + fonctionnalites +
                "}";
    }

    @Nonnull
    public FonctionnalitesContext validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (this.fonctionnalites() == null) nullFields.add("fonctionnalites");
        if (!nullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        return this;
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Nonnull
    @Override
    public FonctionnalitesContextImpl newCopy() {
        return new FonctionnalitesContextImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final FonctionnalitesContext other) {
        // A null source value stays null. Otherwise a new FonctionnalitesImpl is built from it, so
        // this context never holds the other's instance.
        this.fonctionnalites = other.fonctionnalites() == null ? null : new FonctionnalitesImpl(other.fonctionnalites());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final FonctionnalitesContext other) {
        return new Builder(other);
    }

    // No field has a default, so this returns the instance untouched; the builder and the mapper
    // still call it as a step.
    public FonctionnalitesContextImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"fonctionnalites"})
    public static class Builder {
        private final FonctionnalitesContextImpl instance;

        public Builder() {
            this.instance = new FonctionnalitesContextImpl();
        }

        public Builder(@Nonnull final FonctionnalitesContext other) {
            this.instance = new FonctionnalitesContextImpl(other);
        }

        public Builder fonctionnalites(@Nonnull final Fonctionnalites fonctionnalites) {
            instance.setFonctionnalites(fonctionnalites);

            return this;
        }

        @Nonnull
        public FonctionnalitesContextImpl build() {
            // Returns the builder's own instance without calling validateNonnull, so a builder
            // never given fonctionnalites yields a null field. A setter called after build changes
            // the instance already returned.
            return instance.applyDefaults();
        }
    }
}
