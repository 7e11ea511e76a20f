/*
 * Creates a new MatieresViewModelImpl on each get() call, passing it the LocalizedStringSource
 * resolved from the inherited scope by its class with an empty qualifier.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MatieresViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MatieresViewModelImpl> {
    @Override
    public MatieresViewModelImpl get() {
        return new MatieresViewModelImpl(
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty())
        );
    }
}
