/*
 * Swipe-to-refresh layout whose spinner cycles through the app's accent and blue colors, applied
 * once when the view is constructed.
 */
package ca.quavavia.mozaik.portail.components

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ca.quavavia.mozaik.portail.R

class ColoredSwipeRefreshLayout : SwipeRefreshLayout {

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
		applyColors()
	}

	private fun applyColors() {
		setColorSchemeResources(R.color.colorAccent, R.color.mozaikBlue)
	}
}
