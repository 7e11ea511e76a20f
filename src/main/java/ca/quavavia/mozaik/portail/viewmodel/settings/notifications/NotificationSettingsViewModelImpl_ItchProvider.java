/*
 * Returns a new NotificationSettingsViewModelImpl on every get call; it needs nothing from the
 * scope.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class NotificationSettingsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<NotificationSettingsViewModelImpl> {
    @Override
    public NotificationSettingsViewModelImpl get() {
        return new NotificationSettingsViewModelImpl ();
    }
}
