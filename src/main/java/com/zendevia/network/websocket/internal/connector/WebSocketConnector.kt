/*
 * Turns the Phoenix socket's callback-based startup into a suspending connect call and shares one
 * socket per instance. connect, under a mutex, returns the current socket if it is still
 * connected, otherwise builds a new one and suspends until its open or error callback fires. After
 * opening, the startup callbacks give way to handlers that feed messageFlow and notify close
 * listeners.
 */
package com.zendevia.network.websocket.internal.connector

import android.util.Log
import com.zendevia.network.websocket.WebSocketConfig
import com.zendevia.network.websocket.WebSocketError
import com.zendevia.network.websocket.WebSocketMessage
import com.zendevia.network.websocket.internal.SafeContinuation
import com.zendevia.network.websocket.internal.connector.WebSocketConnectionResponse.Connected
import com.zendevia.network.websocket.internal.connector.WebSocketConnectionResponse.Failed
import org.phoenixframework.Socket
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Response

internal class WebSocketConnector(private val webSocketConfig: WebSocketConfig) {

    companion object {
        private const val TAG = "Phoenix socket"
    }

    /**
     * Called on each close of a socket that opened; being a set, it keeps one entry per listener.
     */
    private val closeListeners = mutableSetOf<WebSocketCloseListener>()
    private var ws: Socket? = null

    /**
     * With no replay and one extra slot under DROP_OLDEST, tryEmit never fails: if B arrives while
     * A still waits in the buffer, A is dropped.
     */
    private val _messageFlow =
        MutableSharedFlow<WebSocketMessage>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val messageFlow: Flow<WebSocketMessage> by ::_messageFlow

    fun log(text: String) {
        if (webSocketConfig.isDebug) {
            Log.i(TAG, text)
        }
    }

    private val mutex = Mutex()

    suspend fun connect(): WebSocketConnectionResponse {
        // Held across the suspension, so a concurrent caller waits for this attempt, then reuses
        // its socket if it connected.
        mutex.withLock {
            val webSocketLocal = ws

            if (webSocketLocal == null || webSocketLocal.isConnected.not()) {
                return suspendCancellableCoroutine { continuation ->
                    val safeContinuation = SafeContinuation(continuation)
                    val newWebSocket = Socket(webSocketConfig.webSocketBaseUrl)
                    newWebSocket.logger = { log ->
                        this@WebSocketConnector.log(log)
                    }
                    newWebSocket.onError { throwable, response ->
                        safeContinuation.safeResume(
                            value = createWebSocketConnectionResponseFailed(
                                response = response,
                                throwable = throwable
                            )
                        )

                        newWebSocket.removeAllCallbacks()
                        newWebSocket.disconnect()
                    }
                    newWebSocket.onOpen {
                        safeContinuation.safeResume(value = Connected(socket = newWebSocket))

                        // Drops the startup onOpen and onError handlers so later errors or
                        // reopenings do not touch the finished continuation.
                        newWebSocket.removeAllCallbacks()

                        newWebSocket.onMessage { message ->
                            _messageFlow.tryEmit(
                                WebSocketMessage(
                                    message.event,
                                    message.payload,
                                    message.status
                                )
                            )
                        }

                        // Close listeners are attached only here, so a socket that never opened
                        // notifies no close listener.
                        newWebSocket.onClose {
                            closeListeners.forEach { listener ->
                                listener.onWebSocketClosed()
                            }
                        }
                    }
                    // A caller cancelled while waiting gets the pending socket torn down as on
                    // error.
                    continuation.invokeOnCancellation {
                        newWebSocket.removeAllCallbacks()
                        newWebSocket.disconnect()
                    }
                    newWebSocket.connect()
                    // Stored before the connection outcome is known; a later call that finds it
                    // not connected creates a replacement.
                    ws = newWebSocket
                }
            }

            // Reached only when ws is connected, so the assertion holds.
            return Connected(socket = ws!!)
        }
    }

    /**
     * Packs the throwable and, when present, the HTTP response body text into a Failed result.
     */
    private fun createWebSocketConnectionResponseFailed(
        response: Response?,
        throwable: Throwable
    ): Failed {
        return Failed(
            error = WebSocketError(
                eventType = "",
                status = null,
                joinRef = null,
                payload = emptyMap(),
                throwable = throwable,
                errorBody = response?.body?.string()
            )
        )
    }

    fun addCloseListener(wsCloseListener: WebSocketCloseListener) {
        closeListeners.add(wsCloseListener)
    }
}
