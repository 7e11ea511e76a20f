// Stand-in for the SCRATCH library's SCRATCHDefaultProviderEnum (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * The constant of the given enum named by "value"; a missing or unknown name throws
 * IllegalArgumentException.
 */
@SuppressWarnings("rawtypes")
public class SCRATCHDefaultProviderEnum implements SCRATCHDefaultProvider<Enum> {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Enum> T provide(Class<T> clazz, Map<String, Object> data) {
        Object value = data == null ? null : data.get("value");
        if (value == null) {
            throw new IllegalArgumentException("No default constant given for " + clazz.getName());
        }
        if (clazz.isInstance(value)) {
            return clazz.cast(value);
        }
        return (T) Enum.valueOf(clazz, value.toString());
    }
}
