// Stand-in for the SCRATCH library's SCRATCHJsonRootNode (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json;

import java.util.List;

/**
 * A parsed-on-demand JSON document; read it once, with one of the three getters.
 */
public interface SCRATCHJsonRootNode {
    SCRATCHJsonNode getObject();

    SCRATCHJsonArray getArray();

    /**
     * The objects of a top-level array, or the single top-level object.
     */
    List<SCRATCHJsonNode> getList();

    void recycle();
}
