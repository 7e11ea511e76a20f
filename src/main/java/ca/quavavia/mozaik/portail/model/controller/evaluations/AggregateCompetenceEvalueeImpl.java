/*
 * Mutable value object for an evaluated competence: description, note and percent, plus the key,
 * noteMaximale, isSuccess and descriptionCote declared by AggregateEvaluation. Instances come from
 * two paths. The Builder fills one hidden instance through the setters, and the copy constructor
 * pulls every value through copyFrom. equals, hashCode, toString and copyFrom all cover the same
 * seven fields. validateNonnull checks the three fields the interface marks nonnull.
 */
package ca.quavavia.mozaik.portail.model.controller.evaluations;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AggregateCompetenceEvalueeImpl implements AggregateCompetenceEvaluee,
        SCRATCHMutableCopyable<AggregateCompetenceEvaluee> {

    /**
     * The fields are package-private, so code in this package can assign them directly and skip
     * the setters.
     */
    @Nonnull
    String description;

    @Nonnull
    String note;

    @Nullable
    Double percent;

    @Nonnull
    String key;

    @Nullable
    Integer noteMaximale;

    @Nullable
    Boolean isSuccess;

    @Nullable
    String descriptionCote;

    /**
     * Package-private, so outside code goes through builder() or the copy constructor. Every field
     * starts null, including the three nonnull ones, until something sets it.
     */
    AggregateCompetenceEvalueeImpl() {
        super();
    }

    /**
     * Works with any AggregateCompetenceEvaluee implementation, because copyFrom reads only the
     * interface accessors.
     */
    public AggregateCompetenceEvalueeImpl(AggregateCompetenceEvaluee copy) {
        this();
        copyFrom(copy);
    }

    @Nonnull
    @Override
    public String description() {
        return description;
    }

    @Nonnull
    @Override
    public String note() {
        return note;
    }

    @Nullable
    @Override
    public Double percent() {
        return percent;
    }

    @Override
    @Nonnull
    public String key() {
        return key;
    }

    @Nullable
    @Override
    public Integer noteMaximale() {
        return noteMaximale;
    }

    @Nullable
    @Override
    public Boolean isSuccess() {
        return isSuccess;
    }

    @Nullable
    @Override
    public String descriptionCote() {
        return descriptionCote;
    }

    /**
     * Set the description.
     *
     * @param description the new value, not null.
     */
    public void setDescription(@Nonnull final String description) {
        // There is no runtime null check here: @Nonnull is only an annotation, so a null is stored
        // and only shows up later in validateNonnull.
        this.description = description;
    }

    /**
     * Set the note.
     *
     * @param note the new value, not null.
     */
    public void setNote(@Nonnull final String note) {
        this.note = note;
    }

    /**
     * Set the percent.
     *
     * @param percent the new value, null if accepted.
     */
    public void setPercent(@Nullable final Double percent) {
        this.percent = percent;
    }

    /**
     * Set the key.
     *
     * @param key the new value, not null.
     */
    public void setKey(@Nonnull final String key) {
        this.key = key;
    }

    /**
     * Set the noteMaximale.
     *
     * @param noteMaximale the new value, null if accepted.
     */
    public void setNoteMaximale(@Nullable final Integer noteMaximale) {
        this.noteMaximale = noteMaximale;
    }

    /**
     * Set the isSuccess.
     *
     * @param isSuccess the new value, null if accepted.
     */
    public void setIsSuccess(@Nullable final Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Set the descriptionCote.
     *
     * @param descriptionCote the new value, null if accepted.
     */
    public void setDescriptionCote(@Nullable final String descriptionCote) {
        this.descriptionCote = descriptionCote;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof. A subclass instance, or another implementation
        // of the interface with the same values, is therefore never equal, which keeps equals
        // symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        final AggregateCompetenceEvaluee that = (AggregateCompetenceEvaluee) o;

        // Each comparison handles null: two nulls match, but a null against a value does not.
        if (description() != null ? !description().equals(that.description()) : that.description() != null) {
            return false;
        }
        if (note() != null ? !note().equals(that.note()) : that.note() != null) {
            return false;
        }
        // Double.equals compares doubleToLongBits values, so two NaN percents are equal while 0.0
        // and -0.0 are not.
        if (percent() != null ? !percent().equals(that.percent()) : that.percent() != null) {
            return false;
        }
        if (key() != null ? !key().equals(that.key()) : that.key() != null) {
            return false;
        }
        if (noteMaximale() != null ? !noteMaximale().equals(that.noteMaximale()) : that.noteMaximale() != null) {
            return false;
        }
        if (isSuccess() != null ? !isSuccess().equals(that.isSuccess()) : that.isSuccess() != null) {
            return false;
        }
        if (descriptionCote() != null ? !descriptionCote().equals(that.descriptionCote()) : that.descriptionCote() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields as equals with a multiplier of 31, counting null as 0, so
        // equal objects get equal hashes. For example, with only descriptionCote set to "a" the
        // result is 31*0 + 97 = 97. Int overflow on longer values simply wraps.
        int result = description() != null ? description().hashCode() : 0;
        result = 31 * result + (note() != null ? note().hashCode() : 0);
        result = 31 * result + (percent() != null ? percent().hashCode() : 0);
        result = 31 * result + (key() != null ? key().hashCode() : 0);
        result = 31 * result + (noteMaximale() != null ? noteMaximale().hashCode() : 0);
        result = 31 * result + (isSuccess() != null ? isSuccess().hashCode() : 0);
        result = 31 * result + (descriptionCote() != null ? descriptionCote().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null value prints as the text null.
        return "AggregateCompetenceEvaluee{" +
                "description=" + description +
                ", note=" + note +
                ", percent=" + percent +
                ", key=" + key +
                ", noteMaximale=" + noteMaximale +
                ", isSuccess=" + isSuccess +
                ", descriptionCote=" + descriptionCote +
                "}";
    }

    @Nonnull
    public AggregateCompetenceEvaluee validateNonnull() {

        // Collects every null nonnull field before throwing, so one exception names them all. For
        // example, with only note set the message is "Null nonnull fields: description, key".
        // percent, noteMaximale, isSuccess and descriptionCote may stay null without failing the
        // check.
        final List<String> nullFields = new ArrayList<>();
        if (description() == null) {
            nullFields.add("description");
        }

        if (note() == null) {
            nullFields.add("note");
        }

        if (key() == null) {
            nullFields.add("key");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        // Returns this so the check can be chained, for example after build().
        return this;
    }

    @Nonnull
    @Override
    public AggregateCompetenceEvalueeImpl newCopy() {
        // The fields hold only String and boxed values, which are immutable, so the copy and the
        // original share no mutable state.
        return new AggregateCompetenceEvalueeImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final AggregateCompetenceEvaluee source) {
        // Overwrites all seven fields, copying nulls from the source as well. A new field must be
        // added here and in equals, hashCode and toString together.
        this.description = source.description();
        this.note = source.note();
        this.percent = source.percent();
        this.key = source.key();
        this.noteMaximale = source.noteMaximale();
        this.isSuccess = source.isSuccess();
        this.descriptionCote = source.descriptionCote();
    }

    @Nonnull
    public static AggregateCompetenceEvalueeImpl.Builder builder() {
        return new AggregateCompetenceEvalueeImpl.Builder();
    }

    @Nonnull
    public static AggregateCompetenceEvalueeImpl.Builder builder(@Nonnull final AggregateCompetenceEvaluee copy) {
        return new AggregateCompetenceEvalueeImpl.Builder(copy);
    }

    /**
     * Called by Builder.build(). It assigns nothing and returns the same instance, so any unset
     * field stays null.
     */
    public AggregateCompetenceEvalueeImpl applyDefaults() {
        return this;
    }

    /**
     * Builder for {@link AggregateCompetenceEvalueeImpl}.
     */
    @SCRATCHBuilderCheck({"description", "note", "key"})
    public static class Builder {

        // Every builder call writes to this one instance, and build() hands it out. Building twice
        // returns the same object, and setter calls made after build() change the object already
        // returned.
        private final AggregateCompetenceEvalueeImpl instance;

        public Builder() {
            this.instance = new AggregateCompetenceEvalueeImpl();
        }

        // Starts from a copy, so changes made through this builder leave the source object
        // untouched.
        public Builder(@Nonnull final AggregateCompetenceEvaluee copy) {
            this.instance = new AggregateCompetenceEvalueeImpl(copy);
        }

        public AggregateCompetenceEvalueeImpl.Builder description(@Nonnull final String description) {
            this.instance.setDescription(description);
            return this;
        }

        public AggregateCompetenceEvalueeImpl.Builder note(@Nonnull final String note) {
            this.instance.setNote(note);
            return this;
        }

        public AggregateCompetenceEvalueeImpl.Builder percent(@Nullable final Double percent) {
            this.instance.setPercent(percent);
            return this;
        }

        public AggregateCompetenceEvalueeImpl.Builder key(@Nonnull final String key) {
            this.instance.setKey(key);
            return this;
        }

        public AggregateCompetenceEvalueeImpl.Builder noteMaximale(@Nullable final Integer noteMaximale) {
            this.instance.setNoteMaximale(noteMaximale);
            return this;
        }

        public AggregateCompetenceEvalueeImpl.Builder isSuccess(@Nullable final Boolean isSuccess) {
            this.instance.setIsSuccess(isSuccess);
            return this;
        }

        public AggregateCompetenceEvalueeImpl.Builder descriptionCote(@Nullable final String descriptionCote) {
            this.instance.setDescriptionCote(descriptionCote);
            return this;
        }

        @Nonnull
        public AggregateCompetenceEvalueeImpl build() {
            // Does not call validateNonnull. A caller that needs description, note and key to be
            // present calls validateNonnull() on the result.
            return this.instance.applyDefaults();
        }
    }

}
