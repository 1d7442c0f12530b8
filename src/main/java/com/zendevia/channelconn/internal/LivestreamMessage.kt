package com.zendevia.channelconn.internal

/**
 * A message sent or received over the livestream websocket.
 */
internal data class LivestreamMessage(
    val eventType: String,
    val payload: Map<String, Any?>,
    val status: String?,
)
