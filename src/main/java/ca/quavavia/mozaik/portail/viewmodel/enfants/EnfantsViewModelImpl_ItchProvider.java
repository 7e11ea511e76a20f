/*
 * Creates a new EnfantsViewModelImpl on each get, resolving the string source and property
 * resolver from the scope by type with empty qualifiers.
 */
package ca.quavavia.mozaik.portail.viewmodel.enfants;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Provider for creating the view model with injected dependencies.
 */
public final class EnfantsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<EnfantsViewModelImpl> {
    @Override
    public EnfantsViewModelImpl get() {
        return new EnfantsViewModelImpl(
                this.scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty())
        );
    }
}
