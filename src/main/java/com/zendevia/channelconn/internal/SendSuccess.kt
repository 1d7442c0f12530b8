/*
 * Wraps the reply to a sent message; toString labels it Success.
 */
package com.zendevia.channelconn.internal

internal data class SendSuccess(val responseMessage: LivestreamMessage) : ChannelResponse {
    override fun toString(): String = "Success(responseMessage=$responseMessage)"
}
