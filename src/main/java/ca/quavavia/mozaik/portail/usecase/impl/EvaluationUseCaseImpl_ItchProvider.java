/*
 * Builds a new EvaluationUseCaseImpl on each call to get. It resolves an EvaluationRepository, an
 * ApprentissageUseCase and an ItchDynamicPropertyResolver from the inherited scope by type with
 * empty qualifiers, and passes them to the constructor in that order.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.EvaluationRepository;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;

import com.dralanor.itch.core.property.ItchDynamicPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class EvaluationUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<EvaluationUseCaseImpl> {

    @Override
    public EvaluationUseCaseImpl get() {
        return new EvaluationUseCaseImpl(scope.get(ItchType.of(EvaluationRepository.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ApprentissageUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ItchDynamicPropertyResolver.class), ItchQualifierValues.empty()));
    }
}
