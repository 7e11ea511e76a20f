/*
 * Computes spacing around grid items from the adapter position, taking the column as position
 * modulo spanCount, so each item is taken to fill one column. The edge flags choose between
 * formulas that add outer plus inner spacing and helpers that add only inner gaps. Integer
 * division gives every column the same total horizontal offset.
 */
package com.dralanor.coffeeshop.view.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing around grid recyclerviews items
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeHorizontalEdges: Boolean = false,
    private val includeVerticalEdges: Boolean = false,
    private val oddLastItemIsSpread: Boolean = false,
    private val verticalSpacing: Int = spacing
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        var column = position % spanCount
        val totalItemCount = parent.adapter?.itemCount ?: 0

        if (includeHorizontalEdges || includeVerticalEdges) {
            if (includeHorizontalEdges) {
                // For example, with spanCount 3 and spacing 30 the columns get left/right offsets
                // of 30/10, 20/20 and 10/30, so adjacent items sum to 30 and both outer edges get
                // 30.
                outRect.left = spacing - column * spacing / spanCount
                if (oddLastItemIsSpread && column == 0 && position == totalItemCount - 1) {
                    // A last item alone in a new row mirrors its left offset (30/30 rather than
                    // 30/10).
                    outRect.right = outRect.left
                } else {
                    outRect.right = (column + 1) * spacing / spanCount
                }
            } else {
                setHorizontalOffsetsWithoutEdge(outRect, column)
            }
            if (includeVerticalEdges) {
                // Only the first row gets a top, while every row gets a bottom, so rows are one
                // verticalSpacing apart.
                if (position < spanCount) {
                    outRect.top = verticalSpacing
                }
                outRect.bottom = verticalSpacing
            } else {
                setVerticalOffsetsWithoutEdge(outRect, position)
            }
        } else {
            setHorizontalOffsetsWithoutEdge(outRect, column)
            setVerticalOffsetsWithoutEdge(outRect, position)
        }
    }

    private fun setHorizontalOffsetsWithoutEdge(outRect: Rect, column: Int) {
        // With spanCount 3 and spacing 30 this gives 0/20, 10/10 and 20/0, which is 30 between
        // columns and nothing at the edges.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
    }

    private fun setVerticalOffsetsWithoutEdge(outRect: Rect, position: Int) {
        if (position >= spanCount) {
            outRect.top = verticalSpacing
        }
    }
}
