/*
 * Equal values of this data class share one connector.
 */
package com.zendevia.network.websocket

data class WebSocketConfig(
    val connectionId: String,
    val webSocketBaseUrl: String,
    val isDebug: Boolean
)
