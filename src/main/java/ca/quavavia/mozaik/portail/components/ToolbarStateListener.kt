/*
 * EnfantsSwitcher calls these when its collapse or expand animation starts.
 */
package ca.quavavia.mozaik.portail.components

interface ToolbarStateListener {
    fun onToolbarCollapsed()
    fun onToolbarExpanded()
}
