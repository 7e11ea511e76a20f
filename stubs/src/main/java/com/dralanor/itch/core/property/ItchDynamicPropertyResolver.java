// Stand-in for the Itch library's ItchDynamicPropertyResolver (not obtainable): written from this project's callers.
package com.dralanor.itch.core.property;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Properties that may be set or changed at run time (thread-safe). */
public final class ItchDynamicPropertyResolver extends ItchAbstractPropertyResolver {
    private final Map<String, Object> properties;

    public ItchDynamicPropertyResolver(Map<String, Object> initialProperties) {
        this.properties = Collections.synchronizedMap(new HashMap<>(initialProperties));
    }

    public void put(String key, Object value) {
        properties.put(key, value);
    }

    @Override
    public boolean contains(String key) {
        return properties.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) properties.get(key);
    }
}
