// Stand-in for the SCRATCH library's SCRATCHApplicationState (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.applicationstate;

/**
 * Observer of the application's state, registered in the scope; the project calls no member of it.
 */
public interface SCRATCHApplicationState {
}
