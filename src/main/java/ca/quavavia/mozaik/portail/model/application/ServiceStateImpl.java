/*
 * Holds one optional maintenance flag as a mutable value object. Its Builder writes into a single
 * instance, and build runs applyDefaults, which fills a null flag from the Boolean default
 * provider configured with value false. Unlike the other two models here, the no-argument
 * constructor is public and validateNonnull checks no field.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ServiceStateImpl implements ServiceState, SCRATCHMutableCopyable<ServiceState> {
    Boolean maintenance;

    /**
     * Being public, it lets callers make an instance directly; maintenance then stays null until
     * the setter or applyDefaults runs.
     */
    public ServiceStateImpl() {
    }

    public ServiceStateImpl(ServiceState value) {
        this();
        copyFrom(value);
    }

    public Boolean maintenance() {
        return maintenance;
    }

    public void setMaintenance(final Boolean o) {
        maintenance = o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ServiceState that = (ServiceState) o;

        // Because it compares runtime classes, only another ServiceStateImpl with an equal flag,
        // or with both flags null, matches.
        return this.maintenance() != null ? this.maintenance().equals(that.maintenance()) : that.maintenance() == null;
    }

    @Override
    public int hashCode() {
        // Uses the flag's own hash: 1231 for true, 1237 for false and 0 for null.
        int result = (this.maintenance() != null ? this.maintenance().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return
            "ServiceState{" +
                "maintenance=" + this.maintenance +
            "}";
    }

    /**
     * No field is marked non-null here, so the list stays empty and the method always returns
     * this.
     */
    public @Nonnull ServiceState validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    public ServiceStateImpl applyDefaults() {
        if (maintenance() == null) {
            // The provider gets a params map holding value false; a flag that is already set, true
            // or false, is left unchanged.
            Map<String, Object> params = SCRATCHMapBuilder.builder().and("value", false).build();
            setMaintenance(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }
        return this;
    }

    @Override
    public @Nonnull ServiceStateImpl newCopy() {
        return new ServiceStateImpl(this);
    }

    /**
     * Copy from the passed value to this instance.
     *
     * @param value The value to be copied.
     */
    @Override
    public void copyFrom(@Nonnull final ServiceState value) {
        // Boolean is immutable, so copying the reference is enough for an independent copy.
        this.maintenance = value.maintenance();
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
    public static @Nonnull Builder builder(@Nonnull final ServiceState builderBase) {
        return new Builder(builderBase);
    }

    public static class Builder {
        private final ServiceStateImpl instance;

        public Builder() {
            instance = new ServiceStateImpl();
        }

        public Builder(final @Nonnull ServiceState builderBase) {
            instance = new ServiceStateImpl(builderBase);
        }

        public Builder maintenance(final Boolean maintenance) {
            instance.setMaintenance(maintenance);
            return this;
        }

        /**
         * Returns the builder's own instance after a null flag has been defaulted, so later
         * builder calls also change the returned object.
         */
        public @Nonnull ServiceStateImpl build() {
            return instance.applyDefaults();
        }
    }
}
