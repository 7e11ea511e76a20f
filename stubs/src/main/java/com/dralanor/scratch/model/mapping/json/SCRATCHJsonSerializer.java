// Stand-in for the SCRATCH library's SCRATCHJsonSerializer (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Writes value into the field key of node.
 */
public interface SCRATCHJsonSerializer<T> {
    void serialize(SCRATCHMutableJsonNode node, String key, T value);
}
