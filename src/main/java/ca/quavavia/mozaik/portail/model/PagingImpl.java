/*
 * Mutable implementation of Paging that holds previous and next as plain strings, with value
 * equality, copying and a fluent builder. A Builder writes straight into a single PagingImpl
 * through its setters, and build() returns that same object after applyDefaults, which changes
 * nothing. copyFrom and the copy constructor read through the Paging interface, so they can copy
 * from any implementation.
 */
package ca.quavavia.mozaik.portail.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class PagingImpl implements Paging, SCRATCHMutableCopyable<Paging> {

    String previous;

    String next;

    /**
     * Copies field by field through copyFrom; a null model throws NullPointerException on the
     * first accessor call.
     */
    public PagingImpl(Paging model) {
        this();
        copyFrom(model);
    }

    public PagingImpl() {
    }

    public String previous() {
        return previous;
    }

    public String next() {
        return next;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setNext(String next) {
        this.next = next;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same runtime class, so another Paging implementation with equal
        // values is not equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Paging that = (Paging) o;

        // Null-aware comparison: two nulls match, but a null and a value do not.
        if (previous() != null ? !previous().equals(that.previous()) : that.previous() != null) { return false; }
        if (next() != null ? !next().equals(that.next()) : that.next() != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; for example, previous null and next "b" give 31 × 0 +
        // "b".hashCode() = 98.
        int result = (previous() != null ? previous().hashCode(): 0);
        result = 31 * result + (next() != null ? next().hashCode(): 0);
        return result;
    }

    @Override
    public String toString() {
        return "Paging{" +
                "previous=" + previous +
                ", next=" + next +
            '}';
    }

    @Nonnull
    public Paging validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public PagingImpl newCopy() {
        // The copy holds its own two String references, so later setter calls on either object do
        // not affect the other.
        return new PagingImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Paging model) {
        this.previous = model.previous();
        this.next = model.next();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Paging from) {
        return new Builder(from);
    }

    public PagingImpl applyDefaults() {
        return this;
    }

    /**
     * The builder mutates one instance, so calling build() twice returns the same object, and
     * setter calls made after build still change it.
     */
    public static class Builder {
        private final PagingImpl instance;

        public Builder() {
            this.instance = new PagingImpl();
        }

        public Builder(@Nonnull Paging from) {
            this.instance = new PagingImpl(from);
        }

        public Builder previous(String previous) {
            instance.setPrevious(previous);
            return this;
        }

        public Builder next(String next) {
            instance.setNext(next);
            return this;
        }

        @Nonnull
        public PagingImpl build() {
            return instance.applyDefaults();
        }
    }
}
