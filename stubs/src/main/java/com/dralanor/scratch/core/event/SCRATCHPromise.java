// Stand-in for the SCRATCH library's SCRATCHPromise (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

/**
 * A value to come, or an error: it settles once (resolve or reject), later attempts are ignored.
 * As an observable it gives its value to every subscriber (also to those coming after it
 * resolved) and then completes; a rejected promise completes with its error and no event.
 * Callbacks run on the thread that settles the promise, or at once when it already has.
 */
public class SCRATCHPromise<T> implements SCRATCHObservable<T> {
    private final SCRATCHObservableImpl<T> observable = new SCRATCHObservableImpl<>(true);
    private boolean settled;
    private boolean resolved;

    SCRATCHPromise() {
    }

    public static <T> SCRATCHPromise<T> resolved(T value) {
        final SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        promise.resolve(value);
        return promise;
    }

    public static <T> SCRATCHPromise<T> rejected(SCRATCHOperationError error) {
        final SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        promise.reject(error);
        return promise;
    }

    /**
     * Resolves with the first event of the observable; rejects if it completes before giving one.
     */
    public static <T> SCRATCHPromise<T> fromSingle(SCRATCHObservable<T> single) {
        final SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        single.subscribeObserver(promise.settlingObserver(true));
        return promise;
    }

    void resolve(T value) {
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
            resolved = true;
        }
        observable.notifyEvent(value);
        observable.dispatchOnCompleted(null);
    }

    void reject(SCRATCHOperationError error) {
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
        }
        observable.dispatchOnCompleted(error != null ? error : new SCRATCHError(0, "The promise was rejected."));
    }

    /**
     * Settles this promise from another observable's first event or completion.
     */
    Observer<T> settlingObserver(boolean cancelAfterEvent) {
        return new Observer<T>() {
            @Override
            public void onEvent(Token token, T event) {
                if (cancelAfterEvent) {
                    token.cancel();
                }
                resolve(event);
            }

            @Override
            public void onCompleted(Token token, SCRATCHOperationError error) {
                reject(error != null ? error : new SCRATCHError(0, "Completed without a value."));
            }
        };
    }

    @Override
    public Token subscribeObserver(Observer<? super T> observer) {
        return observable.subscribeObserver(observer);
    }

    public SCRATCHPromise<T> onSuccess(EventCallback<? super T> callback) {
        subscribeObserver(new Observer<T>() {
            @Override
            public void onEvent(Token token, T event) {
                callback.onEvent(event);
            }

            @Override
            public void onCompleted(Token token, SCRATCHOperationError error) {
            }
        });
        return this;
    }

    public SCRATCHPromise<T> onError(EventCallback<? super SCRATCHOperationError> callback) {
        subscribeObserver(new Observer<T>() {
            @Override
            public void onEvent(Token token, T event) {
            }

            @Override
            public void onCompleted(Token token, SCRATCHOperationError error) {
                if (error != null) {
                    callback.onEvent(error);
                }
            }
        });
        return this;
    }

    /**
     * Chains: on success, the promise returned by the function; errors pass through.
     */
    public <R> SCRATCHPromise<R> onSuccessReturn(SCRATCHFunction<? super T, ? extends SCRATCHPromise<R>> function) {
        final SCRATCHPromise<R> result = new SCRATCHPromise<>();
        subscribeObserver(new Observer<T>() {
            @Override
            public void onEvent(Token token, T event) {
                function.apply(event).subscribeObserver(result.settlingObserver(false));
            }

            @Override
            public void onCompleted(Token token, SCRATCHOperationError error) {
                if (error != null) {
                    result.reject(error);
                }
            }
        });
        return result;
    }

    /**
     * Recovers: on error, the promise returned by the function; a value passes through.
     */
    public SCRATCHPromise<T> onErrorReturn(SCRATCHFunction<? super SCRATCHOperationError, ? extends SCRATCHPromise<T>> function) {
        final SCRATCHPromise<T> result = new SCRATCHPromise<>();
        subscribeObserver(new Observer<T>() {
            @Override
            public void onEvent(Token token, T event) {
                result.resolve(event);
            }

            @Override
            public void onCompleted(Token token, SCRATCHOperationError error) {
                if (error != null) {
                    function.apply(error).subscribeObserver(result.settlingObserver(false));
                }
            }
        });
        return result;
    }

    @Override
    public <R> SCRATCHPromise<R> map(SCRATCHFunction<? super T, ? extends R> function) {
        final SCRATCHPromise<R> result = new SCRATCHPromise<>();
        subscribeObserver(new Observer<T>() {
            @Override
            public void onEvent(Token token, T event) {
                result.resolve(function.apply(event));
            }

            @Override
            public void onCompleted(Token token, SCRATCHOperationError error) {
                if (error != null) {
                    result.reject(error);
                }
            }
        });
        return result;
    }

    /**
     * An observable giving defaultValue to each subscriber that comes before this promise has a
     * value, then the value. It is typed by where it goes (callers return it as the type their
     * chain stands for, e.g. a SCRATCHStateData of an interface the promise holds an
     * implementation of); the promise's values are given as they are.
     */
    @SuppressWarnings("unchecked")
    public <R> SCRATCHObservable<R> defaultValueOnSubscription(R defaultValue) {
        final SCRATCHObservable<R> values = (SCRATCHObservable<R>) (SCRATCHObservable<?>) this;
        return observer -> {
            final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
            final boolean hasValue;
            synchronized (this) {
                hasValue = resolved;
            }
            if (!hasValue) {
                observer.onEvent(token, defaultValue);
            }
            token.add(values.subscribeObserver(SCRATCHObservableOperators.forward(token, observer)));
            return token;
        };
    }
}
