package com.zendevia.channelconn.internal.entity

/**
 * A highlight, launch, unhighlight or reset of entities, read by HighlightEventMapper from the channel.
 */
internal sealed interface HighlightEntityEvent
