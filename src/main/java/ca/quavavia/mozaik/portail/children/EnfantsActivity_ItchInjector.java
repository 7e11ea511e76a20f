package ca.quavavia.mozaik.portail.children;

import ca.quavavia.mozaik.portail.base.BaseActivity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

/**
 * Injects nothing of its own; every dependency comes from the BaseActivity injector.
 */
public final class EnfantsActivity_ItchInjector extends ItchInjector<EnfantsActivity> {
    public EnfantsActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(EnfantsActivity instance) {
        // The activity sets no fields of its own, so the BaseActivity injector does all the work.
        scope.getInjector(BaseActivity.class).inject(instance);
    }
}
