/*
 * Describes changes to the set of livestream streamers, either as a full replacement or as a
 * change to one streamer.
 */
package com.zendevia.channelconn.streamer

import com.zendevia.common.livestream.LivestreamStreamer

sealed interface LivestreamStreamerEvent {
    /**
     * Carries the whole current set of active streamers, unlike the per-streamer events below.
     */
    data class ResetEvent(val activeStreamers: Set<LivestreamStreamer>) : LivestreamStreamerEvent

    sealed interface StreamerEvent : LivestreamStreamerEvent {
        val streamer: LivestreamStreamer

        data class Join(override val streamer: LivestreamStreamer) : StreamerEvent
        data class Leave(override val streamer: LivestreamStreamer) : StreamerEvent
        data class Update(override val streamer: LivestreamStreamer) : StreamerEvent
    }
}
