// Stand-in for the SCRATCH library's SCRATCHAbstractErrorHandlingStrategy (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation.errorhandling;

public abstract class SCRATCHAbstractErrorHandlingStrategy implements SCRATCHErrorHandlingStrategy, SCRATCHErrorHandlingStrategy.RetryListener {
    @Override
    public void onRetry(SCRATCHErrorHandlingStrategy.Outcome outcome) {
    }
}
