/*
 * A mutable value object for a push notification that holds a type, a fiche number, an
 * organisation code and a URL template, and implements the PushNotification read interface.
 * Instances come from the package-private constructor plus setters, from the nested Builder, or
 * from a copy of another PushNotification. The Builder writes through the same setters and
 * finishes with applyDefaults. applyDefaults fills only the type. validateNonnull is a separate,
 * explicit step that rejects any field still null. equals and hashCode compare all four fields.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class PushNotificationImpl implements PushNotification, SCRATCHMutableCopyable<PushNotification> {

    @Nonnull
    @Override
    public Type type() {
        return this.type;
    }

    @Nonnull
    @Override
    public Integer fiche() {
        return this.fiche;
    }

    @Nonnull
    @Override
    public String codeOrganisme() {
        return this.codeOrganisme;
    }

    @Nonnull
    @Override
    public String urlTemplate() {
        return this.urlTemplate;
    }

    /**
     * Chains to the empty constructor, then pulls each field through the source's interface
     * accessors, so the source can be any PushNotification implementation; field references are
     * shared, not deep-copied.
     */
    public PushNotificationImpl(PushNotification pushNotification) {
        this();
        copyFrom(pushNotification);
    }

    /**
     * Leaves every field null, so both the Builder and PushNotificationMapper.toObject fill the
     * fields through the setters afterwards.
     */
    PushNotificationImpl() {

    }

    public void setType(@Nonnull Type type) {
        this.type = type;
    }

    public void setFiche(@Nonnull Integer fiche) {
        this.fiche = fiche;
    }

    public void setCodeOrganisme(@Nonnull String codeOrganisme) {
        this.codeOrganisme = codeOrganisme;
    }

    public void setUrlTemplate(@Nonnull String urlTemplate) {
        this.urlTemplate = urlTemplate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an object of any other class implementing PushNotification
        // is never equal, even with identical field values; the later cast to the interface is
        // only reached for the same class.
        if (o == null || getClass() != o.getClass()) return false;

        PushNotification that = (PushNotification) o;

        if (type() != null ? !type().equals(that.type()) : that.type() != null) return false;
        if (fiche() != null ? !fiche().equals(that.fiche()) : that.fiche() != null) return false;
        if (codeOrganisme() != null ? !codeOrganisme().equals(that.codeOrganisme()) : that.codeOrganisme() != null) return false;
        if (urlTemplate() != null ? !urlTemplate().equals(that.urlTemplate()) : that.urlTemplate() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, in the same order, keeping the two
        // consistent. Example: type null, fiche 5, strings null gives 0, then 31*0+5=5, then
        // 31*5=155, then 31*155=4805.
        int result = type() != null ? type().hashCode() : 0;
        result = 31 * result + (fiche() != null ? fiche().hashCode() : 0);
        result = 31 * result + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
        result = 31 * result + (urlTemplate() != null ? urlTemplate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PushNotification{" +
                "type=" + this.type +
                ", fiche=" + this.fiche +
                ", codeOrganisme=" + this.codeOrganisme +
                ", urlTemplate=" + this.urlTemplate +
                '}';
    }

    @Nonnull
    public PushNotification validateNonnull() {
        // Collects every null field before throwing, so one exception names all of them, e.g.
        // "Null nonnull fields: fiche, urlTemplate" when those two are missing.
        List<String> invalidFields = new ArrayList<String>();

        if (type() == null) {
            invalidFields.add("type");
        }

        if (fiche() == null) {
            invalidFields.add("fiche");
        }

        if (codeOrganisme() == null) {
            invalidFields.add("codeOrganisme");
        }

        if (urlTemplate() == null) {
            invalidFields.add("urlTemplate");
        }

        if (!invalidFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(invalidFields, ", "));
        }

        return this;
    }

    public PushNotificationImpl applyDefaults() {
        // Only type is filled here; a null fiche, codeOrganisme or urlTemplate stays null and is
        // left for validateNonnull to report.
        if (type() == null) {
            // The provider receives the Type class and a parameter map whose "value" entry is
            // "BASIC".
            Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder().and("value", "BASIC").build();
            setType(new SCRATCHDefaultProviderEnum().provide(Type.class, params));
        }

        return this;
    }

    @Nonnull
    @Override
    public PushNotificationImpl newCopy() {
        return new PushNotificationImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PushNotification pushNotification) {
        this.type = pushNotification.type();
        this.fiche = pushNotification.fiche();
        this.codeOrganisme = pushNotification.codeOrganisme();
        this.urlTemplate = pushNotification.urlTemplate();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PushNotification pushNotification) {
        return new Builder(pushNotification);
    }

    /**
     * The listed names omit type, the one field applyDefaults can fill; every field the check
     * lists has no default.
     */
    @SCRATCHBuilderCheck({"fiche", "codeOrganisme", "urlTemplate"})
    public static class Builder {

        // A single instance is created up front and mutated by each builder call.
        private final PushNotificationImpl instance;

        public Builder() {
            this.instance = new PushNotificationImpl();
        }

        public Builder(@Nonnull PushNotification pushNotification) {
            this.instance = new PushNotificationImpl(pushNotification);
        }

        public Builder type(@Nonnull Type type) {
            instance.setType(type);
            return this;
        }

        public Builder fiche(@Nonnull Integer fiche) {
            instance.setFiche(fiche);
            return this;
        }

        public Builder codeOrganisme(@Nonnull String codeOrganisme) {
            instance.setCodeOrganisme(codeOrganisme);
            return this;
        }

        public Builder urlTemplate(@Nonnull String urlTemplate) {
            instance.setUrlTemplate(urlTemplate);
            return this;
        }

        @Nonnull
        public PushNotificationImpl build() {
            // Returns the same instance on every call and does not run validateNonnull, so later
            // builder calls still change an object already returned.
            return instance.applyDefaults();
        }
    }

    @Nonnull
    Type type;
    @Nonnull
    Integer fiche;
    @Nonnull
    String codeOrganisme;
    @Nonnull
    String urlTemplate;


}
