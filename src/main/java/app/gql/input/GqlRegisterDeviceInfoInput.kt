/*
 * Device registration data: device id, model, OS version and token are required, and the rest are
 * optional.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

/**
 * Fields left as Absent are not sent at all, which differs from sending an explicit null.
 */
data class GqlRegisterDeviceInfoInput(
    val advertisingId: Optional<String> = Optional.Absent,
    val carrierName: Optional<String> = Optional.Absent,
    val deviceId: String,
    val deviceModel: String,
    val deviceOSVersion: String,
    val simCardCountryCode: Optional<String> = Optional.Absent,
    val simCardSerialNumber: Optional<Int> = Optional.Absent,
    val token: String
)
