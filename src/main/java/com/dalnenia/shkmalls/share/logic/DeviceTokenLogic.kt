/*
 * Sends a device's push token and device details to the backend through PushTokenRepository,
 * reading stored values such as the device ID, carrier name and saved token from MemberDataLogic.
 * Each suspend method wraps its request in a try/catch, so failures end as a debug log entry, or
 * nothing for deregisterPushToken, rather than reaching the caller. The register methods return
 * early on a blank token, while the deregister methods take no parameters and read stored state
 * instead. tokenState starts from the stored token and is public for callers to update.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import app.gql.input.GqlRegisterDeviceInfoInput
import app.gql.input.GqlRegisterMemberPushTokenInput
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.DeregisterMemberPushTokenMutation
import com.dalnenia.shkmalls.share.RegisterDeviceInfoMutation
import com.dalnenia.shkmalls.share.RegisterMemberPushTokenMutation
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.PushTokenRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeviceTokenLogic : KoinComponent {

    /**
     * Declared before tokenState because tokenState's initializer reads it; initializers run in
     * order, so the lazy delegate must already exist.
     */
    val memberDataLogic: MemberDataLogic by inject()
    private val pushTokenRepository: PushTokenRepository by inject()
    private val logger: CompositeLogger by inject()
    private val tag = "DeviceTokenLogic"

    /**
     * Seeded once at construction with the stored token; nothing in this class writes to it
     * afterwards.
     */
    val tokenState = MutableStateFlow(memberDataLogic.getDeviceToken())

    /**
     * Send request to register the push token together with the notification setting.
     * @param token device token
     * @param isEnable whether push notifications are enabled
     */
    suspend fun registerPushNotification(token: String, isEnable: Boolean) {
        // A blank token skips the request entirely, with no log entry.
        if (token.isBlank()) return

        try {
            pushTokenRepository.registerPushToken(token, isEnable)
        } catch (e: Exception) {
            // Any Exception is logged by message only; a null message logs an empty string.
            logger.debug(tag, e.message.orEmpty())
        }
    }

    /**
     * Send register device Info Mutation
     * @param token device token
     */
    suspend fun registerDeviceInfo(token: String) {
        if (token.isBlank()) return

        try {
            val deviceId = memberDataLogic.getOrCreateDeviceId()
            val carrierName = memberDataLogic.getCarrierName()

            val model = pushTokenRepository.appConfig.deviceConfig.model
            val version = pushTokenRepository.appConfig.deviceConfig.os

            // Unlike the other methods, this one builds the mutation itself and sends it through
            // optionalAuthClient rather than a repository helper.
            val response = pushTokenRepository.mutation(
                pushTokenRepository.optionalAuthClient,
                RegisterDeviceInfoMutation(
                    input = GqlRegisterDeviceInfoInput(
                        deviceId = deviceId,
                        token = token,
                        carrierName = Optional.presentIfNotNull(carrierName),
                        deviceModel = model,
                        deviceOSVersion = version
                    )
                )
            )
            response.throwApiResponseException("registerDeviceInfo")
        } catch (e: Exception) {
            logger.debug(tag, e.message.orEmpty())
        }
    }

    /**
     * Send deregister device Info Mutation
     */
    suspend fun deregisterDeviceInfo() {
        try {
            // The token comes from stored member data and is not checked for blank before sending.
            val token = memberDataLogic.getDeviceToken()
            val deviceId = memberDataLogic.getOrCreateDeviceId()
            val carrierName = memberDataLogic.getCarrierName()

            val response = pushTokenRepository.deregisterDeviceInfo(
                deviceId = deviceId,
                token = token,
                carrierName = carrierName
            )
            response.throwApiResponseException("registerDeviceInfo")
        } catch (e: Exception) {
            logger.debug(tag, e.message.orEmpty())
        }
    }

    /**
     * Send request to register new push notification token.
     * @param token device token
     */
    suspend fun registerMemberPushToken(token: String) {
        if (token.isBlank()) return

        try {
            // Only the token is sent here; device details go through registerDeviceInfo.
            val response = pushTokenRepository.sendPostLogonMutation(
                RegisterMemberPushTokenMutation(
                    input = GqlRegisterMemberPushTokenInput(token)
                )
            )
            response.throwApiResponseException("registerPushNotificationToken")
        } catch (e: Exception) {
            logger.debug(tag, e.message.orEmpty())
        }
    }

    suspend fun deregisterPushToken() {
        try {
            val response = pushTokenRepository.sendPostLogonMutation(
                DeregisterMemberPushTokenMutation()
            )
            response.throwApiResponseException("deregisterMemberPush")
        } catch (e: Exception) {
            // failures are silently ignored
        }
    }
}
