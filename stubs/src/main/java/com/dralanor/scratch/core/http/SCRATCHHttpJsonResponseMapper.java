// Stand-in for the SCRATCH library's SCRATCHHttpJsonResponseMapper (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

/**
 * Maps a response through its JSON body; a response without a body maps to null.
 */
public abstract class SCRATCHHttpJsonResponseMapper<T> implements SCRATCHHttpResponseMapper<T> {
    public abstract T mapObject(SCRATCHJsonRootNode rootNode);

    @Override
    public T mapObject(SCRATCHHttpResponse response) {
        SCRATCHJsonRootNode rootNode = response.getJsonBody();
        if (rootNode == null) {
            return null;
        }
        try {
            return mapObject(rootNode);
        } finally {
            rootNode.recycle();
        }
    }
}
