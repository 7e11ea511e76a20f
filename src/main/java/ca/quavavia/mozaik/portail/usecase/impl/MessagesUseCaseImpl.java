/*
 * Fetches pages of communications in a fixed sort order and holds a boolean flag that tells
 * subscribers whether the message list should be refreshed. Each fetch sends the repository the
 * page number and a page size of 10, and the flag changes only through
 * setNotificationRefreshMessages.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.SortParameter;
import ca.quavavia.mozaik.portail.model.SortParameterField;
import ca.quavavia.mozaik.portail.model.application.CommunicationsResponse;
import ca.quavavia.mozaik.portail.repository.CommunicationsRepository;
import ca.quavavia.mozaik.portail.usecase.MessagesUseCase;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHPromise;

import java.util.Arrays;

import javax.annotation.Nonnull;

public class MessagesUseCaseImpl implements MessagesUseCase {
    /**
     * A behaviour subject starting at false, so a new subscriber gets the current flag at once.
     */
    @Nonnull
    private final SCRATCHObservableImpl<Boolean> notificationRefreshMessagesObservable = SCRATCHObservables.behaviorSubject(false);

    @Nonnull
    private final CommunicationsRepository repository;

    MessagesUseCaseImpl(@Nonnull final CommunicationsRepository repository) {
        this.repository = repository;
    }

    @Nonnull
    @Override
    public SCRATCHPromise<CommunicationsResponse> fetchMessages(int pageNumber) {
        // Communications are sorted by date first, with time breaking ties, and both fields use
        // the same false flag.
        final SortParameter sortParameter = new SortParameter(Arrays.asList(
                new SortParameterField("dateCommunication", false),
                new SortParameterField("heureCommunication",false)));
        // The page size is fixed at 10, and pageNumber is passed on unchecked.
        return repository.getCommunications(sortParameter, pageNumber, 10);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Boolean> notificationRefreshMessages() {
        return notificationRefreshMessagesObservable;
    }

    @Override
    public void setNotificationRefreshMessages(boolean needToRefresh) {
        // Setting the same value twice in a row emits only once.
        notificationRefreshMessagesObservable.notifyEventIfChanged(needToRefresh);
    }
}
