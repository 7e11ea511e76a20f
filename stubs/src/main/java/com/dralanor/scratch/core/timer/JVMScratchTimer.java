// Stand-in for the SCRATCH library's JVMScratchTimer (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.timer;

import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Timer over one shared scheduler thread; when a dispatch queue is given, the callback runs on
 * that queue, else on the scheduler thread.
 */
public class JVMScratchTimer implements SCRATCHTimer {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "SCRATCHTimer");
        thread.setDaemon(true);
        return thread;
    });

    private final SCRATCHDispatchQueue dispatchQueue;
    private ScheduledFuture<?> future;
    private SCRATCHTimerCallback callback;

    public JVMScratchTimer(SCRATCHDispatchQueue dispatchQueue) {
        this.dispatchQueue = dispatchQueue;
    }

    @Override
    public synchronized void schedule(final SCRATCHTimerCallback callback, long delayInMs) {
        cancel();
        this.callback = callback;
        future = SCHEDULER.schedule(() -> fire(callback), Math.max(0, delayInMs), TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void cancel() {
        callback = null;
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }

    private void fire(final SCRATCHTimerCallback scheduled) {
        if (dispatchQueue == null) {
            runIfStillScheduled(scheduled);
        } else {
            dispatchQueue.add(new SCRATCHQueueTask() {
                @Override
                public void run() {
                    runIfStillScheduled(scheduled);
                }

                @Override
                public Priority getPriority() {
                    return Priority.NORMAL;
                }
            });
        }
    }

    private void runIfStillScheduled(SCRATCHTimerCallback scheduled) {
        synchronized (this) {
            if (callback != scheduled) {
                return;
            }
            callback = null;
            future = null;
        }
        scheduled.onTimeCompletion();
    }

    public static class Factory implements SCRATCHTimer.Factory {
        private final SCRATCHDispatchQueue dispatchQueue;

        public Factory() {
            this(null);
        }

        public Factory(SCRATCHDispatchQueue dispatchQueue) {
            this.dispatchQueue = dispatchQueue;
        }

        @Override
        public SCRATCHTimer createNew() {
            return new JVMScratchTimer(dispatchQueue);
        }
    }
}
