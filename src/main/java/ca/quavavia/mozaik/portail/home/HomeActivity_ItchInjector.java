/*
 * Injects a HomeActivity. It sets uiThreadDispatchQueue and notificationsUseCase from the scope,
 * each looked up by type with an empty qualifier. It then hands the same activity to the
 * BaseControllerActivity injector so the inherited fields are filled too.
 */
package ca.quavavia.mozaik.portail.home;

import ca.quavavia.mozaik.portail.base.BaseControllerActivity;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

public final class HomeActivity_ItchInjector extends ItchInjector<HomeActivity> {
    public HomeActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(HomeActivity activity) {
        activity.uiThreadDispatchQueue = scope.get(ItchType.of(UiThreadDispatchQueue.class), ItchQualifierValues.empty());
        activity.notificationsUseCase = scope.get(ItchType.of(NotificationsUseCase.class), ItchQualifierValues.empty());
        scope.getInjector(BaseControllerActivity.class).inject(activity);
    }
}
