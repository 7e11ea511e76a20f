/*
 * Formats a number as text without a trailing decimal part that carries no value.
 */
package ca.quavavia.mozaik.portail.util;

import java.math.BigDecimal;

import javax.annotation.Nonnull;

public final class StringUtil {
    private StringUtil() {
    }

    /** The number without a trailing ".0": 20 gives "20", 15.0 gives "15", 15.5 gives "15.5". */
    @Nonnull
    public static String parseToString(@Nonnull Number number) {
        if (number instanceof Double || number instanceof Float) {
            final double value = number.doubleValue();
            // NaN and infinity have no BigDecimal form, and BigDecimal.valueOf would throw for
            // them, so they keep Double's own text, such as "NaN".
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                return String.valueOf(value);
            }
            // stripTrailingZeros turns 15.0 into 15, and toPlainString avoids exponent form, so
            // 1e7 prints as 10000000 rather than 1E+7.
            return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        }
        // Integer, Long and every other non-floating Number type uses its own toString unchanged.
        return number.toString();
    }
}
