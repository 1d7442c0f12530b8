/*
 * Event marking one entity as unhighlighted, with optional elapsed time.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class UnHighlighted(
    val entity: LivestreamEntity,
    val elapsedTime: Long?,
) : HighlightEntityEvent
