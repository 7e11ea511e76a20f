// Stand-in for the SCRATCH library's SCRATCHObservable (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHExecutionQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A source of events. Each subscription gets a Token that cancels it. Operators (map, filter...)
 * return new observables that subscribe to this one when they are subscribed to. An observable
 * may also complete, with an error (a rejected promise) or without; plain subscribers only see
 * the events.
 */
public interface SCRATCHObservable<T> {

    interface Token extends SCRATCHCancelable {
        boolean isCancelled();
    }

    interface Callback<T> {
        void onEvent(Token token, T event);
    }

    interface EventCallback<T> {
        void onEvent(T event);
    }

    interface EventCallbackWithParent<T, P> {
        void onEvent(T event, P parent);
    }

    /**
     * Full subscriber: events, then at most one completion (error is null for a normal completion).
     */
    interface Observer<T> extends Callback<T> {
        void onCompleted(Token token, @Nullable SCRATCHOperationError error);
    }

    /**
     * A callback that holds its parent weakly; once the parent is collected, the subscription is
     * cancelled on the next event.
     */
    abstract class CallbackWithWeakParent<T, P> implements Callback<T> {
        private final WeakReference<P> weakParent;

        public CallbackWithWeakParent(P parent) {
            this.weakParent = new WeakReference<>(parent);
        }

        @Override
        public final void onEvent(Token token, T event) {
            final P parent = weakParent.get();
            if (parent == null) {
                token.cancel();
                return;
            }
            onEvent(token, event, parent);
        }

        protected abstract void onEvent(@Nonnull Token token, T event, @Nonnull P parent);
    }

    /**
     * The primitive every observable implements; the other methods are built on it.
     */
    Token subscribeObserver(Observer<? super T> observer);

    default Token subscribe(Callback<? super T> callback) {
        final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
        token.add(subscribeObserver(SCRATCHObservableOperators.callbackObserver(token, callback)));
        return token;
    }

    default Token subscribe(SCRATCHSubscriptionManager subscriptionManager, EventCallback<? super T> callback) {
        return subscriptionManager.subscribe(this, (token, event) -> callback.onEvent(event));
    }

    default <P> Token subscribe(SCRATCHSubscriptionManager subscriptionManager, P parent, EventCallbackWithParent<? super T, ? super P> callback) {
        return subscriptionManager.subscribe(this, new CallbackWithWeakParent<T, P>(parent) {
            @Override
            protected void onEvent(@Nonnull Token token, T event, @Nonnull P weakParent) {
                callback.onEvent(event, weakParent);
            }
        });
    }

    default <R> SCRATCHObservable<R> map(SCRATCHFunction<? super T, ? extends R> function) {
        return SCRATCHObservableOperators.map(this, function);
    }

    default SCRATCHObservable<T> filter(SCRATCHFunction<? super T, Boolean> predicate) {
        return SCRATCHObservableOperators.filter(this, predicate);
    }

    default SCRATCHObservable<T> skip(int count) {
        return SCRATCHObservableOperators.skip(this, count);
    }

    /**
     * The first event only, then completes.
     */
    default SCRATCHObservable<T> first() {
        return SCRATCHObservableOperators.first(this);
    }

    /**
     * Follows the observable made from the latest event, dropping the previous one.
     */
    default <R> SCRATCHObservable<R> switchMap(SCRATCHFunction<? super T, ? extends SCRATCHObservable<R>> function) {
        return SCRATCHObservableOperators.switchMap(this, function);
    }

    /**
     * Delivers events (and completion) through the queue, as tasks added to it.
     */
    default SCRATCHObservable<T> observeOn(SCRATCHExecutionQueue queue) {
        return SCRATCHObservableOperators.observeOn(this, queue);
    }

    /**
     * Gives value to each subscriber first, then this observable's events.
     */
    default SCRATCHObservable<T> startWith(T value) {
        return SCRATCHObservableOperators.startWith(this, value);
    }
}
