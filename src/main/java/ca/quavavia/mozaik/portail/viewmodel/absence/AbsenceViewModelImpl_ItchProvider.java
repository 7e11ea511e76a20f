/*
 * Supplies the injection framework with a new AbsenceViewModelImpl on every get(), resolving its
 * LocalizedStringSource and DateFormatterService from the scope with empty qualifiers, in the
 * constructor's argument order.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final  class AbsenceViewModelImpl_ItchProvider extends ItchNewInstanceProvider<AbsenceViewModelImpl> {

    @Override
    public AbsenceViewModelImpl get() {
        return new AbsenceViewModelImpl(
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()));
    }
}
