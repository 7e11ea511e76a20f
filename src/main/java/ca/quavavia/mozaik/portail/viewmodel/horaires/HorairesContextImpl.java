/*
 * Mutable model holding one Fonctionnalites value, read through the HorairesContext interface and
 * set directly, by copying, or through the nested Builder. The copy constructor, newCopy and
 * copyFrom wrap the source value in a new FonctionnalitesImpl instead of sharing the source
 * object. Nothing enforces the Nonnull annotation on assignment; only validateNonnull checks it,
 * so code that builds or fills an instance should call it before relying on the field.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesImpl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

public class HorairesContextImpl implements HorairesContext, SCRATCHMutableCopyable<HorairesContext> {
    @javax.annotation.Nonnull Fonctionnalites fonctionnalites;

    /**
     * Runs the package-private no-arg constructor and then copyFrom, so the new instance never
     * holds the source's own Fonctionnalites object.
     */
    public HorairesContextImpl(@javax.annotation.Nonnull HorairesContext object) {
        this();
        this.copyFrom(object);
    }

    HorairesContextImpl() { /* To prevent external instantiation */ }

    @Override
    @javax.annotation.Nonnull
    public Fonctionnalites fonctionnalites() {
        return this.fonctionnalites;
    }

    public void setFonctionnalites(@javax.annotation.Nonnull Fonctionnalites fonctionnalites) {
        this.fonctionnalites = fonctionnalites;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so a subclass instance or another HorairesContext
        // implementation never equals this one, even with the same value.
        if (o == null || getClass() != o.getClass()) return false;
        HorairesContext that = (HorairesContext) o;

        if (fonctionnalites() != null ? !fonctionnalites().equals(that.fonctionnalites()) : that.fonctionnalites() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the field's hash, or 0 when it is null, matching the null handling in
        // equals.
        int result = fonctionnalites() != null ? fonctionnalites().hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "HorairesContext" + "{" +
"fonctionnalites=" + fonctionnalites + "}";
    }

    @javax.annotation.Nonnull
    public HorairesContext validateNonnull() {
        // Throws SCRATCHModelNullFieldException naming each null field, e.g. "Null nonnull fields:
        // fonctionnalites"; otherwise returns this for chaining.
        List<String> missingFields = new ArrayList<>();

        if (fonctionnalites() == null) missingFields.add("fonctionnalites");

        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }

        return this;
    }

    @Override
    @javax.annotation.Nonnull
    public HorairesContextImpl newCopy() {
        return new HorairesContextImpl(this);
    }

    @Override
    public void copyFrom(@javax.annotation.Nonnull HorairesContext object) {
        // A null source value stays null here, and nothing rejects it until validateNonnull.
        this.fonctionnalites = object.fonctionnalites() == null ? null : new FonctionnalitesImpl(object.fonctionnalites());
    }


    @javax.annotation.Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @javax.annotation.Nonnull
    public static Builder builder(@javax.annotation.Nonnull HorairesContext object) {
        return new Builder(object);
    }


    @SCRATCHBuilderCheck("fonctionnalites")
    public static class Builder {
        /**
         * build returns this same instance, so builder setters called after build still change the
         * object already returned.
         */
        private final HorairesContextImpl instance;

        public Builder() {
            instance = new HorairesContextImpl();
        }

        public Builder(@javax.annotation.Nonnull HorairesContext object) {
            instance = new HorairesContextImpl(object);
        }

        public Builder fonctionnalites(@javax.annotation.Nonnull  Fonctionnalites fonctionnalites) {
            instance.setFonctionnalites(fonctionnalites);
            return this;
        }

        @javax.annotation.Nonnull
        public HorairesContextImpl build() {
            // build does not call validateNonnull, so an instance built without fonctionnalites
            // comes back with a null field.
            return instance.applyDefaults();
        }
    }


    /**
     * There are no defaults to fill, so this returns this unchanged; the builder and
     * HorairesContextMapper.toObject call it before returning.
     */
    public HorairesContextImpl applyDefaults() {
        return this;
    }
}
