// Stand-in for part of the SCRATCH library's event package (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

import java.util.ArrayDeque;

/**
 * Runs tasks one at a time in the order given, without holding a lock while a task runs. A task
 * given while another runs (from a callback, or from another thread) runs right after it, on the
 * thread that is running tasks.
 */
final class SCRATCHEventSerializer {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    void execute(Runnable task) {
        synchronized (this) {
            tasks.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        boolean drained = false;
        try {
            while (true) {
                final Runnable next;
                synchronized (this) {
                    next = tasks.poll();
                    if (next == null) {
                        running = false;
                        drained = true;
                        return;
                    }
                }
                next.run();
            }
        } finally {
            if (!drained) {
                synchronized (this) {
                    running = false;
                }
            }
        }
    }
}
