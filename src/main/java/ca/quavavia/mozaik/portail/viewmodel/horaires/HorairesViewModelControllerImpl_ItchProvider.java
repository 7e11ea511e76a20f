/*
 * Builds a new HorairesViewModelControllerImpl on each get() call, pulling its four collaborators
 * from the inherited scope by type with empty qualifiers.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.PeriodesHoraireUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HorairesViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<HorairesViewModelControllerImpl> {
    @Override public HorairesViewModelControllerImpl get() {
        // The lookups follow the constructor's parameter order: IndividuUseCase,
        // PeriodesHoraireUseCase, LocalizedStringSource, DateFormatterService.
        return new HorairesViewModelControllerImpl(
            scope.get(ItchType.of(IndividuUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(PeriodesHoraireUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()));
    }
}
