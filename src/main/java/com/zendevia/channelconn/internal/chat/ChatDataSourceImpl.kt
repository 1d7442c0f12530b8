/*
 * Bridges the chat interface to the shared connection. Three cold flows each collect the
 * observable's message stream on every collection and pass it through a filter that emits chat
 * messages, enabled flags or moderation updates. Sending goes the other way: it wraps text in an
 * outgoing message and translates the sender's response into a chat result.
 */
package com.zendevia.channelconn.internal.chat

import com.zendevia.channelconn.chat.LivestreamChatDataSource
import com.zendevia.channelconn.chat.LivestreamChatSendResult
import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.MessageSender
import com.zendevia.channelconn.internal.NoConnectionResponse
import com.zendevia.channelconn.internal.ChannelResponse
import com.zendevia.channelconn.internal.SendSuccess
import com.zendevia.channelconn.internal.SendTimedOut
import com.zendevia.channelconn.internal.SendWebSocketFailure
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.common.livestream.LivestreamChatMessage
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import kotlinx.coroutines.flow.flow

internal class ChatDataSourceImpl(
    messageObservable: MessageObservable,
    private val messageSender: MessageSender
) : LivestreamChatDataSource {
    override val chatEventFlow: Flow<LivestreamChatMessage> = flow { messageObservable.messageFlow.collect(ChatMessageFilter(this, this@ChatDataSourceImpl)) }

    override val chatEnabledFlow: Flow<Boolean> = flow { messageObservable.messageFlow.collect(ChatEnabledFilter(this, this@ChatDataSourceImpl)) }

    override var chatControlled: Flow<LivestreamMessageModerator> = flow { messageObservable.messageFlow.collect(ChatModerationFilter(this, this@ChatDataSourceImpl)) }

    @SuppressWarnings("TooGenericExceptionCaught")
    override suspend fun sendChatMessage(id: UUID, messageText: String): LivestreamChatSendResult {
        // The payload holds the raw text and the caller's UUID object under "message_id"; the id
        // is not converted to a string here.
        val message = LivestreamMessage(
            "message",
            mapOf(
                Pair("text", messageText),
                Pair("message_id", id)
            ),
            null
        )
        // Suspends until the sender reports success, no connection, a timeout or a socket failure.
        val livestreamSendResponse: ChannelResponse = messageSender.sendMessage(message)
        // With no else branch, this when must cover every ChannelResponse type; only a socket
        // failure keeps its cause, passed on inside UnknownError.
        return when (livestreamSendResponse) {
            is SendSuccess -> LivestreamChatSendResult.Success
            is NoConnectionResponse -> LivestreamChatSendResult.Failure.NoConnection
            is SendTimedOut -> LivestreamChatSendResult.Failure.TimeOut
            is SendWebSocketFailure -> LivestreamChatSendResult.Failure.UnknownError(livestreamSendResponse.cause)
        }
    }

    companion object {
        /**
         * Event types the message filter turns into chat messages; public and private messages
         * share one parsing path.
         */
        val ACCEPTED_EVENTS = listOf(
            "message",
            "private_message"
        )
    }
}
