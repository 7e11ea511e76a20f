// Stand-in for the SCRATCH library's SCRATCHObjectUtils (not obtainable): written from this project's callers.
package com.dralanor.scratch.core;

import javax.annotation.Nullable;

public final class SCRATCHObjectUtils {
    private SCRATCHObjectUtils() {
    }

    public static boolean nullSafeObjectEquals(@Nullable Object first, @Nullable Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
