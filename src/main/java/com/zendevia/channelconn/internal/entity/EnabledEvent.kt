/*
 * Carries one entity reported as enabled and the message's elapsed time, null when absent.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class EnabledEvent(
    val entity: LivestreamEntity,
    val elapsedTime: Long?
) : EntityEvent {
    override fun toString(): String = "Enabled(entity=$entity, elapsedTime=$elapsedTime)"
}
