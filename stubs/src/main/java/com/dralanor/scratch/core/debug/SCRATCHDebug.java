// Stand-in for the SCRATCH library's SCRATCHDebug (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.debug;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SCRATCHDebug {
    private SCRATCHDebug() {
    }

    public interface Id {
        String getDebugId();
    }

    /**
     * An Id's own debug id, else ClassName@identityHash.
     */
    @Nonnull
    public static String getDebugId(@Nullable Object object) {
        if (object == null) {
            return "null";
        }
        if (object instanceof Id) {
            return ((Id) object).getDebugId();
        }
        return object.getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(object));
    }
}
