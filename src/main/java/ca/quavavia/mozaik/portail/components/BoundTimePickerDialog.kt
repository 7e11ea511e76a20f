/*
 * Keeps the time picked in the dialog between an optional minimum and maximum by correcting the
 * picker whenever the user changes it.
 */
package ca.quavavia.mozaik.portail.components

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

class BoundTimePickerDialog(context: Context?, callBack: TimePickerDialog.OnTimeSetListener?, hourOfDay: Int, minute: Int, is24HourView: Boolean) : TimePickerDialog(context, callBack, hourOfDay, minute, is24HourView) {

	private var minimumMinute = -1
	private var minimumHour = -1
	private var maximumMinute = 100
	/**
	 * The defaults of -1 and 100 lie outside any hour or minute, so no bound applies until the
	 * update methods are called.
	 */
	private var maximumHour = 100

	/**
	 * Both update methods take the minute before the hour.
	 */
	fun updateMinimum(minimumMinute: Int, minimumHour: Int) {
		this.minimumMinute = minimumMinute
		this.minimumHour = minimumHour
	}

	fun updateMaximum(maximumMinute: Int, maximumHour: Int) {
		this.maximumMinute = maximumMinute
		this.maximumHour = maximumHour
	}

	override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minuteOfHour: Int) {
		super.onTimeChanged(view, hourOfDay, minuteOfHour)

		// With a minimum of 9:30, picking 8:15 clamps the hour to 9, then the minute to 30.
		val newHour = when {
			hourOfDay < minimumHour -> minimumHour
			hourOfDay <= maximumHour -> hourOfDay
			else -> maximumHour
		}

		val newMinute = when {
			// Minutes are bounded only when the clamped hour equals a boundary hour.
			newHour == minimumHour && minuteOfHour < minimumMinute -> minimumMinute
			newHour == maximumHour -> if (minuteOfHour > maximumMinute) maximumMinute else minuteOfHour
			else -> minuteOfHour
		}

		if (hourOfDay != newHour || minuteOfHour != newMinute) {
			updateTime(newHour, newMinute)
		}
	}
}
