// Stand-in for the SCRATCH library's SCRATCHTimer (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.timer;

import com.dralanor.scratch.core.event.SCRATCHCancelable;

/**
 * A one-shot timer: schedule calls the callback once after the delay, unless cancelled first.
 * Scheduling again replaces the pending call.
 */
public interface SCRATCHTimer extends SCRATCHCancelable {
    void schedule(SCRATCHTimerCallback callback, long delayInMs);

    interface Factory {
        SCRATCHTimer createNew();
    }
}
