/*
 * Builds a fresh IndividuUseCaseImpl each time get is called, looking up its five dependencies in
 * the scope by type with empty qualifiers.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.IndividuRepository;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;
import ca.quavavia.mozaik.portail.repository.UserPreferencesRepository;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;

import com.dralanor.itch.core.property.ItchDynamicPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class IndividuUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<IndividuUseCaseImpl>
{
    @Override
    public IndividuUseCaseImpl get()
    {
        // The arguments follow the constructor's order; because the constructor subscribes to the
        // authentication state, every instance built here adds its own subscription.
        return new IndividuUseCaseImpl(
            scope.get(
                    ItchType.of(IndividuRepository.class),
                    ItchQualifierValues.empty()
                ),
            scope.get(
                    ItchType.of(UserPreferencesRepository.class),
                    ItchQualifierValues.empty()
                ),
            scope.get(
                    ItchType.of(ItchDynamicPropertyResolver.class),
                    ItchQualifierValues.empty()
                ),
            scope.get(
                    ItchType.of(AuthenticationUseCase.class),
                    ItchQualifierValues.empty()
                ),
            scope.get(
                    ItchType.of(TokenStorageRepository.class),
                    ItchQualifierValues.empty()
                )
        );
    }
}
