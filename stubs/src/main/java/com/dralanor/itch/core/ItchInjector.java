// Stand-in for the Itch library's ItchInjector (not obtainable): written from this project's callers.
package com.dralanor.itch.core;

/**
 * Fills the dependencies of an existing instance of T from the scope it was built with.
 */
public abstract class ItchInjector<T> {
    protected final ItchScope scope;

    protected ItchInjector(ItchScope scope) {
        this.scope = scope;
    }

    public abstract void inject(T instance);
}
