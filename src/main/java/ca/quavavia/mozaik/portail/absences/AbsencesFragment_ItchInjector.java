/*
 * Fills an AbsencesFragment's view-model controller factory from an ItchScope, looked up by type
 * with no qualifiers. It then obtains the BaseFragment injector from the scope and applies it to
 * the same instance, so the base fragment's fields are set after this one.
 */
package ca.quavavia.mozaik.portail.absences;

import ca.quavavia.mozaik.portail.base.BaseFragment;
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AbsencesFragment_ItchInjector extends ItchInjector<AbsencesFragment> {
  public AbsencesFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(AbsencesFragment instance) {
    instance.viewModelControllerFactory = scope.get(
        ItchType.of(AppViewModelControllerFactory.class),
        ItchQualifierValues.empty()
    );

    // BaseFragment's injector calls no parent injector, so the fragment chain stops there.
    ItchInjector<BaseFragment> superInjector = scope.getInjector(BaseFragment.class);
    superInjector.inject(instance);
  }
}
