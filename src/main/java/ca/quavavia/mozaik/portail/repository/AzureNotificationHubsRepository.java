/*
 * Promise-based access to Azure Notification Hubs installations: create or update one, fetch one,
 * or apply a list of update operations. Each call also takes a token string alongside the
 * installation data.
 */
package ca.quavavia.mozaik.portail.repository;

import ca.quavavia.mozaik.portail.model.notification.AzureNotificationInstallation;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationUpdateInstallationOperation;

import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;

public interface AzureNotificationHubsRepository {

    SCRATCHPromise<SCRATCHNoContent> createOrUpdateInstallation(String token, AzureNotificationInstallation installation);

    SCRATCHPromise<AzureNotificationInstallation> getInstallation(String token);

    SCRATCHPromise<SCRATCHNoContent> updateInstallation(String token, List<AzureNotificationUpdateInstallationOperation> operations);

}
