// Stand-in for the SCRATCH library's SCRATCHCollectionUtils (not obtainable): written from this project's callers.
package com.dralanor.scratch.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SCRATCHCollectionUtils {
    private SCRATCHCollectionUtils() {
    }

    public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(@Nullable Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    public static int safeItemCount(@Nullable Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    @Nonnull
    public static <T> List<T> nullSafe(@Nullable List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
