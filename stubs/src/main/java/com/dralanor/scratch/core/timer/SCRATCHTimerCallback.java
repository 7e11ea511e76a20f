// Stand-in for the SCRATCH library's SCRATCHTimerCallback (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.timer;

public interface SCRATCHTimerCallback {
    void onTimeCompletion();
}
