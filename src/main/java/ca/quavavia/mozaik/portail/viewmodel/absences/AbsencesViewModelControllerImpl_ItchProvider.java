/*
 * Creates a new AbsencesViewModelControllerImpl on each get call, resolving all seven constructor
 * dependencies from the provider's scope by type with empty qualifiers. It lets the Itch container
 * build the controller without the controller depending on the container itself.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;

public final class AbsencesViewModelControllerImpl_ItchProvider extends ItchNewInstanceProvider<AbsencesViewModelControllerImpl> {
  @Override
  public AbsencesViewModelControllerImpl get() {
    // Argument order mirrors the constructor parameters, so adding or reordering a constructor
    // parameter needs a matching scope lookup here.
    return new AbsencesViewModelControllerImpl(
      scope.get(ItchType.of(AssiduiteUseCase.class), ItchQualifierValues.empty()), 
      scope.get(ItchType.of(IndividuUseCase.class), ItchQualifierValues.empty()), 
      scope.get(ItchType.of(NotificationsUseCase.class), ItchQualifierValues.empty()), 
      scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()), 
      scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), 
      scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()), 
      scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty())
    );
  }
}
