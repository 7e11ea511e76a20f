// Stand-in for the SCRATCH library's ColorHex (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.color.impl;

import com.dralanor.scratch.viewmodel.color.Color;

/**
 * Color written as "#RRGGBB" (opaque) or "#AARRGGBB".
 */
public class ColorHex implements Color {
    private final String hex;
    private final int color;

    public ColorHex(String hex) {
        this.hex = hex;
        String digits = hex.startsWith("#") ? hex.substring(1) : hex;
        if (digits.length() == 6) {
            color = 0xFF000000 | Integer.parseInt(digits, 16);
        } else if (digits.length() == 8) {
            color = (int) Long.parseLong(digits, 16);
        } else {
            throw new IllegalArgumentException("Unknown color: " + hex);
        }
    }

    @Override
    public int getIntValue() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ColorHex && color == ((ColorHex) o).color);
    }

    @Override
    public int hashCode() {
        return color;
    }

    @Override
    public String toString() {
        return hex;
    }
}
