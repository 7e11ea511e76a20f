/*
 * Fills a BaseControllerActivity's view-model controller factory from an ItchScope, looked up by
 * type without qualifiers. It then passes the same instance to the BaseActivity injector from that
 * scope, so the connectivity service and configuration are set after this field.
 */
package ca.quavavia.mozaik.portail.base;

import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class BaseControllerActivity_ItchInjector extends ItchInjector<BaseControllerActivity> {
  public BaseControllerActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseControllerActivity instance) {
    instance.viewModelControllerFactory = scope.get(
        ItchType.of(AppViewModelControllerFactory.class),
        ItchQualifierValues.empty()
    );

    // Reached from subclass injectors such as AbsenceActivity's as well as directly.
    ItchInjector<BaseActivity> superInjector = scope.getInjector(BaseActivity.class);
    superInjector.inject(instance);
  }
}
