/*
 * Turns replay actions into pinned and unpinned chat messages. Both flows read the same
 * actionsFlow: new events map one action each, while reset events reduce their earlier actions to
 * the latest pin state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data

import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class PinMessagesRepositoryRestreamImpl(
    actionsRepository: LivestreamReplayActionsRepository,
) : PinMessageRepository {

    /**
     * On a reset, only the last pin or unpin in previousData is emitted, so [Pin a, other action,
     * Unpin a] yields Unpinned(a). If there are no pin actions, the reset emits nothing.
     */
    override val pinMessageReset: Flow<PinMessage> = actionsRepository.actionsFlow
        .filterIsInstance<ReplayEvent.ResetEvent<LivestreamReplayAction>>()
        .map { resetEntity ->
            resetEntity.previousData.mapNotNull { action ->
                action.mapToPinMessage()
            }.lastOrNull()
        }
        .filterNotNull()

    /**
     * Each new event yields at most one message, and other actions are skipped.
     */
    override val pinMessageFlow: Flow<PinMessage> =
        actionsRepository.actionsFlow
            .filterIsInstance<ReplayEvent.NewEvent<LivestreamReplayAction>>()
            .mapNotNull { it.data.mapToPinMessage() }

    /**
     * Null marks an action that has nothing to do with pinning.
     */
    private fun LivestreamReplayAction.mapToPinMessage(): PinMessage? =
        when (this) {
            is LivestreamReplayAction.PinMessage -> PinMessage.Pinned(messageId, messageText, username)
            is LivestreamReplayAction.UnpinMessage -> PinMessage.Unpinned(messageId)
            else -> null
        }
}
