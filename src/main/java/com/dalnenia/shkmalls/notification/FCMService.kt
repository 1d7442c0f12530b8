/*
 * Receives Firebase Cloud Messaging callbacks. A new token is passed to Adobe MobileCore and
 * saved, then polled until it is stored locally, and only then is the notification state switched
 * on. Each incoming message's data map becomes a NotificationContent, from which a deeplink and an
 * id are derived. These build the HomeActivity intent that runs when the notification is tapped,
 * and the notification is posted on the shared channel. Dependencies come from Koin lazily and are
 * resolved on first use.
 */
package com.dalnenia.shkmalls.notification

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.helper.NotificationHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.repository.setting.SettingRepository
import com.dalnenia.shkmalls.utils.Logger
import com.dalnenia.shkmalls.utils.NotificationUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FCMService : FirebaseMessagingService(), KoinComponent {

    private val logger = Logger.getInstance("FCMService")
    lateinit var token: String

    // dependencies
    private val settingRepository: Lazy<SettingRepository> = inject()
    private val notificationHelper: Lazy<NotificationHelper> = inject()
    private val memberDataLogic: Lazy<MemberDataLogic> = inject()

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        logger.log("onNewToken newToken received")
        MobileCore.setPushIdentifier(newToken)
        // runBlocking holds the calling thread until the loop breaks, which happens only when
        // getDeviceToken returns a non-null, non-empty value, checked every 500 ms after a first
        // 500 ms wait.
        runBlocking {
            notificationHelper.value.saveDeviceToken(newToken)

            // Check if the token can be fetched
            delay(500)
            while (true) {
                val storedToken = memberDataLogic.value.getDeviceToken()
                if (!storedToken.isNullOrEmpty()) {
                    // Sets the shared notification state to true only after a stored token is
                    // confirmed.
                    notificationHelper.value.notificationLogic.state.value = true
                    break
                }
                delay(500)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Only the data payload is read; the notification block supplies nothing but the id below.
        val safeMessage = message.data
        logger.log("safeMessage: $safeMessage")

        val contentMessage = NotificationContent(
            title = message.data["title"],
            vipPush = message.data["vipPush"],
            body = message.data["body"],
            webViewLink = message.data["webViewLink"],
            pushAction = message.data["pushAction"]
        )

        val notificationUtil = NotificationUtil()

        val title = contentMessage.title
        val text = contentMessage.body
        // A non-empty webViewLink takes priority and is appended as is as redirecturl to the
        // in-app browser deeplink; otherwise pushAction is used and may be null.
        val deeplink =
            if (!contentMessage.webViewLink.isNullOrEmpty())
                "openSHKMall://inappbrowser?redirecturl=${contentMessage.webViewLink}"
            else
                contentMessage.pushAction
        // Falls back to the current epoch milliseconds truncated to Int, which keeps the low 32
        // bits and can be negative; the id is also the PendingIntent request code.
        val notificationId = message.notification?.notificationCount ?: System.currentTimeMillis()
            .toInt()

        var intent: Intent
        val icon: Int = R.mipmap.ic_launcher


        intent = Intent(this, HomeActivity::class.java)
        // A null or empty deeplink leaves the intent without data, so HomeActivity simply opens.
        if ((deeplink != null) && deeplink != "") intent.data = Uri.parse(deeplink)


        // If HomeActivity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Each notification uses its id as the request code. ONE_SHOT allows a single
        // send, and FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )


        val notificationBuilder =
            NotificationCompat.Builder(this, NotificationUtil.channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)


        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager

        // Since Android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = android.app.NotificationChannel(NotificationUtil.channelId, NotificationUtil.channelId, android.app.NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)

        }
        // Posting with an id that is already shown replaces that notification.
        notificationManager.notify(notificationId, notificationBuilder.build())

    }
}
