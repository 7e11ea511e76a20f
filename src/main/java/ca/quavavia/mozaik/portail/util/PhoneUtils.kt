/*
 * Turns a phone number into an ACTION_DIAL intent with a tel: URI and passes it to the caller's
 * function; ACTION_DIAL opens the dialer with the number filled in and does not place the call.
 */
package ca.quavavia.mozaik.portail.util

import android.content.Intent
import android.net.Uri

class PhoneUtils {

    companion object {
        private fun createDialIntent(telephone: String): Intent {
            val intent = Intent(Intent.ACTION_DIAL)
            val uri: String = String.format("tel:%s", telephone)
            intent.data = Uri.parse(uri)
            return intent
        }

        fun openPhoneApp(telephone: String, function: (Intent) -> Unit) {
            function(createDialIntent(telephone))
        }
    }
}
