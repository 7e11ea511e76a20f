// Stand-in for the SCRATCH library's ViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.List;
import java.util.function.Consumer;

public interface ViewModel {
    <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field);

    SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields);

    SCRATCHObservable<Fields> observeAll();

    void cancel();

    void attach();

    void detach();

    /**
     * For screens: the callback runs on the UI thread (its callers touch views), for as long as the
     * subscription manager is not cancelled.
     */
    default <T> void observeOne(FieldInterface<T> field, SCRATCHSubscriptionManager subscriptionManager, Consumer<T> callback) {
        observeOne(field).observeOn(UiThreadDispatchQueue.newInstance()).subscribe(subscriptionManager, value -> callback.accept(value));
    }
}
