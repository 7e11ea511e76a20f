/*
 * A paginated response whose data() returns the page's Notification entries.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.model.PaginationResponse;

import java.util.List;

public interface NotificationsResponse extends PaginationResponse {
    List<Notification> data();
}
