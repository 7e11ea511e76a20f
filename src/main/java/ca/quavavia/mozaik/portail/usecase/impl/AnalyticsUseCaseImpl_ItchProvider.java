/*
 * Itch provider that builds a new AnalyticsUseCaseImpl on every get call, resolving its
 * GoogleTracker from the scope with no qualifier.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.analytics.GoogleTracker;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AnalyticsUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<AnalyticsUseCaseImpl> {
  @Override
  public AnalyticsUseCaseImpl get() {
    return new AnalyticsUseCaseImpl(
      scope.get(ItchType.of(GoogleTracker.class), ItchQualifierValues.empty())
    );
  }
}
