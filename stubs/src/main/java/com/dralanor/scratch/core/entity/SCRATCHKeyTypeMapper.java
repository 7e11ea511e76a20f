// Stand-in for the SCRATCH library's SCRATCHKeyTypeMapper (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.entity;

import javax.annotation.Nullable;

public final class SCRATCHKeyTypeMapper {
    private SCRATCHKeyTypeMapper() {
    }

    /**
     * The value whose getKey() equals key exactly, else defaultValue.
     */
    @Nullable
    public static <T extends SCRATCHKeyType> T fromKey(@Nullable String key, T[] values, @Nullable T defaultValue) {
        if (key != null) {
            for (T value : values) {
                if (key.equals(value.getKey())) {
                    return value;
                }
            }
        }
        return defaultValue;
    }
}
