/*
 * Contract a host activity implements to receive tab bar shadow visibility.
 */
package ca.quavavia.mozaik.portail.home

interface TabBarShadowOverrideDelegate {

    fun updateShadow(isTabBarShadowVisible: Boolean)
}
