// Stand-in for the SCRATCH library's SCRATCHMapBuilder (not obtainable): written from this project's callers.
package com.dralanor.scratch.core;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Builds a HashMap entry by entry. build() takes its key and value types from where the map goes,
 * so an untyped builder() chain can fill a Map&lt;String, Object&gt;.
 */
public final class SCRATCHMapBuilder<K, V> {
    private final Map<Object, Object> map = new HashMap<>();

    private SCRATCHMapBuilder() {
    }

    @Nonnull
    public static <K, V> SCRATCHMapBuilder<K, V> builder() {
        return new SCRATCHMapBuilder<>();
    }

    @Nonnull
    public SCRATCHMapBuilder<K, V> and(K key, V value) {
        map.put(key, value);
        return this;
    }

    /**
     * Returns a new map each call; later and() calls do not change maps already built.
     */
    @Nonnull
    @SuppressWarnings("unchecked")
    public <RK extends K, RV extends V> Map<RK, RV> build() {
        return (Map<RK, RV>) new HashMap<>(map);
    }
}
