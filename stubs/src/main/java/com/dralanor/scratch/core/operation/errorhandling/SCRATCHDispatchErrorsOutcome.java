// Stand-in for the SCRATCH library's SCRATCHDispatchErrorsOutcome (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

/**
 * Delivers the errors as they are, without retrying.
 */
public class SCRATCHDispatchErrorsOutcome extends SCRATCHErrorHandlingStrategy.Outcome {
    public SCRATCHDispatchErrorsOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors, SCRATCHErrorHandlingStrategy.RetryListener retryListener) {
        super(restartable, errors, retryListener);
        setShouldRetryExecution(false);
    }
}
