/*
 * Builds a new OrganismesUseCaseImpl on every get call with the OrganismesRepository resolved from
 * the scope, and creating it also starts that instance's organismes request.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.OrganismesRepository;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class OrganismesUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<OrganismesUseCaseImpl> {
    @Override
    public OrganismesUseCaseImpl get() {
        return new OrganismesUseCaseImpl(
                scope.get(ItchType.of(OrganismesRepository.class), ItchQualifierValues.empty())
        );
    }
}
