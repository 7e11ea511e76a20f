/*
 * Mutable template model holding one required body. It is built through the nested Builder, copied
 * through the SCRATCHMutableCopyable methods, or filled by the template mapper. Copying reads body
 * from any AzureNotificationTemplate, so a new instance can start from another implementation.
 * Null checking happens only in validateNonnull.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AzureNotificationTemplateImpl implements AzureNotificationTemplate, SCRATCHMutableCopyable<AzureNotificationTemplate> {
    @Nonnull
    String body;

    /**
     * Starts empty through the package constructor, then copyFrom replaces body; a null argument
     * fails inside copyFrom when body() is called on it.
     */
    public AzureNotificationTemplateImpl(final AzureNotificationTemplate azureNotification) {
        this();
        copyFrom(azureNotification);
    }

    AzureNotificationTemplateImpl() {
    }

    @Nonnull
    @Override
    public String body() {
        return body;
    }

    public void setBody(@Nonnull final String body) {
        this.body = body;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison, so other implementations of the interface never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AzureNotificationTemplate that = (AzureNotificationTemplate) o;

        if (body() != null ? !body().equals(that.body()) : that.body() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Equal bodies give equal hashes, and a null body hashes to 0, matching equals treating
        // two null bodies as equal.
        return body() != null ? body().hashCode() : 0;
    }

    @Override
    public String toString() {
        final String body = this.body;
        return "AzureNotificationTemplate{" +
                "body=" + body +
                '}';
    }

    /**
     * Throws a SCRATCHModelNullFieldException naming body when it is null, otherwise returns this
     * for chaining.
     */
    @Nonnull
    public AzureNotificationTemplate validateNonnull() {
        final List<String> nullValueFields = new ArrayList<String>();
        if (body() == null) {
            nullValueFields.add("body");
        }
        if (!nullValueFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(
                    nullValueFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public AzureNotificationTemplateImpl newCopy() {
        return new AzureNotificationTemplateImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final AzureNotificationTemplate object) {
        this.body = object.body();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final AzureNotificationTemplate azureNotification) {
        return new Builder(azureNotification);
    }

    public AzureNotificationTemplateImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
            "body"
    })
    public static class Builder {
        // Created once per builder; build() hands back this instance itself.
        private final AzureNotificationTemplateImpl instance;

        public Builder() {
            this.instance = new AzureNotificationTemplateImpl();
        }

        // Starts from a copy, so calls on this builder never modify the source template.
        public Builder(@Nonnull final AzureNotificationTemplate azureNotification) {
            this.instance = new AzureNotificationTemplateImpl(azureNotification);
        }

        public Builder body(@Nonnull final String body) {
            instance.setBody(body);
            return this;
        }

        // Runs applyDefaults but performs no null check; a missing body is only caught by
        // validateNonnull.
        @Nonnull
        public AzureNotificationTemplateImpl build() {
            return instance.applyDefaults();
        }
    }
}
