package com.dalnenia.shkmalls.notification

import com.dalnenia.shkmalls.share.helper.NotificationHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.utils.Logger
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NotificationManager : KoinComponent {

    private val notificationHelperLazy: Lazy<NotificationHelper> = inject()
    private val memberDataLogicLazy: Lazy<MemberDataLogic> = inject()

    val logger = Logger.getInstance("NotificationManager")

    // Saves the token, then waits until a device token is stored locally
    // before flagging the notification state.
    suspend fun awaitLocalToken(token: String?) {
        // A null token throws here before anything is saved.
        notificationHelperLazy.value.saveDeviceToken(token!!)

        // Check if the token can be fetched
        delay(500)
        // This polls every 500 ms with no limit, so the caller stays suspended until a non-empty
        // token is stored.
        while (memberDataLogicLazy.value.getDeviceToken().isEmpty()) delay(500)
        logger.log("FCM push get local token is fine")
        notificationHelperLazy.value.notificationLogic.state.value = true
    }

}
