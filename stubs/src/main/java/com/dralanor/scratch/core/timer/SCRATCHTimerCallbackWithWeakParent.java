// Stand-in for the SCRATCH library's SCRATCHTimerCallbackWithWeakParent (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.timer;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

/**
 * Holds its parent weakly, so a pending timer does not keep it alive; nothing is called once the
 * parent is collected.
 */
public abstract class SCRATCHTimerCallbackWithWeakParent<T> implements SCRATCHTimerCallback {
    private final SCRATCHWeakReference<T> weakParent;

    public SCRATCHTimerCallbackWithWeakParent(T parent) {
        this.weakParent = new SCRATCHWeakReference<>(parent);
    }

    @Override
    public final void onTimeCompletion() {
        final T parent = weakParent.get();
        if (parent != null) {
            onTimeCompletion(parent);
        }
    }

    protected abstract void onTimeCompletion(T parent);
}
