// Stand-in for the SCRATCH library's SCRATCHDefaultProviderEmptyString (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.init;

import java.util.Map;

public class SCRATCHDefaultProviderEmptyString implements SCRATCHDefaultProvider<String> {
    /**
     * Raw parameters, so option maps of any key and value type are accepted.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public String provide(Class clazz, Map data) {
        return "";
    }
}
