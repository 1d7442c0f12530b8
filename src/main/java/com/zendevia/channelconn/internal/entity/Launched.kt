/*
 * Event marking one entity as launched, with optional elapsed time.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class Launched(
    val entity: LivestreamEntity,
    val elapsedTime: Long?,
) : HighlightEntityEvent
