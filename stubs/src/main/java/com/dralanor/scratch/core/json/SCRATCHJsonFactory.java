// Stand-in for the SCRATCH library's JSON factory returned by SCRATCHConfiguration.jsonFactory() (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json;

public interface SCRATCHJsonFactory {
    /**
     * A new empty object.
     */
    SCRATCHMutableJsonNode newMutableJsonNode();

    /**
     * A new empty array.
     */
    SCRATCHMutableJsonArray newMutableJsonArray();
}
