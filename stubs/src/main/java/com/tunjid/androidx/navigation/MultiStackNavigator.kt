// Stand-in for tunjid's androidx navigation MultiStackNavigator (not served): written from this
// project's callers.
package com.tunjid.androidx.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * One StackNavigator per tab, all in the same container; showing a tab detaches the previous tab's
 * fragments (ending their views) and attaches (creating its root on first use) the chosen tab's.
 */
class MultiStackNavigator internal constructor(
    stackCount: Int,
    private val fragmentManager: FragmentManager,
    savedStateRegistry: SavedStateRegistry,
    @IdRes override val containerId: Int,
    private val rootFunction: (Int) -> Fragment
) : Navigator {
    private val stacks = List(stackCount) { StackNavigator(fragmentManager, containerId) }

    var activeIndex: Int = 0
        private set

    val activeNavigator: StackNavigator
        get() = stacks[activeIndex]

    override val current: Fragment?
        get() = activeNavigator.current

    init {
        val restored = savedStateRegistry.consumeRestoredStateForKey(STATE_KEY)
        savedStateRegistry.registerSavedStateProvider(STATE_KEY) {
            Bundle().apply {
                putInt(ACTIVE_INDEX_KEY, activeIndex)
                stacks.forEachIndexed { index, stack -> putStringArrayList(STACK_KEY + index, ArrayList(stack.tags)) }
            }
        }
        if (restored != null) {
            activeIndex = restored.getInt(ACTIVE_INDEX_KEY)
            stacks.forEachIndexed { index, stack ->
                restored.getStringArrayList(STACK_KEY + index)?.let { stack.tags.addAll(it) }
            }
        } else if (stackCount > 0) {
            show(0)
        }
    }

    fun show(index: Int) {
        val target = stacks[index]
        val transaction = fragmentManager.beginTransaction()
        if (index != activeIndex) {
            activeNavigator.tags.mapNotNull(fragmentManager::findFragmentByTag).forEach { transaction.detach(it) }
        }
        if (target.tags.isEmpty()) {
            val root = rootFunction(index)
            val tag = root.navigatorTag
            transaction.add(containerId, root, tag)
            target.tags.add(tag)
        } else {
            target.tags.mapNotNull(fragmentManager::findFragmentByTag).forEach { transaction.attach(it) }
        }
        activeIndex = index
        transaction.commitNow()
    }

    override fun push(fragment: Fragment, tag: String): Boolean = activeNavigator.push(fragment, tag)

    override fun pop(): Boolean = activeNavigator.pop()

    override fun clear() = activeNavigator.clear()

    private companion object {
        const val STATE_KEY = "com.tunjid.androidx.navigation.MultiStackNavigator"
        const val ACTIVE_INDEX_KEY = "activeIndex"
        const val STACK_KEY = "stack-"
    }
}

/**
 * The navigator is created when the activity reaches CREATED (after its onCreate, so the
 * container exists), which shows the first tab on a fresh start; on recreation the fragments come
 * back from the FragmentManager and the stacks from the saved state.
 */
fun FragmentActivity.multiStackNavigationController(
    stackCount: Int,
    @IdRes containerId: Int,
    rootFunction: (Int) -> Fragment
): Lazy<MultiStackNavigator> {
    val navigator = lazy {
        MultiStackNavigator(stackCount, supportFragmentManager, savedStateRegistry, containerId, rootFunction)
    }
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            navigator.value
        }
    })
    return navigator
}
