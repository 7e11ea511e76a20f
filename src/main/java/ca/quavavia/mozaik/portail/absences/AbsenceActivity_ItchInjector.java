/*
 * Fills an AbsenceActivity's own field from an ItchScope by looking up the UI-thread dispatch
 * queue by type with an empty qualifier set. It then fetches the BaseControllerActivity injector
 * from the same scope and runs it on the same instance, so inherited fields are filled after the
 * subclass's own field.
 */
package ca.quavavia.mozaik.portail.absences;

import ca.quavavia.mozaik.portail.base.BaseControllerActivity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

public final class AbsenceActivity_ItchInjector extends ItchInjector<AbsenceActivity> {
  public AbsenceActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(AbsenceActivity instance) {
    instance.uiThreadDispatchQueue = scope.get(
        ItchType.of(UiThreadDispatchQueue.class),
        ItchQualifierValues.empty()
    );

    // Delegating upward keeps each injector limited to the fields its class declares; the
    // BaseControllerActivity injector continues the chain to BaseActivity.
    ItchInjector<BaseControllerActivity> superInjector = scope.getInjector(BaseControllerActivity.class);
    superInjector.inject(instance);
  }
}
