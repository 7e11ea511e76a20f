// Stand-in for the SCRATCH library's SCRATCHJsonParser (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json;

public interface SCRATCHJsonParser {
    SCRATCHJsonRootNode parse(String json);
}
