// Stand-in for the SCRATCH library's SCRATCHLocalStorage (not obtainable): written from this
// project's callers, which only register it; none of its members is called.
package com.dralanor.scratch.core.storage.internal;

public interface SCRATCHLocalStorage {
}
