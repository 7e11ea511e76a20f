/*
 * Names the four build flavors as compile-time string constants.
 */
package ca.quavavia.mozaik.portail.common

object Const {
    const val PRODUCTION_FLAVOR = "production"
    const val QA_FLAVOR = "qa"
    const val INT_FLAVOR = "int"
    const val DEV_FLAVOR = "dev"
}
