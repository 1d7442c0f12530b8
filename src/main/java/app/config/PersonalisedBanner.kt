/*
 * Holds provider details and extensions for a banner; only the banner string may be null.
 */
package app.config

data class PersonalisedBanner(
    val id: Int,
    val banner: String?,
    val content: String,
    val providerIcon: String,
    val providerName: String,
    val extensions: PersonalisedBannerExtensions,
)
