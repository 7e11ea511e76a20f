// Stand-in for the Itch library's ItchNamedPredicate (not obtainable): written from this project's callers.
package com.dralanor.itch.core.qualifier;

import com.dralanor.itch.core.ItchScope;

/**
 * A registration answers a lookup only when both carry the same ItchNamed value (or both none).
 */
public final class ItchNamedPredicate implements ItchScope.ProviderPredicate {
    @Override
    public boolean matches(ItchQualifierValues requested, ItchQualifierValues registered) {
        final Object requestedName = requested.value(ItchNamed.class, "value");
        final Object registeredName = registered.value(ItchNamed.class, "value");
        return requestedName == null ? registeredName == null : requestedName.equals(registeredName);
    }
}
