/*
 * Creates a new LinkChildViewModelControllerImpl on each get() call. It looks up each of the six
 * constructor dependencies in the scope by type with empty qualifiers and passes them in the
 * constructor's parameter order. Each call returns a new instance with its own subscriptions.
 */
package ca.quavavia.mozaik.portail.viewmodel.linkchild;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.OrganismesUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

@SuppressWarnings("unchecked")
public final class LinkChildViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<LinkChildViewModelControllerImpl> {
    @Override
    public LinkChildViewModelControllerImpl get() {
        // The argument order must follow the constructor: individual, service state,
        // organizations, authentication, string source, then date formatter.
        return new LinkChildViewModelControllerImpl(
            scope.get(ItchType.of(IndividuUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ServiceStateUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(OrganismesUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AuthenticationUseCase.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty())
        );
    }
}
