/*
 * Carries a banner's category, redirect kind and provider details; redirectLink is the only field
 * that may be null.
 */
package app.config

import com.dalnenia.shkmalls.share.data.home.ProviderType

data class PersonalisedBannerExtensions(
    val type: BannerCategory,
    val redirectionType: BannerRedirectKind,
    val redirectLink: String?,
    val providerId: Int,
    val providerType: ProviderType,
)
