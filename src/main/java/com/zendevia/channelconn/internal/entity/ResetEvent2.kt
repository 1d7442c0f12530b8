package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class ResetEvent2(
    val highlightedEntities: List<LivestreamEntity>,
    val elapsedTime: Long? = null,
) : EntityEvent2 {
    /**
     * Logs under the name ResetEvent, without the 2 suffix.
     */
    override fun toString(): String =
        "ResetEvent(highlightedEntities=$highlightedEntities, elapsedTime=$elapsedTime)"
}
