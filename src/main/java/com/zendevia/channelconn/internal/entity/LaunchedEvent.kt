/*
 * Carries the entities parsed from a multi-entity giveaway_collection message, with its elapsed
 * time or null.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class LaunchedEvent(
    val entities: List<LivestreamEntity>,
    val elapsedTime: Long?
) : HighlightEntityEvent {
    override fun toString(): String = "Launched(entities=$entities, elapsedTime=$elapsedTime)"
}
