/*
 * Creates MoreViewModelImpl for the Itch container, taking the string source and the device use
 * case from the scope without qualifiers.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.usecase.DeviceUseCase;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MoreViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MoreViewModelImpl> {

    @Override
    public MoreViewModelImpl get() {
        return new MoreViewModelImpl(scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(DeviceUseCase.class), ItchQualifierValues.empty()));
    }
}
