/*
 * Builds a new DevoirsLeconsUseCaseImpl on each call to get. It resolves the DateFormatterService
 * and the EvaluationRepository from the inherited scope by type with empty qualifiers, in the
 * constructor's parameter order.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.EvaluationRepository;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class DevoirsLeconsUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<DevoirsLeconsUseCaseImpl> {

    @Override
    public DevoirsLeconsUseCaseImpl get() {
        return new DevoirsLeconsUseCaseImpl(scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(EvaluationRepository.class), ItchQualifierValues.empty()));
    }
}
