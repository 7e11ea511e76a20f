// Stand-in for the SCRATCH library's SCRATCHLoggerService (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.logging;

public interface SCRATCHLoggerService {
    void log(String message);

    void log(SCRATCHLogLevel level, String message);

    void log(SCRATCHLogLevel level, String tag, String message);

    void log(SCRATCHLogLevel level, String tag, String message, Throwable throwable);
}
