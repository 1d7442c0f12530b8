/*
 * Parses "message" and "private_message" events into chat messages for the data source's flow and
 * skips all other events. An optional nested "reply" map becomes a Reply, and the private thread
 * owner may be absent. The remaining payload fields are required and cast directly, so a missing
 * or mistyped one throws out of emit to the flow's collector.
 */
package com.zendevia.channelconn.internal.chat

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.livestream.Reply
import kotlinx.coroutines.flow.FlowCollector

@SuppressWarnings("ReturnCount")
internal class ChatMessageFilter(
    private val upstream: FlowCollector<LivestreamChatMessage>,
    private val dataSource: ChatDataSourceImpl
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        var messageId: String?
        var text: String?
        var parsedMessage: LivestreamChatMessage? = null
        var reply: Reply?
        if (value.eventType in ChatDataSourceImpl.ACCEPTED_EVENTS) {
            val replyMap = value.payload["reply"] as? Map<*, *>
            reply = if (replyMap != null) {
                // Missing reply fields default to empty strings, so a reply map {"text": "hi"}
                // yields Reply("", "hi", "").
                messageId = replyMap["message_id"]?.toString() ?: ""
                text = replyMap["text"]?.toString() ?: ""
                val username = replyMap["username"]?.toString() ?: ""
                Reply(messageId, text, username)
            } else {
                null
            }
            // elapsed_time must already be a Double; a whole number decoded as an Int fails the
            // cast.
            parsedMessage = LivestreamChatMessage(
                id = value.payload["id"] as String,
                elapsedTime = value.payload["elapsed_time"] as Double,
                insertedAt = value.payload["inserted_at"] as String,
                username = value.payload["username"] as String,
                userType = value.payload["user_type"] as String,
                text = value.payload["text"] as String,
                reply = reply,
                privateThreadOwnerId = value.payload["private_thread_owner_id"] as? String
            )
        }

        if (parsedMessage != null) {
            upstream.emit(parsedMessage)
        }
    }
}
