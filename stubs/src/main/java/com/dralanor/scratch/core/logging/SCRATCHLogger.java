// Stand-in for the SCRATCH library's SCRATCHLogger (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.logging;

/**
 * Static entry point to the logger service set at start; before that, messages go to System.err.
 */
public final class SCRATCHLogger {
    private static volatile SCRATCHLoggerService loggerService;

    private SCRATCHLogger() {
    }

    public static void setLoggerService(SCRATCHLoggerService service) {
        loggerService = service;
    }

    public static void e(String tag, String message, Throwable throwable) {
        final SCRATCHLoggerService service = loggerService;
        if (service != null) {
            service.log(SCRATCHLogLevel.ERROR, tag, message, throwable);
        } else {
            System.err.println(tag + ": " + message);
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }
}
