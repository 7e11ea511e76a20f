// Stand-in for the SCRATCH library's UiThreadDispatchQueue (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts each task to the Android main thread, in the order added.
 */
public final class UiThreadDispatchQueue implements SCRATCHDispatchQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UiThreadDispatchQueue() {
    }

    public static SCRATCHDispatchQueue newInstance() {
        return new UiThreadDispatchQueue();
    }

    @Override
    public void add(SCRATCHQueueTask task) {
        handler.post(task::run);
    }

    @Override
    public boolean isSerial() {
        return true;
    }
}
