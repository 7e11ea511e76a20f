/*
 * Fills the injected fields of a MoreFragment from an ItchScope. It first sets
 * viewModelControllerFactory to the AppViewModelControllerFactory bound in the scope with no
 * qualifier. It then passes the same target to the injector registered for BaseFragment, so the
 * inherited fields are filled as well.
 */
package ca.quavavia.mozaik.portail.more;

import ca.quavavia.mozaik.portail.base.BaseFragment;
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class MoreFragment_ItchInjector extends ItchInjector<MoreFragment> {
    public MoreFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(MoreFragment target) {
        target.viewModelControllerFactory = scope.get(ItchType.of(AppViewModelControllerFactory.class), ItchQualifierValues.empty());

        final ItchInjector<? super MoreFragment> superFieldInjector = scope.getInjector(BaseFragment.class);
        superFieldInjector.inject(target);
    }
}
