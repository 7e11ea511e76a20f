// Stand-in for the SCRATCH library's SCRATCHJsonParserException (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.json;

public class SCRATCHJsonParserException extends RuntimeException {
    public SCRATCHJsonParserException(Throwable cause) {
        super(cause);
    }
}
