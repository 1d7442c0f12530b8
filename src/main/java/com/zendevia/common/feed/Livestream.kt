/*
 * Holds one livestream feed item as an immutable data class: it supplies every Streamable property
 * through its constructor and adds livestream-only data such as the trailer, subtitles, replay
 * flag and aspect ratio. Two checks are derived from the stored fields: vertical orientation and
 * re-stream detection.
 */
package com.zendevia.common.feed

import com.zendevia.common.livestream.LivestreamKeyMoment
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.product.Product
import com.zendevia.common.video.VideoPoster
import com.zendevia.common.video.VideoSubtitle

data class Livestream constructor(

    override val id: String,
    override val variant: String,
    override val feedResource: FeedResource,
    override val shareUrl: String?,
    override val caption: String,
    override val isFrameless: Boolean,
    override val posterId: String?,
    override val posterUrl: String,
    override val posterList: List<VideoPoster>,
    override val playbackUrl: String?,
    override val width: Int?,
    override val height: Int?,
    override val logo: String? = null,
    override val products: List<Product>,
    override val providerInfo: LivestreamProviderInfo,
    override val replay: LivestreamReplay?,
    override val scheduledAtStr: String,
    override val startedAtStr: String?,
    override val status: LivestreamStatus,
    override val keyMoments: List<LivestreamKeyMoment>,
    override val channelId: String?,
    override val requiresAccessCode: Boolean,
    val actionUrl: String,
    val duration: Double?,
    val trailer: Video,
    val videoSubtitles: List<VideoSubtitle>,
    val replayEnabled: Boolean,
    val announcement: String?,
    val aspectRatio: String) : Streamable {

    /**
     * Exact string comparison, so only "9:16" counts as vertical; "9 : 16" or "1080:1920" return
     * false.
     */
    override fun isVerticalAspectRatio(): Boolean {
        return aspectRatio == "9:16"
    }

    /**
     * Recomputed on each read: true only while status is ACTIVE or PAUSED and the trailer carries
     * a non-null refVideoId.
     */
    val isReStreamEvent: Boolean
        get() = (status == LivestreamStatus.ACTIVE ||
                status == LivestreamStatus.PAUSED) &&
                trailer.refVideoId != null

    companion object {
        /**
         * A const in the companion compiles to a static field on Livestream.
         */
        const val serialVersionUID = 1L
    }
}
