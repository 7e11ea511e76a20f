// Stand-in for tunjid's androidx navigation StackNavigator (not served): written from this
// project's callers.
package com.tunjid.androidx.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * One stack of fragments in a FragmentManager container: only the top fragment is shown, the
 * others stay added but hidden.
 */
class StackNavigator internal constructor(
    private val fragmentManager: FragmentManager,
    override val containerId: Int
) : Navigator {
    internal val tags = ArrayList<String>()

    override val current: Fragment?
        get() = tags.lastOrNull()?.let(fragmentManager::findFragmentByTag)

    override fun push(fragment: Fragment, tag: String): Boolean {
        if (tags.contains(tag)) return false
        val transaction = fragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        transaction.add(containerId, fragment, tag)
        transaction.commitNow()
        tags.add(tag)
        return true
    }

    override fun pop(): Boolean {
        if (tags.size < 2) return false
        val transaction = fragmentManager.beginTransaction()
        current?.let { transaction.remove(it) }
        tags.removeAt(tags.lastIndex)
        current?.let { transaction.show(it) }
        transaction.commitNow()
        return true
    }

    override fun clear() {
        if (tags.size < 2) return
        val transaction = fragmentManager.beginTransaction()
        tags.subList(1, tags.size).forEach { tag ->
            fragmentManager.findFragmentByTag(tag)?.let { transaction.remove(it) }
        }
        tags.subList(1, tags.size).clear()
        current?.let { transaction.show(it) }
        transaction.commitNow()
    }
}
