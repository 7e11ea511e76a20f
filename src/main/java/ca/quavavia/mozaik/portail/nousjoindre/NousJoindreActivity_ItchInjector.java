/*
 * Injects a NousJoindreActivity purely by delegating to the injector registered for
 * BaseControllerActivity; it sets no field of its own, so only the inherited fields are filled.
 */
package ca.quavavia.mozaik.portail.nousjoindre;

import ca.quavavia.mozaik.portail.base.BaseControllerActivity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class NousJoindreActivity_ItchInjector extends ItchInjector<NousJoindreActivity> {
    public NousJoindreActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(NousJoindreActivity target) {
        final ItchInjector<? super NousJoindreActivity> superFieldInjector = scope.getInjector(BaseControllerActivity.class);
        superFieldInjector.inject(target);
    }
}
