/*
 * Holds a notification subject's code, name, subscribed flag and feature-active flag as a mutable
 * value object. Instances come from the package-private constructor, the copy constructor or the
 * nested Builder. The builder writes straight into one instance through the setters, and build
 * hands that same instance back after applyDefaults, which leaves every field as it is.
 * validateNonnull is the separate step that checks all four fields are set, while equals, hashCode
 * and toString each cover all four fields.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class NotificationSubjectImpl implements NotificationSubject, SCRATCHMutableCopyable<NotificationSubject> {
    @Nonnull
    String codeSujet;

    @Nonnull
    String nomSujet;

    @Nonnull
    Boolean abonne;

    @Nonnull
    Boolean fonctionnaliteActive;

    /**
     * Package-private, so code outside the package goes through the builder or the copy
     * constructor; all four fields stay null until set.
     */
    NotificationSubjectImpl() {
    }

    /**
     * Copies the four field values from value; a null value throws NullPointerException inside
     * copyFrom.
     */
    public NotificationSubjectImpl(NotificationSubject value) {
        this();
        copyFrom(value);
    }

    public @Nonnull String codeSujet() {
        return codeSujet;
    }

    public @Nonnull String nomSujet() {
        return nomSujet;
    }

    public @Nonnull Boolean abonne() {
        return abonne;
    }

    public @Nonnull Boolean fonctionnaliteActive() {
        return fonctionnaliteActive;
    }

    public void setCodeSujet(@Nonnull final String o) {
        codeSujet = o;
    }

    public void setNomSujet(@Nonnull final String o) {
        nomSujet = o;
    }

    public void setAbonne(@Nonnull final Boolean o) {
        abonne = o;
    }

    public void setFonctionnaliteActive(@Nonnull final Boolean o) {
        fonctionnaliteActive = o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing runtime classes means an instance equals only another NotificationSubjectImpl,
        // never a different NotificationSubject implementation holding the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NotificationSubject that = (NotificationSubject) o;

        if (this.codeSujet() != null ? !this.codeSujet().equals(that.codeSujet()) : that.codeSujet() != null) {
            return false;
        }
        if (this.nomSujet() != null ? !this.nomSujet().equals(that.nomSujet()) : that.nomSujet() != null) {
            return false;
        }
        if (this.abonne() != null ? !this.abonne().equals(that.abonne()) : that.abonne() != null) {
            return false;
        }
        return this.fonctionnaliteActive() != null ? this.fonctionnaliteActive().equals(that.fonctionnaliteActive())
            : that.fonctionnaliteActive() == null;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each step multiplies by 31; e.g. both strings null, abonne
        // true (1231) and fonctionnaliteActive false (1237) give 0, 0, 1231, then 31*1231+1237 =
        // 39398.
        int result = (this.codeSujet() != null ? this.codeSujet().hashCode() : 0);
        result = 31 * result + (this.nomSujet() != null ? this.nomSujet().hashCode() : 0);
        result = 31 * result + (this.abonne() != null ? this.abonne().hashCode() : 0);
        result = 31 * result + (this.fonctionnaliteActive() != null ? this.fonctionnaliteActive().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return
            "NotificationSubject{" +
                "codeSujet=" + this.codeSujet +
                ", nomSujet=" + this.nomSujet +
                ", abonne=" + this.abonne +
                ", fonctionnaliteActive=" + this.fonctionnaliteActive +
            "}";
    }

    /**
     * Collects every null field name before throwing, so one exception names all of them, e.g.
     * "Null nonnull fields: nomSujet, abonne"; when all four are set it returns this so the call
     * can be chained.
     */
    public @Nonnull NotificationSubject validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (codeSujet() == null) {
            nullFields.add("codeSujet");
        }
        if (nomSujet() == null) {
            nullFields.add("nomSujet");
        }
        if (abonne() == null) {
            nullFields.add("abonne");
        }
        if (fonctionnaliteActive() == null) {
            nullFields.add("fonctionnaliteActive");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    public @Nonnull NotificationSubjectImpl newCopy() {
        return new NotificationSubjectImpl(this);
    }

    /**
     * Copy from the passed value to this instance.
     *
     * @param value The value to be copied.
     */
    @Override
    public void copyFrom(@Nonnull final NotificationSubject value) {
        // Copies references field by field; String and Boolean are immutable, so the copy shares
        // no mutable state with value.
        this.codeSujet = value.codeSujet();
        this.nomSujet = value.nomSujet();
        this.abonne = value.abonne();
        this.fonctionnaliteActive = value.fonctionnaliteActive();
    }

    /**
     * Create a new empty builder.
     */
    public static @Nonnull Builder builder() {
        return new Builder();
    }

    /**
     * Create a new builder based on the given model.
     *
     * @param builderBase The base to be used.
     */
    public static @Nonnull Builder builder(@Nonnull final NotificationSubject builderBase) {
        return new Builder(builderBase);
    }

    /**
     * No field here has a default, so this only returns the same instance, which is what build
     * hands back.
     */
    public NotificationSubjectImpl applyDefaults() {
        return this;
    }

    /**
     * Lists the same four fields that validateNonnull checks.
     */
    @SCRATCHBuilderCheck(value = { "codeSujet", "nomSujet", "abonne", "fonctionnaliteActive" })
    public static class Builder {
        private final NotificationSubjectImpl instance;

        public Builder() {
            instance = new NotificationSubjectImpl();
        }

        public Builder(final @Nonnull NotificationSubject builderBase) {
            instance = new NotificationSubjectImpl(builderBase);
        }

        public Builder codeSujet(final @Nonnull String codeSujet) {
            instance.setCodeSujet(codeSujet);
            return this;
        }

        public Builder nomSujet(final @Nonnull String nomSujet) {
            instance.setNomSujet(nomSujet);
            return this;
        }

        public Builder abonne(final @Nonnull Boolean abonne) {
            instance.setAbonne(abonne);
            return this;
        }

        public Builder fonctionnaliteActive(final @Nonnull Boolean fonctionnaliteActive) {
            instance.setFonctionnaliteActive(fonctionnaliteActive);
            return this;
        }

        // Returns the builder's own instance without calling validateNonnull, so unset fields stay
        // null and later builder calls also change the object already returned.
        public @Nonnull NotificationSubjectImpl build() {
            return instance.applyDefaults();
        }
    }
}
