// Stand-in for the Itch library's ItchPropertyResolverCollection (not obtainable): written from this project's callers.
package com.dralanor.itch.core.property;

import java.util.ArrayList;
import java.util.List;

/** Several resolvers asked in order: the first that knows a property answers for it. */
public final class ItchPropertyResolverCollection extends ItchAbstractPropertyResolver {
    private final List<ItchPropertyResolver> resolvers;

    public ItchPropertyResolverCollection(List<? extends ItchPropertyResolver> resolvers) {
        this.resolvers = new ArrayList<>(resolvers);
    }

    @Override
    public boolean contains(String key) {
        for (ItchPropertyResolver resolver : resolvers) {
            if (resolver.contains(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public <T> T get(String key) {
        for (ItchPropertyResolver resolver : resolvers) {
            if (resolver.contains(key)) {
                return resolver.get(key);
            }
        }
        return null;
    }
}
