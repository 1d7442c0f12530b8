/*
 * Filters the channel's message flow down to live-stream status messages and maps each one to a
 * status event by its event type. Activate and pause carry an optional provider payload, complete
 * and update carry an optional replay URL and skip target, and resume and idle carry nothing. Any
 * other event type maps to null, and mapNotNull drops it.
 */
package com.zendevia.channelconn.internal.status

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.channelconn.status.LivestreamStatusEvent
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Turns the channel's live-stream status messages into status events; other messages are skipped.
 */
internal class StatusDataSourceImpl(
    messageObservable: MessageObservable
) : LivestreamStatusDataSource {

    /**
     * Each collection of this flow collects messageFlow and maps the messages as they arrive.
     */
    override val statusEventFlow: Flow<LivestreamStatusEvent> =
        messageObservable.messageFlow.mapNotNull { it.toStatusEvent() }

    private fun LivestreamMessage.toStatusEvent(): LivestreamStatusEvent? = when (eventType) {
        ACTIVATE_EVENT -> LivestreamStatusEvent.Activated(providerPayload())
        RESUME_EVENT -> LivestreamStatusEvent.Resume
        COMPLETE_EVENT -> LivestreamStatusEvent.CompleteLivestream(replayUrl(), skipsTo())
        UPDATE_EVENT -> LivestreamStatusEvent.UpdateLivestream(replayUrl(), skipsTo())
        IDLE_EVENT -> LivestreamStatusEvent.Idle
        PAUSE_EVENT -> LivestreamStatusEvent.Paused(providerPayload())
        else -> null
    }

    private fun LivestreamMessage.replayUrl() = payload[REPLAY_URL_KEY] as? String

    /**
     * A JSON number such as 12.0 parsed as a Double is truncated to 12 by toInt; a missing or
     * non-numeric value gives null.
     */
    private fun LivestreamMessage.skipsTo() = (payload[SKIPS_TO_KEY] as? Number)?.toInt()

    /** A multi-host stream sends its provider token and uid; a single-host one sends neither. */
    private fun LivestreamMessage.providerPayload(): MultihostLivestreamProviderPayload? {
        // If either key is missing or has the wrong type, the result is null, so a half-filled
        // payload counts as single-host.
        val token = payload[TOKEN_KEY] as? String ?: return null
        val uid = (payload[UID_KEY] as? Number)?.toInt() ?: return null
        return MultihostLivestreamProviderPayload(token, uid)
    }

    companion object {
        const val ACTIVATE_EVENT = "activate_live_stream"
        const val RESUME_EVENT = "resume_live_stream"
        const val COMPLETE_EVENT = "complete_live_stream"
        const val UPDATE_EVENT = "update_live_stream"
        const val IDLE_EVENT = "idle_live_stream"
        const val PAUSE_EVENT = "pause_live_stream"
        private const val REPLAY_URL_KEY = "replay_url"
        private const val SKIPS_TO_KEY = "skips_to"
        private const val TOKEN_KEY = "token"
        private const val UID_KEY = "uid"
    }
}
