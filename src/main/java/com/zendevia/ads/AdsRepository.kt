package com.zendevia.ads

import com.zendevia.ads.internal.remote.VastAd
import com.zendevia.common.feed.Video

/** Video ads: one between feed videos, the in-feed set by position, or those a VAST XML lists. */
internal interface AdsRepository {
    suspend fun createBetweenVideoAdFrom(adTagUrl: String): Video?

    suspend fun createRmnBetweenAdVideosFrom(): Map<Int, Video?>

    suspend fun downloadVideoAds(channelId: String, xml: String): List<VastAd>
}
