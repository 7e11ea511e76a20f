/*
 * Fills the injected fields of a NotificationsFragment from an ItchScope.
 * viewModelControllerFactory gets the unqualified AppViewModelControllerFactory binding, and the
 * BaseFragment injector then fills the inherited fields.
 */
package ca.quavavia.mozaik.portail.notifications;

import ca.quavavia.mozaik.portail.base.BaseFragment;
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class NotificationsFragment_ItchInjector extends ItchInjector<NotificationsFragment> {
    public NotificationsFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(NotificationsFragment target) {
        target.viewModelControllerFactory = scope.get(ItchType.of(AppViewModelControllerFactory.class), ItchQualifierValues.empty());

        // Without this step, every field declared on BaseFragment would be left uninjected.
        final ItchInjector<? super NotificationsFragment> superFieldInjector = scope.getInjector(BaseFragment.class);
        superFieldInjector.inject(target);
    }
}
