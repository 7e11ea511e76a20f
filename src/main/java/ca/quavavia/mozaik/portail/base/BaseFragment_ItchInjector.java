/*
 * Fills a BaseFragment's UI-thread dispatch queue and its firebaseAnalytics field from an
 * ItchScope, each looked up by type with an empty qualifier set. The field named firebaseAnalytics
 * receives the scope's GoogleTracker. No parent injector is called, so this ends the fragment
 * chain.
 */
package ca.quavavia.mozaik.portail.base;

import ca.quavavia.mozaik.portail.analytics.GoogleTracker;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

public final class BaseFragment_ItchInjector extends ItchInjector<BaseFragment> {
  public BaseFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseFragment instance) {
    instance.uiThreadDispatchQueue = scope.get(
        ItchType.of(UiThreadDispatchQueue.class),
        ItchQualifierValues.empty()
    );
    instance.firebaseAnalytics = scope.get(
        ItchType.of(GoogleTracker.class),
        ItchQualifierValues.empty()
    );
  }
}
