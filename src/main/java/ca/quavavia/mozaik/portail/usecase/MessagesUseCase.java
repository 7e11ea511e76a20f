/*
 * Declares paged message fetching as a non-null promise of CommunicationsResponse for a page
 * number, plus a boolean refresh flag that can be set and observed.
 */
package ca.quavavia.mozaik.portail.usecase;

import ca.quavavia.mozaik.portail.model.application.CommunicationsResponse;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;

import javax.annotation.Nonnull;

public interface MessagesUseCase {
	@Nonnull
	SCRATCHPromise<CommunicationsResponse> fetchMessages(int page);

	void setNotificationRefreshMessages(boolean refresh);

	@Nonnull
	SCRATCHObservable<Boolean> notificationRefreshMessages();
}
