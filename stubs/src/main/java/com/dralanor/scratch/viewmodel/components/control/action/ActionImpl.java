// Stand-in for the SCRATCH library's ActionImpl (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.action;

import java.lang.ref.WeakReference;

/**
 * Action holding its parent weakly; performing it once the parent is gone does nothing.
 */
public abstract class ActionImpl<T> implements Action {
    private final WeakReference<T> weakParent;

    public ActionImpl(T parent) {
        this.weakParent = new WeakReference<>(parent);
    }

    @Override
    public void perform() {
        T parent = weakParent.get();
        if (parent != null) {
            perform(parent);
        }
    }

    protected abstract void perform(T parent);
}
