package com.zendevia.player.common.tracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.player.common.Playable

/**
 * Encapsulates the essential context of a video playback session.
 *
 * This data class groups together the key identifiers and metadata for a [Playable] item,
 * simplifying its use across different parts of the playback system.
 *
 * @property feedElement The feed element that contains the video.
 * @property playable The [Playable] item being played.
 * @property videoId A unique identifier for the video itself.
 * @property livestreamId An optional identifier for the live stream, if applicable.
 * @property livestreamStatus The current [LivestreamStatus], if available.
 */
data class PlaybackContext(
    val feedElement: FeedElement,
    val playable: Playable,
    val videoId: String,
    val livestreamId: String?,
    val livestreamStatus: LivestreamStatus?
) {
    /**
     * A convenience property to check if the context is for a live stream.
     * @return `true` if [livestreamId] is not null, `false` otherwise.
     */
    val isLivestream: Boolean
        get() = livestreamId != null
}
