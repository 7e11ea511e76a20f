// Stand-in for the SCRATCH library's SCRATCHCancelable (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

public interface SCRATCHCancelable {
    void cancel();

    /**
     * A cancelable that also drops its event subscriptions, and tells when it has nothing left to do.
     */
    interface Cleanable extends SCRATCHCancelable {
        void cleanupEventsAndCancel();

        boolean isReadyToClean();
    }
}
