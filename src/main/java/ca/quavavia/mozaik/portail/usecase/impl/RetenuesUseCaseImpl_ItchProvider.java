/*
 * Creates a new RetenuesUseCaseImpl for each get call, with its repository resolved from the scope
 * by type.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.RetenuesRepository;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

final public class RetenuesUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<RetenuesUseCaseImpl> {
    @Override
    public RetenuesUseCaseImpl get() {
        return new RetenuesUseCaseImpl(
            scope.get(ItchType.of(RetenuesRepository.class), ItchQualifierValues.empty())
        );
    }
}
