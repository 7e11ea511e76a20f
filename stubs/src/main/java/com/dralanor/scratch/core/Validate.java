// Stand-in for the SCRATCH library's Validate (not obtainable): written from this project's callers.
package com.dralanor.scratch.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Validate {
    private Validate() {
    }

    @Nonnull
    public static <T> T notNull(@Nullable T object) {
        return notNull(object, "The validated object is null");
    }

    @Nonnull
    public static <T> T notNull(@Nullable T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void isTrue(boolean expression) {
        isTrue(expression, "The validated expression is false");
    }

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
