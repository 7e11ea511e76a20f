/*
 * Supplies PeriodesHoraireUseCaseImpl to the Itch injection scope, building a new instance on
 * every get() call. The scope resolves each of the five collaborators by type with empty
 * qualifiers.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.DevoirsLeconsUseCase;
import ca.quavavia.mozaik.portail.usecase.HorairesUseCase;
import ca.quavavia.mozaik.portail.usecase.RetenuesUseCase;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

@SuppressWarnings({"all", "unchecked", "rawtypes"})
public final class PeriodesHoraireUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<PeriodesHoraireUseCaseImpl>{
  @Override
  public PeriodesHoraireUseCaseImpl get() {
    // Arguments are resolved in the order the constructor declares them, so reordering the
    // constructor's parameters requires updating these lookups.
    return new PeriodesHoraireUseCaseImpl(scope.get(ItchType.of(HorairesUseCase.class), ItchQualifierValues.empty()),scope.get(ItchType.of(DevoirsLeconsUseCase.class), ItchQualifierValues.empty()),scope.get(ItchType.of(RetenuesUseCase.class), ItchQualifierValues.empty()),scope.get(ItchType.of(AssiduiteUseCase.class), ItchQualifierValues.empty()),scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()));
  }
}
