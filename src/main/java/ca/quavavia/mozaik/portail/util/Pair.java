/*
 * Holds two values as one value object. Equals, hashCode and toString are each computed from both
 * fields, so pairs with equal parts behave the same as map keys or set members.
 */
package ca.quavavia.mozaik.portail.util;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * An immutable pair of values; either may be null.
 */
public class Pair<A, B> {
    @Nullable
    private final A first;
    @Nullable
    private final B second;

    public Pair(@Nullable A first, @Nullable B second) {
        this.first = first;
        this.second = second;
    }

    @Nullable
    public A first() {
        return first;
    }

    @Nullable
    public B second() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain Pair, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Pair<?, ?> that = (Pair<?, ?>) o;
        // Objects.equals treats two null parts as equal, so new Pair(null, null) equals any other
        // Pair(null, null).
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "Pair{" + first + ", " + second + '}';
    }
}
