// Stand-in for the SCRATCH library's SCRATCHObservableImpl (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * An observable fed by notifyEvent. Events reach the subscribers in the order notified, on the
 * notifying thread (an event notified while another is being delivered follows it; one notified
 * from a subscriber's callback has reached every subscriber when notifyEvent returns). With
 * dispatchLastEventOnSubscribe, a new subscriber first gets the last event delivered.
 */
public class SCRATCHObservableImpl<T> implements SCRATCHObservable<T> {
    private final boolean dispatchLastEventOnSubscribe;
    private final SCRATCHEventSerializer serializer = new SCRATCHEventSerializer();
    private final List<Subscription> subscriptions = new ArrayList<>();

    private T lastResult;
    private boolean hasLastResult;
    private T lastDispatched;
    private boolean hasLastDispatched;
    private boolean completed;
    private boolean completionDispatched;
    private SCRATCHOperationError completionError;

    public SCRATCHObservableImpl(boolean dispatchLastEventOnSubscribe) {
        this.dispatchLastEventOnSubscribe = dispatchLastEventOnSubscribe;
    }

    public SCRATCHObservableImpl(boolean dispatchLastEventOnSubscribe, T initialValue) {
        this(dispatchLastEventOnSubscribe);
        lastResult = initialValue;
        hasLastResult = true;
        lastDispatched = initialValue;
        hasLastDispatched = true;
    }

    public void notifyEvent(T event) {
        synchronized (this) {
            if (completed) {
                return;
            }
            lastResult = event;
            hasLastResult = true;
        }
        serializer.execute(() -> dispatchEvent(event));
    }

    /**
     * Notifies only when the event differs (equals) from the last one, or when there is none yet.
     */
    public void notifyEventIfChanged(T event) {
        synchronized (this) {
            if (completed || (hasLastResult && Objects.equals(lastResult, event))) {
                return;
            }
            lastResult = event;
            hasLastResult = true;
        }
        serializer.execute(() -> dispatchEvent(event));
    }

    /**
     * The last event notified, or null when there is none.
     */
    @Nullable
    public synchronized T getLastResult() {
        return lastResult;
    }

    public void dispatchOnCompleted() {
        dispatchOnCompleted(null);
    }

    void dispatchOnCompleted(@Nullable SCRATCHOperationError error) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
        }
        serializer.execute(() -> {
            final List<Subscription> current;
            synchronized (this) {
                completionDispatched = true;
                completionError = error;
                current = new ArrayList<>(subscriptions);
            }
            for (Subscription subscription : current) {
                subscription.complete(error);
            }
        });
    }

    /**
     * Cancels every subscription; the last event is kept.
     */
    public void cleanupSubscriptions() {
        final List<Subscription> current;
        synchronized (this) {
            current = new ArrayList<>(subscriptions);
            subscriptions.clear();
        }
        for (Subscription subscription : current) {
            subscription.cancel();
        }
    }

    /**
     * Cancels every subscription and forgets the last event.
     */
    public void cleanup() {
        cleanupSubscriptions();
        synchronized (this) {
            lastResult = null;
            hasLastResult = false;
            lastDispatched = null;
            hasLastDispatched = false;
        }
    }

    public String getDebugId() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    @Override
    public Token subscribeObserver(Observer<? super T> observer) {
        final Subscription subscription = new Subscription(observer);
        serializer.execute(() -> {
            final boolean replay;
            final T value;
            final boolean done;
            final SCRATCHOperationError error;
            synchronized (this) {
                if (subscription.isCancelled()) {
                    return;
                }
                subscriptions.add(subscription);
                replay = dispatchLastEventOnSubscribe && hasLastDispatched;
                value = lastDispatched;
                done = completionDispatched;
                error = completionError;
            }
            if (replay) {
                subscription.dispatch(value);
            }
            if (done) {
                subscription.complete(error);
            }
        });
        return subscription;
    }

    private void dispatchEvent(T event) {
        final List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            lastDispatched = event;
            hasLastDispatched = true;
            for (Subscription subscription : subscriptions) {
                deliveries.add(() -> subscription.dispatch(event));
            }
        }
        // One task per subscriber: an event a subscriber notifies reaches the others after this one.
        serializer.executeNext(deliveries);
    }

    private final class Subscription implements Token {
        private final Observer<? super T> observer;
        private volatile boolean cancelled;

        Subscription(Observer<? super T> observer) {
            this.observer = observer;
        }

        void dispatch(T event) {
            if (!cancelled) {
                observer.onEvent(this, event);
            }
        }

        void complete(SCRATCHOperationError error) {
            if (!cancelled) {
                observer.onCompleted(this, error);
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            synchronized (SCRATCHObservableImpl.this) {
                subscriptions.remove(this);
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
