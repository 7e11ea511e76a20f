// Stand-in for the SCRATCH library's SCRATCHSequentialOperation (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHCancelable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs continuations one after the other: each gets the result the previous one dispatched. The
 * first result with errors (or cancelled) skips the remaining steps and goes to the catchError
 * continuation. Steps run on the thread that dispatched the previous result. Once cancelled,
 * nothing more runs.
 */
public class SCRATCHSequentialOperation<T> implements SCRATCHCancelable.Cleanable {
    private final List<SCRATCHContinuation<Object, Object>> steps = new CopyOnWriteArrayList<>();
    private volatile SCRATCHContinuation<Object, Object> errorContinuation;
    private final AtomicBoolean started = new AtomicBoolean();
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private final AtomicBoolean finished = new AtomicBoolean();

    public SCRATCHSequentialOperation(Class<?> resultClass) {
    }

    public <R> ChainedContinuation<R> beginWith(SCRATCHContinuation<Void, R> continuation) {
        addStep(continuation);
        return new ChainedContinuation<>(this);
    }

    public void startSequence() {
        if (!started.getAndSet(true)) {
            runStep(0, new SCRATCHOperationResultResponse<>());
        }
    }

    @Override
    public void cancel() {
        cancelled.set(true);
    }

    @Override
    public void cleanupEventsAndCancel() {
        cancel();
    }

    @Override
    public boolean isReadyToClean() {
        return cancelled.get() || finished.get();
    }

    @SuppressWarnings("unchecked")
    private void addStep(SCRATCHContinuation<?, ?> continuation) {
        steps.add((SCRATCHContinuation<Object, Object>) continuation);
    }

    @SuppressWarnings("unchecked")
    private void setErrorContinuation(SCRATCHContinuation<?, ?> continuation) {
        errorContinuation = (SCRATCHContinuation<Object, Object>) continuation;
    }

    private void runStep(int index, SCRATCHOperationResult<Object> input) {
        if (cancelled.get()) {
            return;
        }
        if (index >= steps.size()) {
            finished.set(true);
            return;
        }
        steps.get(index).then(input, new StepDispatcher(index));
    }

    private void runErrorContinuation(SCRATCHOperationResult<Object> result) {
        finished.set(true);
        final SCRATCHContinuation<Object, Object> continuation = errorContinuation;
        if (continuation != null && !cancelled.get()) {
            continuation.then(result, new StepDispatcher(Integer.MAX_VALUE));
        }
    }

    private final class StepDispatcher implements SCRATCHContinuation.ResultDispatcher<Object> {
        private final int index;
        private final AtomicBoolean dispatched = new AtomicBoolean();

        StepDispatcher(int index) {
            this.index = index;
        }

        @Override
        public void dispatchResult(SCRATCHOperationResult<Object> result) {
            if (dispatched.getAndSet(true) || cancelled.get() || index == Integer.MAX_VALUE) {
                return;
            }
            if (result.hasErrors() || result.isCancelled()) {
                runErrorContinuation(result);
            } else {
                runStep(index + 1, result);
            }
        }

        @Override
        public void dispatchSuccess(Object value) {
            dispatchResult(new SCRATCHOperationResultResponse<>(value));
        }

        @Override
        public void dispatchError(SCRATCHOperationError error) {
            dispatchErrors(Collections.singletonList(error));
        }

        @Override
        public void dispatchErrors(List<SCRATCHOperationError> errors) {
            final SCRATCHOperationResultResponse<Object> result = new SCRATCHOperationResultResponse<>();
            result.initializeWithErrors(errors);
            dispatchResult(result);
        }
    }

    /**
     * The sequence being built, typed by the result of its last step.
     */
    public static final class ChainedContinuation<R> {
        private final SCRATCHSequentialOperation<?> sequence;

        ChainedContinuation(SCRATCHSequentialOperation<?> sequence) {
            this.sequence = sequence;
        }

        public <N> ChainedContinuation<N> continueWithSuccess(SCRATCHContinuation<R, N> continuation) {
            sequence.addStep(continuation);
            return new ChainedContinuation<>(sequence);
        }

        public ChainedContinuation<R> catchError(SCRATCHContinuation<R, ?> continuation) {
            sequence.setErrorContinuation(continuation);
            return this;
        }

        public void startSequence() {
            sequence.startSequence();
        }
    }
}
