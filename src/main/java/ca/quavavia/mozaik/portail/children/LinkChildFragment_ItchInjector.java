package ca.quavavia.mozaik.portail.children;

import ca.quavavia.mozaik.portail.base.BaseFragment;
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Sets LinkChildFragment's factory field, then delegates to the BaseFragment injector for the
 * inherited ones. The presenter is not injected: the host activity sets it.
 */
public final class LinkChildFragment_ItchInjector extends ItchInjector<LinkChildFragment> {
  public LinkChildFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(LinkChildFragment instance) {
    // Looked up by type alone, with no qualifier, so the scope must hold an
    // AppViewModelControllerFactory.
    instance.viewModelControllerFactory = scope.get(
        ItchType.of(AppViewModelControllerFactory.class),
        ItchQualifierValues.empty()
    );

    // Inherited fields are set last, after this class's own field.
    ItchInjector<BaseFragment> superInjector = scope.getInjector(BaseFragment.class);
    superInjector.inject(instance);
  }
}
