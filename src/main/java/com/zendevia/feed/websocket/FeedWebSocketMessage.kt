/*
 * Models livestream messages as a sealed set of exactly two cases, each carrying the livestream
 * id, so a when over them needs no else branch.
 */
package com.zendevia.feed.websocket

import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload

internal sealed interface FeedWebSocketMessage {

    val livestreamId: String

    /**
     * Status and replay are both nullable, so one message may carry either, both or neither.
     */
    data class UpdateStatus(
        override val livestreamId: String,
        val status: LivestreamStatus?,
        val replay: LivestreamReplay?
    ) : FeedWebSocketMessage

    data class UpdatePayload(
        override val livestreamId: String,
        val payload: MultihostLivestreamProviderPayload
    ) : FeedWebSocketMessage
}
