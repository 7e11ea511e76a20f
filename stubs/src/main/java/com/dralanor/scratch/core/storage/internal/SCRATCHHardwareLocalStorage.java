// Stand-in for the SCRATCH library's SCRATCHHardwareLocalStorage (not obtainable): written from
// this project's callers, which only register it as the SCRATCHLocalStorage.
package com.dralanor.scratch.core.storage.internal;

public class SCRATCHHardwareLocalStorage implements SCRATCHLocalStorage {
}
