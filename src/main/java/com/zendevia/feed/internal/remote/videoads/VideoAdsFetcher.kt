/*
 * Serves a channel's video ads as a feed source. Page requests end the feed at once. Item requests
 * check connectivity, download the ads for the channel ID and XML given at construction, and
 * convert each ad into a feed video tagged with this resource and tag. The videos are returned in
 * a page result with no nodes, or the call reports end of feed or failure.
 */
package com.zendevia.feed.internal.remote.videoads

import com.zendevia.ads.AdsRepository
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.remote.toAdsVideo
import com.zendevia.feed.internal.remote.EndOfFeedResponse
import com.zendevia.feed.internal.remote.FailedResult
import com.zendevia.feed.internal.remote.FeedPageResult
import com.zendevia.feed.internal.remote.FeedRemoteSource
import com.zendevia.feed.internal.remote.NoConnectionResponse
import com.zendevia.feed.internal.remote.RemoteResponse

/**
 * Downloads the video ads of a channel and turns them into feed videos.
 */
internal class VideoAdsFetcher(
    private val channelId: String,
    private val xml: String,
    private val feedResource: FeedResource.VideoADs,
    private val networkMonitor: NetworkMonitor,
    private val adsRepository: AdsRepository,
    private val feedTag: String?
) : FeedRemoteSource {

    /**
     * Paged loading has no ads to give, so every page number yields EndOfFeedResponse.
     */
    override suspend fun fetchPage(page: Int): RemoteResponse {
        return EndOfFeedResponse
    }

    override suspend fun fetchItems(position: Int): RemoteResponse {
        // Checked before downloading, so an offline device gets NoConnectionResponse instead of a
        // FailedResult.
        if (!networkMonitor.isNetworkAvailable) return NoConnectionResponse
        return try {
            val videoAdList = adsRepository.downloadVideoAds(channelId, xml)
            // Ads that toAdsVideo maps to null are dropped. If none remain, the call returns
            // EndOfFeedResponse rather than an empty page.
            val videos = videoAdList
                .mapNotNull { it.toAdsVideo(feedResource, feedTag) }
            if (videos.isEmpty()) EndOfFeedResponse else FeedPageResult(nodes = emptyList(), feedResource = feedResource, variant = "", adsVideo = videos)
        } catch (e: Exception) {
            // An exception from the download or the conversion becomes a FailedResult instead of
            // propagating.
            FailedResult(e)
        }
    }
}
