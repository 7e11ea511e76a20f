/*
 * A mutable implementation of Base with copying and a Builder. The copy constructor and copyFrom
 * take both fields from any Base. The Builder wraps a single instance, sets fields through its
 * setters and returns that same instance from build after applyDefaults. equals and hashCode
 * compare both fields, treat null as equal to null and require the exact same runtime class.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BaseImpl implements Base, SCRATCHMutableCopyable<Base> {
    @Nullable
    String codeLegende;
    @Nullable
    Boolean editable;

    public BaseImpl(Base original) {
        this();
        copyFrom(original);
    }

    public BaseImpl() {
    }

    @Nullable
    @Override
    public String codeLegende() {
        return codeLegende;
    }

    @Nullable
    @Override
    public Boolean editable() {
        return editable;
    }

    public void setCodeLegende(@Nullable String codeLegende) {
        this.codeLegende = codeLegende;
    }

    public void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because getClass is compared, this object never equals another Base implementation or a
        // subclass, even when the field values match.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        Base that = (Base) other;

        // A null field matches only a null field. Otherwise String.equals decides.
        if (codeLegende() != null ? !codeLegende().equals(that.codeLegende()) : that.codeLegende() != null) {
            return false;
        }
        if (editable() != null ? !editable().equals(that.editable()) : that.editable() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: codeLegende null and editable TRUE give 31*0+0 = 0, then 31*0+1231 = 1231,
        // using Boolean.TRUE.hashCode().
        result = 31 * result + (codeLegende() != null ? codeLegende().hashCode() : 0);
        result = 31 * result + (editable() != null ? editable().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Base{codeLegende=" + codeLegende + ", editable=" + editable + '}';
    }

    @Nonnull
    public Base validateNonnull() {
        // Base declares no non-null fields, so nothing is ever added here and this method always
        // returns this.
        List<String> missingFields = new ArrayList<>();

        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public BaseImpl newCopy() {
        return new BaseImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Base original) {
        // Copies references only. original must not be null, or the first call throws
        // NullPointerException.
        codeLegende = original.codeLegende();
        editable = original.editable();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Base original) {
        return new Builder(original);
    }

    public static class Builder {
        private final BaseImpl instance;

        public Builder() {
            instance = new BaseImpl();
        }

        public Builder(@Nonnull Base original) {
            // Starts from a copy of original, so builder calls override only the fields they set.
            instance = new BaseImpl(original);
        }

        public Builder codeLegende(@Nullable String val) {
            instance.setCodeLegende(val);
            return this;
        }

        public Builder editable(@Nullable Boolean val) {
            instance.setEditable(val);
            return this;
        }

        @Nonnull
        public BaseImpl build() {
            // Returns the builder's own instance, so builder calls made after build change the
            // object already handed out.
            return instance.applyDefaults();
        }
    }

    /**
     * There are no defaults for Base; this only returns this so calls can be chained.
     */
    public BaseImpl applyDefaults() {
        return this;
    }
}
