// Stand-in for the SCRATCH library's SCRATCHDefaultProviderBoolean (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * The Boolean under "value", false when there is none.
 */
public class SCRATCHDefaultProviderBoolean implements SCRATCHDefaultProvider<Boolean> {
    /**
     * Raw parameters, so option maps of any key and value type are accepted.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public Boolean provide(Class clazz, Map data) {
        Object value = data == null ? null : data.get("value");
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return false;
    }
}
