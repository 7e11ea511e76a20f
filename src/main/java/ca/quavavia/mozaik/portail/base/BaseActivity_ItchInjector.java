/*
 * Fills a BaseActivity's connectivity service and configuration from an ItchScope, each looked up
 * by its type with an empty qualifier set. This is the last link of the activity injector chain:
 * unlike the subclass injectors it fetches no parent injector, so injection ends after these two
 * fields.
 */
package ca.quavavia.mozaik.portail.base;

import ca.quavavia.mozaik.portail.configuration.Configuration;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.ConnectivityServiceImpl;

public final class BaseActivity_ItchInjector extends ItchInjector<BaseActivity> {
  public BaseActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseActivity instance) {
    instance.connectivityService = scope.get(
        ItchType.of(ConnectivityServiceImpl.class),
        ItchQualifierValues.empty()
    );
    instance.configuration = scope.get(
        ItchType.of(Configuration.class),
        ItchQualifierValues.empty()
    );
  }
}
