/*
 * Injects a HorairesFragment. It assigns viewModelControllerFactory from the scope, looked up as
 * AppViewModelControllerFactory with an empty qualifier. It then delegates to the BaseFragment
 * injector from the same scope for the fields the fragment inherits.
 */
package ca.quavavia.mozaik.portail.horaires;

import ca.quavavia.mozaik.portail.base.BaseFragment;
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HorairesFragment_ItchInjector extends ItchInjector<HorairesFragment> {
    public HorairesFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(HorairesFragment injectable) {
        injectable.viewModelControllerFactory = scope.get(ItchType.of(AppViewModelControllerFactory.class), ItchQualifierValues.empty());
        scope.getInjector(BaseFragment.class).inject(injectable);

    }
}
