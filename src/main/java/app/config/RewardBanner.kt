/*
 * Implements BannerItem through bannerURL for a reward; only contentURL may be null.
 */
package app.config

data class RewardBanner(
    val title: String,
    override val bannerURL: String,
    val contentURL: String?,
    val rewardId: String,
) : BannerItem
