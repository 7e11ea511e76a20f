/*
 * Injector for AndroidBootstrapper whose inject does nothing: it sets no fields and calls no
 * parent injector.
 */
package ca.quavavia.mozaik.portail.bootstrap;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class AndroidBootstrapper_ItchInjector extends ItchInjector<AndroidBootstrapper> {
  public AndroidBootstrapper_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(AndroidBootstrapper instance) {
  }
}
