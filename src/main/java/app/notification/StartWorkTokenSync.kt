/*
 * Registers the given device token, polls every 500 ms until the locally stored token is
 * non-empty, then marks notification status prepared and syncs the enable status through the
 * notification repository.
 */
package app.notification

import kotlinx.coroutines.delay

class StartWorkTokenSync(
    private val token: String,
) {
    suspend operator fun invoke() {
        ApiErrorEvent.deviceTokenLogic.value.registerDeviceToken(token)
        delay(500)
        // 等待本地 token 存好後再繼續。
        while (ApiErrorEvent.deviceTokenStore.value.fetchDeviceTokenFromLocal().isEmpty()) {
            delay(500)
        }
        ApiErrorEvent.logger.log("FCM push get local token is fine")
        val logic = ApiErrorEvent.deviceTokenLogic.value
        logic.notificationStatus.value.prepared = true
        logic.notificationRepository.value.syncEnableStatus()
    }
}
