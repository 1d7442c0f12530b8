/*
 * Builds an AutoPlayTrackingCommander from a feed element. The element is converted to a Playable
 * and put in a PlaybackContext; the livestream id and status in that context are set only when the
 * element is a Livestream and are null otherwise.
 */
package com.zendevia.player.common.tracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.videoId
import com.zendevia.datatracking.EventTracker
import com.zendevia.uikit.toPlayable

internal class AutoPlayVastCommanderFactoryImpl(val eventTracker: EventTracker) : AutoPlayVastCommanderFactory {
    override fun createAutoPlayCommander(feedElement: FeedElement): AutoPlayTrackingCommander {
        val playable = feedElement.toPlayable()
        val context = PlaybackContext(
            feedElement = feedElement,
            playable = playable,
            videoId = feedElement.videoId,
            livestreamId = (feedElement as? Livestream)?.id,
            livestreamStatus = (feedElement as? Livestream)?.status,
        )
        // Each commander gets its own new VideoWatchTimer, so timers are never shared between feed
        // elements.
        return AutoPlayTrackingCommander(
            videoWatchTimer = VideoWatchTimer(VIDEO_WATCH_TIMER_DELAY),
            context = context,
            eventTracker = eventTracker,
        )
    }

    private companion object {
        /**
         * Passed as the VideoWatchTimer constructor argument.
         */
        const val VIDEO_WATCH_TIMER_DELAY = 3000L
    }
}
