/*
 * Extracts the chat-enabled flag from successful "phx_reply" messages, where a null status also
 * counts as success; replies without a Boolean "chat_enabled" value, and all other events, emit
 * nothing.
 */
package com.zendevia.channelconn.internal.chat

import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ChatEnabledFilter(
    private val upstream: FlowCollector<Boolean>,
    private val dataSource: ChatDataSourceImpl
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        val eventType = value.eventType
        val chatEnabledStatus =
            if (value.eventType == "phx_reply" && eventType == "phx_reply" && value.status != "error") {
                // A string "true" fails the safe cast and is dropped.
                value.payload["chat_enabled"] as? Boolean
            } else {
                null
            }

        if (chatEnabledStatus != null) {
            upstream.emit(chatEnabledStatus)
        }
    }
}
