/*
 * Itch provider that creates a new ApplicationUseCaseImpl on every get, resolving
 * ApplicationRepository from the scope without a qualifier; it shares the package, so it can reach
 * the package-private constructor.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.repository.ApplicationRepository;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ApplicationUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<ApplicationUseCaseImpl> {
  @Override
  public ApplicationUseCaseImpl get() {
    return new ApplicationUseCaseImpl(
      scope.get(ItchType.of(ApplicationRepository.class), ItchQualifierValues.empty())
    );
  }
}
