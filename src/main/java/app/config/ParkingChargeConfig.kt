/*
 * Groups three domain strings with an app key and app id, all required.
 */
package app.config

data class ParkingChargeConfig(
    val evDomain: String,
    val appKey: String,
    val appId: String,
    val domainHttp: String,
    val domainWeb: String
)
