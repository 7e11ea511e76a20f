/*
 * Calls a callback with each completely visible row's item, cast to the caller's type, and its
 * adapter position.
 */
package ca.quavavia.mozaik.portail.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dralanor.coffeeshop.extensions.multiLet

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.forEachCompletelyVisibleItem(function: (T, Int) -> Unit) {
    (adapter as? ListAdapter<*, *>).multiLet(layoutManager as? LinearLayoutManager) { adapter, layoutManager ->
        layoutManager.run {
            val firstCompletelyVisibleItemPosition = findFirstCompletelyVisibleItemPosition()
            val lastCompletelyVisibleItemPosition = findLastCompletelyVisibleItemPosition()
            (firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition).filter { it >= 0 }.forEach { index ->
                adapter.currentList[index]
                    ?.let {
                        // The cast to T is unchecked, so a wrong type only fails once the callback
                        // uses the item.
                        function(it as T, index)
                    }
            }
        }
    }
}
