// Stand-in for the SCRATCH library's SCRATCHOperationResult (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * What an operation ends with: a success value, errors (possibly an empty list), or a
 * cancellation.
 */
public interface SCRATCHOperationResult<T> {
    @Nullable
    T getSuccessValue();

    /**
     * The errors; empty when there are none.
     */
    @Nonnull
    List<SCRATCHOperationError> getErrors();

    boolean hasErrors();

    boolean isCancelled();

    void initializeWithErrors(List<SCRATCHOperationError> errors);

    void initializeAsCancelled();
}
