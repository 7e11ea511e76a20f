/*
 * Creates the notifications controller for the Itch dependency scope, looking up each of its eight
 * constructor dependencies by type with an empty qualifier set, in the order of the constructor's
 * parameters.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;

public final class NotificationsViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<NotificationsViewModelControllerImpl> {
    @Override
    public NotificationsViewModelControllerImpl get() {
        // Each call to get builds a new controller, so screens never share paging or refresh
        // state; the IndividuUseCase lookup goes to the base class constructor.
        return new NotificationsViewModelControllerImpl(
                scope.get((ItchType.of(IndividuUseCase.class)), ItchQualifierValues.empty()),
                scope.get((ItchType.of(NotificationsUseCase.class)), ItchQualifierValues.empty()),
                scope.get((ItchType.of(AuthenticationUseCase.class)), ItchQualifierValues.empty()),
                scope.get((ItchType.of(LocalizedStringSource.class)), ItchQualifierValues.empty()),
                scope.get((ItchType.of(DateFormatterService.class)), ItchQualifierValues.empty()),
                scope.get((ItchType.of(SCRATCHDateProvider.class)), ItchQualifierValues.empty()),
                scope.get((ItchType.of(ItchPropertyResolver.class)), ItchQualifierValues.empty()),
                scope.get((ItchType.of(AnalyticsUseCase.class)), ItchQualifierValues.empty())
        );
    }
}
