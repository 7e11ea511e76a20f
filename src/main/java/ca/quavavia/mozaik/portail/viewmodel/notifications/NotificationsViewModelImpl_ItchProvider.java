/*
 * Supplies a newly constructed NotificationsViewModelImpl on every get call, never a shared
 * instance.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class NotificationsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<NotificationsViewModelImpl> {
    @Override
    public NotificationsViewModelImpl get() {
        return new NotificationsViewModelImpl();
    }
}
