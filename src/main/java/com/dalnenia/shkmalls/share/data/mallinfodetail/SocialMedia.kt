/*
 * Social media link kinds, each holding a URL; each subclass overrides url, so the base property
 * and data-class equality read the same value.
 */
package com.dalnenia.shkmalls.share.data.mallinfodetail

sealed class SocialMedia(open val url: String) {
    data class FACEBOOK(override val url: String) : SocialMedia(url)

    data class INSTAGRAM(override val url: String) : SocialMedia(url)

    data class WEIBO(override val url: String) : SocialMedia(url)
}
