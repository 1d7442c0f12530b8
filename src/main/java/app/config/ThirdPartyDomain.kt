/*
 * Groups four domain strings, one each for the malls API, card binding, NTP and gateway.
 */
package app.config

data class ThirdPartyDomain(
    val mallsApiDomain: String,
    val bindCardDomain: String,
    val ntpDomain: String,
    val gatewayDomain: String
)
