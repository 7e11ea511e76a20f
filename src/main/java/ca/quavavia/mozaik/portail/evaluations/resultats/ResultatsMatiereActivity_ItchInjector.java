/*
 * Injects a ResultatsMatiereActivity. It first sets the activity's uiThreadDispatchQueue from the
 * scope, looked up by type with an empty qualifier. It then passes the same instance to the
 * BaseControllerActivity injector, which fills the inherited fields.
 */
package ca.quavavia.mozaik.portail.evaluations.resultats;

import ca.quavavia.mozaik.portail.base.BaseControllerActivity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

public final class ResultatsMatiereActivity_ItchInjector extends ItchInjector<ResultatsMatiereActivity> {
    public ResultatsMatiereActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ResultatsMatiereActivity injectable) {
        injectable.uiThreadDispatchQueue = scope.get(ItchType.of(UiThreadDispatchQueue.class), ItchQualifierValues.empty());
        scope.getInjector(BaseControllerActivity.class).inject(injectable);
    }
}
