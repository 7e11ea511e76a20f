/*
 * Navigation actions the notification settings screen can request: a jump to the device
 * notification settings, and a message whose title may be null but whose body may not.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import ca.quavavia.mozaik.portail.viewmodel.MessageType;
import ca.quavavia.mozaik.portail.viewmodel.base.NavigationDelegate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface NotificationSettingsNavigationDelegate extends NavigationDelegate
{
    void navigateToDeviceNotificationSettings();

    void showMessage(@Nonnull MessageType messageType, @Nullable String title, @Nonnull String body);
}
