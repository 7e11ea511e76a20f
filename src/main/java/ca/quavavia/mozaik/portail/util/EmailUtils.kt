/*
 * Builds a mailto intent with the given address as recipient, wraps it in a system chooser, and
 * hands the chooser to the caller's function, which decides how to start it.
 */
package ca.quavavia.mozaik.portail.util

import android.content.Intent
import android.net.Uri

class EmailUtils {

    companion object {
        private fun createEmailIntent(email: String?): Intent {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            // EXTRA_EMAIL takes an array, so the single address is wrapped; a null email gives an
            // array that holds null.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            return intent
        }

        fun openEmailApp(email: String?, function: (Intent) -> Unit) {
            function(Intent.createChooser(createEmailIntent(email), null))
        }
    }
}
