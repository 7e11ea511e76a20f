// Stand-in for the SCRATCH library's FieldInterface (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel;

public interface FieldInterface<T> {
    String getName();
}
