/*
 * Registers and deregisters this device for push notifications through two mutations, each built
 * from the build config's device details plus values from the caller. Registration goes through
 * preLogonClient and deregistration through optionalAuthClient, and each is handed to the
 * inherited mutation helper with its mutation.
 */
package com.dalnenia.shkmalls.share.repository

import app.apollo.ShkpApolloResponse
import app.config.BuildConfig
import app.datastore2.DevicePlatform
import app.gql.input.GqlRegisterDeviceInfoInput
import app.gql.input.GqlRegisterPushTokenInput
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.DeregisterDeviceInfoMutation
import com.dalnenia.shkmalls.share.RegisterPushTokenMutation
import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository
import com.dalnenia.shkmalls.share.type.GqlKsDeviceType
import com.dalnenia.shkmalls.share.type.GqlNotificationStatusType
import org.koin.core.component.inject

class PushTokenRepository: SharedRequestRepository() {
    val appConfig: BuildConfig by inject()

    suspend fun registerPushToken(token: String, optIn: Boolean): ShkpApolloResponse<RegisterPushTokenMutation.Data?> {
        // Huawei has no device type of its own here: it is reported as ANDROID, and only the
        // separate isHuawei flag below tells it apart.
        val deviceType = when (appConfig.deviceConfig.type) {
            DevicePlatform.Android -> GqlKsDeviceType.ANDROID
            DevicePlatform.Ios -> GqlKsDeviceType.IOS
            DevicePlatform.Huawei -> GqlKsDeviceType.ANDROID
        }
        val isHuawei = appConfig.deviceConfig.type == DevicePlatform.Huawei
        // optIn true sends ENABLE and false sends DISABLE, and the token is sent either way.
        val notificationStatus = if (optIn) GqlNotificationStatusType.ENABLE else GqlNotificationStatusType.DISABLE

        return mutation(
            client = preLogonClient,
            mutation = RegisterPushTokenMutation(
                input = GqlRegisterPushTokenInput(
                    device = deviceType,
                    isHuawei = isHuawei,
                    status = notificationStatus,
                    token = token
                )
            )
        )
    }

    suspend fun deregisterDeviceInfo(
        deviceId: String,
        token: String,
        carrierName: String?
    ): ShkpApolloResponse<DeregisterDeviceInfoMutation.Data?> {
        // The model and OS version come from the build config, not the caller, so they describe
        // the device the app is running on.
        val deviceModel = appConfig.deviceConfig.model
        val deviceOSVersion = appConfig.deviceConfig.os
        return mutation(
            client = optionalAuthClient,
            mutation = DeregisterDeviceInfoMutation(
                input = GqlRegisterDeviceInfoInput(
                    carrierName = Optional.presentIfNotNull(carrierName),
                    deviceId = deviceId,
                    deviceModel = deviceModel,
                    deviceOSVersion = deviceOSVersion,
                    token = token
                )
            )
        )
    }
}
