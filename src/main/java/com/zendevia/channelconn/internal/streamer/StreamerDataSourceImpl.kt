/*
 * Filters the channel's message flow down to streamer messages. Join, leave and update each carry
 * one streamer in the payload itself, while the reset message carries a list under streamers that
 * becomes a set. Entries without a numeric uid are dropped, and a missing username becomes an
 * empty string.
 */
package com.zendevia.channelconn.internal.streamer

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.streamer.LivestreamStreamerDataSource
import com.zendevia.channelconn.streamer.LivestreamStreamerEvent
import com.zendevia.common.livestream.LivestreamStreamer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Turns the channel's streamer messages into join, leave, update and reset events.
 */
internal class StreamerDataSourceImpl(
    messageObservable: MessageObservable
) : LivestreamStreamerDataSource {

    override val streamerEventFlow: Flow<LivestreamStreamerEvent> =
        messageObservable.messageFlow.mapNotNull { it.toStreamerEvent() }

    private fun LivestreamMessage.toStreamerEvent(): LivestreamStreamerEvent? = when (eventType) {
        // A join, leave or update whose payload lacks a numeric uid yields null and is dropped
        // from the flow.
        JOIN_EVENT -> payload.toStreamer()?.let { LivestreamStreamerEvent.StreamerEvent.Join(it) }
        LEAVE_EVENT -> payload.toStreamer()?.let { LivestreamStreamerEvent.StreamerEvent.Leave(it) }
        UPDATE_EVENT -> payload.toStreamer()?.let { LivestreamStreamerEvent.StreamerEvent.Update(it) }
        // A missing or non-list streamers value gives a reset with an empty set; non-map or
        // uid-less entries are skipped, and equal streamers collapse in toSet.
        RESET_EVENT -> LivestreamStreamerEvent.ResetEvent(
            (payload[STREAMERS_KEY] as? List<*>).orEmpty()
                .mapNotNull { (it as? Map<*, *>)?.toStreamer() }
                .toSet()
        )
        else -> null
    }

    private fun Map<*, *>.toStreamer(): LivestreamStreamer? {
        val uid = (this[UID_KEY] as? Number)?.toInt() ?: return null
        return LivestreamStreamer(uid, this[USERNAME_KEY] as? String ?: "")
    }

    companion object {
        const val JOIN_EVENT = "streamer_join"
        const val LEAVE_EVENT = "streamer_leave"
        const val UPDATE_EVENT = "streamer_update"
        const val RESET_EVENT = "streamers"
        private const val STREAMERS_KEY = "streamers"
        private const val UID_KEY = "uid"
        private const val USERNAME_KEY = "username"
    }
}
