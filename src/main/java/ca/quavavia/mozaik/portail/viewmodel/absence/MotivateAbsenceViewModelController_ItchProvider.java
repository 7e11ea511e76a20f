/*
 * Creates a new MotivateAbsenceViewModelController on each get() call, pulling its six
 * dependencies from the Itch scope, each looked up by type alone with empty qualifier values.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MotivateAbsenceViewModelController_ItchProvider extends ItchNewInstanceProvider<MotivateAbsenceViewModelController> {
    @Override
    public MotivateAbsenceViewModelController get() {
        // Arguments follow the constructor order: assiduite use case, service state use case, date
        // formatter, string source, analytics, then property resolver. Because each type differs,
        // a misordered call fails to compile rather than wiring the wrong object.
        return new MotivateAbsenceViewModelController(scope.get(ItchType.of(AssiduiteUseCase.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ServiceStateUseCase.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsUseCase.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty()));
    }
}
