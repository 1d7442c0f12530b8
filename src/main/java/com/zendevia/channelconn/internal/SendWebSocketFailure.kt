/*
 * Holds a send failure's cause text and its error message; toString labels it WebSocketFailure.
 */
package com.zendevia.channelconn.internal

internal data class SendWebSocketFailure(
    val cause: String,
    val responseMessage: LivestreamMessage,
) : ChannelResponse {
    override fun toString(): String = "WebSocketFailure(cause=$cause, responseMessage=$responseMessage)"
}
