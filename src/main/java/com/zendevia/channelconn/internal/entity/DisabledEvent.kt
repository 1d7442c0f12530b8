/*
 * Carries one entity reported as disabled and the message's elapsed time, null when absent.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class DisabledEvent(
    val entity: LivestreamEntity,
    val elapsedTime: Long?
) : EntityEvent {
    override fun toString(): String = "Disabled(entity=$entity, elapsedTime=$elapsedTime)"
}
