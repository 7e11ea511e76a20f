// Stand-in for the SCRATCH library's SCRATCHAndroidGenericObservableAdapter (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.impl;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratchviewmodel.BR;

/**
 * Makes a view model an androidx.databinding.Observable: every event of the given observable
 * (a view model's observeAll()) tells the bound views that all properties of the sender changed.
 */
public class SCRATCHAndroidGenericObservableAdapter {
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    public SCRATCHAndroidGenericObservableAdapter(Observable sender, SCRATCHObservable<?> changes) {
        changes.subscribe(subscriptionManager, event -> callbacks.notifyChange(sender, BR._all));
    }

    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
