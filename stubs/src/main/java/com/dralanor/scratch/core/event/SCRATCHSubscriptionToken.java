// Stand-in for part of the SCRATCH library's event package (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import java.util.ArrayList;
import java.util.List;

/**
 * A token that cancels the cancelables added to it; one added after cancellation is cancelled at once.
 */
class SCRATCHSubscriptionToken implements SCRATCHObservable.Token {
    private final List<SCRATCHCancelable> children = new ArrayList<>();
    private boolean cancelled;

    void add(SCRATCHCancelable cancelable) {
        if (cancelable == null) {
            return;
        }
        final boolean cancelNow;
        synchronized (this) {
            cancelNow = cancelled;
            if (!cancelNow) {
                children.add(cancelable);
            }
        }
        if (cancelNow) {
            cancelable.cancel();
        }
    }

    @Override
    public void cancel() {
        final List<SCRATCHCancelable> toCancel;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            toCancel = new ArrayList<>(children);
            children.clear();
        }
        for (SCRATCHCancelable cancelable : toCancel) {
            cancelable.cancel();
        }
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
