/*
 * Creates one DefaultWebSocketClient per call but shares a single WebSocketConnector among all
 * equal WebSocketConfig values, so clients with the same connection id, URL and debug flag reuse
 * one connector.
 */
package com.zendevia.network.websocket

import com.zendevia.network.websocket.internal.client.DefaultWebSocketClient
import com.zendevia.network.websocket.internal.connector.WebSocketConnector
import java.util.concurrent.ConcurrentHashMap

object WebSocketClientFactory {

    @Volatile
    private var connectorInstances: MutableMap<WebSocketConfig, WebSocketConnector> =
        ConcurrentHashMap()

    private fun getConnectorInstance(webSocketConfig: WebSocketConfig): WebSocketConnector {
        // The lock-free read serves known configs; on a miss, the lock makes getOrPut create at
        // most one connector per config.
        return connectorInstances[webSocketConfig] ?: synchronized(this) {
            connectorInstances.getOrPut(webSocketConfig) {
                WebSocketConnector(webSocketConfig)
            }
        }
    }

    fun create(webSocketConfig: WebSocketConfig, channelName: String): WebSocketClient {
        return DefaultWebSocketClient(
            channelName = channelName,
            connector = getConnectorInstance(webSocketConfig)
        )
    }
}
