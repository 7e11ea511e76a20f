// Stand-in for the SCRATCH library's SCRATCHSubscriptionManager (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

/**
 * Holds subscriptions (and other cancelables) to cancel them together. Once cancelled it stays
 * cancelled: anything added later is cancelled at once.
 */
public class SCRATCHSubscriptionManager implements SCRATCHCancelable {
    private final SCRATCHSubscriptionToken cancelables = new SCRATCHSubscriptionToken();

    public void add(SCRATCHCancelable cancelable) {
        cancelables.add(cancelable);
    }

    public <T> SCRATCHObservable.Token subscribe(SCRATCHObservable<T> observable, SCRATCHObservable.Callback<? super T> callback) {
        final SCRATCHSubscriptionToken token = new SCRATCHSubscriptionToken();
        add(token);
        token.add(observable.subscribeObserver(SCRATCHObservableOperators.callbackObserver(token, callback)));
        return token;
    }

    @Override
    public void cancel() {
        cancelables.cancel();
    }
}
