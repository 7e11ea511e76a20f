package ca.quavavia.mozaik.portail.viewmodel;

import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerFactory;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Builds the factory on top of the generic controller factory found in the scope.
 */
public final class AppViewModelControllerFactoryImpl_ItchProvider extends ItchNewInstanceProvider<AppViewModelControllerFactoryImpl> {
    @Override
    public AppViewModelControllerFactoryImpl get() {
        // A new factory is built on every call, and the generic controller factory is looked up in
        // the scope each time under an empty qualifier.
        return new AppViewModelControllerFactoryImpl(
            scope.get(ItchType.of(ViewModelControllerFactory.class), ItchQualifierValues.empty())
        );
    }
}
