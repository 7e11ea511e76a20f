// Stand-in for the SCRATCH library's SCRATCHOperationErrorHandling (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategyImplDispatchAllErrors;

import java.util.List;

/**
 * Runs a fresh operation from the factory and applies the error handling strategy to its errors:
 * on a retry, restart() builds and runs a new operation from the factory. The result is delivered
 * on the thread the wrapped operation delivered it on.
 */
public class SCRATCHOperationErrorHandling<T> extends SCRATCHAbstractOperation<T> {

    public interface OperationFactory<T> {
        SCRATCHOperation<T> createNewOperation();
    }

    private final OperationFactory<T> operationFactory;
    private SCRATCHOperation<T> currentOperation;

    public SCRATCHOperationErrorHandling(OperationFactory<T> operationFactory, SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        super(SCRATCHSynchronousQueue.getInstance(), SCRATCHSynchronousQueue.getInstance());
        this.operationFactory = operationFactory;
        setErrorHandlingStrategy(errorHandlingStrategy);
    }

    @Override
    protected void internalRun() {
        final SCRATCHOperation<T> operation = operationFactory.createNewOperation();
        synchronized (this) {
            currentOperation = operation;
        }
        operation.didFinishEvent().subscribe((token, result) -> {
            token.cancel();
            if (isCancelled()) {
                dispatchCancelledOperationResult();
            } else {
                dispatchResult(result);
            }
        });
        operation.start();
    }

    @Override
    protected SCRATCHOperationResult<T> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }

    @Override
    public void cancel() {
        super.cancel();
        final SCRATCHOperation<T> operation;
        synchronized (this) {
            operation = currentOperation;
        }
        SCRATCHCancelableUtil.safeCancel(operation);
    }

    /**
     * Delivers the errors without asking the strategy again (an outcome giving up its retry).
     */
    @Override
    public void dispatchErrors(List<SCRATCHOperationError> errors) {
        final SCRATCHErrorHandlingStrategy strategy = errorHandlingStrategy;
        errorHandlingStrategy = SCRATCHErrorHandlingStrategyImplDispatchAllErrors.getSharedInstance();
        try {
            pendingInRetryOutcome = null;
            resultDispatched.set(false);
            dispatchOperationResultWithErrors(errors);
        } finally {
            errorHandlingStrategy = strategy;
        }
    }
}
