/*
 * Builds a new HomeViewModelControllerImpl on every get() call by fetching each of its twelve
 * constructor arguments from the inherited scope. Each lookup passes only the argument's type and
 * an empty qualifier set.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService;
import ca.quavavia.mozaik.portail.repository.UserPreferencesRepository;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.DeviceUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.PushNotificationUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UIQueue;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Extends the new-instance provider, and get() calls new each time, so callers never share a
 * controller through this provider.
 */
public final class HomeViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<HomeViewModelControllerImpl> {
  @Override
  public HomeViewModelControllerImpl get() {
    // The lookups must stay in the same order as the constructor's parameters, so a change to the
    // constructor signature needs the same change here.
    return new HomeViewModelControllerImpl(
      scope.get(ItchType.of(DeviceUseCase.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(IndividuUseCase.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(ServiceStateUseCase.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(AuthenticationUseCase.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(NotificationsUseCase.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(UserPreferencesRepository.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(PushNotificationUseCase.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(PushNotificationService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(AnalyticsUseCase.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(UIQueue.class), ItchQualifierValues.empty())
    );
  }
}
