// Stand-in for the SCRATCH library's SCRATCHOperationQueue (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

public interface SCRATCHOperationQueue extends SCRATCHExecutionQueue {
    @Override
    void add(SCRATCHQueueTask task);

    @Override
    boolean isSerial();
}
