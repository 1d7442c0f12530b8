package com.zendevia.player.common.tracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.livestream.LivestreamStatus

/**
 * Both builders take the same inputs. livestreamStatus is nullable, so callers may pass null for
 * it.
 */
internal interface VastCommanderFactory {
    fun create(
        feedElement: FeedElement,
        livestreamStatus: LivestreamStatus?,
        videoId: String
    ): TrackingCommander

    fun createForTrailer(
        feedElement: FeedElement,
        livestreamStatus: LivestreamStatus?,
        videoId: String
    ): TrackingCommander
}
