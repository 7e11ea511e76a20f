// Stand-in for the SCRATCH library's SCRATCHErrorHandlingStrategy (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface SCRATCHErrorHandlingStrategy {
    /**
     * Decides what an operation that failed with these errors does: deliver (translated) errors,
     * or retry (the operation then calls Outcome.retry and delivers nothing).
     */
    Outcome generateOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors);

    interface RetryListener {
        void onRetry(Outcome outcome);
    }

    abstract class Outcome implements SCRATCHCancelable {
        protected final SCRATCHRestartable restartable;
        protected final RetryListener retryListener;
        protected final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
        protected final ErrorDispatcher errorDispatcher = new ErrorDispatcher();
        private final List<SCRATCHOperationError> translatedErrors;
        private volatile boolean shouldRetryExecution;
        private volatile boolean cancelled;

        protected Outcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors, RetryListener retryListener) {
            this.restartable = restartable;
            this.retryListener = retryListener;
            this.translatedErrors = errors != null ? new ArrayList<>(errors) : new ArrayList<>();
        }

        public List<SCRATCHOperationError> getTranslatedErrors() {
            return Collections.unmodifiableList(translatedErrors);
        }

        public boolean shouldRetryExecution() {
            return shouldRetryExecution;
        }

        protected void setShouldRetryExecution(boolean shouldRetryExecution) {
            this.shouldRetryExecution = shouldRetryExecution;
        }

        /**
         * Called by the operation instead of delivering its errors; subclasses start here whatever
         * leads to restart() or to errorDispatcher.
         */
        public void retry() {
            if (retryListener != null) {
                retryListener.onRetry(this);
            }
        }

        /**
         * Runs the operation again, unless this outcome was cancelled.
         */
        protected void restart() {
            if (!cancelled) {
                restartable.restart();
            }
        }

        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void cancel() {
            cancelled = true;
            subscriptionManager.cancel();
        }

        /**
         * Gives up the retry and delivers errors to the operation's subscribers.
         */
        public class ErrorDispatcher {
            public void dispatchError(SCRATCHOperationError error) {
                dispatchErrors(Collections.singletonList(error));
            }

            public void dispatchErrors(List<SCRATCHOperationError> errors) {
                if (!cancelled) {
                    restartable.dispatchErrors(errors);
                }
            }
        }
    }
}
