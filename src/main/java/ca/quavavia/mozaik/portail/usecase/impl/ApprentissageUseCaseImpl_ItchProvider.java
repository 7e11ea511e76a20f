/*
 * Itch provider that constructs a new ApprentissageUseCaseImpl on every get, resolving
 * EvaluationRepository and ItchDynamicPropertyResolver from the scope without qualifiers; each
 * instance therefore starts with its own empty subject cache.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.EvaluationRepository;

import com.dralanor.itch.core.property.ItchDynamicPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ApprentissageUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<ApprentissageUseCaseImpl> {
  @Override
  public ApprentissageUseCaseImpl get() {
    return new ApprentissageUseCaseImpl(
      scope.get(ItchType.of(EvaluationRepository.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(ItchDynamicPropertyResolver.class), ItchQualifierValues.empty())
    );
  }
}
