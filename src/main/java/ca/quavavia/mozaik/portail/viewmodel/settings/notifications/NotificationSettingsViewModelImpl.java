/*
 * Creates the notification settings view model and applies its defaults when it is constructed.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

public class NotificationSettingsViewModelImpl extends NotificationSettingsViewModelBase {
    public NotificationSettingsViewModelImpl() {
        super();

        applyDefaults();
    }
}
