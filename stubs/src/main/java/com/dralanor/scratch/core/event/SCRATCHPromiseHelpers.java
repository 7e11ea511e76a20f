// Stand-in for the SCRATCH library's SCRATCHPromiseHelpers (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.List;

public final class SCRATCHPromiseHelpers {
    private static final int CANCELLED_ERROR_CODE = 0;

    private SCRATCHPromiseHelpers() {
    }

    /**
     * Starts the operation; the promise resolves with its success value, or rejects with its first
     * error (or a cancellation error).
     */
    public static <T> SCRATCHPromise<T> startOperationAndGetPromise(SCRATCHOperation<T> operation) {
        final SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        operation.didFinishEvent().subscribe((token, result) -> {
            token.cancel();
            settle(promise, result, result.getSuccessValue());
        });
        operation.start();
        return promise;
    }

    /**
     * Same for an operation without a response body: it resolves with SCRATCHNoContent.
     */
    public static SCRATCHPromise<SCRATCHNoContent> startNoContentOperationAndGetPromise(SCRATCHOperation<SCRATCHNoContent> operation) {
        final SCRATCHPromise<SCRATCHNoContent> promise = new SCRATCHPromise<>();
        operation.didFinishEvent().subscribe((token, result) -> {
            token.cancel();
            settle(promise, result, SCRATCHNoContent.sharedInstance());
        });
        operation.start();
        return promise;
    }

    private static <T> void settle(SCRATCHPromise<T> promise, SCRATCHOperationResult<?> result, T value) {
        if (result.isCancelled()) {
            promise.reject(new SCRATCHError(CANCELLED_ERROR_CODE, "The operation has been cancelled."));
        } else if (result.hasErrors()) {
            final List<SCRATCHOperationError> errors = result.getErrors();
            promise.reject(errors.isEmpty() ? new SCRATCHError(0, "The operation failed.") : errors.get(0));
        } else {
            promise.resolve(value);
        }
    }
}
