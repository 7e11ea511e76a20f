/*
 * Creates MoreViewModelControllerImpl for the Itch container. It resolves each of the controller's
 * nine dependencies from the current scope, with no qualifiers, and passes them in the
 * constructor's parameter order.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.EvaluationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MoreViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<MoreViewModelControllerImpl> {

    @Override
    public MoreViewModelControllerImpl get() {
        // Every constructor parameter has a distinct type, so each lookup here maps to exactly one
        // argument. Adding or removing a constructor parameter requires a matching change to this
        // list.
        return new MoreViewModelControllerImpl(scope.get(ItchType.of(IndividuUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AuthenticationUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(NotificationsUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AnalyticsUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ApprentissageUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(EvaluationUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Configuration.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty()));
    }
}
