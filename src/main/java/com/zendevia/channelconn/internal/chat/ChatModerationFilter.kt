/*
 * Converts moderation events into delete or undelete updates for the chat moderation flow; other
 * events emit nothing. A deletion needs only the id, while an undeletion also carries the restored
 * username, user type and text. Those fields are cast directly, so a missing one throws out of
 * emit.
 */
package com.zendevia.channelconn.internal.chat

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.common.livestream.LivestreamMessageModerator
import kotlinx.coroutines.flow.FlowCollector

@SuppressWarnings("ReturnCount")
internal class ChatModerationFilter(
    private val upstream: FlowCollector<LivestreamMessageModerator>,
    private val dataSource: ChatDataSourceImpl
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        var updatedMessage: LivestreamMessageModerator? = null
        if (value.eventType == "delete_message") {
            // elapsed_time is optional in both branches: a missing or non-Double value becomes
            // null instead of failing.
            updatedMessage = LivestreamMessageModerator.ChatDeleteMessage(
                id = value.payload["id"] as String,
                elapsedTime = value.payload["elapsed_time"] as? Double
            )
        } else if (value.eventType == "undelete_message") {
            updatedMessage = LivestreamMessageModerator.ChatUnDeleteMessage(
                id = value.payload["id"] as String,
                elapsedTime = value.payload["elapsed_time"] as? Double,
                username = value.payload["username"] as String,
                userType = value.payload["user_type"] as String,
                text = value.payload["text"] as String
            )
        }

        if (updatedMessage != null) {
            upstream.emit(updatedMessage)
        }
    }
}
