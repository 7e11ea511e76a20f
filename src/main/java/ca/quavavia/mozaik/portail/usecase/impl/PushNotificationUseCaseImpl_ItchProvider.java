/*
 * Creates a new PushNotificationUseCaseImpl each time get is called, resolving every constructor
 * dependency from the provider's scope by type with empty qualifier values. The arguments follow
 * the constructor's parameter order, ending with the token storage repository, which the use case
 * accepts without a non-null annotation.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService;
import ca.quavavia.mozaik.portail.repository.AzureNotificationHubsRepository;
import ca.quavavia.mozaik.portail.repository.NotificationsRepository;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.EvaluationUseCase;
import ca.quavavia.mozaik.portail.usecase.MessagesUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;

import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

final public class PushNotificationUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<PushNotificationUseCaseImpl> {
    /**
     * No instance is cached; each call resolves all ten dependencies and builds a new use case.
     */
    @Override
    public PushNotificationUseCaseImpl get() {
        return new PushNotificationUseCaseImpl(
            scope.get(ItchType.of(NotificationsRepository.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AzureNotificationHubsRepository.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(PushNotificationService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AuthenticationUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AssiduiteUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(MessagesUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationsUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(EvaluationUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(TokenStorageRepository.class), ItchQualifierValues.empty())
        );
    }
}
