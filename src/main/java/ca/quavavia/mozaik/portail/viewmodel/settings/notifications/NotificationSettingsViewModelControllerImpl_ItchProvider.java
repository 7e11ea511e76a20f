/*
 * Builds a new NotificationSettingsViewModelControllerImpl on every get call, resolving each of
 * its five dependencies from the scope by type with empty qualifiers.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class NotificationSettingsViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<NotificationSettingsViewModelControllerImpl> {
    @Override
    public NotificationSettingsViewModelControllerImpl get() {
        // The arguments follow the constructor's parameter order: service state, notifications,
        // analytics, push notification service, then localized strings. Reordering the constructor
        // means reordering these lookups.
        return new NotificationSettingsViewModelControllerImpl (
            scope.get(ItchType.of(ServiceStateUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationsUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AnalyticsUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(PushNotificationService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty())
        );
    }
}
