// Stand-in for the SCRATCH library's Action (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.action;

@FunctionalInterface
public interface Action {
    void perform();
}
