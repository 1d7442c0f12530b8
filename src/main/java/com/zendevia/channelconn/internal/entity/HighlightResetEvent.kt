package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class HighlightResetEvent(
    val highlightedEntities: List<LivestreamEntity>,
    val elapsedTime: Long? = null,
) : HighlightEntityEvent {
    /**
     * Logs under the name ResetEvent, without the Highlight prefix.
     */
    override fun toString(): String =
        "ResetEvent(highlightedEntities=$highlightedEntities, elapsedTime=$elapsedTime)"
}
