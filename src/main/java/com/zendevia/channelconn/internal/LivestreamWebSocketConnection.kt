/*
 * Adapts a generic WebSocketClient to livestream types, so callers see livestream messages and
 * results instead of the client's. Incoming client messages are mapped lazily into
 * LivestreamMessage through messageFlow. connect builds its parameters from username storage and
 * turns each client result into a livestream connect result. sendMessage converts the outgoing
 * message, sends it, and turns the client's reply or failure into a ChannelResponse.
 */
package com.zendevia.channelconn.internal

import com.zendevia.channelconn.LivestreamWebSocketConnectResult
import com.zendevia.channelconn.LivestreamWebSocketController
import com.zendevia.channelconn.LivestreamWebSocketDisconnectResult
import com.zendevia.channelconn.username.LivestreamUsernameStorage
import com.zendevia.network.websocket.WebSocketClient
import com.zendevia.network.websocket.WebSocketConnectResult
import com.zendevia.network.websocket.WebSocketDisconnectResult
import com.zendevia.network.websocket.WebSocketError
import com.zendevia.network.websocket.WebSocketMessage
import com.zendevia.network.websocket.WebSocketSendMessageResult
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LivestreamWebSocketConnection(
    private val embedInstanceId: String,
    private val usernameStorage: LivestreamUsernameStorage,
    val webSocketClient: WebSocketClient,
) : LivestreamWebSocketController, MessageObservable, MessageSender {

    override val messageFlow: Flow<LivestreamMessage> = webSocketClient.messagesFlow.map {
        it.toLivestreamMessage
    }

    /**
     * Storage is read afresh on each call. When the username is marked customized, a null username
     * is sent as an empty string, along with both flags. Otherwise only uuid and username are
     * sent, and the username may be null.
     */
    fun buildConnectParams(): Map<String, Any?> {
        val username = usernameStorage.username
        val isMarkCustomized = usernameStorage.isMarkCustomizedUsername
        val isChosenByUserUsername = usernameStorage.isUpdateUsernameByUser

        return if (isMarkCustomized) {
            mapOf(
                "uuid" to embedInstanceId,
                "username" to (username ?: ""),
                "isHydratedUsername" to isMarkCustomized,
                "usernameByUser" to isChosenByUserUsername,
            )
        } else {
            mapOf(
                "uuid" to embedInstanceId,
                "username" to username,
            )
        }
    }

    override suspend fun connect(): LivestreamWebSocketConnectResult {
        return when (val result = webSocketClient.connect(buildConnectParams())) {
            // AlreadyConnected is treated like Success, so a second connect call still reports
            // Success.
            WebSocketConnectResult.Success,
            WebSocketConnectResult.AlreadyConnected,
            -> {
                LivestreamWebSocketConnectResult.Success
            }

            WebSocketConnectResult.Failure.ConnectionTimeout -> {
                LivestreamWebSocketConnectResult.Failure.ConnectionTimeout
            }

            is WebSocketConnectResult.Failure.ConnectionError -> {
                val error = result.error
                when {
                    // The status check runs before the throwable check, so an "error" status (in
                    // any case) becomes ConnectionRejected even when an UnknownHostException is
                    // attached. The reason comes from the payload's "reason" if it is a String,
                    // else from the throwable's message, else "Unknown Error". For example, a
                    // reason of 5 is not a String and falls through.
                    error.status.equals(other = "error", ignoreCase = true) -> {
                        val reason = error.payload["reason"] as? String
                            ?: error.throwable?.message
                            ?: "Unknown Error"
                        LivestreamWebSocketConnectResult.Failure.ConnectionRejected(reason)
                    }

                    // Only an unknown host maps to NoConnectionError; every other throwable, or
                    // none, falls to UnknownConnectionError.
                    error.throwable is UnknownHostException -> {
                        LivestreamWebSocketConnectResult.Failure.NoConnectionError
                    }

                    else -> {
                        LivestreamWebSocketConnectResult.Failure.UnknownConnectionError
                    }
                }
            }
        }
    }

    override fun disconnect(): LivestreamWebSocketDisconnectResult {
        // The when is used as a value, so it must cover every disconnect result the client can
        // return.
        return when (webSocketClient.disconnect()) {
            WebSocketDisconnectResult.Success -> LivestreamWebSocketDisconnectResult.Success
            WebSocketDisconnectResult.Failure.NoConnection -> LivestreamWebSocketDisconnectResult.Failure.NoConnection
        }
    }

    override suspend fun sendMessage(message: LivestreamMessage): ChannelResponse {
        return when (val result = webSocketClient.sendMessage(message.toWebsocketMessage)) {
            is WebSocketSendMessageResult.Success -> {
                SendSuccess(result.response.toLivestreamMessage)
            }

            WebSocketSendMessageResult.Failure.NoConnection -> {
                NoConnectionResponse
            }

            WebSocketSendMessageResult.Failure.Timeout -> {
                SendTimedOut
            }

            is WebSocketSendMessageResult.Failure.WebSocketFailure -> {
                val error = result.error
                // The cause comes from the payload's "message" if it is a String, else from the
                // throwable's message, else "Unknown error". The full error is also kept as
                // responseMessage, so callers still get its event type and status.
                val cause = error.payload["message"] as? String
                    ?: error.throwable?.message
                    ?: "Unknown error"

                SendWebSocketFailure(
                    cause = cause,
                    responseMessage = error.toLivestreamMessage,
                )
            }
        }
    }

    /**
     * All three conversions copy eventType, payload and status straight across, with no checks or
     * defaults.
     */
    private val WebSocketMessage.toLivestreamMessage: LivestreamMessage
        get() = LivestreamMessage(eventType, payload, status)

    private val WebSocketError.toLivestreamMessage: LivestreamMessage
        get() = LivestreamMessage(eventType, payload, status)

    private val LivestreamMessage.toWebsocketMessage: WebSocketMessage
        get() = WebSocketMessage(eventType, payload, status)
}
