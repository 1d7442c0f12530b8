/*
 * One web socket event with its payload and optional status.
 */
package com.zendevia.network.websocket

data class WebSocketMessage(
    val eventType: String,
    val payload: Map<String, Any?>,
    val status: String? = null
)
