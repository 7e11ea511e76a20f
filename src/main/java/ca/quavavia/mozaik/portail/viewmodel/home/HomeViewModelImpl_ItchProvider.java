/*
 * Creates a new HomeViewModelImpl on each get() call. It takes the string source, the
 * notifications use case and the authentication use case from the scope by type, with empty
 * qualifiers, in the constructor's parameter order.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HomeViewModelImpl_ItchProvider extends ItchNewInstanceProvider<HomeViewModelImpl> {
  @Override
  public HomeViewModelImpl get() {
    return new HomeViewModelImpl(
      scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(NotificationsUseCase.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(AuthenticationUseCase.class), ItchQualifierValues.empty())
    );
  }
}
