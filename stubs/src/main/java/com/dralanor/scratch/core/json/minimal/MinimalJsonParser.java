// Stand-in for the SCRATCH library's MinimalJsonParser (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

/**
 * Wraps the text in a MinimalJsonRootNode; minimal-json parses it when the root is read.
 */
public class MinimalJsonParser implements SCRATCHJsonParser {
    @Override
    public SCRATCHJsonRootNode parse(String json) {
        return new MinimalJsonRootNode(json);
    }
}
