/*
 * Mutable holder for the single Fonctionnalites value that makes up a MessagesContext, with value
 * equality, copying, a builder and a null check. The copy constructor, newCopy and copyFrom all
 * wrap the source's Fonctionnalites in a new FonctionnalitesImpl, so a copy does not share that
 * object with its source. The builder writes straight into one instance, and build returns that
 * same instance after applyDefaults, which leaves it unchanged; a missing fonctionnalites is
 * rejected only when validateNonnull is called.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesImpl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MessagesContextImpl implements MessagesContext, SCRATCHMutableCopyable<MessagesContext> {
    @Nonnull
    Fonctionnalites fonctionnalites;

    @Nonnull
    @Override
    public Fonctionnalites fonctionnalites() {
        return this.fonctionnalites;
    }

    public void setFonctionnalites(@Nonnull Fonctionnalites fonctionnalites) {
        this.fonctionnalites = fonctionnalites;
    }

    MessagesContextImpl() {
    }

    public MessagesContextImpl(MessagesContext copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    /**
     * Requires the exact same runtime class, so another MessagesContext implementation is never
     * equal even when fonctionnalites match. Two instances whose fonctionnalites are both null are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            MessagesContext that = (MessagesContext) o;
            if (this.fonctionnalites() != null) {
                if (!this.fonctionnalites().equals(that.fonctionnalites())) {
                    return false;
                }
            } else if (that.fonctionnalites() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches equals: 0 when fonctionnalites is null, otherwise the hash of fonctionnalites.
     */
    @Override
    public int hashCode() {
        int result;
        result = this.fonctionnalites() != null ? this.fonctionnalites().hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "MessagesContext{fonctionnalites=" + this.fonctionnalites + '}';
    }

    /**
     * Gathers the name of every null required field before throwing, so a single
     * SCRATCHModelNullFieldException reports them all, for example "Null nonnull fields:
     * fonctionnalites". Returns this when nothing is missing.
     */
    @Nonnull
    public MessagesContext validateNonnull() {
        List<String> nonnullFieldNames = new ArrayList<>();
        if (this.fonctionnalites() == null) {
            nonnullFieldNames.add("fonctionnalites");
        }

        if (!nonnullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullFieldNames, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public MessagesContextImpl newCopy() {
        return new MessagesContextImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull MessagesContext messagesContext) {
        // A null source value stays null instead of being wrapped.
        this.fonctionnalites = messagesContext.fonctionnalites() == null ? null : new FonctionnalitesImpl(messagesContext.fonctionnalites());
    }

    @SCRATCHBuilderCheck(value = {"fonctionnalites"})
    public static class Builder {
        private final MessagesContextImpl instance;

        public Builder() {
            this.instance = new MessagesContextImpl();
        }

        public Builder(@Nonnull MessagesContext copyFrom) {
            this.instance = new MessagesContextImpl(copyFrom);
        }

        public Builder fonctionnalites(@Nonnull Fonctionnalites fonctionnalites) {
            this.instance.setFonctionnalites(fonctionnalites);
            return this;
        }

        @Nonnull
        public MessagesContextImpl build() {
            return this.instance.applyDefaults();
        }
    }

    @Nonnull
    public static MessagesContextImpl.Builder builder() {
        return new MessagesContextImpl.Builder();
    }

    @Nonnull
    public static MessagesContextImpl.Builder builder(@Nonnull MessagesContext copyFrom) {
        return new MessagesContextImpl.Builder(copyFrom);
    }

    public MessagesContextImpl applyDefaults() {
        return this;
    }
}
