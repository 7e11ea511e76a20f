// Stand-in for the SCRATCH library's SCRATCHMoment (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.date;

/**
 * An instant, in milliseconds since the epoch.
 */
public final class SCRATCHMoment {
    private final long timeMillis;

    private SCRATCHMoment(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public static SCRATCHMoment now() {
        return new SCRATCHMoment(System.currentTimeMillis());
    }

    public long getTimeMillis() {
        return timeMillis;
    }
}
