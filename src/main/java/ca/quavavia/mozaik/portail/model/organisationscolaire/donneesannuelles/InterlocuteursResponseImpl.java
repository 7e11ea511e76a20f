/*
 * Holds one page of Interlocuteur results: the item list, a count and a Paging value, with a
 * Builder to assemble it and support for copying. A mapper or the Builder fills the fields through
 * the setters. applyDefaults then replaces a null list with the empty-list default, and
 * validateNonnull rejects a missing paging. The copy constructor, newCopy and Builder(source) all
 * go through copyFrom. copyFrom builds a new list of new InterlocuteurImpl elements and a new
 * PagingImpl rather than sharing the source's instances.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import ca.quavavia.mozaik.portail.model.Paging;
import ca.quavavia.mozaik.portail.model.PagingImpl;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class InterlocuteursResponseImpl implements InterlocuteursResponse, SCRATCHMutableCopyable<InterlocuteursResponse> {
    int count;
    List<Interlocuteur> data;

    /**
     * Must be set before validateNonnull is called; applyDefaults gives it no fallback.
     */
    @Nonnull
    Paging paging;

    public InterlocuteursResponseImpl(final InterlocuteursResponse copy) {
        this();
        copyFrom(copy);
    }

    InterlocuteursResponseImpl() {
    }

    @Override
    public List<Interlocuteur> data() {
        return data;
    }

    @Override
    public int count() {
        return count;
    }

    @Nonnull
    @Override
    public Paging paging() {
        return this.paging;
    }

    public void setData(final List<Interlocuteur> data) {
        this.data = data;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setPaging(@Nonnull final Paging paging) {
        this.paging = paging;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Requires an exact class match, so another InterlocuteursResponse implementation holding
        // the same values is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final InterlocuteursResponse that = (InterlocuteursResponse) o;

        if (data() != null ? !data().equals(that.data()) : that.data() != null) {
            return false;
        }
        if (count() != that.count()) {
            return false;
        }
        if (paging() != null ? !paging().equals(that.paging()) : that.paging() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same three values that equals compares, with null counting as 0. For example,
        // null data, count 3 and null paging give 31*0+3 = 3, then 31*3+0 = 93.
        int result = data() != null ? data().hashCode() : 0;
        result = 31 * result + count();
        result = 31 * result + (paging() != null ? paging().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InterlocuteursResponse{" +
                "data=" + this.data +
                ", count=" + this.count +
                ", paging=" + this.paging +
                '}';
    }

    @Nonnull
    public InterlocuteursResponse validateNonnull() {
        final List<String> nullFieldNames = new ArrayList<>();
        // Only paging is checked, because applyDefaults fills a null data list and count is a
        // primitive.
        if (this.paging() == null) {
            nullFieldNames.add("paging");
        }
        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }
        return this;
    }

    public InterlocuteursResponseImpl applyDefaults() {
        // Only data has a default; paging stays null here, so callers who need it present must
        // still call validateNonnull.
        if (data() == null) {
            final Map<String, Object> params = SCRATCHMapBuilder.builder().build();
            setData(new SCRATCHDefaultProviderEmptyList().provide(List.class, params));
        }
        return this;
    }

    @Nonnull
    @Override
    public InterlocuteursResponseImpl newCopy() {
        return new InterlocuteursResponseImpl(this);
    }

    /**
     * A null source gives null and null elements stay null, so the copy keeps the source's shape;
     * each non-null element becomes a new InterlocuteurImpl built from it.
     */
    private List<Interlocuteur> deepCopyInterlocuteurs(final List<Interlocuteur> source) {
        if (source == null) {
            return null;
        }

        final List<Interlocuteur> copy = new ArrayList<>();
        for (final Interlocuteur value : source) {
            copy.add(value == null ? null : new InterlocuteurImpl(value));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull final InterlocuteursResponse source) {
        // Overwrites every field, count included, so calling this on a populated instance discards
        // its previous state.
        data = deepCopyInterlocuteurs(source.data());
        count = source.count();
        paging = source.paging() == null ? null : new PagingImpl(source.paging());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final InterlocuteursResponse source) {
        return new Builder(source);
    }

    @SCRATCHBuilderCheck("paging")
    public static class Builder {
        /**
         * One instance per builder: build() returns this same object, so builder calls made after
         * build() change the built value.
         */
        private final InterlocuteursResponseImpl instance;

        public Builder() {
            instance = new InterlocuteursResponseImpl();
        }

        public Builder(@Nonnull final InterlocuteursResponse source) {
            instance = new InterlocuteursResponseImpl(source);
        }

        public Builder data(final List<Interlocuteur> data) {
            instance.setData(data);
            return this;
        }

        public Builder addDataElement(@Nonnull final Interlocuteur value) {
            // Copies into a fresh ArrayList on each call, so a list passed to data() or read by
            // the mapper (which may be unmodifiable) is never mutated. The cost is a full copy for
            // each added element.
            final List<Interlocuteur> data = new ArrayList<>();
            if (instance.data() != null) {
                data.addAll(instance.data());
            }
            data.add(value);
            instance.setData(data);
            return this;
        }

        public Builder count(final int count) {
            instance.setCount(count);
            return this;
        }

        public Builder paging(@Nonnull final Paging paging) {
            instance.setPaging(paging);
            return this;
        }

        @Nonnull
        public InterlocuteursResponseImpl build() {
            // Runs only applyDefaults and does not call validateNonnull, so a build without paging
            // still returns an object whose paging is null.
            return instance.applyDefaults();
        }
    }
}
