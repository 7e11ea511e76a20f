/*
 * Dependency-injection provider that builds a new AbsencesViewModelImpl on each get(), passing the
 * unqualified LocalizedStringSource resolved from the scope.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AbsencesViewModelImpl_ItchProvider extends ItchNewInstanceProvider<AbsencesViewModelImpl> {

  @Override
  public AbsencesViewModelImpl get() {
    return new AbsencesViewModelImpl(
      scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty())
    );
  }
}
