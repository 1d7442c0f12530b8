package com.zendevia.channelconn.internal.chat

import com.zendevia.channelconn.chat.LivestreamChatDataSource
import com.zendevia.channelconn.chat.LivestreamChatSendResult
import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.MessageSender
import com.zendevia.channelconn.internal.NoConnectionResponse
import com.zendevia.channelconn.internal.SendResponse
import com.zendevia.channelconn.internal.SendSuccess
import com.zendevia.channelconn.internal.SendTimedOut
import com.zendevia.channelconn.internal.SendWebSocketFailure
import com.zendevia.common.livestream.LivestreamMessageModerator
import kotlinx.coroutines.flow.Flow
import java.util.UUID

internal class ChatDataSourceImpl(
    messageObservable: MessageObservable,
    private val messageSender: MessageSender
) : LivestreamChatDataSource {
    /**
     * All three flows are built from the same messageFlow, each with this source as downstream.
     */
    override val chatEventFlow: ChatEventFlow = ChatEventFlow(
        upstream = messageObservable.messageFlow,
        downstream = this
    )

    override val chatEnabledFlow: ChatMessageFlow = ChatMessageFlow(
        upstream = messageObservable.messageFlow,
        downstream = this
    )

    override var chatControlled: Flow<LivestreamMessageModerator> = ChatStatusFlow(
        upstream = messageObservable.messageFlow,
        downstream = this
    )

    @SuppressWarnings("TooGenericExceptionCaught")
    override suspend fun sendChatMessage(messageId: UUID?, text: String?): LivestreamChatSendResult {
        // Outgoing "message" event. A null text or messageId is put into the payload as it is.
        val message = LivestreamMessage(
            "message",
            mapOf(
                Pair("text", text),
                Pair("message_id", messageId)
            ),
            null
        )
        // Suspends until the sender answers.
        val livestreamSendResponse: SendResponse = messageSender.sendMessage(message)
        // This when has no else, so it compiles only while these four cases cover every
        // SendResponse; a new subtype must be mapped here.
        return when (livestreamSendResponse) {
            is SendSuccess -> LivestreamChatSendResult.Success
            is NoConnectionResponse -> LivestreamChatSendResult.Failure.NoConnection
            is SendTimedOut -> LivestreamChatSendResult.Failure.TimeOut
            is SendWebSocketFailure -> LivestreamChatSendResult.Failure.UnknownError(livestreamSendResponse.cause)
        }
    }

    companion object {
        /**
         * Public and private chat events share the same parsing in ChatMessageFilter.
         */
        val ACCEPTED_EVENTS = listOf(
            "message",
            "private_message"
        )
    }
}
