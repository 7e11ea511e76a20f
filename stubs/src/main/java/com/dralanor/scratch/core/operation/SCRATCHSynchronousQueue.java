// Stand-in for the SCRATCH library's SCRATCHSynchronousQueue (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

/**
 * Runs each task at once, on the thread that adds it.
 */
public final class SCRATCHSynchronousQueue implements SCRATCHDispatchQueue, SCRATCHOperationQueue, SCRATCHNetworkQueue {
    private static final SCRATCHSynchronousQueue INSTANCE = new SCRATCHSynchronousQueue();

    private SCRATCHSynchronousQueue() {
    }

    public static SCRATCHSynchronousQueue getInstance() {
        return INSTANCE;
    }

    @Override
    public void add(SCRATCHQueueTask task) {
        task.run();
    }

    @Override
    public boolean isSerial() {
        return true;
    }
}
