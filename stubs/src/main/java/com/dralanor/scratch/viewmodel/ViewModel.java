// Stand-in for the SCRATCH library's ViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import java.util.List;
import java.util.function.Consumer;

public interface ViewModel {
    <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field);

    SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields);

    SCRATCHObservable<Fields> observeAll();

    void cancel();

    void attach();

    void detach();

    default <T> void observeOne(FieldInterface<T> field, SCRATCHSubscriptionManager subscriptionManager, Consumer<T> callback) {
        observeOne(field).subscribe(subscriptionManager, value -> callback.accept(value));
    }
}
