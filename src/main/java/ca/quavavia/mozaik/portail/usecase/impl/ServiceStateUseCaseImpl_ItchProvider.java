/*
 * Creates a new ServiceStateUseCaseImpl for each get call, with the repository and analytics use
 * case taken from the scope.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.ServiceStateRepository;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

final public class ServiceStateUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<ServiceStateUseCaseImpl> {
    @Override
    public ServiceStateUseCaseImpl get() {
        // The two-argument constructor is used, so the default 60-second polling interval applies.
        return new ServiceStateUseCaseImpl(
            scope.get(ItchType.of(ServiceStateRepository.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AnalyticsUseCase.class), ItchQualifierValues.empty())
        );
    }
}
