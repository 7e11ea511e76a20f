// Stand-in for the SCRATCH library's SCRATCHJsonDeserializer (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;

/**
 * Reads the field key of node as a T.
 */
public interface SCRATCHJsonDeserializer<T> {
    T deserialize(SCRATCHJsonNode node, String key);
}
