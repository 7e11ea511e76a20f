// Stand-in for the SCRATCH library's Color (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.color;

public interface Color {
    int getIntValue();
}
