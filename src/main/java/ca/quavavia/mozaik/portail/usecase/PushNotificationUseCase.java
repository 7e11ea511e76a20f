/*
 * Declares push notification handling: receiving one by type and body, and registering the given
 * non-null fcmToken. It also covers storing and clearing the last notification, which is observed
 * as an Optional, and unregistering, which reports a Boolean through an observable.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.notification.PushNotification;

import com.dralanor.scratch.core.event.SCRATCHObservable;

import java.util.Optional;

import javax.annotation.Nonnull;

public interface PushNotificationUseCase {
	void didReceiveNotification(PushNotification.Type applicationType, String body);
	void createOrUpdatePushNotificationProviderRegistration(@Nonnull String fcmToken);
	void setLastPushNotification(@Nonnull PushNotification.Type applicationType, int from, @Nonnull String title, @Nonnull String body);
	void clearLastPushNotification();
	SCRATCHObservable<Boolean> unregister();
	SCRATCHObservable<Optional<PushNotification>> getLastPushNotificationObservable();
}
