/*
 * Read-only view of a payload carrying an ordered list of operations.
 */
package ca.quavavia.mozaik.portail.model.notification;

import java.util.List;

public interface AzureNotificationUpdateInstallationPayload {
	List<AzureNotificationUpdateInstallationOperation> operations();
}
