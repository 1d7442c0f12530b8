/*
 * Lists entities a reply reports as disabled; elapsed time defaults to null.
 */
package com.zendevia.channelconn.internal.entity

import com.zendevia.channelconn.LivestreamEntity

internal data class ResetEvent(
    val disabledEntities: List<LivestreamEntity>,
    val elapsedTime: Long? = null
) : EntityEvent
