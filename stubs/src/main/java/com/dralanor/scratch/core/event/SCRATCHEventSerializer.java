// Stand-in for part of the SCRATCH library's event package (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Runs tasks one at a time in the order given, without holding a lock while a task runs. A task
 * given from another thread while one runs runs after it, on the thread that is running tasks; one
 * given by the running task itself (a callback notifying again) has run, with those before it,
 * when that call returns.
 */
final class SCRATCHEventSerializer {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Thread runner;

    void execute(Runnable task) {
        final boolean nested;
        synchronized (this) {
            tasks.add(task);
            nested = runner == Thread.currentThread();
            if (runner != null && !nested) {
                return;
            }
            runner = Thread.currentThread();
        }
        boolean drained = false;
        try {
            while (true) {
                final Runnable next;
                synchronized (this) {
                    next = tasks.poll();
                    if (next == null) {
                        if (!nested) {
                            runner = null;
                        }
                        drained = true;
                        return;
                    }
                }
                next.run();
            }
        } finally {
            if (!drained && !nested) {
                synchronized (this) {
                    runner = null;
                }
            }
        }
    }

    /** Puts the running task's own tasks first in line, in their order. */
    synchronized void executeNext(List<Runnable> next) {
        for (int i = next.size() - 1; i >= 0; i--) {
            tasks.addFirst(next.get(i));
        }
    }
}
