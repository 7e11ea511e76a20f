/*
 * Injects a NotificationSettingsActivity by handing it to the injector that the shared scope
 * returns for BaseControllerActivity.
 */
package ca.quavavia.mozaik.portail.settings;

import ca.quavavia.mozaik.portail.base.BaseControllerActivity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class NotificationSettingsActivity_ItchInjector extends ItchInjector<NotificationSettingsActivity> {

    public NotificationSettingsActivity_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final NotificationSettingsActivity activity) {
        // This injector adds no injection of its own for this subclass.
        this.scope.getInjector(BaseControllerActivity.class).inject(activity);
    }

}
