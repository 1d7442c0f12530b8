/*
 * Push token registration data with the device kind, notification status and a Huawei flag.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlKsDeviceType
import com.dalnenia.shkmalls.share.type.GqlNotificationStatusType

/**
 * Only type is optional, and it is omitted unless a value is set.
 */
data class GqlRegisterPushTokenInput(
    val device: GqlKsDeviceType,
    val isHuawei: Boolean,
    val status: GqlNotificationStatusType,
    val token: String,
    val type: Optional<String> = Optional.Absent,
)
