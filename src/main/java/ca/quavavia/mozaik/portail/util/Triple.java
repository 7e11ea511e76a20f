/*
 * Holds three values as one value object. Equals, hashCode and toString each draw on all three
 * fields, so triples with equal parts are interchangeable as map keys or set members.
 */
package ca.quavavia.mozaik.portail.util;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * An immutable triple of values; any may be null.
 */
public class Triple<A, B, C> {
    @Nullable
    private final A first;
    @Nullable
    private final B second;
    @Nullable
    private final C third;

    public Triple(@Nullable A first, @Nullable B second, @Nullable C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Nullable
    public A first() {
        return first;
    }

    @Nullable
    public B second() {
        return second;
    }

    @Nullable
    public C third() {
        return third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison keeps a subclass instance from ever equaling a plain Triple, so
        // equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Triple<?, ?, ?> that = (Triple<?, ?, ?>) o;
        // Each part is compared with Objects.equals, so null matches only null, and a triple that
        // differs in any one part is unequal.
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        // Hashing the same three fields that equals compares keeps the hashes of equal triples
        // equal.
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "Triple{" + first + ", " + second + ", " + third + '}';
    }
}
