/*
 * Holds one feed video as an immutable FeedElement, carrying playback, poster, product,
 * call-to-action, subtitle and ad-tag data, and derives its orientation from optional pixel
 * dimensions.
 */
package com.zendevia.common.feed

import com.zendevia.common.Interaction
import com.zendevia.common.cta.CallToAction
import com.zendevia.common.product.Product
import com.zendevia.common.video.Badge
import com.zendevia.common.video.VideoPoster
import com.zendevia.common.video.VideoSubtitle

@Suppress("MagicNumber")
data class Video(
    override val id: String,
    override val variant: String,
    override val feedResource: FeedResource,
    override val shareUrl: String?,
    override val caption: String,
    override val isFrameless: Boolean,
    override val posterId: String?,
    override val posterUrl: String,
    override val playbackUrl: String?,
    override val width: Int?,
    override val height: Int?,
    override val logo: String?,
    override val products: List<Product>,
    override val channelId: String?,
    override val requiresAccessCode: Boolean,
    override val posterList: List<VideoPoster>,
    val callToAction: CallToAction?,
    val duration: Double?,
    val badge: Badge?,
    val engagementUrl: String,
    val hashtags: List<String>,
    val interactions: List<Interaction>,
    val videoSubtitles: List<VideoSubtitle>,
    val vastTag: String?,
    val ctaButtonType: String?,
    val refVideoId: String?
) : FeedElement {

    companion object {
        /**
         * A const in the companion compiles to a static field on Video, which Java serialization
         * reads as the class version.
         */
        const val serialVersionUID = 1L
    }

    /**
     * Missing dimensions count as vertical; otherwise only a strictly taller frame does, so
     * 1080x1920 gives true while 1920x1080 and a square 1080x1080 give false.
     */
    override fun isVerticalAspectRatio(): Boolean = when {
        width == null || height == null -> true
        // The null check above lets width and height smart-cast to Int here.
        height > width -> true
        else -> false
    }
}
