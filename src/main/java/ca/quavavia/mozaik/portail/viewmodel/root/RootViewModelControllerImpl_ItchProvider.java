/*
 * Builds a new RootViewModelControllerImpl from eleven collaborators, each looked up in the
 * inherited scope by its type with an empty qualifier set. The get method creates a new controller
 * every time it is called rather than returning a kept one. Arguments are passed by position, so
 * their order here must match the parameter order of the RootViewModelControllerImpl constructor.
 */
package ca.quavavia.mozaik.portail.viewmodel.root;

import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.ApplicationUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.EtablissementsUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.PushNotificationUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UIQueue;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class RootViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<RootViewModelControllerImpl> {
  @Override
  public RootViewModelControllerImpl get() {
    // Java evaluates all eleven lookups left to right before the constructor runs, so if any
    // lookup throws, no controller is created.
    return new RootViewModelControllerImpl(
    		scope.get(ItchType.of(ApplicationUseCase.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(ServiceStateUseCase.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(IndividuUseCase.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(AuthenticationUseCase.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(AnalyticsUseCase.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(NotificationsUseCase.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(LocalizedStringSource.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(UIQueue.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(Configuration.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(PushNotificationUseCase.class),ItchQualifierValues.empty()),
    		scope.get(ItchType.of(EtablissementsUseCase.class),ItchQualifierValues.empty())
    		);
  }
}
