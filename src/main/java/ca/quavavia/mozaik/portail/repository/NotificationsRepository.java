/*
 * Declares the asynchronous notification calls: registering and unregistering a notification id,
 * paging history, marking interest indicators as read one at a time or in a list, and listing and
 * subscribing to subjects. Every method returns a SCRATCHPromise. Calls that carry no result
 * resolve to SCRATCHNoContent.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;
import ca.quavavia.mozaik.portail.model.application.NotificationRegistration;
import ca.quavavia.mozaik.portail.model.application.NotificationSubject;
import ca.quavavia.mozaik.portail.model.application.NotificationsResponse;

import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;

public interface NotificationsRepository {
    SCRATCHPromise<NotificationRegistration> registerToNotifications(String notificationId);
    SCRATCHPromise<SCRATCHNoContent> unregisterFromNotifications(String notificationId);
    SCRATCHPromise<NotificationsResponse> getNotificationHistory(int limit, int offset);
    SCRATCHPromise<SCRATCHNoContent> markIndicateurInteretAsRead(IndicateurInteret.TypeNotification type, int id);
    /**
     * List form of markIndicateurInteretAsRead: one notification type applies to every id in the
     * list.
     */
    SCRATCHPromise<SCRATCHNoContent> markIndicateursInteretsAsRead(IndicateurInteret.TypeNotification type, List<Integer> ids);
    SCRATCHPromise<List<IndicateurInteret>> getIndicateursInterets();
    SCRATCHPromise<List<NotificationSubject>> getSujetsNotification();
    SCRATCHPromise<SCRATCHNoContent> subscribeToNotificationSubject(String subjectId);
    SCRATCHPromise<SCRATCHNoContent> unsubscribeToNotificationSubject(String subjectId);
}
