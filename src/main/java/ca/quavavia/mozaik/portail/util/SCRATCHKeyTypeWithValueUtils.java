package ca.quavavia.mozaik.portail.util;

import com.dralanor.scratch.core.entity.SCRATCHKeyTypeWithValue;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Finds the constant of a SCRATCHKeyTypeWithValue enum by its value.
 */
public final class SCRATCHKeyTypeWithValueUtils {
    private SCRATCHKeyTypeWithValueUtils() {
    }

    /**
     * Null when no constant has that value.
     */
    @Nullable
    public static <E extends Enum<E> & SCRATCHKeyTypeWithValue> E fromValue(@Nullable Object value, Class<E> type) {
        return fromValue(value, type, null);
    }

    /**
     * The first constant whose getValue() equals value, else defaultValue.
     */
    @Nullable
    public static <E extends Enum<E> & SCRATCHKeyTypeWithValue> E fromValue(@Nullable Object value, Class<E> type, @Nullable E defaultValue) {
        // Scans in declaration order, so when two constants share a value the earlier one wins.
        for (E constant : type.getEnumConstants()) {
            // The value's type must match: Integer 1 does not equal Long 1. A null value matches a
            // constant whose getValue() is null.
            if (Objects.equals(constant.getValue(), value)) {
                return constant;
            }
        }
        return defaultValue;
    }
}
