package ca.quavavia.mozaik.portail.components

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * Resolves the explicit alignment of the layout from the alignment of each of its lines.
 *
 * Returns [ExplicitLayoutAlignment.MIXED] when the lines have different alignments, and
 * [ExplicitLayoutAlignment.LEFT] when there are no lines in the layout.
 */
internal fun Layout.getExplicitAlignment(): ExplicitLayoutAlignment {
	// An empty layout counts as left-aligned.
	if (lineCount == 0) {
		return ExplicitLayoutAlignment.LEFT
	}

	// The alignments are made distinct, so one shared value gives that value and any disagreement
	// gives MIXED.
	val explicitAlignments = (0 until lineCount).mapNotNull { line ->
		getLineExplicitAlignment(line)
	}.distinct()
	return if (explicitAlignments.size > 1) {
		ExplicitLayoutAlignment.MIXED
	} else {
		explicitAlignments.firstOrNull() ?: ExplicitLayoutAlignment.LEFT
	}
}

private fun Layout.getLineExplicitAlignment(line: Int): ExplicitLayoutAlignment? {
	if (line < 0 || line >= lineCount) {
		return null
	}

	val isLtr = getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
	val lineAlignment = getParagraphAlignment(line)
	return when {
		// ALIGN_RIGHT and ALIGN_LEFT are matched by name because these constants are not
		// referenced directly.
		lineAlignment.name == "ALIGN_RIGHT" -> ExplicitLayoutAlignment.RIGHT
		lineAlignment.name == "ALIGN_LEFT" -> ExplicitLayoutAlignment.LEFT
		lineAlignment == Layout.Alignment.ALIGN_CENTER -> ExplicitLayoutAlignment.CENTER
		isLtr && lineAlignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.LEFT
		isLtr && lineAlignment == Layout.Alignment.ALIGN_OPPOSITE -> ExplicitLayoutAlignment.RIGHT
		// In a right-to-left paragraph, NORMAL means right, and OPPOSITE falls through to left.
		lineAlignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.RIGHT
		else -> ExplicitLayoutAlignment.LEFT
	}
}

/**
 * TextView whose width, when its text wraps, shrinks to its widest line instead of keeping the
 * space left at the end of the wrapped lines. Right or centred text is moved by the removed width
 * so it stays where the alignment puts it.
 */
class AccurateWidthTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		val layout = layout ?: return
		if (layout.lineCount < 2) {
			return
		}
		val unusedWidth = layout.width - layout.maxLineWidth()
		if (unusedWidth > 0) {
			setMeasuredDimension(measuredWidth - unusedWidth, measuredHeight)
		}
	}

	override fun onDraw(canvas: Canvas) {
		val layout = layout
		if (layout == null || layout.lineCount < 2) {
			super.onDraw(canvas)
			return
		}
		val unusedWidth = layout.width - layout.maxLineWidth()
		val shift = when (layout.getExplicitAlignment()) {
			ExplicitLayoutAlignment.RIGHT -> unusedWidth.toFloat()
			ExplicitLayoutAlignment.CENTER -> unusedWidth / 2f
			else -> 0f
		}
		if (unusedWidth <= 0 || shift == 0f) {
			super.onDraw(canvas)
			return
		}
		canvas.save()
		canvas.translate(-shift, 0f)
		super.onDraw(canvas)
		canvas.restore()
	}

	private fun Layout.maxLineWidth(): Int =
		ceil((0 until lineCount).maxOf { getLineWidth(it) }).toInt()
}
