// Stand-in for tunjid's androidx navigation Navigator (not served): written from this project's
// callers.
package com.tunjid.androidx.navigation

import androidx.fragment.app.Fragment

/**
 * A stack of fragments shown one at a time in a container.
 */
interface Navigator {
    interface TagProvider {
        val stableTag: String
    }

    interface Controller {
        val navigator: Navigator
    }

    val containerId: Int

    val current: Fragment?

    /**
     * Shows the fragment on top of the stack; false when the tag is already in the stack.
     */
    fun push(fragment: Fragment, tag: String): Boolean

    fun push(fragment: Fragment): Boolean = push(fragment, fragment.navigatorTag)

    /**
     * Removes the top fragment and shows the one under it; false when only the root is left.
     */
    fun pop(): Boolean

    /**
     * Removes every fragment above the root and shows the root.
     */
    fun clear()
}

val Fragment.navigatorTag: String
    get() = (this as? Navigator.TagProvider)?.stableTag ?: javaClass.simpleName
