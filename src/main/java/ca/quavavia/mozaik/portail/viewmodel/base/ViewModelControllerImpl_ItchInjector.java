/*
 * Itch injector for ViewModelControllerImpl components, bound to the given ItchScope; inject has
 * no statements and leaves the component unchanged.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

/**
 * Source for injection for "ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerImpl" implementations
 */
public final class ViewModelControllerImpl_ItchInjector extends ItchInjector<ViewModelControllerImpl> {

    public ViewModelControllerImpl_ItchInjector(final ItchScope scope) {
        super(scope);
    }


    @Override
    public void inject(final ViewModelControllerImpl component) {

    }
}
