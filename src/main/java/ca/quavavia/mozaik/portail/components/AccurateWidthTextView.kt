package ca.quavavia.mozaik.portail.components

import android.text.Layout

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
