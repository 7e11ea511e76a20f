/*
 * Holds one page of notifications as a mutable value object: the Notification list, a count and a
 * required Paging block. The nested Builder writes into a single instance, and build runs
 * applyDefaults, which replaces a null list with one from the empty-list default provider.
 * validateNonnull separately insists on paging alone. Copying goes deeper than a field copy:
 * copyFrom rebuilds the list and wraps each notification and the paging in new implementation
 * objects.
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

public class NotificationsResponseImpl implements NotificationsResponse, SCRATCHMutableCopyable<NotificationsResponse> {
    /**
     * No null check covers data; applyDefaults fills it when it is left unset.
     */
    List<Notification> data;

    /**
     * A primitive, so it is 0 until set and can never be null, which keeps it out of
     * validateNonnull.
     */
    int count;

    @Nonnull
    Paging paging;

    NotificationsResponseImpl() {
    }

    public NotificationsResponseImpl(NotificationsResponse value) {
        this();
        copyFrom(value);
    }

    public List<Notification> data() {
        return data;
    }

    public int count() {
        return count;
    }

    public @Nonnull Paging paging() {
        return paging;
    }

    public void setData(final List<Notification> o) {
        data = o;
    }

    public void setCount(final int o) {
        count = o;
    }

    public void setPaging(@Nonnull final Paging o) {
        paging = o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NotificationsResponse that = (NotificationsResponse) o;

        // Lists compare element by element under the List.equals contract, so the order of
        // notifications matters.
        if (this.data() != null ? !this.data().equals(that.data()) : that.data() != null) {
            return false;
        }
        if (this.count() != that.count()) {
            return false;
        }
        return this.paging() != null ? this.paging().equals(that.paging()) : that.paging() == null;
    }

    @Override
    public int hashCode() {
        // Example: data null, count 3 and paging null give 0, then 31*0+3 = 3, then 31*3+0 = 93.
        int result = (this.data() != null ? this.data().hashCode() : 0);
        result = 31 * result + this.count();
        result = 31 * result + (this.paging() != null ? this.paging().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return
            "NotificationsResponse{" +
                "data=" + this.data +
                ", count=" + this.count +
                ", paging=" + this.paging +
            "}";
    }

    public @Nonnull NotificationsResponse validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (paging() == null) {
            nullFields.add("paging");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    public NotificationsResponseImpl applyDefaults() {
        if (data() == null) {
            // The provider gets an empty parameter map and is asked for a List.class value.
            Map<String, Object> params = SCRATCHMapBuilder.builder().build();
            setData(new SCRATCHDefaultProviderEmptyList<Notification>().provide(List.class, params));
        }
        return this;
    }

    @Override
    public @Nonnull NotificationsResponseImpl newCopy() {
        return new NotificationsResponseImpl(this);
    }

    /**
     * Builds a new ArrayList, so later changes to the source list do not reach the copy. Each
     * non-null element is wrapped in a new NotificationImpl and null elements stay null, e.g. [a,
     * null] becomes [copy of a, null]; a null list stays null.
     */
    private List<Notification> deepCopyNotifications(List<Notification> value) {
        if (value == null) {
            return null;
        }
        List<Notification> result = new ArrayList<Notification>();
        for (Notification source : value) {
            Notification dest = source == null ? null : new NotificationImpl(source);
            result.add(dest);
        }
        return result;
    }

    /**
     * Copy from the passed value to this instance.
     *
     * @param value The value to be copied.
     */
    @Override
    public void copyFrom(@Nonnull final NotificationsResponse value) {
        this.data = deepCopyNotifications(value.data());
        this.count = value.count();
        // Paging gets its own PagingImpl copy; a null paging stays null, so the copy step does not
        // fail and validateNonnull is left to report it.
        this.paging = value.paging() == null ? null : new PagingImpl(value.paging());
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
    public static @Nonnull Builder builder(@Nonnull final NotificationsResponse builderBase) {
        return new Builder(builderBase);
    }

    /**
     * Names the same single field that validateNonnull checks.
     */
    @SCRATCHBuilderCheck(value = { "paging" })
    public static class Builder {
        private final NotificationsResponseImpl instance;

        public Builder() {
            instance = new NotificationsResponseImpl();
        }

        public Builder(final @Nonnull NotificationsResponse builderBase) {
            instance = new NotificationsResponseImpl(builderBase);
        }

        public Builder data(final List<Notification> data) {
            instance.setData(data);
            return this;
        }

        // Copies the current data into a new ArrayList before appending, so a list passed to
        // data(...) is never modified and may be unmodifiable; e.g. data [a] then
        // addDataElement(b) leaves [a] untouched and sets [a, b]. Each call copies the whole list.
        public Builder addDataElement(final @Nonnull Notification dataElement) {
            List<Notification> result = new ArrayList<Notification>();
            if (instance.data() != null) {
                result.addAll(instance.data());
            }
            result.add(dataElement);
            instance.setData(result);
            return this;
        }

        public Builder count(final int count) {
            instance.setCount(count);
            return this;
        }

        public Builder paging(final @Nonnull Paging paging) {
            instance.setPaging(paging);
            return this;
        }

        // Returns the builder's own instance after defaults are filled; paging is not checked at
        // this point.
        public @Nonnull NotificationsResponseImpl build() {
            return instance.applyDefaults();
        }
    }
}
