/*
 * Creates a new NotifyAbsenceViewModelController on every get() call. Each of its six constructor
 * dependencies is looked up by type from the inherited scope, with empty qualifiers.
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

public final class NotifyAbsenceViewModelController_ItchProvider extends ItchNewInstanceProvider<NotifyAbsenceViewModelController>
{
    @Override
    public NotifyAbsenceViewModelController get()
    {
        // Lookups run in constructor parameter order: assiduite use case, service state use case,
        // date formatter, localized strings, analytics, then property resolver. If the
        // constructor's parameters change, these lookups must change to match.
        return new NotifyAbsenceViewModelController(scope.get(ItchType.of(AssiduiteUseCase.class),ItchQualifierValues.empty()),scope.get(ItchType.of(ServiceStateUseCase.class),ItchQualifierValues.empty()),scope.get(ItchType.of(DateFormatterService.class),ItchQualifierValues.empty()),scope.get(ItchType.of(LocalizedStringSource.class),ItchQualifierValues.empty()),scope.get(ItchType.of(AnalyticsUseCase.class),ItchQualifierValues.empty()),scope.get(ItchType.of(ItchPropertyResolver.class),ItchQualifierValues.empty()));
    }
}
