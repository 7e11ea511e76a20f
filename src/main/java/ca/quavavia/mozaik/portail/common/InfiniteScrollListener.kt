/*
 * Asks the view model for more items when a linear list scrolls within three items of its end. It
 * then waits for the item count to change before asking again.
 */
package ca.quavavia.mozaik.portail.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.quavavia.mozaik.portail.viewmodel.base.InfiniteScrollViewModel

class InfiniteScrollListener constructor(
	private val layoutManager: LinearLayoutManager,
	private val delegate: InfiniteScrollViewModel
) : RecyclerView.OnScrollListener() {

	private var previousTotal = 0
	private val visibleThreshold = 3
	private var loading = true

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(recyclerView, dx, dy)

		val visibleItemCount = layoutManager.childCount
		val totalItemCount = layoutManager.itemCount
		val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

		// Growth after a request, or any shrink such as a reset list, clears the loading flag and
		// records the new count.
		if (loading && totalItemCount > previousTotal || totalItemCount < previousTotal) {
			loading = false
			previousTotal = totalItemCount
		}

		if (!loading && isScrollPositionNearEnd(firstVisibleItem, totalItemCount, visibleItemCount)) {
			delegate.endReached()
			loading = true
		}
	}

	private fun isScrollPositionNearEnd(firstVisibleItem: Int, totalItemCount: Int, visibleItemCount: Int): Boolean {
		// With 20 items, 8 visible and the first at position 9, 20-8=12 <= 9+3, so the end counts
		// as near.
		return totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold
	}
}
