/*
 * Creates a new AvisAbsenceViewModelController on each get() call, resolving its four dependencies
 * from the Itch scope by type with empty qualifier values.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AvisAbsenceViewModelController_ItchProvider extends ItchNewInstanceProvider<AvisAbsenceViewModelController> {
    @Override
    public AvisAbsenceViewModelController get() {
        // Arguments follow the constructor order: assiduite use case, service state use case,
        // string source, then analytics. Because all four types differ, a misordered call fails to
        // compile.
        return new AvisAbsenceViewModelController(scope.get(ItchType.of(AssiduiteUseCase.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ServiceStateUseCase.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsUseCase.class), ItchQualifierValues.empty()));
    }
}
