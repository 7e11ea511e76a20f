/*
 * Lets the Itch container build a new LinkChildViewModelImpl each time get() is called. Each of
 * the three constructor dependencies is fetched from the scope by its type, with no qualifier.
 */
package ca.quavavia.mozaik.portail.viewmodel.linkchild;

import ca.quavavia.mozaik.portail.service.date.DateFormatterService;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class LinkChildViewModelImpl_ItchProvider extends ItchNewInstanceProvider<LinkChildViewModelImpl> {
    @Override
    public LinkChildViewModelImpl get() {
        // The arguments are listed in the same order as the constructor's parameters, so a change
        // to that signature must be mirrored here.
        return new LinkChildViewModelImpl(
                this.scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty())
        );
    }
}
