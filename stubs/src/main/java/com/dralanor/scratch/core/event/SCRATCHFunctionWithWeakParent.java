// Stand-in for the SCRATCH library's SCRATCHFunctionWithWeakParent (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;

/**
 * A function that holds its parent weakly: once the parent is collected, defaultValue() is
 * returned instead of calling apply(input, parent).
 */
public abstract class SCRATCHFunctionWithWeakParent<T, R, P> implements SCRATCHFunction<T, R> {
    private final WeakReference<P> weakParent;

    public SCRATCHFunctionWithWeakParent(P parent) {
        this.weakParent = new WeakReference<>(parent);
    }

    @Override
    public final R apply(T input) {
        final P parent = weakParent.get();
        return parent == null ? defaultValue() : apply(input, parent);
    }

    protected abstract R apply(T input, @Nonnull P parent);

    protected abstract R defaultValue();
}
