/*
 * Fills in a MatieresActivity's dependencies by handing it to the injector that the scope returns
 * for BaseControllerActivity; it sets no fields of its own.
 */
package ca.quavavia.mozaik.portail.evaluations.matieres;

import ca.quavavia.mozaik.portail.base.BaseControllerActivity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class MatieresActivity_ItchInjector extends ItchInjector<MatieresActivity> {
    public MatieresActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(MatieresActivity injectable) {
        scope.getInjector(BaseControllerActivity.class).inject(injectable);

    }
}
