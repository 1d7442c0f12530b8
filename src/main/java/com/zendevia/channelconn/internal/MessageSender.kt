/*
 * Sends a live-channel message, suspending until a ChannelResponse comes back.
 */
package com.zendevia.channelconn.internal

internal interface MessageSender {
    suspend fun sendMessage(message: LivestreamMessage): ChannelResponse
}
