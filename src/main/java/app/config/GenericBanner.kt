/*
 * Implements BannerItem through bannerURL; only contentURL and bannerId may be null.
 */
package app.config

data class GenericBanner(
    val title: String,
    override val bannerURL: String,
    val contentURL: String?,
    val redirectionType: RedirectionType,
    val bannerId: Int?,
) : BannerItem
