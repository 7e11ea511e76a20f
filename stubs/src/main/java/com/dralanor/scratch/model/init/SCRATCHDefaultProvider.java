// Stand-in for the SCRATCH library's SCRATCHDefaultProvider (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * Supplies the default value of a model field; data holds the options of the field's default
 * annotation, such as "value".
 */
public interface SCRATCHDefaultProvider<V> {
    <T extends V> V provide(Class<T> clazz, Map<String, Object> data);
}
