// Stand-in for the gokillswitch library's KillswitchAction (not obtainable): written from this
// project's callers.
package com.dralanor.gokillswitch;

/**
 * What the killswitch service tells the app to do: carry on, carry on after an alert, or stop.
 */
public enum KillswitchAction {
    OK,
    ALERT,
    KILL
}
