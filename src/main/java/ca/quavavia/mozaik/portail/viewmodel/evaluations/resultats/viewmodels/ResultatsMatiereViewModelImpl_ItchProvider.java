/*
 * Creates a new ResultatsMatiereViewModelImpl on every get(), resolving its LocalizedStringSource
 * from the provider's scope with empty qualifiers, so each request gets its own instance.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ResultatsMatiereViewModelImpl_ItchProvider extends ItchNewInstanceProvider<ResultatsMatiereViewModelImpl> {
  @Override
  public ResultatsMatiereViewModelImpl get() {
    return new ResultatsMatiereViewModelImpl(scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
  }
}
