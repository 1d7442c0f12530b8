package com.zendevia.channelconn.chat

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.livestream.LivestreamMessageModerator
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Defines the contract for managing chat functionality within a livestream data source.
 *
 * This interface exposes methods and properties for controlling chat behavior and
 * accessing chat-related data. Implementations of this interface are responsible for
 * performing the actual logic for the specified chat functionality.
 */
public interface LivestreamChatDataSource {
    /**
     * A [Flow] of [LivestreamChatMessage] representing events emitted in the chat channel.
     */
    public val chatEventFlow: Flow<LivestreamChatMessage>

    /**
     * A [Flow] of [Boolean] that indicates whether the chat is currently accepting messages.
     * Emits `true` if chat is enabled, and `false` if it is disabled.
     */
    public val chatEnabledFlow: Flow<Boolean>

    /**
     * Flow representing the current state of message moderation for the chat; setting it
     * controls the state of message moderation.
     */
    public var chatControlled: Flow<LivestreamMessageModerator>

    /**
     * Sends a message to the chat.
     *
     * @param id [UUID] The unique identifier for the message being sent.
     * @param messageText [String] The text content of the message.
     *
     * @return [LivestreamChatSendResult] The result of the message-sending operation.
     */
    public suspend fun sendChatMessage(id: UUID, messageText: String): LivestreamChatSendResult
}
