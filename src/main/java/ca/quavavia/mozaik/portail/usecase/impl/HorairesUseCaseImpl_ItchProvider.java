package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.GrilleHoraireRepository;
import ca.quavavia.mozaik.portail.repository.HorairesRepository;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Creates a new HorairesUseCaseImpl each time; argument order matches the constructor: horaires,
 * grille, date formatter.
 */
public final class HorairesUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<HorairesUseCaseImpl> {

    @Override
    public HorairesUseCaseImpl get() {
        return new HorairesUseCaseImpl(scope.get(ItchType.of(HorairesRepository.class), ItchQualifierValues.empty()), scope.get(ItchType.of(GrilleHoraireRepository.class), ItchQualifierValues.empty()), scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()));
    }
}
