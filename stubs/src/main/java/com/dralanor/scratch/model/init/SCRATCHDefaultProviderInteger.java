// Stand-in for the SCRATCH library's SCRATCHDefaultProviderInteger (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * The number under "value" as an Integer, 0 when there is none.
 */
public class SCRATCHDefaultProviderInteger implements SCRATCHDefaultProvider<Integer> {
    /**
     * Raw parameters, so option maps of any key and value type are accepted.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public Integer provide(Class clazz, Map data) {
        Object value = data == null ? null : data.get("value");
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            return Integer.parseInt(((String) value).trim());
        }
        return 0;
    }
}
