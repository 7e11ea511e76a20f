// Stand-in for the Itch library's ItchSimplePropertyResolver (not obtainable): written from this project's callers.
package com.dralanor.itch.core.property;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Fixed properties, set once through the builder. */
public final class ItchSimplePropertyResolver extends ItchAbstractPropertyResolver {
    private final Map<String, Object> properties;

    private ItchSimplePropertyResolver(Map<String, Object> properties) {
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }

    public static Builder builder() {
        return new Builder();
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

    public static final class Builder {
        private final Map<String, Object> properties = new LinkedHashMap<>();

        private Builder() {
        }

        public Builder add(String key, Object value) {
            properties.put(key, value);
            return this;
        }

        public ItchSimplePropertyResolver build() {
            return new ItchSimplePropertyResolver(properties);
        }
    }
}
