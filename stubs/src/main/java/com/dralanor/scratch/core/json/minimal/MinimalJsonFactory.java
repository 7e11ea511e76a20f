// Stand-in for the SCRATCH library's minimal-json factory behind SCRATCHConfiguration.jsonFactory() (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import com.eclipsesource.json.JsonArray;

public class MinimalJsonFactory implements SCRATCHJsonFactory {
    @Override
    public SCRATCHMutableJsonNode newMutableJsonNode() {
        return new MinimalMutableJsonNode();
    }

    @Override
    public SCRATCHMutableJsonArray newMutableJsonArray() {
        return new MinimalMutableJsonArray(new JsonArray());
    }
}
