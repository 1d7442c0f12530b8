/*
 * Registers this device and its push token with the backend and removes the member's push
 * registration, using the device token, device id and OS value read from the injected
 * MemberDataLogic. Each public suspend method makes one repository call and catches every
 * Exception, so callers never see a failure. Four of them log the exception message under the
 * "DeviceTokenLogic" tag, while deregisterMemberPush drops errors silently. The class holds no
 * state of its own beyond its injected dependencies.
 */
package app.logic

import app.base.checkResponse
import app.gql.input.GqlRegisterDeviceInfoInput
import app.gql.input.GqlRegisterMemberPushTokenInput
import app.ui.layout.CompositeLogger
import app.config3.NotificationDataStore
import app.repository.ParkingPushRepository
import app.graphql.DeregisterMemberPushTokenMutation
import app.graphql.RegisterDeviceInfoMutation
import app.graphql.RegisterMemberPushTokenMutation
import com.apollographql.apollo3.api.Optional
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Logic for handling device token registration.
 */
class DeviceTokenLogic :
    KoinComponent {
    private val deviceInfo: MemberDataLogic by inject()
    private val repository: ParkingPushRepository by inject()
    private val settings: NotificationDataStore by inject()
    private val logger: CompositeLogger by inject()
    /**
     * Log tag shared by every logDebug call in this class.
     */
    private val tag = "DeviceTokenLogic"

    /**
     * Sends the device id, token and OS value through requestChargeToken, with no member data,
     * unlike registerDeviceWithUserInfo.
     */
    suspend fun registerDeviceInfo() {
        try {
            val token = deviceInfo.fetchDeviceTokenFromLocal()
            val deviceId = deviceInfo.getOrCreateDeviceId()
            val os = deviceInfo.getCarrierName()

            val result =
                repository.requestChargeToken(
                    deviceId = deviceId,
                    deviceToken = token,
                    osType = os,
                )
            // If checkResponse throws, the catch below logs the message and the method returns
            // normally.
            result.checkResponse("registerDeviceInfo")
        } catch (ex: Exception) {
            // A null exception message is logged as an empty string.
            logger.logDebug(tag, ex.message.orEmpty())
        }
    }

    /**
     * Same device fields as registerDeviceInfo, plus the member's creation time and member code
     * from the current repository session.
     */
    suspend fun registerDeviceWithUserInfo() {
        try {
            val token = deviceInfo.fetchDeviceTokenFromLocal()
            val deviceId = deviceInfo.getOrCreateDeviceId()
            val os = deviceInfo.getCarrierName()

            // session() is called once per field, so both values come from whatever session each
            // call returns.
            val createdAt = repository.session().member.createdAt
            val memberCode = repository.session().member.memberCode
            // From here to the end of the try block, this local shadows the injected deviceInfo
            // field, so deviceInfo means the mutation input.
            val deviceInfo =
                GqlRegisterDeviceInfoInput(
                    osType = Optional.Present(os),
                    deviceId = deviceId,
                    createdAt = createdAt,
                    memberCode = memberCode,
                    token = token,
                )
            val result =
                repository.mutate(RegisterDeviceInfoMutation(deviceInfo))
            result.checkResponse("registerDeviceInfo")
        } catch (ex: Exception) {
            logger.logDebug(tag, ex.message.orEmpty())
        }
    }

    /**
     * Takes no token, so it can run without reading local device data.
     */
    suspend fun deregisterMemberPush() {
        try {
            val result = repository.mutate(DeregisterMemberPushTokenMutation())
            result.checkResponse("deregisterMemberPush")
        } catch (_: Exception) {
            // Best-effort cleanup — errors are non-fatal
        }
    }

    /**
     * Sends only the locally stored token and no device id or OS value.
     */
    suspend fun registerPushNotificationToken() {
        try {
            val token = deviceInfo.fetchDeviceTokenFromLocal()
            val result =
                repository.mutate(
                    RegisterMemberPushTokenMutation(GqlRegisterMemberPushTokenInput(token = token)),
                )
            result.checkResponse("registerPushNotificationToken")
        } catch (ex: Exception) {
            logger.logDebug(tag, ex.message.orEmpty())
        }
    }

    /**
     * Pushes the current isEnablePush setting together with the token. The call's result is not
     * passed to checkResponse, so only a thrown exception reaches the log.
     */
    suspend fun updateNotificationEnabled() {
        try {
            val token = deviceInfo.fetchDeviceTokenFromLocal()
            repository.updatePushEnabled(
                token,
                settings.isEnablePush,
            )
        } catch (ex: Exception) {
            logger.logDebug(tag, ex.message.orEmpty())
        }
    }
}
