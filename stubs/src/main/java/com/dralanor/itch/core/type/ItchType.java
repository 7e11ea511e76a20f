// Stand-in for the Itch library's ItchType (not obtainable): written from this project's callers.
package com.dralanor.itch.core.type;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A lookup key: a class, optionally with type arguments (e.g. RoutableViewModelFactory of a view
 * model class). Two types are equal when their class and arguments are.
 */
public final class ItchType<T> {
    private final Class<?> rawType;
    private final List<Class<?>> typeArguments;

    private ItchType(Class<?> rawType, List<Class<?>> typeArguments) {
        if (rawType == null) {
            throw new IllegalArgumentException("rawType");
        }
        this.rawType = rawType;
        this.typeArguments = typeArguments;
    }

    public static <T> ItchType<T> of(Class<T> type) {
        return new ItchType<>(type, Collections.<Class<?>>emptyList());
    }

    public static <T> ItchType<T> of(Class<?> rawType, Class<?>... typeArguments) {
        return new ItchType<>(rawType, Collections.unmodifiableList(Arrays.asList(typeArguments.clone())));
    }

    public Class<?> getRawType() {
        return rawType;
    }

    /** True for a plain concrete class, which a scope may build with its no-argument constructor. */
    public boolean isInstantiable() {
        return typeArguments.isEmpty() && !rawType.isInterface() && !rawType.isPrimitive() && !rawType.isArray()
                && !Modifier.isAbstract(rawType.getModifiers());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItchType)) {
            return false;
        }
        final ItchType<?> other = (ItchType<?>) o;
        return rawType.equals(other.rawType) && typeArguments.equals(other.typeArguments);
    }

    @Override
    public int hashCode() {
        return 31 * rawType.hashCode() + typeArguments.hashCode();
    }

    @Override
    public String toString() {
        return typeArguments.isEmpty() ? rawType.getName() : rawType.getName() + typeArguments;
    }
}
