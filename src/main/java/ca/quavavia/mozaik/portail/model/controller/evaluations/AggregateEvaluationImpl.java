/*
 * Mutable value object holding a key plus optional noteMaximale, isSuccess and descriptionCote. It
 * is created either through the Builder, which fills one instance via the setters, or by copying
 * any AggregateEvaluation through copyFrom. equals, hashCode, toString and copyFrom cover the same
 * four fields. validateNonnull checks key, the only nonnull one.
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

public class AggregateEvaluationImpl implements AggregateEvaluation,
        SCRATCHMutableCopyable<AggregateEvaluation> {

    /**
     * The fields are package-private, so code in this package can assign them directly and skip
     * the setters.
     */
    @Nonnull
    String key;

    @Nullable
    Integer noteMaximale;

    @Nullable
    Boolean isSuccess;

    @Nullable
    String descriptionCote;

    /**
     * Package-private, so outside code goes through builder() or the copy constructor. All four
     * fields, key included, start null.
     */
    AggregateEvaluationImpl() {
        super();
    }

    /**
     * Accepts any AggregateEvaluation implementation, because copyFrom reads only its accessors.
     */
    public AggregateEvaluationImpl(AggregateEvaluation copy) {
        this();
        copyFrom(copy);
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
     * Set the key.
     *
     * @param key the new value, not null.
     */
    public void setKey(@Nonnull final String key) {
        // There is no runtime null check here: @Nonnull is only an annotation, so a null key is
        // stored and only caught by validateNonnull.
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
        // getClass() makes an instance equal only to another AggregateEvaluationImpl. It is never
        // equal to a subclass instance, or to an AggregateCompetenceEvalueeImpl holding the same
        // four values.
        if (o == null || getClass() != o.getClass()) return false;

        final AggregateEvaluation that = (AggregateEvaluation) o;

        // Each comparison handles null: two nulls match, but a null against a value does not.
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
        // Folds the same four fields as equals with a multiplier of 31, counting null as 0. For
        // example, with only key set to "a" the result is 97*31*31*31 = 2889727.
        int result = key() != null ? key().hashCode() : 0;
        result = 31 * result + (noteMaximale() != null ? noteMaximale().hashCode() : 0);
        result = 31 * result + (isSuccess() != null ? isSuccess().hashCode() : 0);
        result = 31 * result + (descriptionCote() != null ? descriptionCote().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a null value prints as the text null.
        return "AggregateEvaluation{" +
                "key=" + key +
                ", noteMaximale=" + noteMaximale +
                ", isSuccess=" + isSuccess +
                ", descriptionCote=" + descriptionCote +
                "}";
    }

    @Nonnull
    public AggregateEvaluation validateNonnull() {

        // Only key is checked. With key unset the message is "Null nonnull fields: key", and the
        // three nullable fields never cause a failure.
        final List<String> nullFields = new ArrayList<>();
        if (key() == null) {
            nullFields.add("key");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public AggregateEvaluationImpl newCopy() {
        return new AggregateEvaluationImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final AggregateEvaluation source) {
        // Copies all four values, nulls included. The values are String and boxed types, which are
        // immutable, so source and copy share no mutable state.
        this.key = source.key();
        this.noteMaximale = source.noteMaximale();
        this.isSuccess = source.isSuccess();
        this.descriptionCote = source.descriptionCote();
    }

    @Nonnull
    public static AggregateEvaluationImpl.Builder builder() {
        return new AggregateEvaluationImpl.Builder();
    }

    @Nonnull
    public static AggregateEvaluationImpl.Builder builder(@Nonnull final AggregateEvaluation copy) {
        return new AggregateEvaluationImpl.Builder(copy);
    }

    /**
     * Called by Builder.build(). It assigns no defaults and returns the same instance.
     */
    public AggregateEvaluationImpl applyDefaults() {
        return this;
    }

    /**
     * Builder for {@link AggregateEvaluationImpl}.
     */
    @SCRATCHBuilderCheck({"key"})
    public static class Builder {

        // The single instance that builder calls fill and build() returns. Building twice yields
        // the same object, and later setter calls change it.
        private final AggregateEvaluationImpl instance;

        public Builder() {
            this.instance = new AggregateEvaluationImpl();
        }

        public Builder(@Nonnull final AggregateEvaluation copy) {
            // Works on a copy, so building from an existing evaluation leaves that evaluation
            // unchanged.
            this.instance = new AggregateEvaluationImpl(copy);
        }

        public AggregateEvaluationImpl.Builder key(@Nonnull final String key) {
            this.instance.setKey(key);
            return this;
        }

        public AggregateEvaluationImpl.Builder noteMaximale(@Nullable final Integer noteMaximale) {
            this.instance.setNoteMaximale(noteMaximale);
            return this;
        }

        public AggregateEvaluationImpl.Builder isSuccess(@Nullable final Boolean isSuccess) {
            this.instance.setIsSuccess(isSuccess);
            return this;
        }

        public AggregateEvaluationImpl.Builder descriptionCote(@Nullable final String descriptionCote) {
            this.instance.setDescriptionCote(descriptionCote);
            return this;
        }

        @Nonnull
        public AggregateEvaluationImpl build() {
            // The result is not validated here. Call validateNonnull() on it when a key is
            // required.
            return this.instance.applyDefaults();
        }
    }

}
