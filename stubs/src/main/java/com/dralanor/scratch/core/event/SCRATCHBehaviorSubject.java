// Stand-in for the SCRATCH library's SCRATCHBehaviorSubject (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

/**
 * An observable that gives each new subscriber the last event first.
 */
public class SCRATCHBehaviorSubject<T> extends SCRATCHObservableImpl<T> {
    public SCRATCHBehaviorSubject() {
        super(true);
    }

    public SCRATCHBehaviorSubject(T initialValue) {
        super(true, initialValue);
    }
}
