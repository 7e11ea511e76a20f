// Stand-in for the SCRATCH library's SCRATCHObjectMappingException (not obtainable): written from this project's callers.
package com.dralanor.scratch.core;

public class SCRATCHObjectMappingException extends RuntimeException {
    public SCRATCHObjectMappingException(Throwable cause) {
        super(cause);
    }
}
