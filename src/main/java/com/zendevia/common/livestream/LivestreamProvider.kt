/*
 * Fixed set of streaming platform constants plus an UNKNOWN entry.
 */
package com.zendevia.common.livestream

enum class LivestreamProvider {
    AGORA, FACEBOOK, INSTAGRAM, IVS, LINE, TIKTOK, TWITCH, TWITTER, YOUTUBE, UNKNOWN
}
