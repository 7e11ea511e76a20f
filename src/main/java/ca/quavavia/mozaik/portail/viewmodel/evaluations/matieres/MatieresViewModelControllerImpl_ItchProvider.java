/*
 * Builds a new MatieresViewModelControllerImpl on every get() call, taking all six constructor
 * arguments from the inherited scope by their class with an empty qualifier.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MatieresViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<MatieresViewModelControllerImpl> {
    @Override
    public MatieresViewModelControllerImpl get() {
        // The six lookups run left to right in the constructor's parameter order, so reordering
        // the constructor's parameters means reordering these calls to match; no controller is
        // reused between calls.
        return new MatieresViewModelControllerImpl(
            scope.get(ItchType.of(ServiceStateUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ApprentissageUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(IndividuUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationsUseCase.class), ItchQualifierValues.empty())
        );
    }
}
