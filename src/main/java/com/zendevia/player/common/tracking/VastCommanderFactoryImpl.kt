/*
 * Turns a feed element into a TrackingCommander by packing the element, a playable derived from
 * it, the video id and any livestream id and status into a PlaybackContext. The regular and
 * trailer paths differ only in how the playable and livestream id are obtained. Every commander
 * built here shares the factory's single timer, tracking config, player dependencies, time helper
 * and share tracker.
 */
package com.zendevia.player.common.tracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.util.TimeHelper
import com.zendevia.uikit.toPlayable
import com.zendevia.uikit.toTrailerPlayable

internal class VastCommanderFactoryImpl(
    private val videoWatchTimer: VideoWatchTimer,
    private val tracking: TrackingConfig,
    private val player: PlayerDependencies,
    private val timeHelper: TimeHelper,
    private val shareTracker: ShareTracker,
) : VastCommanderFactory {

    override fun create(
        feedElement: FeedElement,
        livestreamStatus: LivestreamStatus?,
        videoId: String
    ): TrackingCommander {
        val playable = feedElement.toPlayable()
        // Null for any element that is not a Livestream, so other content carries no livestream
        // id.
        val livestreamId = (feedElement as? Livestream)?.id

        val context = PlaybackContext(
            feedElement = feedElement,
            playable = playable,
            videoId = videoId,
            livestreamId = livestreamId,
            livestreamStatus = livestreamStatus
        )
        return TrackingCommander(videoWatchTimer, context, tracking, player, timeHelper, shareTracker)
    }

    override fun createForTrailer(
        feedElement: FeedElement,
        livestreamStatus: LivestreamStatus?,
        videoId: String,
    ): TrackingCommander {
        // Precondition: feedElement must be a Livestream, since this hard cast throws
        // ClassCastException otherwise.
        val livestream = feedElement as Livestream
        val playable = livestream.toTrailerPlayable()

        val context = PlaybackContext(
            feedElement = feedElement,
            playable = playable,
            videoId = videoId,
            livestreamId = feedElement.id,
            livestreamStatus = livestreamStatus
        )
        return TrackingCommander(videoWatchTimer, context, tracking, player, timeHelper, shareTracker)
    }
}
