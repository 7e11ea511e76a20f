// Stand-in for the SCRATCH library's SCRATCHCancelableUtil (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import javax.annotation.Nullable;

public final class SCRATCHCancelableUtil {
    private SCRATCHCancelableUtil() {
    }

    public static void safeCancel(@Nullable SCRATCHCancelable cancelable) {
        if (cancelable != null) {
            cancelable.cancel();
        }
    }
}
