/*
 * Builds an explicit Intent from this activity to another; with clearTask it starts a new task and
 * discards the existing one.
 */
package ca.quavavia.mozaik.portail.extensions

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.buildActivityIntent(activityClass: Class<*>, clearTask: Boolean = false): Intent {
    val intent = Intent(this, activityClass)
    if (clearTask) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    return intent
}
