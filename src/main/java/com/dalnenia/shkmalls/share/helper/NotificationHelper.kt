/*
 * Records a device token: it is written to normal settings only when it differs from the token
 * that member data reports, and the token state is set afterwards in every case.
 */
package com.dalnenia.shkmalls.share.helper

import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.DeviceTokenLogic
import com.dalnenia.shkmalls.share.logic.NotificationLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationHelper : KoinComponent {
    private val deviceTokenLogicLazy: Lazy<DeviceTokenLogic> = inject()
    private val notificationLogicLazy: Lazy<NotificationLogic> = inject()
    val deviceTokenLogic
        get() = deviceTokenLogicLazy.value
    val notificationLogic
        get() = notificationLogicLazy.value

    suspend fun saveDeviceToken(
        deviceToken: String
    ) {

        // The comparison avoids rewriting settings when the same token arrives again.
        if (deviceTokenLogic.memberDataLogic.getDeviceToken() != deviceToken) {
            NormalSettingHelper.Key.DeviceToken.storeValue(deviceToken)
        }
        deviceTokenLogic.tokenState.value = deviceToken
    }
}
