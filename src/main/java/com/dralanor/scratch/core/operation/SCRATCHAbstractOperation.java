/*
 * Base for asynchronous operations that run on an operation queue and report one result through
 * didFinishEvent, delivered on a dispatch queue. start enqueues the operation, and the queue calls
 * run, which either reports cancellation or calls the subclass's internalRun. The subclass ends by
 * calling dispatchSuccess or an error helper. dispatchResult accepts only the first result per run
 * and lets the error handling strategy translate errors or schedule a retry. Otherwise it posts a
 * DispatchResultTask that notifies subscribers and completes the subject. cancel, restart and
 * dispatch share the two atomic flags and the pending retry outcome.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.debug.SCRATCHDebug;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategyImplDispatchAllErrors;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRestartable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

public abstract class SCRATCHAbstractOperation<T> implements SCRATCHOperation<T>, SCRATCHQueueTask, SCRATCHRestartable, SCRATCHCancelable.Cleanable {
    private static final SCRATCHOperationError OPERATION_CANCELLED_ERROR = new SCRATCHError(0, "The operation has been cancelled.");

    protected final SCRATCHOperationQueue operationQueue;
    protected SCRATCHDispatchQueue dispatchQueue;
    protected SCRATCHErrorHandlingStrategy errorHandlingStrategy;
    protected SCRATCHErrorHandlingStrategy.Outcome pendingInRetryOutcome;
    protected SCRATCHBehaviorSubject<SCRATCHOperationResult<T>> didFinishEvent = SCRATCHObservables.behaviorSubject();
    protected AtomicBoolean isCancelledField = new AtomicBoolean(false);
    /**
     * Set by the first dispatchResult call and cleared only by restart; it blocks any later result
     * from the same run.
     */
    protected AtomicBoolean resultDispatched = new AtomicBoolean(false);
    /**
     * Read when this operation is queued and again for its DispatchResultTask, so it must be set
     * before start to affect where either task is queued.
     */
    protected Priority priority = Priority.NORMAL;

    // This method should call dispatchXXX when the operation is finished
    protected abstract void internalRun();

    // This method should initialize a new SCRATCHOperationResult of the proper subtype.
    protected abstract SCRATCHOperationResult<T> createEmptyOperationResult();

    public SCRATCHAbstractOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        Validate.notNull(operationQueue);
        Validate.notNull(dispatchQueue);
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        this.errorHandlingStrategy = SCRATCHErrorHandlingStrategyImplDispatchAllErrors.getSharedInstance();
    }

    @Override
    public void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        Validate.notNull(errorHandlingStrategy);
        this.errorHandlingStrategy = errorHandlingStrategy;
    }

    @Override
    public void start() {
        operationQueue.add(this);
    }

    /**
     * Clears the dispatch guard so the next run can report again. isCancelledField is not reset,
     * so a cancelled operation that restarts reports a cancelled result.
     */
    @Override
    public void restart() {
        resultDispatched.set(false);
        start();
    }

    /**
     * The flag is read when the operation runs and again when its result is delivered, so
     * cancelling at any point before delivery turns the outcome into a cancelled result. A
     * scheduled retry is also cancelled.
     */
    @Override
    public void cancel() {
        isCancelledField.set(true);
        SCRATCHCancelableUtil.safeCancel(pendingInRetryOutcome);
    }

    @Override
    public void cleanupEventsAndCancel() {
        cleanupEvents();
        cancel();
    }

    public void cleanupEvents() {
        didFinishEvent.cleanupSubscriptions();
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent() {
        return didFinishEvent;
    }

    /**
     * Called by the operation queue; internalRun must end in a dispatch, or didFinishEvent never
     * fires.
     */
    @Override
    public void run() {
        if (isCancelledField.get()) {
            dispatchResult(createCancelledOperationResult());
        } else {
            internalRun();
        }
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    /**
     * A null queue falls back to the SCRATCHSynchronousQueue instance, so this setter never leaves
     * dispatchQueue null.
     */
    @Override
    public synchronized void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
        this.dispatchQueue = dispatchQueue == null ? SCRATCHSynchronousQueue.getInstance() : dispatchQueue;
    }

    protected void dispatchOperationResultWithError(SCRATCHOperationError error) {
        dispatchOperationResultWithErrors(Collections.singletonList(error));
    }

    protected void dispatchOperationResultWithErrors(List<SCRATCHOperationError> errors) {
        dispatchResult(createOperationResultWithErrors(errors));
    }

    protected SCRATCHOperationResult<T> createOperationResultWithErrors(List<SCRATCHOperationError> errors) {
        SCRATCHOperationResult<T> operationResult = createEmptyOperationResult();
        operationResult.initializeWithErrors(errors);
        return operationResult;
    }

    protected SCRATCHOperationResult<T> createCancelledOperationResult() {
        SCRATCHOperationResult<T> operationResult = createEmptyOperationResult();
        operationResult.initializeAsCancelled();
        return operationResult;
    }

    /**
     * A convenient method to dispatch as a cancel state.
     * May be used by implementors of {@link SCRATCHAbstractOperation} as a helper method.
     * Application code should not call this.
     */
    protected void dispatchCancelledOperationResult() {
        dispatchResult(createCancelledOperationResult());
    }

    /**
     * getAndSet makes the check and the set one atomic step, so when two threads dispatch at once
     * only one result goes through.
     */
    protected void dispatchResult(SCRATCHOperationResult<T> operationResult) {
        if (resultDispatched.getAndSet(true)) {
            return;
        }

        // Any earlier retry outcome is cancelled and dropped before the new result is handled.
        if (pendingInRetryOutcome != null) {
            pendingInRetryOutcome.cancel();
        }
        pendingInRetryOutcome = null;

        // The errors are replaced by the strategy's translated errors whether or not a retry
        // follows.
        if (operationResult.hasErrors()) {
            SCRATCHErrorHandlingStrategy.Outcome outcome = errorHandlingStrategy.generateOutcome(this, operationResult.getErrors());
            operationResult.initializeWithErrors(outcome.getTranslatedErrors());

            // On retry, resultDispatched stays true, so further dispatchResult calls return early
            // until restart clears it. The outcome is kept so that cancel can stop the retry.
            if (outcome.shouldRetryExecution()) {
                pendingInRetryOutcome = outcome;
                outcome.retry();
                return;
            }
        }

        dispatchQueue.add(new DispatchResultTask(operationResult));
    }

    protected void dispatchSuccess(T object) {
        dispatchResult(new SCRATCHOperationResultResponse<>(object));
    }

    protected boolean isCancelled() {
        return isCancelledField.get();
    }

    @Override
    public boolean isReadyToClean() {
        return isCancelledField.get() || resultDispatched.get();
    }

    private class DispatchResultTask implements SCRATCHQueueTask, SCRATCHDebug.Id {
        final SCRATCHOperationResult<T> operationResult;

        public DispatchResultTask(SCRATCHOperationResult<T> operationResult) {
            this.operationResult = operationResult;
        }

        /**
         * Cancellation is checked again because cancel may come after dispatchResult but before
         * delivery; in that case the stored result is replaced by a cancelled one.
         */
        @Override
        public void run() {
            SCRATCHOperationResult<T> result = isCancelledField.get() ? createCancelledOperationResult() : operationResult;
            callDidFinishCallback(result);
        }

        @Override
        public Priority getPriority() {
            return priority;
        }

        @Override
        public String toString() {
            return "DispatchResultTask@" + SCRATCHAbstractOperation.this;
        }

        @Override
        public String getDebugId() {
            return "DispatchResultTask@" + SCRATCHDebug.getDebugId(SCRATCHAbstractOperation.this) + '(' + didFinishEvent.getDebugId() + ')';
        }
    }

    /**
     * Subscribers are notified before the subject completes, so the result reaches them before the
     * stream ends.
     */
    private void callDidFinishCallback(SCRATCHOperationResult<T> result) {
        didFinishEvent.notifyEvent(result);
        didFinishEvent.dispatchOnCompleted();
    }

    /**
     * Hands this operation to the converter and returns whatever it produces.
     */
    @Override
    public <R> R convert(@Nonnull SCRATCHFunction<? super SCRATCHOperation<T>, ? extends R> converter) {
        return converter.apply(this);
    }
}
