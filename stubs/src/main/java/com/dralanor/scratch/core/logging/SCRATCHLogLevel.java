// Stand-in for the SCRATCH library's SCRATCHLogLevel (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.logging;

public enum SCRATCHLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
