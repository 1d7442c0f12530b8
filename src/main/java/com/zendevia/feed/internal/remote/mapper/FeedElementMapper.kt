/*
 * Turns a remote feed node into a domain FeedElement, or null when the node should not appear in
 * the feed. Video nodes go straight to the injected VideoMapper and carry a badge only when the
 * remote badge is AD. Livestream nodes first have their status translated, and an expired stream
 * yields null. For any other status, the trailer video is mapped through the video mapper held by
 * the second dependency. Its poster, size, frame and channel fields are reused on the Livestream.
 * Products and key-moment products go through product mappers reached through that same
 * dependency.
 */
package com.zendevia.feed.internal.remote.mapper

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Livestream
import com.zendevia.common.livestream.LivestreamKeyMoment
import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.video.Badge
import com.zendevia.common.video.VideoSubtitle
import com.zendevia.feed.internal.remote.model.BadgeRemoteModel
import com.zendevia.feed.internal.remote.model.LivestreamProviderRemoteModel
import com.zendevia.feed.internal.remote.model.LivestreamRemoteModel
import com.zendevia.feed.internal.remote.model.LivestreamStatusRemoteModel
import com.zendevia.feed.internal.remote.model.NodeRemoteModel
import com.zendevia.feed.internal.remote.model.VideoRemoteModel

/**
 * Video nodes use the directly injected videoMapper, while livestream trailers use the one exposed
 * by livestreamMapper, so the two paths can differ if those instances differ.
 */
internal class FeedElementMapper(
    private val videoMapper: VideoMapper,
    private val livestreamMapper: RemoteFeedMappers
) {

    /**
     * Returns null only for livestreams whose remote status is EXPIRED; every video node and every
     * other livestream produces an element.
     */
    fun map(
        node: NodeRemoteModel,
        feedResource: FeedResource,
        variant: String,
    ): FeedElement? {
        // This when is an expression with no else branch, so it compiles only while these two type
        // checks cover every NodeRemoteModel subtype; adding a node type requires a branch here.
        return when (node) {
            is VideoRemoteModel -> {
                // The remote badge is nullable, and null is handled together with the non-AD
                // values, so a missing badge maps exactly like NONE.
                when (node.badge) {
                    BadgeRemoteModel.AD -> {
                        videoMapper.map(
                            video = node,
                            feedResource = feedResource,
                            variant = variant,
                            badge = Badge.AD
                        )
                    }

                    // PLAYBACK_ONLY is deliberately collapsed into "no badge", so only AD ever
                    // reaches the domain as a Badge.
                    BadgeRemoteModel.PLAYBACK_ONLY,
                    BadgeRemoteModel.NONE,
                    null -> {
                        videoMapper.map(
                            video = node,
                            feedResource = feedResource,
                            variant = variant,
                            badge = null
                        )
                    }
                }
            }

            is LivestreamRemoteModel -> {
                // Every remote status is listed, so a new remote status value will not compile
                // until it is mapped. A null result here is the signal used below to drop the
                // stream.
                val status = when (node.status) {
                    LivestreamStatusRemoteModel.ACTIVE -> LivestreamStatus.ACTIVE
                    LivestreamStatusRemoteModel.PAUSED -> LivestreamStatus.PAUSED
                    LivestreamStatusRemoteModel.REPLAY -> LivestreamStatus.REPLAY
                    LivestreamStatusRemoteModel.COMPLETED -> LivestreamStatus.COMPLETED
                    LivestreamStatusRemoteModel.IDLE -> LivestreamStatus.IDLE
                    // Expired livestreams are not mapped to a feed element
                    LivestreamStatusRemoteModel.EXPIRED -> null
                }
                // When status is null, let is skipped and the whole when yields null. For example,
                // an EXPIRED stream gives status null, so map returns null and no trailer is
                // mapped.
                status?.let {
                    // The trailer is mapped before the Livestream is built because isFrameless,
                    // the poster fields, width, height and channelId are all taken from it rather
                    // than from the node.
                    val trailer = livestreamMapper.videoMapper.map(
                        video = node.trailer,
                        feedResource = feedResource,
                        variant = variant,
                        badge = null
                    )
                    // Most fields copy node values directly. A null caption becomes an empty
                    // string, so "caption" null gives "". A missing replay stays null, while a
                    // present one keeps its URL and converts skipsTo with toInt. Key moments and
                    // subtitles are converted one to one in node order.
                    Livestream(
                        id = node.id,
                        variant = variant,
                        feedResource = feedResource,
                        shareUrl = node.share.shareLink,
                        caption = node.caption ?: "",
                        isFrameless = trailer.isFrameless,
                        posterId = trailer.posterId,
                        posterUrl = trailer.posterUrl,
                        posterList = trailer.posterList,
                        playbackUrl = node.playbackUrl,
                        width = trailer.width,
                        height = trailer.height,
                        logo = node.logo,
                        products = node.products.map { livestreamMapper.productMapper.mapProduct(it) },
                        providerInfo = when (node.providerInfo.name) {
                            // Each remote provider maps to the same-named LivestreamProvider, and
                            // payload is always null. Because the when is exhaustive, a new remote
                            // provider must be added here.
                            LivestreamProviderRemoteModel.YOUTUBE -> LivestreamProviderInfo(
                                name = LivestreamProvider.YOUTUBE,
                                payload = null
                            )
                            LivestreamProviderRemoteModel.AGORA -> LivestreamProviderInfo(
                                name = LivestreamProvider.AGORA,
                                payload = null
                            )
                            LivestreamProviderRemoteModel.FACEBOOK -> LivestreamProviderInfo(
                                name = LivestreamProvider.FACEBOOK,
                                payload = null
                            )
                            LivestreamProviderRemoteModel.INSTAGRAM -> LivestreamProviderInfo(
                                name = LivestreamProvider.INSTAGRAM,
                                payload = null
                            )
                            LivestreamProviderRemoteModel.IVS -> LivestreamProviderInfo(
                                name = LivestreamProvider.IVS,
                                payload = null
                            )
                            LivestreamProviderRemoteModel.LINE -> LivestreamProviderInfo(
                                name = LivestreamProvider.LINE,
                                payload = null
                            )
                            LivestreamProviderRemoteModel.TIKTOK -> LivestreamProviderInfo(
                                name = LivestreamProvider.TIKTOK,
                                payload = null
                            )
                            LivestreamProviderRemoteModel.TWITCH -> LivestreamProviderInfo(
                                name = LivestreamProvider.TWITCH,
                                payload = null
                            )
                            LivestreamProviderRemoteModel.TWITTER -> LivestreamProviderInfo(
                                name = LivestreamProvider.TWITTER,
                                payload = null
                            )
                            // A livestream whose provider name is absent still gets a
                            // providerInfo, marked UNKNOWN rather than null.
                            null -> LivestreamProviderInfo(
                                name = LivestreamProvider.UNKNOWN,
                                payload = null
                            )
                        },
                        replay = node.replay?.let { currentReplay ->
                            LivestreamReplay(
                                replayUrl = currentReplay.replayUrl,
                                skipsTo = currentReplay.skipsTo?.toInt()
                            )
                        },
                        scheduledAtStr = node.scheduledAt,
                        startedAtStr = node.startedAt,
                        status = it,
                        keyMoments = node.keyMoments.map { keyMomentDataResponse ->
                            LivestreamKeyMoment(
                                product = livestreamMapper.keyMomentMapper.productMapper.mapProduct(keyMomentDataResponse.product),
                                startOffset = keyMomentDataResponse.startOffset,
                                endOffset = keyMomentDataResponse.endOffset,
                                title = keyMomentDataResponse.title
                            )
                        },
                        channelId = trailer.channelId,
                        requiresAccessCode = node.requiresAccessCode,
                        actionUrl = node.actionUrl,
                        duration = node.duration,
                        trailer = trailer,
                        videoSubtitles = node.subtitles.map { subtitleDataResponse ->
                            VideoSubtitle(
                                key = subtitleDataResponse.key,
                                locale = subtitleDataResponse.locale,
                                url = subtitleDataResponse.url
                            )
                        },
                        replayEnabled = node.replayEnabled,
                        announcement = node.announcement,
                        aspectRatio = node.aspectRatio
                    )
                }
            }
        }
    }
}
