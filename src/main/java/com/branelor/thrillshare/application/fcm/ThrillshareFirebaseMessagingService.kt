/*
 * Turns incoming FCM messages into system notifications, but only while the injected
 * AuthRepository holds a non-empty auth token. sendNotification builds a tap intent to
 * MainActivity that carries the message's content and content_type data, wraps it in a
 * PendingIntent, and fills title and body from the notification payload first, then the data map,
 * then fallbacks. On API 26 and up it registers the channel before posting. onNewToken hands a
 * refreshed token to the repository only when the user is logged in.
 */
package com.branelor.thrillshare.application.fcm

import Bd.u_2
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import app.auth.AuthRepository
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class ThrillshareFirebaseMessagingService : HiltFirebaseMessagingService() {
    @Inject
    lateinit var authRepository: AuthRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // With an empty token, messages are dropped without any notification.
        if (authRepository.getAuthToken().isNotEmpty()) {
            sendNotification(remoteMessage)
        }
    }

    private fun sendNotification(message: RemoteMessage) {
        val intent = Intent(this, MainActivity::class.java).also {
            // If MainActivity is already in the task, the activities above it are cleared and it
            // receives this intent.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.putExtra("content", message.data["content"])
            it.putExtra("content_type", message.data["content_type"])
        }
        // The UUID's most significant bits are the elapsed-realtime millis, and toInt keeps their
        // low 32 bits; for example, 5,000,000,000 becomes 705,032,704. A fresh request code stops
        // a later notification from reusing an earlier PendingIntent and its extras.
        val pendingIntent = PendingIntent.getActivity(this, UUID(SystemClock.elapsedRealtime(), 0).mostSignificantBits.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
        notificationBuilder.apply {
            setSmallIcon(R.drawable.notification_icon_small)
            val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.notification_icon_small)
            setLargeIcon(largeIcon)
            // A non-empty payload title wins; otherwise the data "title" is used, even if empty,
            // and only its absence falls back to the app name.
            val title = notificationOf(message)?.title?.takeIf { it.isNotEmpty() }
                ?: message.data["title"] ?: getString(R.string.app_name)
            setContentTitle(title)
            // Same order as the title, ending in an empty body.
            val body = notificationOf(message)?.body?.takeIf { it.isNotEmpty() }
                ?: message.data["body"] ?: ""
            setContentText(body)
            setAutoCancel(true)
            setGroup("thrillshare_group")
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The NotificationChannel returned by u_2.c for the configured id must exist before
            // notify, or posts on API 26 and up are not shown.
            u_2.r()
            notificationManager.createNotificationChannel(u_2.c(getString(R.string.notification_channel_id)))
        }
        // The truncated wall-clock millis give each post its own id, so a new notification does
        // not replace the previous one.
        notificationManager.notify(System.currentTimeMillis().toInt() /* ID of notification */, notificationBuilder.build())
    }

    // Builds the message's notification payload from its bundle on first access.
    private fun notificationOf(message: RemoteMessage): RemoteMessage.Notification? {
        return message.notification
    }

    override fun onNewToken(newToken: String) {
        // Tokens arriving while logged out are not registered here.
        if (authRepository.loggedIn.value) {
            authRepository.registerFcmToken(newToken)
        }
    }
}
