/*
 * Receives Firebase messages and turns each one into a system notification. It also forwards
 * refreshed tokens to PushNotificationUseCase. For each message it creates the channel, stops if
 * notifications are disabled, derives a Type from codeSujet, attaches a tap intent for that type,
 * tells the use case, adds title and body, and posts the notification. Notification ids and
 * pending-intent request codes both come from one counter in shared preferences. getPendingIntent
 * reads it before notificationId increments it, and that order is what makes the two numbers
 * match.
 */
package ca.quavavia.mozaik.portail.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.MozaikPortailApplication
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.RootActivity
import ca.quavavia.mozaik.portail.home.HomeActivity
import ca.quavavia.mozaik.portail.model.notification.PushNotification.Type
import ca.quavavia.mozaik.portail.usecase.PushNotificationUseCase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@SuppressLint("LogNotTimber, Missing Permission")
class PushNotificationsService : FirebaseMessagingService() {
    /**
     * Créé le channel des notifications
     */
    private fun initChannel(context: Context) {
        // Notification channels exist only from API 26. Before that, the builder's channel id is
        // ignored, so skipping this step there is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance)
            val notifManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notifManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * On récupère le token réé dans le cloud
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AndroidScope.get().get(PushNotificationUseCase::class.java).createOrUpdatePushNotificationProviderRegistration(token)
    }

    /**
     * Lorsqu'une notification arrive, on prépare le contenu de cette notification
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // This runs on every message so the channel exists before notify posts into it, including
        // on the first message after install.
        initChannel(this)

        // Returning here also skips didReceiveNotification, so the use case hears only about
        // notifications that are actually shown.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) return

        val pnuc = AndroidScope.get().get(PushNotificationUseCase::class.java)
        val type = getNotificationCategory(remoteMessage)

        val messageBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

        // Only this step differs between types: the four known types get a HomeActivity or
        // RootActivity intent with extras, and BASIC restarts RootActivity without extras.
        when (type) {
            Type.MESSAGES -> addMessageNotificationFields(messageBuilder, remoteMessage)
            Type.ABSENCES -> addAbsenceNotificationFields(messageBuilder, remoteMessage)
            Type.FINANCES -> addFinanceNotificationFields(messageBuilder, remoteMessage)
            Type.RESULTATS -> addResultatsNotificationFields(messageBuilder, remoteMessage)
            Type.BASIC -> addBasicNotificationFields(messageBuilder)
        }

        // The fiche value is null when the payload has no "fiche" key.
        pnuc.didReceiveNotification(type, remoteMessage.data[FICHE])
        // This runs after the type-specific step, and it only adds content fields; it never
        // replaces the content intent set above.
        addCommonNotificationFields(messageBuilder, remoteMessage)

        NotificationManagerCompat.from(this).notify(notificationId(), messageBuilder.build())
    }

    /**
     * Notification fields common to every type of notifications
     */
    private fun addCommonNotificationFields(messageBuilder: NotificationCompat.Builder, remoteMessage: RemoteMessage): NotificationCompat.Builder {
        // A missing title or body becomes an empty string. An empty title leaves the notification
        // without a content title, while an empty body is still set as the text.
        val title = remoteMessage.data["title"] ?: ""
        val body = remoteMessage.data["body"] ?: ""

        messageBuilder.setContentText(body).setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                    .bigText(body))
                .setAutoCancel(true).setSmallIcon(R.drawable.ic_push_notif)

        messageBuilder.setColor(this.getColor(R.color.mozaikBlue))
        if (title.isNotEmpty()) {
            messageBuilder.setContentTitle(title)
        }
        return messageBuilder
    }

    private fun addAbsenceNotificationFields(messageBuilder: NotificationCompat.Builder, remoteMessage: RemoteMessage): NotificationCompat.Builder {
        return messageBuilder.setContentIntent(buildPendingIntent(Type.ABSENCES, remoteMessage))
    }

    private fun addMessageNotificationFields(messageBuilder: NotificationCompat.Builder, remoteMessage: RemoteMessage): NotificationCompat.Builder {
        return messageBuilder.setContentIntent(buildPendingIntent(Type.MESSAGES, remoteMessage))
    }

    private fun addFinanceNotificationFields(messageBuilder: NotificationCompat.Builder, remoteMessage: RemoteMessage): NotificationCompat.Builder {
        return messageBuilder.setContentIntent(buildPendingIntent(Type.FINANCES, remoteMessage))
    }

    private fun addResultatsNotificationFields(messageBuilder: NotificationCompat.Builder, remoteMessage: RemoteMessage): NotificationCompat.Builder {
        return messageBuilder.setContentIntent(buildPendingIntent(Type.RESULTATS, remoteMessage))
    }

    private fun addBasicNotificationFields(messageBuilder: NotificationCompat.Builder): NotificationCompat.Builder {
        val intent = Intent(this, RootActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the app's existing task, so tapping restarts
        // the app from RootActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return messageBuilder.setContentIntent(getPendingIntent(intent))
    }

    /** Obtenir le type de notification */
    private fun getNotificationCategory(remoteMessage: RemoteMessage): Type {
        // Lowercasing makes the match case-insensitive. For example, "Absences" gives ABSENCES,
        // while a missing key (null) or an unknown code such as "agenda" falls to BASIC.
        return when (remoteMessage.data[CODE_SUJET]?.lowercase()) {
            TYPE_ABSENCE -> Type.ABSENCES
            TYPE_MESSAGE -> Type.MESSAGES
            TYPE_FINANCE -> Type.FINANCES
            TYPE_RESULTATS -> Type.RESULTATS
            else -> Type.BASIC
        }
    }

    /** Obtient un id de notification incrémentée / sauvegardée sur le system */
    private fun notificationId(): Int {
        val sharedPref = this.getSharedPreferences(packageName, Context.MODE_PRIVATE)
        // The stored value is the last id used. For example, with nothing stored the call reads 0,
        // writes 1 and returns 1; the next call returns 2.
        val id = sharedPref.getInt(KEY_NOTIFICATION_ID, 0)

        // apply() writes asynchronously, but the in-memory preferences update at once, so a read
        // right after this already sees the new value.
        sharedPref.edit().putInt(KEY_NOTIFICATION_ID, id + 1).apply()

        return id + 1
    }

    private fun buildPendingIntent(notificationType: Type, remoteMessage: RemoteMessage): PendingIntent {
        // If the application reports it is initialized, the tap goes straight to HomeActivity;
        // otherwise it goes through RootActivity.
        val intent = if (MozaikPortailApplication.IS_INITIALIZED) {
            Intent(this, HomeActivity::class.java)
        } else {
            Intent(this, RootActivity::class.java)
        }

        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // stacking another copy.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // These extra key names are what the receiving activity must look up. The Type enum is
        // stored as a Serializable extra, and absent payload values are stored as null.
        intent.putExtra("NOTIFICATION_TYPE", notificationType)
        intent.putExtra("FICHE", remoteMessage.data[FICHE])
        intent.putExtra("CODE_ORG", remoteMessage.data[CODE_ORG])
        intent.putExtra("URL", remoteMessage.data[URL_TEMPLATE])
        return getPendingIntent(intent)
    }

    /**
     * The request code is the id the notification is about to get (see notificationId): with one
     * shared code, a second notification would get the first one's pending intent and extras.
     * FLAG_ONE_SHOT lets it fire only once, and FLAG_IMMUTABLE is required for newer targets.
     */
    private fun getPendingIntent(intent: Intent): PendingIntent {
        return PendingIntent.getActivity(
            this, getSharedPreferences(packageName, Context.MODE_PRIVATE).getInt(KEY_NOTIFICATION_ID, 0) + 1, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_NAME = "Mozaik Portail Parent"
        private const val NOTIFICATION_CHANNEL_ID = "DEFAULT_CHANNEL_ID"

        /**
         * This one key is shared by notificationId, which increments it, and getPendingIntent,
         * which only reads it and adds 1. For example, with 4 stored, the pending intent gets
         * request code 5, and then notificationId writes and returns 5.
         */
        private const val KEY_NOTIFICATION_ID = "NOTIFICATION_ID"

        /**
         * These payload keys, along with "title" and "body", match the data keys in
         * AndroidPushNotificationService.template().
         */
        private const val CODE_SUJET = "codeSujet"
        private const val TYPE_MESSAGE = "messages"
        private const val TYPE_ABSENCE = "absences"
        private const val TYPE_FINANCE = "finances"
        private const val TYPE_RESULTATS = "resultats"
        private const val FICHE = "fiche"
        private const val CODE_ORG = "codeOrg"
        private const val URL_TEMPLATE = "urlTemplate"
    }
}
