// Stand-in for the SCRATCH library's SCRATCHRestartable (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public interface SCRATCHRestartable {
    void restart();

    /**
     * Delivers these errors as the final result, bypassing the error handling strategy. An
     * implementation that cannot do so restarts instead, so its strategy decides again.
     */
    default void dispatchErrors(List<SCRATCHOperationError> errors) {
        restart();
    }
}
