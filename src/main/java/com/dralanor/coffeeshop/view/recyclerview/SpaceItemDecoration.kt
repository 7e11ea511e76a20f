package com.dralanor.coffeeshop.view.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing between the items of a linear recyclerview
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private val addSpaceBeforeFirstItem: Boolean = DEFAULT_ADD_SPACE_BEFORE_FIRST_ITEM,
    private val addSpaceAfterLastItem: Boolean = DEFAULT_ADD_SPACE_AFTER_LAST_ITEM,
    private val addDividerAtPositionPredicate: (Int) -> Boolean = DEFAULT_DIVIDER_PREDICATE
) : RecyclerView.ItemDecoration() {

    companion object {
        private const val DEFAULT_ADD_SPACE_BEFORE_FIRST_ITEM = false
        private const val DEFAULT_ADD_SPACE_AFTER_LAST_ITEM = false
        private val DEFAULT_DIVIDER_PREDICATE: (Int) -> Boolean = { true }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Calling super first starts from an empty rect, so unset sides stay at 0.
        super.getItemOffsets(outRect, view, parent, state)
        // A space of 0 or less adds no offsets, and the layout manager type is then not checked.
        if (space > 0) {
            val orientation = getOrientation(parent)
            val currentItemLayoutPosition = parent.getChildLayoutPosition(view)
            val currentItemAdapterPosition = parent.getChildAdapterPosition(view)

            // Add a space before the current item if we either requested a space before the first element
            // OR a divider after the previous element
            if ((addSpaceBeforeFirstItem && currentItemLayoutPosition < 1) ||
                (currentItemLayoutPosition >= 1 && addDividerAtPositionPredicate(currentItemAdapterPosition - 1))
            ) {
                // In a horizontal list the space goes on the left whatever the layout direction.
                if (orientation == LinearLayoutManager.VERTICAL) {
                    outRect.top = space
                } else {
                    outRect.left = space
                }
            }

            // Add a space after the current item if we requested it and it is the last one
            if (addSpaceAfterLastItem && currentItemAdapterPosition == getTotalItemCount(parent) - 1) {
                if (orientation == LinearLayoutManager.VERTICAL) {
                    outRect.bottom = space
                } else {
                    outRect.right = space
                }
            }
        }
    }

    private fun getTotalItemCount(parent: RecyclerView): Int = parent.adapter?.itemCount ?: 0

    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager is LinearLayoutManager) {
            return (parent.layoutManager as LinearLayoutManager).orientation
        }
        // Any other layout manager fails here, since the offsets need the list orientation.
        throw IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.")
    }
}
