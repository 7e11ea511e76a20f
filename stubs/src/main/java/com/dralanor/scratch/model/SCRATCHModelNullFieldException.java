// Stand-in for the SCRATCH library's SCRATCHModelNullFieldException (not obtainable): written from this project's callers.
package com.dralanor.scratch.model;

/**
 * Thrown by a model's validateNonnull() when a required field is null.
 */
public class SCRATCHModelNullFieldException extends RuntimeException {
    public SCRATCHModelNullFieldException(String message) {
        super(message);
    }
}
