/*
 * Stand-in for the ad service (VAST tag resolution and the ad-video download): the ad service is not
 * rebuilt, so this answers that there are no ads and the feed and player run without them.
 */
package com.zendevia.ads.internal.remote

import com.zendevia.common.feed.Video
import com.zendevia.network.http.HttpRequest

internal class AdDownloader {

    /** The videos a VAST tag leads to after its redirects: none from the stand-in. */
    suspend fun resolveVastRedirects(adTagUrl: String): List<Video> = emptyList()

    /** The ad videos the ad service lists for a VAST request: none from the stand-in. */
    suspend fun fetchVideosOrThrow(request: HttpRequest): List<VastAd> = emptyList()
}
