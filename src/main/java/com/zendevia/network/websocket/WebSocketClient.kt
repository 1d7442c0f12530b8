/*
 * Contract for a channel web socket client that connects with a payload, sends and streams
 * messages, and reports typed results.
 */
package com.zendevia.network.websocket

import kotlinx.coroutines.flow.Flow

interface WebSocketClient {
    val messagesFlow: Flow<WebSocketMessage>
    suspend fun connect(payload: Map<String, Any?>): WebSocketConnectResult
    suspend fun sendMessage(
        webSocketMessage: WebSocketMessage
    ): WebSocketSendMessageResult

    fun updatePayload(payload: Map<String, Any?>): WebSocketUpdatePayloadResult
    fun disconnect(): WebSocketDisconnectResult
}
