// Stand-in for the SCRATCH library's SCRATCHStringUtils (not obtainable): written from this project's callers.
package com.dralanor.scratch.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SCRATCHStringUtils {
    private SCRATCHStringUtils() {
    }

    /**
     * A null iterable gives ""; null elements are written as "null".
     */
    @Nonnull
    public static String join(@Nullable Iterable<?> elements, @Nullable String separator) {
        StringBuilder builder = new StringBuilder();
        if (elements != null) {
            String sep = defaultString(separator);
            boolean first = true;
            for (Object element : elements) {
                if (!first) {
                    builder.append(sep);
                }
                builder.append(element);
                first = false;
            }
        }
        return builder.toString();
    }

    @Nonnull
    public static String defaultString(@Nullable String value) {
        return defaultString(value, "");
    }

    public static String defaultString(@Nullable String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static boolean isNullOrEmpty(@Nullable CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable CharSequence value) {
        return !isNullOrEmpty(value);
    }

    public static boolean isBlank(@Nullable CharSequence value) {
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                if (!Character.isWhitespace(value.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNotBlank(@Nullable CharSequence value) {
        return !isBlank(value);
    }

    /**
     * Upper-cases the first character only, e.g. "lundi 3 mars" gives "Lundi 3 mars".
     */
    public static String capitalize(@Nullable String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }
        int first = value.codePointAt(0);
        int titled = Character.toTitleCase(first);
        if (first == titled) {
            return value;
        }
        return new StringBuilder(value.length()).appendCodePoint(titled).append(value, Character.charCount(first), value.length()).toString();
    }

    /**
     * The first value that is neither null nor empty, or null when there is none.
     */
    @Nullable
    public static String firstNonNullOrEmpty(@Nullable String... values) {
        if (values != null) {
            for (String value : values) {
                if (isNotEmpty(value)) {
                    return value;
                }
            }
        }
        return null;
    }
}
