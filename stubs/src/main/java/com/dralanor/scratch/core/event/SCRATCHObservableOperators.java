// Stand-in for part of the SCRATCH library's event package (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.event.SCRATCHObservable.Observer;
import com.dralanor.scratch.core.event.SCRATCHObservable.Token;
import com.dralanor.scratch.core.operation.SCRATCHExecutionQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The operators behind SCRATCHObservable's default methods. Each subscription to a derived
 * observable subscribes to its source; cancelling the derived token cancels that.
 */
final class SCRATCHObservableOperators {
    private SCRATCHObservableOperators() {
    }

    /**
     * Forwards to a downstream observer under the downstream token, and only while it is not
     * cancelled.
     */
    abstract static class Forward<T, R> implements Observer<T> {
        final SCRATCHSubscriptionToken token;
        final Observer<? super R> downstream;

        Forward(SCRATCHSubscriptionToken token, Observer<? super R> downstream) {
            this.token = token;
            this.downstream = downstream;
        }

        void emit(R event) {
            if (!token.isCancelled()) {
                downstream.onEvent(token, event);
            }
        }

        void complete(SCRATCHOperationError error) {
            if (!token.isCancelled()) {
                downstream.onCompleted(token, error);
            }
        }

        @Override
        public void onCompleted(Token token, SCRATCHOperationError error) {
            complete(error);
        }
    }

    static <T> Observer<T> callbackObserver(SCRATCHSubscriptionToken token, SCRATCHObservable.Callback<? super T> callback) {
        return new Observer<T>() {
            @Override
            public void onEvent(Token upstream, T event) {
                if (!token.isCancelled()) {
                    callback.onEvent(token, event);
                }
            }

            @Override
            public void onCompleted(Token upstream, SCRATCHOperationError error) {
            }
        };
    }

    static <T, R> SCRATCHObservable<R> map(SCRATCHObservable<T> source, SCRATCHFunction<? super T, ? extends R> function) {
        return downstream -> {
            final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
            token.add(source.subscribeObserver(new Forward<T, R>(token, downstream) {
                @Override
                public void onEvent(Token upstream, T event) {
                    if (!token.isCancelled()) {
                        emit(function.apply(event));
                    }
                }
            }));
            return token;
        };
    }

    static <T> SCRATCHObservable<T> filter(SCRATCHObservable<T> source, SCRATCHFunction<? super T, Boolean> predicate) {
        return downstream -> {
            final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
            token.add(source.subscribeObserver(new Forward<T, T>(token, downstream) {
                @Override
                public void onEvent(Token upstream, T event) {
                    if (!token.isCancelled() && Boolean.TRUE.equals(predicate.apply(event))) {
                        emit(event);
                    }
                }
            }));
            return token;
        };
    }

    static <T> SCRATCHObservable<T> skip(SCRATCHObservable<T> source, int count) {
        return downstream -> {
            final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
            final AtomicInteger toSkip = new AtomicInteger(count);
            token.add(source.subscribeObserver(new Forward<T, T>(token, downstream) {
                @Override
                public void onEvent(Token upstream, T event) {
                    if (toSkip.getAndDecrement() <= 0) {
                        emit(event);
                    }
                }
            }));
            return token;
        };
    }

    static <T> SCRATCHObservable<T> first(SCRATCHObservable<T> source) {
        return downstream -> {
            final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
            final AtomicBoolean done = new AtomicBoolean();
            token.add(source.subscribeObserver(new Forward<T, T>(token, downstream) {
                @Override
                public void onEvent(Token upstream, T event) {
                    if (done.getAndSet(true)) {
                        return;
                    }
                    upstream.cancel();
                    emit(event);
                    complete(null);
                }

                @Override
                public void onCompleted(Token upstream, SCRATCHOperationError error) {
                    if (!done.getAndSet(true)) {
                        complete(error);
                    }
                }
            }));
            return token;
        };
    }

    static <T, R> SCRATCHObservable<R> switchMap(SCRATCHObservable<T> source, SCRATCHFunction<? super T, ? extends SCRATCHObservable<R>> function) {
        return downstream -> {
            final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
            final AtomicInteger generation = new AtomicInteger();
            final AtomicReference<Token> inner = new AtomicReference<>();
            token.add(() -> SCRATCHCancelableUtil.safeCancel(inner.getAndSet(null)));
            token.add(source.subscribeObserver(new Forward<T, R>(token, downstream) {
                @Override
                public void onEvent(Token upstream, T event) {
                    if (token.isCancelled()) {
                        return;
                    }
                    final int current = generation.incrementAndGet();
                    SCRATCHCancelableUtil.safeCancel(inner.getAndSet(null));
                    final SCRATCHObservable<R> observable = function.apply(event);
                    final Token innerToken = observable.subscribeObserver(new Observer<R>() {
                        @Override
                        public void onEvent(Token innerUpstream, R innerEvent) {
                            if (generation.get() == current) {
                                emit(innerEvent);
                            }
                        }

                        @Override
                        public void onCompleted(Token innerUpstream, SCRATCHOperationError error) {
                            if (error != null && generation.get() == current) {
                                complete(error);
                            }
                        }
                    });
                    if (generation.get() == current && !token.isCancelled()) {
                        SCRATCHCancelableUtil.safeCancel(inner.getAndSet(innerToken));
                    } else {
                        innerToken.cancel();
                    }
                }

                @Override
                public void onCompleted(Token upstream, SCRATCHOperationError error) {
                    if (error != null) {
                        complete(error);
                    }
                }
            }));
            return token;
        };
    }

    static <T> SCRATCHObservable<T> observeOn(SCRATCHObservable<T> source, SCRATCHExecutionQueue queue) {
        return downstream -> {
            final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
            token.add(source.subscribeObserver(new Forward<T, T>(token, downstream) {
                @Override
                public void onEvent(Token upstream, T event) {
                    queue.add(task(() -> emit(event)));
                }

                @Override
                public void onCompleted(Token upstream, SCRATCHOperationError error) {
                    queue.add(task(() -> complete(error)));
                }
            }));
            return token;
        };
    }

    static <T> SCRATCHObservable<T> startWith(SCRATCHObservable<T> source, T value) {
        return downstream -> {
            final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
            downstream.onEvent(token, value);
            token.add(source.subscribeObserver(forward(token, downstream)));
            return token;
        };
    }

    static <T> Forward<T, T> forward(SCRATCHSubscriptionToken token, Observer<? super T> downstream) {
        return new Forward<T, T>(token, downstream) {
            @Override
            public void onEvent(Token upstream, T event) {
                emit(event);
            }
        };
    }

    private static SCRATCHQueueTask task(Runnable runnable) {
        return new SCRATCHQueueTask() {
            @Override
            public void run() {
                runnable.run();
            }

            @Override
            public Priority getPriority() {
                return Priority.NORMAL;
            }
        };
    }
}
