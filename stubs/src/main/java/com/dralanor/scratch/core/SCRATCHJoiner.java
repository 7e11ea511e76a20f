// Stand-in for the SCRATCH library's SCRATCHJoiner (not obtainable): written from this project's callers.
package com.dralanor.scratch.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Joins values with a separator; by default a null value is written as "null".
 */
public final class SCRATCHJoiner {
    private final String separator;
    private final boolean skipNulls;
    private final boolean skipBlanks;

    private SCRATCHJoiner(String separator, boolean skipNulls, boolean skipBlanks) {
        this.separator = separator;
        this.skipNulls = skipNulls;
        this.skipBlanks = skipBlanks;
    }

    @Nonnull
    public static SCRATCHJoiner on(@Nonnull String separator) {
        return new SCRATCHJoiner(separator, false, false);
    }

    @Nonnull
    public SCRATCHJoiner skipNulls() {
        return new SCRATCHJoiner(separator, true, skipBlanks);
    }

    /**
     * Skips null, empty and whitespace-only values.
     */
    @Nonnull
    public SCRATCHJoiner skipBlanks() {
        return new SCRATCHJoiner(separator, true, true);
    }

    @Nonnull
    public String join(@Nullable Object... values) {
        StringBuilder builder = new StringBuilder();
        if (values != null) {
            boolean first = true;
            for (Object value : values) {
                if (value == null && skipNulls) {
                    continue;
                }
                if (skipBlanks && SCRATCHStringUtils.isBlank(String.valueOf(value))) {
                    continue;
                }
                if (!first) {
                    builder.append(separator);
                }
                builder.append(value);
                first = false;
            }
        }
        return builder.toString();
    }
}
