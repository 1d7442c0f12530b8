/*
 * Turns ad tag URLs into feed videos and fetches ad lists, leaving all network work to
 * AdDownloader. The in-feed path reads the effective ad settings, resolves the configured tag,
 * logs each resolved item remotely as JSON, then pairs the positions with the ads by index. Ad
 * video downloads post the given XML to an endpoint chosen by channel.
 */
package com.zendevia.ads.internal

import com.zendevia.ads.AdSettingsRepository
import com.zendevia.ads.AdsRepository
import com.zendevia.ads.internal.log.AdLogger
import com.zendevia.ads.internal.remote.AdDownloader
import com.zendevia.ads.internal.remote.VastAd
import com.zendevia.common.feed.Video
import com.zendevia.logger.LogTarget
import com.zendevia.network.http.HttpRequest
import org.json.JSONObject

internal class DefaultAdsRepository(
    private val adDownloader: AdDownloader,
    private val logger: AdLogger,
    private val adSettingsRepository: AdSettingsRepository,
) : AdsRepository {

    override suspend fun createBetweenVideoAdFrom(adTagUrl: String): Video? {
        val items = adDownloader.resolveVastRedirects(adTagUrl)
        // Only the first resolved ad is used, and an empty result gives null.
        return items.firstOrNull()
    }

    override suspend fun createRmnBetweenAdVideosFrom(): Map<Int, Video?> {
        val adSettings = adSettingsRepository.getEffectiveAdSettings()
        // If the settings or their in-feed part are absent, the method returns an empty map before
        // any request is made.
        val inFeedAdSettings = adSettings?.inFeedAdSettings ?: return emptyMap()
        val items = adDownloader.resolveVastRedirects(inFeedAdSettings.adTagUrl)
        // One remote log entry per resolved ad, holding its id, caption and tag URL.
        for (item in items) {
            val json = JSONObject()
            json.put("ad_video_id", item.id)
            json.put("ad_video_caption", item.caption)
            json.put("vast_tag_url", item.vastTag)
            json.put("TAG", "ad_repository")
            logger.d(LogTarget.REMOTE) { json.toString() }
        }
        // Each configured position gets the ad at the same index, or null when there are fewer ads
        return inFeedAdSettings.positions.mapIndexed { index, position ->
            position to items.getOrNull(index)
        }.toMap()
    }

    override suspend fun downloadVideoAds(
        channelId: String,
        xml: String
    ): List<VastAd> {
        // The XML is sent as the POST body, and channelId is placed into the query string as
        // given, with no encoding.
        return adDownloader.fetchVideosOrThrow(
            HttpRequest.Builder(
                "/api/fwai/ad_videos?fw_ad_channel=$channelId"
            )
                .body(xml)
                .headers(
                    mapOf("Content-Type" to "application/xml; charset=utf-8")
                )
                .method(HttpRequest.Method.POST)
                .build()
        )
    }
}
