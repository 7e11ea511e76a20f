/*
 * Creates a new RootViewModelImpl on each get call, passing it the LocalizedStringSource resolved
 * from the inherited scope by type with no qualifiers.
 */
package ca.quavavia.mozaik.portail.viewmodel.root;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class RootViewModelImpl_ItchProvider extends ItchNewInstanceProvider<RootViewModelImpl> {
  @Override
  public RootViewModelImpl get() {
    return new RootViewModelImpl(
    		scope.get(ItchType.of(LocalizedStringSource.class),ItchQualifierValues.empty())
    		);
  }
}
