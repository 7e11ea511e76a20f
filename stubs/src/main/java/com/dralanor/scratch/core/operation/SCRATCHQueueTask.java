// Stand-in for the SCRATCH library's SCRATCHQueueTask (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

public interface SCRATCHQueueTask {
    enum Priority {
        NORMAL,
        BACKGROUND
    }

    void run();

    Priority getPriority();
}
