// Stand-in for the SCRATCH library's SCRATCHErrorHandlingStrategyImplDispatchAllErrors (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public class SCRATCHErrorHandlingStrategyImplDispatchAllErrors extends SCRATCHAbstractErrorHandlingStrategy {
    private static final SCRATCHErrorHandlingStrategyImplDispatchAllErrors SHARED_INSTANCE = new SCRATCHErrorHandlingStrategyImplDispatchAllErrors();

    public static SCRATCHErrorHandlingStrategyImplDispatchAllErrors getSharedInstance() {
        return SHARED_INSTANCE;
    }

    @Override
    public SCRATCHErrorHandlingStrategy.Outcome generateOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors) {
        return new SCRATCHDispatchErrorsOutcome(restartable, errors, this);
    }
}
