// Stand-in for the SCRATCH library's SCRATCHDuration (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.date;

public final class SCRATCHDuration {
    private final long millis;

    private SCRATCHDuration(long millis) {
        this.millis = millis;
    }

    public static SCRATCHDuration ofMillis(long millis) {
        return new SCRATCHDuration(millis);
    }

    public long toMillis() {
        return millis;
    }
}
