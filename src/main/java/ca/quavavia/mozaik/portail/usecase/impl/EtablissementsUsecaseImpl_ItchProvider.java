/*
 * Builds a new EtablissementsUsecaseImpl on each call to get. It resolves the EcolesRepository and
 * the ServiceDeGardeRepository from the inherited scope by type with empty qualifiers. Being in
 * the same package lets it reach the package-private constructor.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.EcolesRepository;
import ca.quavavia.mozaik.portail.repository.ServiceDeGardeRepository;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class EtablissementsUsecaseImpl_ItchProvider extends ItchNewInstanceProvider<EtablissementsUsecaseImpl> {

    @Override
    public EtablissementsUsecaseImpl get() {
        return new EtablissementsUsecaseImpl(scope.get(ItchType.of(EcolesRepository.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ServiceDeGardeRepository.class), ItchQualifierValues.empty()));
    }
}
