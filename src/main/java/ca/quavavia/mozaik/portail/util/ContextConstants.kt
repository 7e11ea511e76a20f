/*
 * Shared key string "context" for extra data that carries a base context.
 */
package ca.quavavia.mozaik.portail.util

object ContextConstants {
    const val BASE_CONTEXT_EXTRA_DATA = "context"
}
