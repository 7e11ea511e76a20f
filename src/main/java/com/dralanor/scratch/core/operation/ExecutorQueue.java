/*
 * Runs queued tasks on background thread pools, one pool per task priority, and makes any task
 * failure crash the app from the main thread. add picks the pool by the task's priority ordinal.
 * The wrapper logs an error, then rethrows it through a Handler bound to the main looper.
 */
package com.dralanor.scratch.core.operation;

import android.os.Handler;
import android.os.Looper;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.logging.SCRATCHLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorQueue implements SCRATCHExecutionQueue, SCRATCHNetworkQueue, SCRATCHOperationQueue, SCRATCHDispatchQueue {
    private final ExecutorService[] executors;
    private final Handler handler;

    private final boolean isSerial;

    public ExecutorQueue(int sharedPoolCount, String threadPrefix) {
        // The executors array is indexed by ordinal, so construction fails unless there are
        // exactly two priorities, one slot each.
        Validate.isTrue(SCRATCHQueueTask.Priority.values().length == 2);

        executors = new ExecutorService[SCRATCHQueueTask.Priority.values().length];
        // Each pool gets sharedPoolCount threads, so up to twice that many tasks can run at once.
        // A count of zero or less makes newFixedThreadPool throw IllegalArgumentException.
        // BACKGROUND threads run at the minimum thread priority.
        executors[SCRATCHQueueTask.Priority.NORMAL.ordinal()] = Executors.newFixedThreadPool(sharedPoolCount, new PriorityNamedThreadFactory(Thread.NORM_PRIORITY, threadPrefix));
        executors[SCRATCHQueueTask.Priority.BACKGROUND.ordinal()] = Executors.newFixedThreadPool(sharedPoolCount, new PriorityNamedThreadFactory(Thread.MIN_PRIORITY, threadPrefix));

        handler = new Handler(Looper.getMainLooper());
        // True when each pool has one thread, in which case tasks of the same priority run one at
        // a time in submission order.
        isSerial = sharedPoolCount == 1;
    }

    @Override
    public void add(final SCRATCHQueueTask task) {
        executors[task.getPriority().ordinal()].submit(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (final Throwable throwable) {
                    // Without this catch the exception would be held in the Future returned by
                    // submit and never seen. Rethrowing it from a main-thread post makes it
                    // uncaught there.
                    SCRATCHLogger.e(ExecutorQueue.class.getName(), "An error occurred while executing a task on the OperationQueue.", throwable);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            throw new RuntimeException("An error occurred while executing a task on the OperationQueue. " +
                                    "We will now crash, bye bye!", throwable);
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean isSerial() {
        return isSerial;
    }
}
