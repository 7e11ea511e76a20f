/*
 * Holds the notifications screen's single context value, a Fonctionnalites, in a mutable object
 * that can be copied, compared and built. The copy constructor, newCopy and Builder(other) all
 * copy through copyFrom, which wraps the source value in a new FonctionnalitesImpl. build returns
 * the instance without a null check; validateNonnull is the separate step that throws when
 * fonctionnalites is missing.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesImpl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class NotificationsContextImpl implements NotificationsContext, SCRATCHMutableCopyable<NotificationsContext>
{
    /**
     * Marked nonnull but starts null; only the setter, copyFrom or the builder fills it.
     */
    @Nonnull
    Fonctionnalites fonctionnalites;

    /**
     * Runs the empty constructor first, then copies from the given context, so the new object
     * holds its own FonctionnalitesImpl rather than the other's object.
     */
    public NotificationsContextImpl(NotificationsContext context)
    {
        this();
        copyFrom(context);
    }

    NotificationsContextImpl()
    {
    }

    @Override
    @Nonnull
    public Fonctionnalites fonctionnalites()
    {
        return fonctionnalites;
    }

    public void setFonctionnalites(@Nonnull Fonctionnalites fonctionnalites)
    {
        this.fonctionnalites = fonctionnalites;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Uses getClass, so only another NotificationsContextImpl, not a subclass or other
        // NotificationsContext, can be equal.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        NotificationsContext other = (NotificationsContext) o;
        if (fonctionnalites() != null ? !fonctionnalites().equals(other.fonctionnalites()) : other.fonctionnalites() != null)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Returns 0 when fonctionnalites is null, which keeps it consistent with the null-safe
        // comparison in equals.
        return fonctionnalites() != null ? fonctionnalites().hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "NotificationsContext{fonctionnalites=" + fonctionnalites + "}";
    }

    // Throws if any field declared as nonnull is missing.
    @Nonnull
    public NotificationsContext validateNonnull()
    {
        List<String> missingFields = new ArrayList<String>();
        if (fonctionnalites() == null)
        {
            missingFields.add("fonctionnalites");
        }
        if (!missingFields.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public NotificationsContextImpl newCopy()
    {
        return new NotificationsContextImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull NotificationsContext other)
    {
        // A null source value stays null; otherwise a new FonctionnalitesImpl is built from it.
        fonctionnalites = other.fonctionnalites() == null ? null : new FonctionnalitesImpl(other.fonctionnalites());
    }

    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull NotificationsContext other)
    {
        return new Builder(other);
    }

    /**
     * Returns this unchanged; build() passes its instance through here.
     */
    public NotificationsContextImpl applyDefaults()
    {
        return this;
    }

    @SCRATCHBuilderCheck("fonctionnalites")
    public static class Builder
    {
        /**
         * build() returns this same object, so setting values after build also changes the
         * instance already returned.
         */
        private final NotificationsContextImpl instance;

        public Builder()
        {
            instance = new NotificationsContextImpl();
        }

        public Builder(@Nonnull NotificationsContext other)
        {
            instance = new NotificationsContextImpl(other);
        }

        public Builder fonctionnalites(@Nonnull Fonctionnalites fonctionnalites)
        {
            instance.setFonctionnalites(fonctionnalites);
            return this;
        }

        @Nonnull
        public NotificationsContextImpl build()
        {
            return instance.applyDefaults();
        }
    }
}
