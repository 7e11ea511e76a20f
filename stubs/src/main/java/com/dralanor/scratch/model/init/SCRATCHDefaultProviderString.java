// Stand-in for the SCRATCH library's SCRATCHDefaultProviderString (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * The text under "value", "" when there is none.
 */
public class SCRATCHDefaultProviderString implements SCRATCHDefaultProvider<String> {
    /**
     * Raw parameters, so option maps of any key and value type are accepted.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public String provide(Class clazz, Map data) {
        Object value = data == null ? null : data.get("value");
        return value == null ? "" : value.toString();
    }
}
