/*
 * Contract for platform-specific push notifications: an observable of the NotificationsPermission
 * state, plus installation id, template and platform strings, each declared non-null.
 */
package ca.quavavia.mozaik.portail.platformspecific;

import ca.quavavia.mozaik.portail.notification.NotificationsPermission;

import com.dralanor.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nonnull;

public interface PushNotificationService {
	@Nonnull
	SCRATCHObservable<NotificationsPermission> notificationsPermission();

	@Nonnull
	String installationId();

	@Nonnull
	String template();

	@Nonnull
	String platform();
}
