/*
 * Dependency provider that builds a new AuthenticatedHttpErrorHandlingStrategy on each get(),
 * using the scope's unqualified authentication use case, service state use case and timer factory.
 */
package ca.quavavia.mozaik.portail.service.http;

import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

public final class AuthenticatedHttpErrorHandlingStrategy_ItchProvider extends ItchNewInstanceProvider<AuthenticatedHttpErrorHandlingStrategy> {
    @Override
    public AuthenticatedHttpErrorHandlingStrategy get() {
        // A new instance on each call means each strategy carries its own delay list, and so its
        // own two re-authentication attempts.
        return new AuthenticatedHttpErrorHandlingStrategy(scope.get(ItchType.of(AuthenticationUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ServiceStateUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHTimer.Factory.class), ItchQualifierValues.empty()));
    }
}
