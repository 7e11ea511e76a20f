/*
 * Mutable value object with an optional id and description, both nullable. It is filled through
 * setters, the copy constructor or the nested Builder. The Builder changes a single instance and
 * hands it back from build after applyDefaults. equals and hashCode compare both fields by value,
 * and copyFrom and newCopy copy them from any implementation of the interface.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IdentifiantCommunicationEcriteImpl implements IdentifiantCommunicationEcrite, SCRATCHMutableCopyable<IdentifiantCommunicationEcrite> {
    @Nullable
    String id;
    @Nullable
    String description;

    /**
     * Runs the empty constructor and then copyFrom, so a null original throws NullPointerException
     * as soon as its id is read.
     */
    public IdentifiantCommunicationEcriteImpl(IdentifiantCommunicationEcrite originalObject) {
        this();
        copyFrom(originalObject);
    }

    public IdentifiantCommunicationEcriteImpl() {
    }

    @Override
    @Nullable
    public String id() {
        return id;
    }

    @Override
    @Nullable
    public String description() {
        return description;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, only another IdentifiantCommunicationEcriteImpl can
        // be equal, never another implementation of the interface with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        IdentifiantCommunicationEcrite that = (IdentifiantCommunicationEcrite) o;

        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (description() != null ? !description().equals(that.description()) : that.description() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31 and uses 0 for null; for example, id "a"
        // with a null description gives 31 * 97 + 0 = 3007. It uses the same two fields as equals,
        // so equal objects hash alike.
        int result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IdentifiantCommunicationEcrite{" +
                "id=" + id +
                ", description=" + description +
                '}';
    }

    @Nonnull
    public IdentifiantCommunicationEcrite validateNonnull() {
        // No field here is declared nonnull, so the list stays empty and the method always returns
        // this without throwing.
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * No field has a default, so this only returns this; Builder.build and the mapper still call
     * it.
     */
    public IdentifiantCommunicationEcriteImpl applyDefaults() {
        return this;
    }

    @Override
    @Nonnull
    public IdentifiantCommunicationEcriteImpl newCopy() {
        return new IdentifiantCommunicationEcriteImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull IdentifiantCommunicationEcrite otherObj) {
        this.id = otherObj.id();
        this.description = otherObj.description();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull IdentifiantCommunicationEcrite source) {
        return new Builder(source);
    }

    public static class Builder {
        /**
         * Every call shares this one instance, and build returns the same object, so setter calls
         * made after build change a value that was already built.
         */
        private final IdentifiantCommunicationEcriteImpl instance;

        public Builder() {
            this.instance = new IdentifiantCommunicationEcriteImpl();
        }

        public Builder(@Nonnull IdentifiantCommunicationEcrite originalObject) {
            this.instance = new IdentifiantCommunicationEcriteImpl(originalObject);
        }

        public Builder id(@Nullable String id) {
            instance.setId(id);
            return this;
        }

        public Builder description(@Nullable String description) {
            instance.setDescription(description);
            return this;
        }

        @Nonnull
        public IdentifiantCommunicationEcriteImpl build() {
            return instance.applyDefaults();
        }
    }
}
