/*
 * Adds vertical spacing around list rows: the first row gets the top space, each later row gets
 * the divider space above it, and the last row gets the bottom space.
 */
package ca.quavavia.mozaik.portail.common.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(
	val spaceDividers: Int = 0,
	val spaceBottom: Int = 0,
	val spaceTop: Int = 0
) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val position = parent.getChildAdapterPosition(view)
		if (position != 0) {
			outRect.top = spaceDividers
		} else {
			outRect.top = spaceTop
		}

		if (position == parent.adapter!!.itemCount - 1) {
			outRect.bottom = spaceBottom
		}
	}
}
