package ca.quavavia.mozaik.portail.util;

import javax.annotation.Nullable;

public final class NumberUtil {
    private NumberUtil() {
    }

    /**
     * True when the text is only decimal digits and its value fits in an int, so
     * Integer.parseInt accepts it.
     */
    public static boolean isUnsignedInteger(@Nullable String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        // Rejects what parseInt would accept: signs such as "+5" or "-1", and non-ASCII Unicode
        // digits.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) < '0' || text.charAt(i) > '9') {
                return false;
            }
        }
        // Only overflow fails here. "2147483648" is all digits but exceeds Integer.MAX_VALUE.
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
