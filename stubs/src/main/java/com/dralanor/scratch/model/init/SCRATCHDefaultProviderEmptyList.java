// Stand-in for the SCRATCH library's SCRATCHDefaultProviderEmptyList (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A new empty, modifiable list on each call.
 */
public class SCRATCHDefaultProviderEmptyList<E> implements SCRATCHDefaultProvider<List<E>> {
    /**
     * Raw parameters, so option maps of any key and value type are accepted.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public List<E> provide(Class clazz, Map data) {
        return new ArrayList<>();
    }
}
