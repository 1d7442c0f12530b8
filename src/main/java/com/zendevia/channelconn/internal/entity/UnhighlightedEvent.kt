/*
 * Carries the entities parsed from a multi-entity unhighlight message, with its elapsed time or
 * null.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class UnhighlightedEvent(
    val entities: List<LivestreamEntity>,
    val elapsedTime: Long?
) : HighlightEntityEvent {
    override fun toString(): String = "UnHighlighted(entities=$entities, elapsedTime=$elapsedTime)"
}
