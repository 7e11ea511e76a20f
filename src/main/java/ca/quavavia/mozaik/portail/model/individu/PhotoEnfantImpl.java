/*
 * Holds one photo record, made of an optional id and date plus a required integer fiche, a MIME
 * type and a base64 string, as a mutable object implementing PhotoEnfant. Values arrive through
 * public setters, copyFrom, or the nested Builder, which wraps a single instance and hands that
 * same instance back from build(). Dates are copied on the way in and out, so no caller shares the
 * stored Date. Only validateNonnull() enforces the three required fields, so construction alone
 * can leave them null.
 */
package ca.quavavia.mozaik.portail.model.individu;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PhotoEnfantImpl implements PhotoEnfant, SCRATCHMutableCopyable<PhotoEnfant> {
    @Nullable
    String id;
    @Nonnull
    Integer fiche;
    @Nullable
    Date date;
    @Nonnull
    String mimeType;
    @Nonnull
    String base64;

    /**
     * Copy constructor: starts empty, then pulls every field through copyFrom, which reads the
     * source's accessors.
     */
    public PhotoEnfantImpl(final PhotoEnfant copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    /**
     * Package-private, so code outside this package creates instances through builder() or the
     * copy constructor.
     */
    PhotoEnfantImpl() {
    }

    @Override
    @Nullable
    public String id() {
        return id;
    }

    @Override
    @Nonnull
    public Integer fiche() {
        return fiche;
    }

    @Nullable
    @Override
    public Date date() {
        // Returns a fresh Date with the same millisecond value, so mutating the result leaves the
        // stored date untouched.
        return date == null ? null : new Date(date.getTime());
    }

    @Override
    @Nonnull
    public String mimeType() {
        return mimeType;
    }

    @Override
    @Nonnull
    public String base64() {
        return base64;
    }

    public void setId(@Nullable final String id) {
        this.id = id;
    }

    public void setFiche(@Nonnull final Integer fiche) {
        this.fiche = fiche;
    }

    public void setDate(@Nullable final Date date) {
        // Stores a copy rather than the caller's Date, so a later change to the argument does not
        // reach this object.
        this.date = date == null ? null : new Date(date.getTime());
    }

    public void setMimeType(@Nonnull final String mimeType) {
        this.mimeType = mimeType;
    }

    public void setBase64(@Nonnull final String base64) {
        this.base64 = base64;
    }

    @Override
    public boolean equals(final Object ooo) {
        if (this == ooo) {
            return true;
        }
        // Because of the getClass() comparison, an object of any other PhotoEnfant implementation
        // or subclass is never equal, even with identical values.
        if (ooo == null || getClass() != ooo.getClass()) {
            return false;
        }

        PhotoEnfant that = (PhotoEnfant) ooo;

        // Each field is compared null-safely: two nulls match, while a null and a value do not.
        if (this.id() != null ? !this.id().equals(that.id()) : that.id() != null) {
            return false;
        }
        if (this.fiche() != null ? !this.fiche().equals(that.fiche()) : that.fiche() != null) {
            return false;
        }
        if (this.date() != null ? !this.date().equals(that.date()) : that.date() != null) {
            return false;
        }
        if (this.mimeType() != null ? !this.mimeType().equals(that.mimeType()) : that.mimeType() != null) {
            return false;
        }
        if (this.base64() != null ? !this.base64().equals(that.base64()) : that.base64() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // This is the 31-multiplier hash over the same five fields equals uses, with null counting
        // as 0; for example, fiche=1 with every other field null steps through 0, 1, 31, 961 and
        // ends at 29791.
        int result = (this.id() != null ? this.id().hashCode() : 0);
        result = 31 * result + (this.fiche() != null ? this.fiche().hashCode() : 0);
        result = 31 * result + (this.date() != null ? this.date().hashCode() : 0);
        result = 31 * result + (this.mimeType() != null ? this.mimeType().hashCode() : 0);
        result = 31 * result + (this.base64() != null ? this.base64().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PhotoEnfant{" +
                "id=" + this.id +
                ", fiche=" + this.fiche +
                ", date=" + this.date +
                ", mimeType=" + this.mimeType +
                ", base64=" + this.base64 +
                '}';
    }

    /**
     * Collects the name of every required field that is null and throws one
     * SCRATCHModelNullFieldException naming them all, such as "Null nonnull fields: mimeType,
     * base64". When none is null it returns this, so it can end a call chain.
     */
    @Nonnull
    public PhotoEnfant validateNonnull() {
        final List<String> nullFieldNames = new ArrayList<>();
        if (this.fiche() == null) { nullFieldNames.add("fiche"); }
        if (this.mimeType() == null) { nullFieldNames.add("mimeType"); }
        if (this.base64() == null) { nullFieldNames.add("base64"); }

        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public PhotoEnfantImpl newCopy() {
        return new PhotoEnfantImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final PhotoEnfant copyFrom) {
        // Reads through accessors, so date arrives as a copy when the source is a PhotoEnfantImpl;
        // the other values are immutable String and Integer objects.
        this.id = copyFrom.id();
        this.fiche = copyFrom.fiche();
        this.date = copyFrom.date();
        this.mimeType = copyFrom.mimeType();
        this.base64 = copyFrom.base64();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final PhotoEnfant sourceObjectToCopy) {
        return new Builder(sourceObjectToCopy);
    }

    /**
     * These names match the fields validateNonnull treats as required.
     */
    @SCRATCHBuilderCheck(value = {
        "fiche",
        "mimeType",
        "base64"
    })
    public static class Builder {
        // Every setter call mutates this one object. build() returns it as is, so builder calls
        // made after build() still change the returned object.
        private final PhotoEnfantImpl instance;

        public Builder() {
            this.instance = new PhotoEnfantImpl();
        }

        public Builder(@Nonnull final PhotoEnfant sourceObjectToCopy) {
            this.instance  = new PhotoEnfantImpl(sourceObjectToCopy);
        }

        public Builder id(@Nullable final String id) {
            instance.setId(id);
            return this;
        }

        public Builder fiche(@Nonnull final Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        public Builder date(@Nullable final Date date) {
            instance.setDate(date);
            return this;
        }

        public Builder mimeType(@Nonnull final String mimeType) {
            instance.setMimeType(mimeType);
            return this;
        }

        public Builder base64(@Nonnull final String base64) {
            instance.setBase64(base64);
            return this;
        }

        @Nonnull
        public PhotoEnfantImpl build() {
            // No required-field check runs here, so callers that need one call validateNonnull on
            // the result.
            return instance.applyDefaults();
        }
    }

    public PhotoEnfantImpl applyDefaults() {

        return this;
    }
}
