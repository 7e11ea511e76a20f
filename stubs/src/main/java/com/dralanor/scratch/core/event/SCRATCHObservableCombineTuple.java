// Stand-in for the SCRATCH library's SCRATCHObservableCombineTuple (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import javax.annotation.Nonnull;

/**
 * Combines the latest event of each observable into one result, emitted again whenever one of
 * them changes. With waitForAllValues, nothing is emitted before every observable has an event
 * (missing values are null otherwise). Completes with the error of any observable that fails, or
 * when one completes without ever giving an event.
 */
public abstract class SCRATCHObservableCombineTuple<T> implements SCRATCHObservable<T> {
    private final boolean waitForAllValues;
    private final SCRATCHObservable<?>[] observables;

    public SCRATCHObservableCombineTuple(boolean waitForAllValues, SCRATCHObservable<?>... observables) {
        this.waitForAllValues = waitForAllValues;
        this.observables = observables.clone();
    }

    @Nonnull
    protected abstract T createCombinedResultFromArray(@Nonnull Object[] values);

    @Override
    public Token subscribeObserver(Observer<? super T> observer) {
        final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
        final int count = observables.length;
        if (count == 0) {
            observer.onEvent(token, createCombinedResultFromArray(new Object[0]));
            if (!token.isCancelled()) {
                observer.onCompleted(token, null);
            }
            return token;
        }

        final SCRATCHEventSerializer serializer = new SCRATCHEventSerializer();
        final Object[] values = new Object[count];
        final boolean[] received = new boolean[count];
        final int[] receivedCount = {0};
        final boolean[] done = {false};
        for (int i = 0; i < count; i++) {
            final int index = i;
            token.add(observables[i].subscribeObserver(new Observer<Object>() {
                @Override
                public void onEvent(Token upstream, Object event) {
                    serializer.execute(() -> {
                        if (done[0] || token.isCancelled()) {
                            return;
                        }
                        values[index] = event;
                        if (!received[index]) {
                            received[index] = true;
                            receivedCount[0]++;
                        }
                        if (!waitForAllValues || receivedCount[0] == count) {
                            observer.onEvent(token, createCombinedResultFromArray(values.clone()));
                        }
                    });
                }

                @Override
                public void onCompleted(Token upstream, SCRATCHOperationError error) {
                    serializer.execute(() -> {
                        if (done[0] || (error == null && received[index])) {
                            return;
                        }
                        done[0] = true;
                        if (!token.isCancelled()) {
                            observer.onCompleted(token, error);
                        }
                    });
                }
            }));
        }
        return token;
    }
}
