/*
 * Builds a new DonneesAnnuellesUseCaseImpl on each call to get, resolving its
 * DonneesAnnuellesRepository from the inherited scope by type with empty qualifiers.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.DonneesAnnuellesRepository;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class DonneesAnnuellesUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<DonneesAnnuellesUseCaseImpl> {

    @Override
    public DonneesAnnuellesUseCaseImpl get() {
        return new DonneesAnnuellesUseCaseImpl(scope.get(ItchType.of(DonneesAnnuellesRepository.class), ItchQualifierValues.empty()));
    }
}
