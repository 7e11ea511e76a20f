/*
 * Reports whether the system currently lets this app show notifications, and exposes that as an
 * observable permission value. The value is read once at construction and again each time an
 * observed lifecycle reaches onStart. It also supplies the push platform name, the payload
 * template and an installation id that is kept in the app's private shared preferences.
 */
package ca.quavavia.mozaik.portail.platformspecific

import android.content.Context

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ca.quavavia.mozaik.portail.notification.NotificationsPermission

import com.dralanor.scratch.core.event.SCRATCHObservableImpl

import java.util.UUID

class AndroidPushNotificationService(private val context: Context) : PushNotificationService, DefaultLifecycleObserver {
    /**
     * Holds the last permission read from the system, so subscribers get it without querying
     * NotificationManagerCompat themselves.
     */
    private val notificationsPermissionObservable = SCRATCHObservableImpl<NotificationsPermission>(true)

    init {
        updateNotificationsPermission()
    }

    override fun onStart(owner: LifecycleOwner) {
        updateNotificationsPermission()
    }

    fun updateNotificationsPermission() {
        // Reads the system setting again and hands it to the observable through
        // notifyEventIfChanged, so a user who toggles notifications in settings is picked up on
        // the next onStart.
        notificationsPermissionObservable.notifyEventIfChanged(getNotificationsPermission())
    }

    override fun notificationsPermission(): SCRATCHObservableImpl<NotificationsPermission> {
        return notificationsPermissionObservable
    }

    /**
     * In a raw string Kotlin would interpolate a bare dollar sign, so both ${"$"} and ${'$'} emit
     * a literal dollar and the $(...) placeholders stay as text. The data keys here match those
     * that PushNotificationsService reads from incoming messages.
     */
    override fun template(): String = """
            {
                "message": {
                    "data": {
                        "body": "${"$"}(message_{lang})",
                        "title": "${'$'}(title_{lang})" ,
                        "codeSujet": "${'$'}(code_sujet)",
                        "fiche": "${'$'}(fiche)",
                        "codeOrg": "${'$'}(code_ecole)",
                        "urlTemplate": "${'$'}(url_template)"
                    }
                }
            }
        """

    private fun getNotificationsPermission(): NotificationsPermission {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val notificationsAreEnabled = notificationManagerCompat.areNotificationsEnabled()

        return if (notificationsAreEnabled) {
            NotificationsPermission.ACCEPTED
        } else {
            NotificationsPermission.DENIED
        }
    }

    override fun platform(): String = FCMV1_PLATFORM_NAME

    /**
     * The first call generates a random UUID and stores it. Later calls return the stored value,
     * so the id stays the same until the app's data is cleared.
     */
    override fun installationId(): String {
        val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

        sharedPrefs.getString(NOTIFICATION_INSTALLATION_ID_KEY, null)?.let {
            return it
        }

        val installationId = UUID.randomUUID().toString()
        sharedPrefs.edit().putString(NOTIFICATION_INSTALLATION_ID_KEY, installationId).apply()

        return installationId
    }

    companion object {
        private const val FCMV1_PLATFORM_NAME = "fcmV1"
        private const val NOTIFICATION_INSTALLATION_ID_KEY = "NOTIFICATION_INSTALLATION_ID"
    }
}
