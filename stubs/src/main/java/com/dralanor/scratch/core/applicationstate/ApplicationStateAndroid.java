// Stand-in for the SCRATCH Android library's ApplicationStateAndroid (not obtainable): written
// from this project's callers, which only register it; SCRATCHApplicationState has no members.
package com.dralanor.scratch.core.applicationstate;

public class ApplicationStateAndroid implements SCRATCHApplicationState {
}
