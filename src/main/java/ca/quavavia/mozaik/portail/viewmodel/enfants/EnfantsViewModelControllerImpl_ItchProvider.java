/*
 * Creates a new EnfantsViewModelControllerImpl on each get, looking up its five dependencies in
 * the scope by type with empty qualifiers.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Provider for creating the view model controller with injected dependencies.
 */
public final class EnfantsViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<EnfantsViewModelControllerImpl> {
    @Override
    public EnfantsViewModelControllerImpl get() {
        // Arguments follow the constructor's order: service state, authentication, individu,
        // strings, configuration. Building the controller also runs the authentication init.
        return new EnfantsViewModelControllerImpl(
                this.scope.get(ItchType.of(ServiceStateUseCase.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(AuthenticationUseCase.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(IndividuUseCase.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(Configuration.class), ItchQualifierValues.empty())
        );
    }
}
