/*
 * Mutable implementation of CommunicationsResponse that holds a communication list, a count and a
 * paging object, filled through setters, a Builder or copyFrom. Copies rebuild each communication
 * through CommunicationImpl and the paging through PagingImpl. applyDefaults swaps a null list for
 * an empty one, and validateNonnull checks paging. The mapper calls both, in that order, after
 * reading JSON; build calls only applyDefaults.
 */
package ca.quavavia.mozaik.portail.model.application;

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

public class CommunicationsResponseImpl implements CommunicationsResponse, SCRATCHMutableCopyable<CommunicationsResponse> {
    List<Communication> data;

    int count;
    @Nonnull
    Paging paging;


    /**
     * Runs copyFrom on the empty instance, so every field is replaced by a copy of the model's;
     * model must not be null.
     */
    public CommunicationsResponseImpl(CommunicationsResponse model) {
        this();
        copyFrom(model);
    }

    CommunicationsResponseImpl() {
        
    }


    @Override
    public List<Communication> data() {
        return data;
    }

    @Override
    public int count() {
        return count;
    }

    @Nonnull
    @Override
    public Paging paging() {
        return paging;
    }

    public void setData(List<Communication> data) {
        this.data = data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPaging(@Nonnull Paging paging) {
        this.paging = paging;
    }


	/**
	 * The getClass comparison means an instance only equals another CommunicationsResponseImpl,
	 * never another CommunicationsResponse implementation that holds the same values.
	 */
	@Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunicationsResponse that = (CommunicationsResponse) o;
        if (data() != null ? !data().equals(that.data()) : that.data() != null) return false;
        if(count() != that.count()) { return false; }
        if (paging() != null ? !paging().equals(that.paging()) : that.paging() != null) return false;


        return true;
    }

    /**
     * Worked example: data null, count 3 and paging null give 0, then 31 * 0 + 3 = 3, then 31 * 3
     * + 0 = 93. It uses the same three values as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = (data() != null ? data().hashCode() : 0);
        result = 31 * result + count();
        result = 31 * result + (paging() != null ? paging().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "CommunicationsResponse{" +
            "data=" + data +
            ", count=" + count +
            ", paging=" + paging +
            '}';
    }

    /**
     * Only paging is checked, so a null data list passes. On failure the message names the null
     * fields, here "Null nonnull fields: paging".
     */
    @Nonnull
    public CommunicationsResponse validateNonnull() {
        final List<String> nullFields = new ArrayList<>();

        if (paging() == null) {
            nullFields.add("paging");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Fills only a null data list, using the empty list from SCRATCHDefaultProviderEmptyList built
     * with an empty parameter map. A list already set, even an empty one, is left alone, and count
     * and paging are untouched.
     */
    public CommunicationsResponseImpl applyDefaults() {
        Map<String, Object> params;
        if (data() == null) {
            SCRATCHMapBuilder builder = SCRATCHMapBuilder.builder();
            params = builder.build();
            setData(new SCRATCHDefaultProviderEmptyList<Communication>().provide(List.class, params));
        }

        return this;
    }

    @Nonnull
    @Override
    public CommunicationsResponseImpl newCopy() {
        return new CommunicationsResponseImpl(this);
    }

    /**
     * A null list stays null and null items stay null; every other item is rebuilt with the
     * CommunicationImpl copy constructor into a new ArrayList.
     */
    private List<Communication> deepCopyCommunications(List<Communication> input) {
        if(input == null) { return null; }

        List<Communication> l = new ArrayList<>();
        for(Communication item : input) {
           l.add((item == null) ? null : new CommunicationImpl(item));
        }
        return l;
    }

    @Override
    public void copyFrom(@Nonnull final CommunicationsResponse input) {
        data = deepCopyCommunications(input.data());
        count = input.count();
        paging = (input.paging() == null) ? null : new PagingImpl(input.paging());


    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull CommunicationsResponse input) {
        return new Builder(input);
    }

    /**
     * build returns the builder's own instance rather than a copy, so builder calls made after
     * build change the object already returned.
     */
    @SCRATCHBuilderCheck("paging")
    public static class Builder {
        private final CommunicationsResponseImpl instance;

        public Builder() {
            instance = new CommunicationsResponseImpl();
        }

        public Builder(@Nonnull CommunicationsResponse base) {
            instance = new CommunicationsResponseImpl(base);
        }

        public Builder data(List<Communication> input) {
            instance.setData(input);
            return this;
        }

        /**
         * Copies the current list into a new ArrayList before appending, so a list passed earlier
         * to data() is not modified. For example, data [a, b] followed by addDataElement(c) leaves
         * that list as [a, b] and stores [a, b, c].
         */
        public Builder addDataElement(@Nonnull Communication input) {
            List<Communication> l = new ArrayList<>();
            if(instance.data() != null) {
                l.addAll(instance.data());
            }
            l.add(input);
            instance.setData(l);
            return this;
        }

        public Builder count(int input) {
            instance.setCount(input);
            return this;
        }
        public Builder paging(@Nonnull Paging input) {
            instance.setPaging(input);
            return this;
        }


        /**
         * Applies defaults but does not call validateNonnull, so a missing paging is not reported
         * here.
         */
        @Nonnull
        public CommunicationsResponseImpl build() {
            return instance.applyDefaults();
        }
    }
}
