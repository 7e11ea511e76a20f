// Stand-in for the SCRATCH library's SCRATCHObservables (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

public final class SCRATCHObservables {
    private SCRATCHObservables() {
    }

    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject() {
        return new SCRATCHBehaviorSubject<>();
    }

    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject(T initialValue) {
        return new SCRATCHBehaviorSubject<>(initialValue);
    }
}
