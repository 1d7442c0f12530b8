/*
 * Single-method callback, with no arguments, for the closing of a web socket.
 */
package com.zendevia.network.websocket.internal.connector

internal fun interface WebSocketCloseListener {
    fun onWebSocketClosed()
}
