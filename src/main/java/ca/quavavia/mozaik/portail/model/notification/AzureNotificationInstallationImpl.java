/*
 * Mutable implementation of the installation model, filled either through its public setters, the
 * nested Builder or the JSON mapper. Fields start null, and nothing is checked until
 * validateNonnull runs; the mapper calls it after setting every field and calling applyDefaults.
 * equals, hashCode and toString cover all five fields. Two instances are equal only when their
 * class and every field value match.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("ALL")
public class AzureNotificationInstallationImpl implements AzureNotificationInstallation {
    @Nonnull
    String installationId;
    @Nonnull
    String platform;
    @Nonnull
    String pushChannel;
    @Nonnull
    List<String> tags;
    @Nullable
    Map<String, AzureNotificationTemplate> templates;

    /**
     * Package-private constructor; callers in other packages obtain instances through builder().
     */
    AzureNotificationInstallationImpl() {
    }

    @Nonnull
    @Override
    public String installationId() {
        return installationId;
    }

    @Nonnull
    @Override
    public String platform() {
        return platform;
    }

    @Nonnull
    @Override
    public String pushChannel() {
        return pushChannel;
    }

    @Nonnull
    @Override
    public List<String> tags() {
        return tags;
    }

    @Nullable
    @Override
    public Map<String, AzureNotificationTemplate> templates() {
        return templates;
    }

    public void setInstallationId(@Nonnull final String installationId) {
        this.installationId = installationId;
    }

    public void setPlatform(@Nonnull final String platform) {
        this.platform = platform;
    }

    public void setPushChannel(@Nonnull final String pushChannel) {
        this.pushChannel = pushChannel;
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show through
     * tags().
     */
    public void setTags(@Nonnull final List<String> tags) {
        this.tags = tags;
    }

    public void setTemplates(@Nullable final Map<String, AzureNotificationTemplate> templates) {
        this.templates = templates;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison: another implementation of the interface never equals this one,
        // even with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AzureNotificationInstallation that = (AzureNotificationInstallation) o;

        // Each field uses the same null-safe check: two nulls match, a single null fails, and
        // otherwise the field's equals decides.
        if (installationId() != null ? !installationId().equals(that.installationId()) : that.installationId() != null) {
            return false;
        }
        if (platform() != null ? !platform().equals(that.platform()) : that.platform() != null) {
            return false;
        }
        if (pushChannel() != null ? !pushChannel().equals(that.pushChannel()) : that.pushChannel() != null) {
            return false;
        }
        if (tags() != null ? !tags().equals(that.tags()) : that.tags() != null) {
            return false;
        }
        if (templates() != null ? !templates().equals(that.templates()) : that.templates() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order with null counting as 0. For example, if
        // installationId hashes to 5 and every other field is null, the result is 5*31^4 =
        // 4617605.
        int result = installationId() != null ? installationId().hashCode() : 0;
        result = 31 * result + (platform() != null ? platform().hashCode() : 0);
        result = 31 * result + (pushChannel() != null ? pushChannel().hashCode() : 0);
        result = 31 * result + (tags() != null ? tags().hashCode() : 0);
        result = 31 * result + (templates() != null ? templates().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly; a null field prints as "null" through string concatenation.
        final String installationId = this.installationId;
        final String platform = this.platform;
        final String pushChannel = this.pushChannel;
        final List<String> tags = this.tags;
        final Map<String, AzureNotificationTemplate> templates = this.templates;
        return "AzureNotificationInstallation{" +
                "installationId=" + installationId +
                ", platform=" + platform +
                ", pushChannel=" + pushChannel +
                ", tags=" + tags +
                ", templates=" + templates +
                '}';
    }

    /**
     * Collects every required field that is null and throws a single
     * SCRATCHModelNullFieldException naming them all, e.g. "Null nonnull fields: platform, tags".
     * templates is not checked because it may be null. Returns this so the call can end a chain.
     */
    @Nonnull
    public AzureNotificationInstallation validateNonnull() {
        final List<String> nullValueFields = new ArrayList<String>();
        if (installationId() == null) {
            nullValueFields.add("installationId");
        }
        if (platform() == null) {
            nullValueFields.add("platform");
        }
        if (pushChannel() == null) {
            nullValueFields.add("pushChannel");
        }
        if (tags() == null) {
            nullValueFields.add("tags");
        }
        if (!nullValueFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(
                    nullValueFields, ", "));
        }
        return this;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * No field has a default, so this returns the instance unchanged; both build() and the mapper
     * still call it.
     */
    public AzureNotificationInstallationImpl applyDefaults() {
        return this;
    }

    /**
     * The annotation names the four required fields that build() leaves unchecked.
     */
    @SCRATCHBuilderCheck({
            "installationId",
            "platform",
            "pushChannel",
            "tags"
    })
    @SuppressWarnings("NoopMethodInAbstractClass")
    public static class Builder {
        // One instance serves the whole builder. build() returns this same object, so builder
        // calls made after build() still change the returned instance.
        private final AzureNotificationInstallationImpl instance = new AzureNotificationInstallationImpl();

        public Builder installationId(@Nonnull final String installationId) {
            instance.setInstallationId(installationId);
            return this;
        }

        public Builder platform(@Nonnull final String platform) {
            instance.setPlatform(platform);
            return this;
        }

        public Builder pushChannel(@Nonnull final String pushChannel) {
            instance.setPushChannel(pushChannel);
            return this;
        }

        public Builder tags(@Nonnull final List<String> tags) {
            instance.setTags(tags);
            return this;
        }

        // Copies the current tags into a new list, then appends the element, so a list earlier
        // passed to tags() is not modified. This also works when no tags were set yet. Example:
        // tags ["a"] followed by addTagsElement("b") gives a new list ["a", "b"].
        public Builder addTagsElement(@Nonnull final String tagsElement) {
            final List<String> element = new ArrayList<String>();
            if (instance.tags() != null) {
                element.addAll(instance.tags());
            }
            element.add(tagsElement);
            instance.setTags(element);
            return this;
        }

        public Builder templates(@Nullable final Map<String, AzureNotificationTemplate> templates) {
            instance.setTemplates(templates);
            return this;
        }

        // Runs applyDefaults but performs no null check; unset required fields stay null until
        // validateNonnull is called.
        @Nonnull
        public AzureNotificationInstallationImpl build() {
            return instance.applyDefaults();
        }
    }
}
