// Stand-in for the SCRATCH library's SCRATCHOperationResultResponse (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SCRATCHOperationResultResponse<T> implements SCRATCHOperationResult<T> {
    private T successValue;
    private List<SCRATCHOperationError> errors;
    private boolean cancelled;

    public SCRATCHOperationResultResponse() {
    }

    public SCRATCHOperationResultResponse(T successValue) {
        this.successValue = successValue;
    }

    @Override
    public synchronized T getSuccessValue() {
        return successValue;
    }

    @Override
    public synchronized List<SCRATCHOperationError> getErrors() {
        return errors == null ? Collections.emptyList() : errors;
    }

    @Override
    public synchronized boolean hasErrors() {
        return errors != null;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized void initializeWithErrors(List<SCRATCHOperationError> errors) {
        this.successValue = null;
        this.cancelled = false;
        this.errors = Collections.unmodifiableList(errors == null ? new ArrayList<>() : new ArrayList<>(errors));
    }

    @Override
    public synchronized void initializeAsCancelled() {
        this.successValue = null;
        this.errors = null;
        this.cancelled = true;
    }

    @Override
    public synchronized String toString() {
        return "SCRATCHOperationResultResponse{successValue=" + successValue + ", errors=" + errors + ", cancelled=" + cancelled + '}';
    }
}
