/*
 * Outcome of connect: success, already connected, or a timeout or error failure.
 */
package com.zendevia.network.websocket

sealed interface WebSocketConnectResult {
    object Success : WebSocketConnectResult
    object AlreadyConnected : WebSocketConnectResult

    sealed interface Failure : WebSocketConnectResult {
        object ConnectionTimeout : Failure
        data class ConnectionError(val error: WebSocketError) : Failure
    }
}
