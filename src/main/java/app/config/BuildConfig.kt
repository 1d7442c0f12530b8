/*
 * Gathers build-time settings: the debug flag, app version, domains, device details, feature
 * configs, ticketing and API signature keys.
 */
package app.config

/**
 * Only isDebug, appGroupId and ksConfig have defaults, so every other field must be passed.
 */
data class BuildConfig(
    val isDebug: Boolean = false,
    val appVersion: String,
    val appGroupId: String? = null,
    val domain: DomainConfig,
    val thirdPartyDomain: ThirdPartyDomain,
    val deviceConfig: DeviceConfig,
    val parkingChargeConfig: ParkingChargeConfig,
    val foodGuluConfig: FoodGuluConfig,
    val royalConfig: RoyalConfig,
    val ticketing: Ticketing,
    val apiSignature: APISignature,
    val ksConfig: KsConfig = KsConfig("")
)
