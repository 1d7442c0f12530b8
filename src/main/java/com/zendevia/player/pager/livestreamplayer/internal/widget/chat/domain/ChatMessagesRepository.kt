/*
 * Declares the chat data source: loading recent messages, and flows for new messages, full-list
 * resets, moderation events and chat enablement. It also sends messages and inherits the pin flows
 * from PinMessageRepository.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

import com.zendevia.common.livestream.LivestreamMessageModerator
import java.util.UUID
import kotlinx.coroutines.flow.Flow

internal interface ChatMessagesRepository: PinMessageRepository {

    suspend fun loadLatestMessages(elapsedTime: Double): List<ChatMessage>

    val chatMessagesFlow: Flow<ChatMessage>

    val chatMessagesReset: Flow<List<ChatMessage>>

    val chatControlledMessagesFlow: Flow<LivestreamMessageModerator>

    val chatEnabledFlow: Flow<Boolean>

    suspend fun sendChatMessage(
        id: UUID,
        message: String
    ): SendChatMessageResult
}
