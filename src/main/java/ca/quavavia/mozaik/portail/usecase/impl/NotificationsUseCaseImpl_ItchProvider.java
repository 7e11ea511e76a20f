/*
 * Builds a new NotificationsUseCaseImpl on every get call, resolving its repository, individu use
 * case and authentication use case from the scope by type, with empty qualifiers.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.NotificationsRepository;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class NotificationsUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<NotificationsUseCaseImpl> {
    @Override
    public NotificationsUseCaseImpl get() {
        // The argument order must match the constructor: repository, then individu use case, then
        // authentication use case.
        return new NotificationsUseCaseImpl(
                scope.get(ItchType.of(NotificationsRepository.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(IndividuUseCase.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AuthenticationUseCase.class), ItchQualifierValues.empty())
        );
    }
}
