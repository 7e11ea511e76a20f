/*
 * Creates a fresh HorairesViewModelImpl on each get() call, passing the LocalizedStringSource
 * resolved from the scope by type with an empty qualifier.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HorairesViewModelImpl_ItchProvider extends ItchNewInstanceProvider<HorairesViewModelImpl> {
    @Override public HorairesViewModelImpl get() {
        return new HorairesViewModelImpl(
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
    }
}
