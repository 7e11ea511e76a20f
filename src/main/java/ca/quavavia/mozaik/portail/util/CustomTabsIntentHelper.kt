/*
 * Opens a URL in a Custom Tab with the app's blue toolbar when some app that handles the URL also
 * offers the Custom Tabs service, and otherwise falls back to a plain ACTION_VIEW intent. Support
 * is found by listing the activities for the URL and checking each one's package for that service.
 */
package ca.quavavia.mozaik.portail.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import ca.quavavia.mozaik.portail.R

class CustomTabsIntentHelper {

    companion object {
        fun safeLaunchUrl(context: Context, url: Uri) {
            if (isCustomTabSupported(context, url)) {
                val intent = CustomTabsIntent.Builder()
                        .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(context.getColor(R.color.mozaikBlue))
                                .build())
                        .setShowTitle(true)
                        .build()

                // The flag is added to the underlying intent before launchUrl, because the intent
                // is sent at launch.
                intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.launchUrl(context, url)
            } else {
                // Fallback when no Custom Tabs provider was found; the system picks whichever app
                // handles the URL.
                context.startActivity(Intent(Intent.ACTION_VIEW, url))
            }
        }

        fun isCustomTabSupported(context: Context, url: Uri): Boolean {
            val resolveInfo = getCustomTabsPackages(context, url)
            return resolveInfo.size > 0
        }

        fun getCustomTabsPackages(context: Context, url: Uri): ArrayList<Any> {
            val pm = context.packageManager
            val activityIntent = Intent(Intent.ACTION_VIEW, url)
            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            // Collects the ResolveInfo of each matching activity whose package also resolves the
            // Custom Tabs service action; an empty list means no support.
            val packagesSupportingCustomTabs: ArrayList<Any> = ArrayList()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                serviceIntent.`package` = info.activityInfo.packageName
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info)
                }
            }
            return packagesSupportingCustomTabs
        }
    }
}
