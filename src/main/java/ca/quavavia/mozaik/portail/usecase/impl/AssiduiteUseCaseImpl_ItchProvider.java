/*
 * Registers a factory that builds a fresh AssiduiteUseCaseImpl on each get, taking the
 * AssiduiteRepository from the injection scope under an empty qualifier and passing it to the
 * package-private constructor.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AssiduiteUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<ca.quavavia.mozaik.portail.usecase.impl.AssiduiteUseCaseImpl> {
  @Override
  public ca.quavavia.mozaik.portail.usecase.impl.AssiduiteUseCaseImpl get() {
    return new ca.quavavia.mozaik.portail.usecase.impl.AssiduiteUseCaseImpl(scope.get(ItchType.of(ca.quavavia.mozaik.portail.repository.AssiduiteRepository.class), ItchQualifierValues.empty()));
  }
}
