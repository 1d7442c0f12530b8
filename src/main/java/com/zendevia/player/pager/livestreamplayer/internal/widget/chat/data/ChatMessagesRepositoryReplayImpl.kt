/*
 * Adapts a replayed livestream's recorded message and action streams to the chat repository
 * interface, so the chat widget can show a replay much like a live stream. New replay events
 * become single chat messages or pin updates. Reset events carry the earlier data (previousData),
 * which is rebuilt into a full message list or a single pin state. Whether chat shows comes from
 * the livestream details. Sending throws, loading history returns nothing, and nothing in this
 * class emits moderation events.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.Reply
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.SendChatMessageResult
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import java.util.UUID

internal class ChatMessagesRepositoryReplayImpl(
    messagesRepository: LivestreamReplayMessagesRepository,
    actionsRepository: LivestreamReplayActionsRepository,
    private val detailsRepository: LivestreamDetailsRepository,
) : ChatMessagesRepository {

    /**
     * Each details emission is reduced to its chatInReplayEnabled flag.
     */
    override val chatEnabledFlow: Flow<Boolean> = detailsRepository
        .getLivestreamDetailFlow()
        .map { it.chatInReplayEnabled }

    /**
     * Only NewEvent entries pass this filter, so ResetEvent entries on the same stream reach the
     * UI only through chatMessagesReset.
     */
    override val chatMessagesFlow: Flow<ChatMessage> = messagesRepository
        .messagesFlow
        .filterIsInstance<ReplayEvent.NewEvent<LivestreamChatMessage>>()
        .map { mapToChatMessage(it.data) }

    /**
     * A reset replaces the chat with every message in previousData, mapped in the same order; an
     * empty previousData yields an empty list.
     */
    override val chatMessagesReset: Flow<List<ChatMessage>> = messagesRepository
        .messagesFlow
        .filterIsInstance<ReplayEvent.ResetEvent<LivestreamChatMessage>>()
        .map { reset ->
            reset.previousData.map { mapToChatMessage(it) }
        }

    /**
     * Nothing in this class emits into this flow, so collectors of a replay see no moderation
     * events.
     */
    override val chatControlledMessagesFlow: Flow<LivestreamMessageModerator> = SingleEventFlow()

    // A replay has no history to load on demand.
    override suspend fun loadLatestMessages(elapsedTime: Double): List<ChatMessage> = listOf()
    /**
     * Copies fields one to one; the user type goes through ChatUserType.from, and a missing reply
     * stays null.
     */
    private fun mapToChatMessage(message: LivestreamChatMessage): ChatMessage =
        ChatMessage(
            message.id,
            message.elapsedTime,
            message.username,
            ChatUserType.from(message.userType),
            message.text,
            message.reply?.let {
                Reply(
                    it.messageId,
                    it.text,
                    it.username
                )
            },
            message.privateThreadOwnerId,
            message.insertedAt,
        )

    /**
     * mapNotNull drops actions that are neither pin nor unpin.
     */
    override val pinMessageFlow: Flow<PinMessage> = actionsRepository
        .actionsFlow
        .filterIsInstance<ReplayEvent.NewEvent<LivestreamReplayAction>>()
        .mapNotNull { mapToPinMessage(it.data) }

    /**
     * The last pin-related action in previousData decides the state. For example, [Pin a, Unpin a,
     * Pin b] maps to [Pinned a, Reset, Pinned b] and gives Pinned b, while [Pin a, Unpin a] gives
     * Reset. With no pin-related action at all, the result is also Reset.
     */
    override val pinMessageReset: Flow<PinMessage> = actionsRepository
        .actionsFlow
        .filterIsInstance<ReplayEvent.ResetEvent<LivestreamReplayAction>>()
        .map { resetEvent ->
            resetEvent
                .previousData
                .mapNotNull { mapToResetPinMessage(it) }.lastOrNull() ?: PinMessage.Reset
        }

    override suspend fun sendChatMessage(id: UUID, message: String): SendChatMessageResult {
        // error throws IllegalStateException, so no SendChatMessageResult is ever returned here.
        error("Cannot send message on replay!")
    }

    /**
     * During playback an unpin names the specific message to remove, unlike the reset mapping
     * below.
     */
    private fun mapToPinMessage(action: LivestreamReplayAction): PinMessage? {
        return when (action) {
            is LivestreamReplayAction.PinMessage -> {
                PinMessage.Pinned(
                    action.messageId,
                    action.messageText,
                    action.username,
                )
            }

            is LivestreamReplayAction.UnpinMessage -> {
                PinMessage.Unpinned(action.messageId)
            }

            else -> null
        }
    }

    /**
     * On a reset, an unpin maps to Reset, so that if it is the last pin-related action, no pinned
     * message remains.
     */
    private fun mapToResetPinMessage(action: LivestreamReplayAction): PinMessage? {
        return when (action) {
            is LivestreamReplayAction.PinMessage -> {
                PinMessage.Pinned(
                    action.messageId,
                    action.messageText,
                    action.username,
                )
            }

            is LivestreamReplayAction.UnpinMessage -> {
                PinMessage.Reset
            }

            else -> null
        }
    }
}
