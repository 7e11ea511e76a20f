/*
 * Injects a RootActivity by handing it to the injector that the shared scope holds for
 * BaseControllerActivity, adding no injection steps of its own.
 */
package ca.quavavia.mozaik.portail;

import ca.quavavia.mozaik.portail.base.BaseControllerActivity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class RootActivity_ItchInjector extends ItchInjector<RootActivity> {
    public RootActivity_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(RootActivity rootActivity) {
        scope.getInjector(BaseControllerActivity.class).inject(rootActivity);
    }
}
