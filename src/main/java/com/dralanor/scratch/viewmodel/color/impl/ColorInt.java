package com.dralanor.scratch.viewmodel.color.impl;

import com.dralanor.scratch.viewmodel.color.Color;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Implementation of {@link com.dralanor.scratch.viewmodel.color.Color} using an {@code int}.
 */
@ParametersAreNonnullByDefault
public class ColorInt implements Color {
    private final int color;

    /**
     * Creates a new instance using the provided color int value.
     *
     * @param color the {@code int} value of the color
     */
    public ColorInt(final int color) {
        this.color = color;
    }

    /**
     * Returns the {@code int} value of this color.
     *
     * @return the {@code int} value of this color
     */
    @Override
    public int getIntValue() {
        return color;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any other Color implementation never equals a ColorInt, even with the same int value, so
        // equality stays symmetric within this class.
        if (!(o instanceof ColorInt)) {
            return false;
        }

        final ColorInt ci = (ColorInt) o;
        return color == ci.color;
    }

    @Override
    public int hashCode() {
        // The raw int is its own hash, which keeps equal colors hashing alike as equals requires.
        return color;
    }
}
