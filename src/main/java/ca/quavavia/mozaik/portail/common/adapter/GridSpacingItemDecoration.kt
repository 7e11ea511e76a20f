/*
 * Adds spacing around each item of a recycler view by delegating to a GridItemDecoration built for
 * the span count read on each call, which is cached with the count it was built for.
 */
package ca.quavavia.mozaik.portail.common.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralanor.coffeeshop.view.recyclerview.GridItemDecoration

/**
 * GridItemDecoration with the span count read from the recycler view's GridLayoutManager (1 for
 * any other layout manager).
 */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
	private var decoration: GridItemDecoration? = null
	private var decorationSpanCount = 0

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
		// The cached delegate is reused only while the count matches; a layout manager going from
		// 2 to 3 spans fails the takeIf test, so a new delegate for 3 spans replaces it.
		val gridDecoration = decoration?.takeIf { decorationSpanCount == spanCount }
			?: GridItemDecoration(spanCount, spacing).also {
				decoration = it
				decorationSpanCount = spanCount
			}
		gridDecoration.getItemOffsets(outRect, view, parent, state)
	}
}
