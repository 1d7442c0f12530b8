/*
 * Keeps one Phoenix channel subscription for a fixed topic and exposes it as a suspend-based
 * client. connect gets a socket from the connector, then subscribe joins the channel under a mutex
 * with a 10-second limit, and join replies resume the waiting caller. Incoming channel messages
 * are re-emitted on a shared flow through an IO scope. The nullable subscription field is the
 * shared state: the first OK join reply sets it, sendMessage and updatePayload read it, and
 * disconnect clears it and cancels pending emissions.
 */
package com.zendevia.network.websocket.internal.client

import com.zendevia.network.websocket.WebSocketClient
import com.zendevia.network.websocket.WebSocketConnectResult
import com.zendevia.network.websocket.WebSocketDisconnectResult
import com.zendevia.network.websocket.WebSocketError
import com.zendevia.network.websocket.WebSocketMessage
import com.zendevia.network.websocket.WebSocketSendMessageResult
import com.zendevia.network.websocket.WebSocketUpdatePayloadResult
import com.zendevia.network.websocket.internal.client.model.Subscription
import com.zendevia.network.websocket.internal.connector.WebSocketConnectionResponse
import com.zendevia.network.websocket.internal.connector.WebSocketConnector
import org.phoenixframework.Message
import org.phoenixframework.Socket
import java.net.SocketException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal class DefaultWebSocketClient(
    private val channelName: String,
    private val connector: WebSocketConnector
) : WebSocketClient {
    /**
     * Null means not joined. Only subscribe's check and the join run under the mutex; other
     * members read and write it directly.
     */
    private var subscription: Subscription? = null

    /**
     * SupervisorJob keeps one failed emission from cancelling the others; disconnect cancels the
     * children but leaves the scope usable.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted with no collector is dropped.
     */
    internal val _messagesFlow: MutableSharedFlow<WebSocketMessage> =
        MutableSharedFlow()
    /**
     * Serializes subscribe, so a second concurrent connect waits and then gets AlreadyConnected
     * once the first join has set subscription.
     */
    private val mutex = Mutex()

    private suspend fun joinChannel(
        socket: Socket,
        topic: String,
        payload: Map<String, Any?>,
    ): WebSocketConnectResult = suspendCancellableCoroutine { continuation ->
        val channel = socket.channel(topic, payload).apply {
            onMessage {
                // UNDISPATCHED runs emit on the callback's thread until its first suspension; a
                // slow collector makes it suspend and resume on IO.
                ioScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    _messagesFlow.emit(it.toWebSocketMessage())
                }
                // The hook returns the message unchanged, so the channel's own handling of it is
                // not altered.
                it
            }
        }

        // When subscribe's timeout cancels this wait, leaving the channel abandons the join.
        continuation.invokeOnCancellation { channel.leave() }

        // Replies arriving after a subscription was established are ignored
        channel.join()
            .receive(OK) {
                // A repeated OK reply, or one arriving after cancellation, must not resume again
                // or replace the stored channel.
                if (subscription != null || !continuation.isActive) return@receive
                subscription = Subscription(channel)
                continuation.resume(WebSocketConnectResult.Success)
            }
            .receive(ERROR) {
                if (subscription != null) return@receive
                val error = WebSocketError(
                    eventType = it.event,
                    status = it.status,
                    joinRef = it.joinRef,
                    payload = it.payload,
                    throwable = SocketException(SUBSCRIPTION_FAILED_STATUS_TEXT),
                )
                // The error keeps the reply's event, status, joinRef and payload, with a
                // SocketException describing the failed subscription.
                continuation.resume(WebSocketConnectResult.Failure.ConnectionError(error))
                channel.leave()
            }
    }

    private suspend fun pushMessage(
        subscription: Subscription,
        webSocketMessage: WebSocketMessage
    ): WebSocketSendMessageResult = suspendCancellableCoroutine { continuation ->
        val push = subscription
            .channel
            .push(webSocketMessage.eventType, webSocketMessage.payload)

        push
            .receive(OK) {
                // The reply message becomes the success value; safeResume makes later replies for
                // the same push no-ops.
                continuation.safeResume {
                    val wsMessage = it.toWebSocketMessage()
                    WebSocketSendMessageResult.Success(wsMessage)
                }
            }
            .receive(ERROR) {
                val wsError = WebSocketError(
                    eventType = it.event,
                    status = it.status,
                    joinRef = it.joinRef,
                    payload = it.payload,
                )
                continuation.safeResume {
                    WebSocketSendMessageResult.Failure.WebSocketFailure(wsError)
                }
            }
            .receive(TIMEOUT) {
                continuation.safeResume {
                    WebSocketSendMessageResult.Failure.Timeout
                }
            }
    }

    /**
     * buildValue runs only while the continuation is active, so a second reply, which would
     * otherwise resume twice and throw, is ignored.
     */
    private fun <T> CancellableContinuation<T>.safeResume(buildValue: () -> T) {
        if (isActive) resume(buildValue())
    }

    private suspend fun subscribe(
        socket: Socket,
        topic: String,
        payload: Map<String, Any?>,
    ): WebSocketConnectResult = mutex.withLock {
        // Re-checked under the lock because another caller may have joined between connect's check
        // and acquiring the mutex; a hit also stores the new payload.
        if (isSubscribed(payload)) return WebSocketConnectResult.AlreadyConnected

        // On expiry the join is cancelled, which leaves the channel, and the null result becomes
        // ConnectionTimeout.
        withTimeoutOrNull(SUBSCRIPTION_TIMEOUT_MILLIS) {
            joinChannel(socket, topic, payload)
        } ?: WebSocketConnectResult.Failure.ConnectionTimeout
    }

    override suspend fun connect(
        payload: Map<String, Any?>
    ): WebSocketConnectResult {
        // Fast path without the lock: an existing subscription skips connector.connect and takes
        // the new payload.
        if (isSubscribed(payload)) return WebSocketConnectResult.AlreadyConnected

        return when (val connectionResponse = connector.connect()) {
            is WebSocketConnectionResponse.Connected -> subscribe(
                socket = connectionResponse.socket,
                topic = channelName,
                payload = payload,
            )

            is WebSocketConnectionResponse.Failed -> {
                WebSocketConnectResult.Failure.ConnectionError(connectionResponse.error)
            }
        }
    }

    override fun updatePayload(payload: Map<String, Any?>): WebSocketUpdatePayloadResult {
        // Nothing is sent over the channel; only the stored payload changes, and only when a
        // subscription exists.
        if (isSubscribed(payload = payload)) {
            return WebSocketUpdatePayloadResult.Success
        } else {
            return WebSocketUpdatePayloadResult.Failure.NoConnection
        }
    }

    private fun updatePayload(subscription: Subscription, payload: Map<String, Any?>) {
        // Map equality compares entries, so a payload with equal content keeps the existing
        // instance.
        if (payload != subscription.payload) {
            subscription.payload = payload
        }
    }

    // Also stores the given payload on the current subscription, if any
    private fun isSubscribed(payload: Map<String, Any?>? = null): Boolean {
        // With the default null payload this only reports whether a subscription exists.
        subscription?.let {
            payload?.let { newPayload -> updatePayload(it, newPayload) }
            return true
        } ?: return false
    }

    internal fun Message.toWebSocketMessage(): WebSocketMessage {
        return WebSocketMessage(event, payload, status)
    }

    override fun disconnect(): WebSocketDisconnectResult {
        val subscription = subscription
            ?: return WebSocketDisconnectResult.Failure.NoConnection
        // The local copy keeps the channel to leave even though the field is cleared on the next
        // line.
        subscription.channel.leave()
        this.subscription = null

        // Stops emissions still suspended on slow collectors, so no messages from the old channel
        // are delivered afterwards.
        ioScope.coroutineContext.cancelChildren()
        return WebSocketDisconnectResult.Success
    }

    /**
     * Delegates to the same MutableSharedFlow but exposes it only as a read-only Flow.
     */
    override val messagesFlow: Flow<WebSocketMessage> by ::_messagesFlow

    override suspend fun sendMessage(
        webSocketMessage: WebSocketMessage
    ): WebSocketSendMessageResult {
        // The local copy pins the channel, so a disconnect during the push does not change which
        // channel receives it.
        val subscription = this.subscription
            ?: return WebSocketSendMessageResult.Failure.NoConnection

        return pushMessage(subscription, webSocketMessage)
    }

    companion object {
        /**
         * Reply statuses matched by receive on join and push replies.
         */
        private const val OK = "ok"
        private const val ERROR = "error"
        private const val TIMEOUT = "timeout"
        private const val SUBSCRIPTION_TIMEOUT_MILLIS = 10_000L
        private const val SUBSCRIPTION_FAILED_STATUS_TEXT =
            "Socket was connected but couldn't subscribe to the topic!"
    }
}
