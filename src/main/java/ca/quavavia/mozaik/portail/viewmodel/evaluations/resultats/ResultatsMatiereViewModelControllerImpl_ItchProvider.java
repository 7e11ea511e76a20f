/*
 * Supplies ResultatsMatiereViewModelControllerImpl to the Itch injection container. Each get()
 * call builds a new controller, resolving all seven dependencies from scope by type with empty
 * qualifiers. They are passed in the order of the controller's constructor parameters, so that
 * constructor and this call must change together.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;
import ca.quavavia.mozaik.portail.usecase.EvaluationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;

import com.dralanor.circumflex.LocalizedStringSource;

/**
 * Silences the duplicate-code inspection, since each dependency repeats the same scope.get
 * pattern.
 */
@SuppressWarnings("Duplicates")
public final class ResultatsMatiereViewModelControllerImpl_ItchProvider extends
        com.dralanor.itch.core.provider.ItchNewInstanceProvider<ResultatsMatiereViewModelControllerImpl> {

  @Override
  public ResultatsMatiereViewModelControllerImpl get() {
    // Each lookup is keyed on a class token plus an empty qualifier set, so the scope must hold an
    // unqualified binding for each of these seven types. EvaluationUseCase comes third and
    // DateFormatterService fourth, which matches the constructor's parameter order, not the order
    // of its fields.
    return new ResultatsMatiereViewModelControllerImpl(
                    scope.get(
                                    com.dralanor.itch.core.type.ItchType.of(ServiceStateUseCase.class),
                                    com.dralanor.itch.core.qualifier.ItchQualifierValues.empty()),
                    scope.get(
                                    com.dralanor.itch.core.type.ItchType.of(LocalizedStringSource.class),
                                    com.dralanor.itch.core.qualifier.ItchQualifierValues.empty()),
                    scope.get(
                                    com.dralanor.itch.core.type.ItchType.of(EvaluationUseCase.class),
                                    com.dralanor.itch.core.qualifier.ItchQualifierValues.empty()),
                    scope.get(
                                    com.dralanor.itch.core.type.ItchType.of(DateFormatterService.class),
                                    com.dralanor.itch.core.qualifier.ItchQualifierValues.empty()),
                    scope.get(
                                    com.dralanor.itch.core.type.ItchType.of(IndividuUseCase.class),
                                    com.dralanor.itch.core.qualifier.ItchQualifierValues.empty()),
                    scope.get(
                                    com.dralanor.itch.core.type.ItchType.of(ApprentissageUseCase.class),
                                    com.dralanor.itch.core.qualifier.ItchQualifierValues.empty()),
                    scope.get(
                                    com.dralanor.itch.core.type.ItchType.of(NotificationsUseCase.class),
                                    com.dralanor.itch.core.qualifier.ItchQualifierValues.empty()));

  }

}
