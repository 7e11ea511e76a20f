// Stand-in for the Itch library's ItchNewInstanceProvider (not obtainable): written from this project's callers.
package com.dralanor.itch.core.provider;

import com.dralanor.itch.core.ItchScope;

/**
 * Builds an instance of T, taking its dependencies from the scope the provider is registered in.
 * The scope calls get() on every lookup, or once when the registration is a singleton.
 */
public abstract class ItchNewInstanceProvider<T> {
    protected ItchScope scope;

    /** Called by the scope when the provider is registered. */
    public void setScope(ItchScope scope) {
        this.scope = scope;
    }

    public abstract T get();
}
