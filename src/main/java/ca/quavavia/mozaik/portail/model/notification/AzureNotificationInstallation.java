/*
 * Read-only view of a device installation record: identifier, platform, push channel and tag list
 * are required, while the template map may be null.
 */
package ca.quavavia.mozaik.portail.model.notification;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AzureNotificationInstallation {
    @Nonnull
    String installationId();

    @Nonnull
    String platform();

    @Nonnull
    String pushChannel();

    @Nonnull
    List<String> tags();

    @Nullable
    Map<String,AzureNotificationTemplate> templates();
}
