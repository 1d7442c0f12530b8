/*
 * Turns one VideoRemoteModel from the feed response into the app's Video model, with the feed
 * resource, variant and optional badge supplied by the caller. The single map call runs top to
 * bottom with no shared state. It picks a playback URL by codec, derives poster aspect ratios,
 * then converts products, call to action, interactions and subtitles. Products go through
 * ProductMapper, unknown interactions are logged through the PollMapperDependencies logger, and
 * the rest is built inline.
 */
package com.zendevia.feed.internal.remote.mapper

import android.os.Build
import com.zendevia.common.Interaction
import com.zendevia.common.cta.CallToAction
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Video
import com.zendevia.common.pickPoster
import com.zendevia.common.pickPosterList
import com.zendevia.common.video.Badge
import com.zendevia.common.video.VideoPoster
import com.zendevia.common.video.VideoSubtitle
import com.zendevia.feed.internal.remote.model.InteractionRemoteModel
import com.zendevia.feed.internal.remote.model.VideoRemoteModel

// 9:16 portrait ratio used when a poster carries no usable size information
private const val DEFAULT_POSTER_ASPECT_RATIO = 0.5625

/**
 * Maps [VideoRemoteModel] to [com.zendevia.common.feed.Video].
 */
internal class VideoMapper(
    private val videoPosterMapper: ImageMapper,
    private val productMapper: ProductMapper,
    private val callToActionMapper: ActionMapper,
    private val interactionMapper: PollMapperDependencies,
    private val subtitleMapper: SubtitleMapper,
) {
    /**
     * Map [VideoRemoteModel] to [com.zendevia.common.feed.Video]
     */
    fun map(
        video: VideoRemoteModel,
        feedResource: FeedResource,
        variant: String,
        badge: Badge?,
    ): Video {
        // A null file list is treated as empty, so videoUrl simply ends up null.
        val videoFiles = video.videoFiles.orEmpty()
        // On API 36 and above h264 is tried first and hevc second; below 36 the order is reversed,
        // and files in any other format are never chosen.
        val (preferredCodec, fallbackCodec) = if (Build.VERSION.SDK_INT >= 36) {
            "h264" to "hevc"
        } else {
            "hevc" to "h264"
        }
        // The fallback is searched only when no file has the preferred format or that file's URL
        // is null; for example, files [h264, hevc] on API 34 give the hevc URL.
        val videoUrl = videoFiles.find { it.format == preferredCodec }?.fileUrl
            ?: videoFiles.find { it.format == fallbackCodec }?.fileUrl
        // Only the exact string "frameless" sets the flag; null or any other type gives false.
        val isFrameless = video.videoType == "frameless"
        val caption = video.caption.orEmpty()
        val videoPosters =
            video.videoPosters?.map { poster ->
                val width = poster.width
                val height = poster.height
                // Explicit size wins when both dimensions exist and height is non-zero, so 1080 by
                // 1920 gives 0.5625.
                val aspectRatio = if (width != null && height != null && height != 0) {
                    width.toDouble() / height
                } else {
                    // Fall back to parsing an "width:height" string
                    poster.aspectRatio?.let { ratio ->
                        try {
                            // Exactly two numeric parts are needed: "4:5" gives 0.8, while
                            // "16:9:1", "wide", "4:0" and "x:5" all end in the default, the last
                            // through the caught NumberFormatException.
                            val parts = ratio.split(":")
                            if (parts.size == 2) {
                                val ratioWidth = parts[0].trim().toDouble()
                                val ratioHeight = parts[1].trim().toDouble()
                                if (ratioHeight != 0.0) ratioWidth / ratioHeight else DEFAULT_POSTER_ASPECT_RATIO
                            } else {
                                DEFAULT_POSTER_ASPECT_RATIO
                            }
                        } catch (e: NumberFormatException) {
                            DEFAULT_POSTER_ASPECT_RATIO
                        }
                    } ?: DEFAULT_POSTER_ASPECT_RATIO
                }
                VideoPoster(poster.id, poster.format, poster.url, aspectRatio)
            }.orEmpty()
        // The raw list is checked, but mapping keeps its length, so pickPoster gets a non-empty
        // list. Without posters, the result holds only the thumbnail URL, with null id and format.
        val videoPoster =
            if (video.videoPosters.isNullOrEmpty().not()) {
                pickPoster(videoPosters, video.thumbnailUrl)
            } else {
                VideoPoster(
                    null,
                    null,
                    video.thumbnailUrl,
                )
            }
        // This runs even when the mapped list is empty.
        val posterList = pickPosterList(videoPosters, video.thumbnailUrl)
        val products = video.products?.map(productMapper::mapProduct).orEmpty()
        val cta = video.callToAction?.let {
            CallToAction(it.type, it.typeTranslation, it.trackUrl, it.url)
        }
        // Unknown entries are logged, then dropped by mapNotNull, so only polls and questions
        // remain, in response order.
        val interactions = video.interactions?.mapNotNull { interaction ->
            when (interaction) {
                is InteractionRemoteModel.Poll -> Interaction.Poll(
                    interaction.id,
                    interaction.prompt,
                    interaction.options.map { Interaction.Poll.PollOption(it.text) },
                )
                is InteractionRemoteModel.Question -> Interaction.Question(
                    interaction.id,
                    interaction.prompt,
                    interaction.collectEmail,
                    interaction.termsAndConditions,
                )
                InteractionRemoteModel.Unknown -> {
                    interactionMapper.logger.e("Unknown interaction type")
                    null
                }
            }
        }.orEmpty()
        val subtitles = video.subtitles?.map {
            VideoSubtitle(it.key, it.locale, it.url)
        }.orEmpty()
        // Arguments are positional, so their order must match Video's constructor exactly.
        return Video(
            video.id,
            variant,
            feedResource,
            video.share.shareLink,
            caption,
            isFrameless,
            videoPoster.id,
            videoPoster.url,
            videoUrl,
            video.width,
            video.height,
            video.logo,
            products,
            video.creator?.id,
            video.requiresAccessCode,
            posterList,
            cta,
            video.duration,
            badge,
            video.engagementUrl,
            video.hashtags.orEmpty(),
            interactions,
            subtitles,
            null,
            video.ctaButtonType,
            video.refVideoId
        )
    }
}
