// Stand-in for the SCRATCH library's SCRATCHFunction (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.event;

public interface SCRATCHFunction<T, R> {
    R apply(T input);
}
