/*
 * Tab fragment base that makes the navigation tag unique per tab and forwards shadow visibility to
 * an optional delegate.
 */
package ca.quavavia.mozaik.portail.base

import ca.quavavia.mozaik.portail.home.TabBarShadowOverrideDelegate
import com.tunjid.androidx.core.delegates.fragmentArgs

abstract class BaseTabFragment : BaseFragment() {
    var tabIndex: Int by fragmentArgs()
    var tabBarShadowOverrideDelegate: TabBarShadowOverrideDelegate? = null

    /**
     * Tab 2 of HomeFragment is tagged "HomeFragment-2".
     */
    override val stableTag: String
        get() = super.stableTag + "-$tabIndex"

    fun setIsTabBarShadowVisible(isTabBarShadowVisible: Boolean) {
        tabBarShadowOverrideDelegate?.updateShadow(isTabBarShadowVisible)
    }
}
