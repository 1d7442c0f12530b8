/*
 * Turns a feed element into a VideoInfo analytics record by choosing a private overload for the
 * element's concrete type. Idle livestreams report their trailer's metadata. Other livestreams
 * report their own metadata, with a video type derived from status and replay availability. Plain
 * videos count as ads when their badge is AD. Missing durations become 0.0, a missing CTA becomes
 * false, and a null feedType becomes an empty string.
 */
@file:JvmName("ExtentionsKt")

package com.zendevia.analyticsevents

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.feed.videoId
import com.zendevia.common.getBadge
import com.zendevia.common.hasCta
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.video.Badge

fun FeedElement.toVideoInfo(
    embedInstanceId: String,
    feedType: String?,
    channelId: String?,
    playlistId: String?,
    autoPlay: Boolean? = null
): VideoInfo {
    // The when has no else branch, so it compiles only while Video and Livestream cover every
    // FeedElement subtype.
    return when (this) {
        is Video -> this.toVideoInfo(embedInstanceId, feedType, channelId, playlistId, autoPlay)
        is Livestream -> this.toVideoInfo(embedInstanceId, feedType, channelId, playlistId, autoPlay)
    }
}

private fun Livestream.toVideoInfo(
    embedInstanceId: String,
    feedType: String?,
    channelId: String?,
    playlistId: String?,
    autoPlay: Boolean? = null
): VideoInfo {
    // An idle stream has no live content, so every field comes from its trailer, including the
    // trailer's hashtags.
    if (status == LivestreamStatus.IDLE) {
        return VideoInfo(
            id = videoId,
            caption = trailer.caption,
            duration = trailer.duration ?: 0.0,
            badge = trailer.getBadge(),
            playerHeight = trailer.height,
            playerWidth = trailer.width,
            hasCta = trailer.hasCta() ?: false,
            isAd = false,
            hashtags = trailer.hashtags,
            feedType = feedType ?: "",
            channelId = channelId,
            playlistId = playlistId,
            feedId = embedInstanceId,
            videoType = VideoType.Livestream.Idle,
            autoPlay = autoPlay
        )
    }
    // For non-idle streams the hashtags are always an empty list, whatever the stream holds.
    return VideoInfo(
        id = videoId,
        caption = caption,
        duration = duration ?: 0.0,
        badge = getBadge(),
        playerHeight = height,
        playerWidth = width,
        hasCta = hasCta() ?: false,
        isAd = false,
        hashtags = listOf(),
        feedType = feedType ?: "",
        channelId = channelId,
        playlistId = playlistId,
        feedId = embedInstanceId,
        videoType = when (status) {
            LivestreamStatus.PAUSED, LivestreamStatus.ACTIVE -> VideoType.Livestream.Live
            LivestreamStatus.IDLE -> VideoType.Livestream.Idle
            // A replay is reported only if replays are enabled and one exists. For example,
            // COMPLETED with replayEnabled true and replay null gives Completed. REPLAY with
            // replayEnabled false also gives Completed.
            LivestreamStatus.COMPLETED, LivestreamStatus.REPLAY -> if (replayEnabled) {
                if (replay == null) {
                    VideoType.Livestream.Completed
                } else {
                    VideoType.Livestream.Replay
                }
            } else {
                VideoType.Livestream.Completed
            }
        },
        autoPlay = autoPlay
    )
}

private fun Video.toVideoInfo(
    embedInstanceId: String,
    feedType: String?,
    channelId: String?,
    playlistId: String?,
    autoPlay: Boolean? = null
): VideoInfo {
    // isAd and videoType both test badge == Badge.AD, so an AD badge always gives isAd true
    // together with VideoType.Ad.
    return VideoInfo(
        id = videoId,
        caption = caption,
        duration = duration ?: 0.0,
        badge = getBadge(),
        playerHeight = height,
        playerWidth = width,
        hasCta = hasCta() ?: false,
        isAd = badge == Badge.AD,
        hashtags = hashtags,
        feedType = feedType ?: "",
        channelId = channelId,
        playlistId = playlistId,
        feedId = embedInstanceId,
        videoType = if (badge == Badge.AD) {
            VideoType.Ad
        } else {
            VideoType.ShortVideo
        },
        autoPlay = autoPlay
    )
}
