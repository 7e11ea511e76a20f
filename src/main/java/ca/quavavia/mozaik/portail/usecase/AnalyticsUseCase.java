/*
 * Declares one tracking call per analytics event, and every method returns nothing, so callers get
 * no result or failure back. Most events carry no data. A few take context: the login type with
 * its fonctionnalites list, an error message, a SCRATCHOperationError, a PushNotification type or
 * a NotificationSubject.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.application.NotificationSubject;
import ca.quavavia.mozaik.portail.model.notification.PushNotification;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public interface AnalyticsUseCase {
	void trackNoChildLinked();

	void trackLoginEvent(String loginType, List<String> fonctionnalites);

	void trackError(String message);

	void trackCreateAvisAbsenceEvent();

	void trackMotivationAbsenceEvent();

	void trackDeleteAvisAbsenceEvent();

	void trackOpenMozaikPortailWebEvent();

	void trackOpenMozaikPortailParentFromNotif(PushNotification.Type applicationType);

	void trackOpenNousJoindreEvent();

	void trackServiceStateError(SCRATCHOperationError error);

	void trackNotificationSubjectSubscription(NotificationSubject subject);
	void trackNotificationSubjectUnsubscription(NotificationSubject subject);
}
