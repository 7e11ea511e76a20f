// Stand-in for the SCRATCH library's SCRATCHContinuation (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

import java.util.List;

/**
 * One step of a SCRATCHSequentialOperation: receives the previous step's result and dispatches
 * its own, once, through the dispatcher (possibly later, from another thread).
 */
public interface SCRATCHContinuation<I, O> {

    interface ResultDispatcher<O> {
        void dispatchResult(SCRATCHOperationResult<O> result);

        void dispatchSuccess(O value);

        void dispatchError(SCRATCHOperationError error);

        void dispatchErrors(List<SCRATCHOperationError> errors);
    }

    void then(SCRATCHOperationResult<I> result, ResultDispatcher<O> dispatcher);
}
