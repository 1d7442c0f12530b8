package com.zendevia.channelconn.internal.entity

/**
 * An enable, disable or reset of entities, read by ToggleEventMapper from the channel.
 */
internal sealed interface EntityEvent
