/*
 * Result of sending a WebSocket message: Success carries the response, and Failure is a socket
 * error, a timeout or no connection.
 */
package com.zendevia.network.websocket

sealed interface WebSocketSendMessageResult {
    data class Success(val response: WebSocketMessage) : WebSocketSendMessageResult
    sealed interface Failure : WebSocketSendMessageResult {
        data class WebSocketFailure(val error: WebSocketError) : Failure
        object Timeout : Failure
        object NoConnection : Failure
    }
}
