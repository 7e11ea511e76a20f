/*
 * Read-only view of a notification template holding one required body string.
 */
package ca.quavavia.mozaik.portail.model.notification;

import javax.annotation.Nonnull;

public interface AzureNotificationTemplate {
    @Nonnull
    String body();
}
