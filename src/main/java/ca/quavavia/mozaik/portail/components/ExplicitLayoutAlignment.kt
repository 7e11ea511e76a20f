/*
 * Four alignment values visible only inside this module, including MIXED.
 */
package ca.quavavia.mozaik.portail.components

internal enum class ExplicitLayoutAlignment {
    LEFT,
    CENTER,
    RIGHT,
    MIXED,
}
