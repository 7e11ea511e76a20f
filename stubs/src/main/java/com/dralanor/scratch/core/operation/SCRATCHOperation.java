// Stand-in for the SCRATCH library's SCRATCHOperation (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import javax.annotation.Nonnull;

/**
 * A unit of work started once, that delivers one result through didFinishEvent on its dispatch
 * queue, and can be cancelled.
 */
public interface SCRATCHOperation<T> extends SCRATCHCancelable {
    void start();

    void restart();

    void cleanupEventsAndCancel();

    SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent();

    void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue);

    void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy);

    <R> R convert(@Nonnull SCRATCHFunction<? super SCRATCHOperation<T>, ? extends R> converter);
}
