/*
 * Carries the entities parsed from a multi-entity highlight message, with its elapsed time or
 * null.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class HighlightedEvent(
    val entities: List<LivestreamEntity>,
    val elapsedTime: Long?
) : HighlightEntityEvent {
    override fun toString(): String = "Highlighted(entities=$entities, elapsedTime=$elapsedTime)"
}
